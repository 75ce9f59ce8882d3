/*
 * Runs a full-screen camera preview with a silhouette overlay and returns a single JPEG still to
 * the caller. Control passes through a chain of callbacks. When the preview texture becomes
 * available, openCamera runs. The opened device gets a capture session that targets both the
 * preview surface and a JPEG ImageReader. The configured session starts a repeating preview
 * request, and its first frame enables the buttons. Flipping only closes the session; closing
 * cascades to the device, whose close callback reopens the camera with the new facing while the
 * activity is resumed.
 */
package com.meltatro.student.ui.passId

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityPassCameraViewBinding
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import javax.inject.Inject
import kotlin.math.sign

/**
 * Starts the camera flow and returns RESULT_OK with the CAMERA_FACING extra after a still has been
 * written to the IMAGE_PATH file.
 */
@SuppressLint("MissingPermission")
class PassCameraWithOverLayout : AppCompatActivity() {

    companion object {
        /**
         * Result extra carrying the lens facing used for the saved photo, so the caller knows
         * whether it was a selfie.
         */
        const val CAMERA_FACING = "camera_facing"
        /**
         * Input extra naming the file that receives the JPEG bytes.
         */
        const val IMAGE_PATH = "image_path"

        /**
         * Upper bounds applied to the preview size after any width/height swap, so a large view
         * still picks a stream of at most 1920x1080.
         */
        private const val MAX_PREVIEW_WIDTH = 1920
        private const val MAX_PREVIEW_HEIGHT = 1080
    }

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    @Inject
    lateinit var logger: MeltatroLogger

    private val cameraManager by lazy { (applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager) }
    /**
     * Holds at most two 640x480 JPEG images; its surface is part of every capture session, so a
     * still capture can target it without rebuilding the session.
     */
    private val imageReader by lazy { ImageReader.newInstance(640, 480, ImageFormat.JPEG, 2) as ImageReader }

    private lateinit var binding: ActivityPassCameraViewBinding

    /**
     * Read by openCamera to choose the camera id and toggled by flipCamera before the close chain
     * reopens the camera.
     */
    private var cameraFacing: Int = CameraCharacteristics.LENS_FACING_FRONT
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null

    /**
     * These start as the texture view's size and are later overwritten with the chosen preview
     * size, with width and height exchanged.
     */
    private var previewWidth: Int = 0
    private var previewHeight: Int = 0

    /**
     * Areas are computed as Long so large sizes cannot overflow Int before subtracting. The result
     * is reduced to -1, 0 or 1; for example, 1280x720 against 640x480 gives 921600 - 307200 > 0,
     * so the comparator returns 1.
     */
    private val compareSizesByArea = Comparator<Size> { o1, o2 -> sign((o1.width.toLong() * o1.height - o2.width.toLong() * o2.height).toDouble()).toInt() }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPassCameraViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.passCameraFlipButton.setOnClickListener { flipCamera() }
        binding.passCameraButton.setOnClickListener { takePicture() }

        // The camera is not opened here but only once the texture exists, because the session
        // needs its surface.
        binding.passCameraPreview.surfaceTextureListener = initSurfaceTextureListener()
    }

    override fun onStart() {
        super.onStart()
        registerScreen()
    }

    override fun onResume() {
        super.onResume()
        if (binding.passCameraPreview.isAvailable && cameraDevice == null)
            openCamera()
    }

    override fun onPause() {
        binding.passCameraFlipButton.isEnabled = false
        binding.passCameraButton.isEnabled = false
        val device = cameraDevice
        cameraDevice = null
        device?.close()
        super.onPause()
    }

    private fun registerScreen() {
        interactionEventFactory.event().view().named("pass_id_passport_overlay").create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Only availability matters; size changes are ignored, and returning true from
     * onSurfaceTextureDestroyed lets the view release the texture.
     */
    private fun initSurfaceTextureListener(): TextureView.SurfaceTextureListener {
        return object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                previewWidth = width
                previewHeight = height
                openCamera()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) { } //no-op

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) { } //no-op
        }
    }

    /**
     * Uses the first camera whose LENS_FACING matches cameraFacing and returns after that attempt;
     * if no camera matches, nothing opens and the progress indicator stays visible.
     */
    private fun openCamera() {
        for (id in cameraManager.cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(id)
            if (cameraFacing != characteristics.get(CameraCharacteristics.LENS_FACING))
                continue

            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            if (map == null) {
                displayErrorDialog("Null stream configuration")
                return
            }

            @Suppress("DEPRECATION")
            val display = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.display
            } else {
                windowManager.defaultDisplay
            }
            if(display == null) {
                displayErrorDialog("Null display")
                return
            }

            val choices = map.getOutputSizes(ImageReader::class.java)
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            // For example, with a portrait display (ROTATION_0) and a sensor mounted at 90
            // degrees, the view's 1080x2000 becomes a 2000x1080 limit, which is then clamped to
            // 1920x1080.
            val swappedDimensions = areDimensionsSwapped(display.rotation, sensorOrientation)
            val maxPreviewWidth = if(swappedDimensions) previewHeight else previewWidth
            val maxPreviewHeight =  if(swappedDimensions) previewWidth else previewHeight

            val previewSize = getOptimalPreviewSize(
                choices,
                if(maxPreviewWidth > MAX_PREVIEW_WIDTH) MAX_PREVIEW_WIDTH else maxPreviewWidth,
                if(maxPreviewHeight > MAX_PREVIEW_HEIGHT) MAX_PREVIEW_HEIGHT else maxPreviewHeight
            )

            //Because the player canvas is rotated can we reverse height and width of the canvas to get the best camera preview
            val playerCanvas = binding.passCameraPreview.layoutParams
            val overlayCanvas = binding.passCameraSilhouette.layoutParams
            // Because of the rotation, the view gets the preview height as its width, so a
            // 1440x1080 choice gives a 1080-wide, 1440-high view and overlay.
            playerCanvas.width = previewSize.height
            playerCanvas.height = previewSize.width
            binding.passCameraPreview.layoutParams = playerCanvas
            overlayCanvas.width = previewSize.height
            overlayCanvas.height = previewSize.width
            binding.passCameraSilhouette.layoutParams = overlayCanvas
            previewWidth = previewSize.height
            previewHeight = previewSize.width

            try {
                cameraManager.openCamera(id, object : CameraDevice.StateCallback() {
                    override fun onOpened(camera: CameraDevice) {
                        cameraDevice = camera
                        initCameraSession(camera)
                    }

                    // This is the second half of flipCamera: closing the session closes the
                    // device, and reopening happens only while resumed and for the current device,
                    // so a close during onDestroy does not restart the camera.
                    override fun onClosed(camera: CameraDevice) {
                        val currentState = lifecycle.currentState
                        if (currentState.isAtLeast(Lifecycle.State.RESUMED) && cameraDevice == camera)
                            openCamera()
                    }

                    override fun onDisconnected(camera: CameraDevice) {
                        cameraDevice = null
                        camera.close()
                        displayErrorDialog("Camera onDisconnected")
                    }
                    override fun onError(camera: CameraDevice, error: Int) {
                        cameraDevice = null
                        camera.close()
                        displayErrorDialog("Camera onError: $error")
                    }
                }, null)
            } catch (e: Exception) {
                displayErrorDialog("Failed to open camera", e)
            }
            return
        }
    }

    /**
     * Returns true when the sensor axis is perpendicular to the display axis, meaning stream sizes
     * must be compared with the view's width and height exchanged.
     */
    private fun areDimensionsSwapped(displayRotation: Int, sensorOrientation: Int): Boolean {
        return when (displayRotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> sensorOrientation == 90 || sensorOrientation == 270
            Surface.ROTATION_90, Surface.ROTATION_270 -> sensorOrientation == 0 || sensorOrientation == 180
            else -> {
                logger.e(javaClass.simpleName, RuntimeException(javaClass.simpleName + ": Invalid rotation"), "Invalid rotation")
                false
            }
        }
    }

    /**
     * Keeps only sizes that fit inside the limits and picks the largest by area. If none fits, it
     * logs and returns the limit itself, which may not be a size the camera offers.
     */
    private fun getOptimalPreviewSize(choices: Array<Size>, previewWidth: Int, previewHeight: Int): Size {
        val bigEnough = choices.filter { it.width <= previewWidth && it.height <= previewHeight }
        return if (bigEnough.isNotEmpty())
            Collections.max(bigEnough, compareSizesByArea)
        else {
            logger.e(javaClass.simpleName, RuntimeException(javaClass.simpleName + ": No matching preview resolution"), "No matching preview resolution")
            Size(previewWidth, previewHeight)
        }
    }

    private fun initCameraSession(cameraDevice: CameraDevice) {
        val texture = binding.passCameraPreview.surfaceTexture
        // The buffer size uses the exchanged previewWidth/previewHeight values set in openCamera.
        texture?.setDefaultBufferSize(previewWidth, previewHeight)

        val previewSurface = Surface(texture)
        // The ImageReader surface must be configured now, because takePicture only issues requests
        // against this session.
        val targets = listOf(previewSurface, imageReader.surface)

        try {
            cameraDevice.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    captureSession = session
                    initCameraRequest(previewSurface, cameraDevice, session)
                }

                override fun onConfigureFailed(session: CameraCaptureSession) =
                    displayErrorDialog("Capture session onConfigureFailed")
                // Closing the session, whether from flipCamera or onDestroy, always closes the
                // device it belongs to.
                override fun onClosed(session: CameraCaptureSession) = cameraDevice.close()
            }, null)
        } catch (e: Exception) {
            displayErrorDialog("Failed to create capture session", e)
        }
    }

    /**
     * The repeating request targets only the preview surface, so the ImageReader receives images
     * only from the still requests in takePicture.
     */
    private fun initCameraRequest(previewSurface: Surface, cameraDevice: CameraDevice, captureSession: CameraCaptureSession) {
        try {
            val captureRequest = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(previewSurface)
            }

            captureSession.setRepeatingRequest(captureRequest.build(), object : CameraCaptureSession.CaptureCallback() {

                override fun onCaptureStarted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    timestamp: Long,
                    frameNumber: Long
                ) {
                    super.onCaptureStarted(session, request, timestamp, frameNumber)
                    // This runs for every preview frame; it re-enables the buttons once frames
                    // flow after opening or flipping.
                    displayOverlay()
                }
            }, null)
        } catch (e: Exception) {
            displayErrorDialog("Failed to create capture request", e)
        }
    }

    private fun displayOverlay() {
        binding.passCameraProgress.setVisible(false)
        binding.passCameraFlipButton.isEnabled = true
        binding.passCameraButton.isEnabled = true
    }

    /**
     * The buttons stay disabled until the reopened camera delivers a preview frame, which stops a
     * capture or second flip against a closing session.
     */
    private fun flipCamera() {
        binding.passCameraFlipButton.isEnabled = false
        binding.passCameraButton.isEnabled = false

        cameraFacing = if(cameraFacing == CameraCharacteristics.LENS_FACING_BACK)
            CameraCharacteristics.LENS_FACING_FRONT
        else
            CameraCharacteristics.LENS_FACING_BACK

        captureSession!!.close()
    }

    /**
     * The listener is installed on each tap, and the first image it receives is saved, which ends
     * the activity.
     */
    private fun takePicture() {
        binding.passCameraProgress.setVisible(true)

        try {
            imageReader.setOnImageAvailableListener({ reader ->
                reader.acquireLatestImage().also { try { saveImage(it) } finally { it.close() } }
            }, null)

            // The still request is built from the device of the current session and targets only
            // the ImageReader.
            captureSession!!.device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).run {
                addTarget(imageReader.surface)
                captureSession!!.capture(build(), null, null)
            }
        } catch(e: Exception) {
            displayErrorDialog("Failed to take picture", e)
        }
    }

    private fun saveImage(image: Image) {
        FileOutputStream(File("${intent.getStringExtra(IMAGE_PATH)}")).use { outStream ->
            // For JPEG the single plane holds the encoded file, so its buffer is copied whole into a
            // byte array and written as is.
            outStream.write(image.planes[0].buffer.run {
                ByteArray(capacity()).also(this::get)
            })
        }
        // The result carries only the facing; the caller already knows the file path it passed in.
        Intent().let {
            it.putExtra(CAMERA_FACING, cameraFacing)
            setResult(RESULT_OK, it)
        }
        finish()
    }

    /**
     * Always logs, wrapping a plain reason in a RuntimeException so the log has a throwable. The
     * dialog appears only while resumed, and dismissing it finishes the activity.
     */
    private fun displayErrorDialog(reason: String, exception: Exception? = null) {
        if(exception != null) {
            logger.e(javaClass.simpleName, exception, reason)
        } else {
            logger.e(javaClass.simpleName, RuntimeException(javaClass.simpleName + ": " + reason), reason)
        }
        val currentState = lifecycle.currentState
        if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            DialogFactory.createNeutralDialog(
                this,
                layoutInflater,
                R.string.pass_take_selfie_camera_error_title,
                R.string.pass_take_selfie_camera_error_message,
                R.string.ok
            ) { finish() }.show()
        }
    }

    /**
     * Sets the exit animation, then disables itself and re-dispatches, so the back press falls
     * through to the default handling instead of looping into this callback.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Flushes the queued interaction events, such as the view event from registerScreen,
        // before teardown.
        kinesisBroadcaster.broadcast()
        // Closing the session triggers its onClosed, which closes the camera device as well.
        captureSession?.close()
        super.onDestroy()
    }
}
