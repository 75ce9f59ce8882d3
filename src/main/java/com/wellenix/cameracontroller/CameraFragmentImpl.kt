/*
 * Runs a Fotoapparat camera preview inside a fragment and wires template layouts, flash, facing
 * and focus controls, preview frame streaming and still capture to the inherited callback.
 * onActivityCreated builds a CameraConfiguration from the current integer settings through
 * cameraConfig, then setUpCamera creates a Fotoapparat bound to the frame view's active renderer
 * and focus views. selectLayout rebuilds and restarts that camera whenever a template is shown or
 * the fragment resumes. The observable properties flashMode, focus and currentFacing push their
 * changes into the live camera once it exists. Camera errors pass through filterError, which can
 * retry with a standard aspect ratio.
 */
package com.wellenix.cameracontroller

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat

import com.wellenix.cameracontroller.extensions.rotate
import com.wellenix.cameracontroller.view.FrameCameraView

import io.fotoapparat.Fotoapparat
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.exception.camera.UnavailableSurfaceException
import io.fotoapparat.hardware.metering.RectF
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.auto
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.autoRedEye
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.off
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.front
import io.fotoapparat.selector.hz50
import io.fotoapparat.selector.hz60
import io.fotoapparat.selector.none
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.lowestResolution
import io.fotoapparat.selector.standardRatio
import io.fotoapparat.selector.torch
import io.fotoapparat.selector.wideRatio
import io.fotoapparat.view.CameraRenderer
import io.fotoapparat.view.FocalPointSelector

import kotlin.properties.Delegates

class CameraFragmentImpl : CameraFragment() {

    /**
     * Gates the stop, rebuild and restart at the end of adaptViews.
     */
    private var isViewAdapted = false
    /**
     * Captured once in onActivityCreated from the renderer's current size; adaptViews reads it, so
     * it must be set first or the lateinit access throws.
     */
    private lateinit var cameraSize: Size

    /**
     * Default 2 maps to off() in getFlashMode. The observer reconfigures only on a real change and
     * only after camera exists; before that, cameraConfig reads the value directly.
     */
    override var flashMode: Int by Delegates.observable(2) { _, oldValue, newValue ->
        if (oldValue != newValue && this::camera.isInitialized) {
            cameraConfiguration = cameraConfiguration.copy(flashMode = getFlashMode(newValue))
            camera.updateConfiguration(UpdateConfiguration(flashMode = getFlashMode(newValue)))
        }
    }

    /**
     * Default 0 tries continuous picture focus, then autofocus, then fixed.
     */
    override var focus: Int by Delegates.observable(0) { _, oldValue: Int, newValue: Int ->
        if (oldValue != newValue && this::camera.isInitialized) {
            cameraConfiguration = cameraConfiguration.copy(focusMode = getFocusMode(newValue))
            camera.updateConfiguration(UpdateConfiguration(focusMode = getFocusMode(newValue)))
        }
    }

    override var isFrameFeedEnabled: Boolean = false
    /**
     * A facing change swaps the lens with switchTo and the current configuration rather than
     * building a new Fotoapparat.
     */
    override var currentFacing: Int by Delegates.observable(defaultFacing) { _, oldValue: Int, newValue: Int ->
        if (oldValue != newValue && this::camera.isInitialized) {
            val lensPosition = getLensPosition(newValue)
            camera.switchTo(lensPosition, cameraConfiguration)
        }
    }

    /**
     * Changes only when start or stop passed the permission check, so it reflects the last call
     * that actually reached the camera.
     */
    private var isCameraRunning = false
    lateinit var cameraConfiguration: CameraConfiguration
    lateinit var camera: Fotoapparat

    /**
     * Each of these getters looks the view up on every access and throws through view!! when the
     * fragment has no view.
     */
    private val frameCameraView: FrameCameraView
        get() = view!!.findViewById(R.id.frameCameraView)

    private val flashButton: AppCompatImageView
        get() = view!!.findViewById(R.id.flashButton)

    private val facingButton: AppCompatImageView
        get() = view!!.findViewById(R.id.facingButton)

    private val templateContainerView: FrameLayout
        get() = view!!.findViewById(R.id.templateContainerView)

    private val popupContainerView: FrameLayout
        get() = view!!.findViewById(R.id.popupContainerView)

    private val captureButton: Button
        get() = view!!.findViewById(R.id.captureButton)

    private val boarder: View
        get() = view!!.findViewById(R.id.boarder)

    private val fotoapparatCamera: View
        get() = view!!.findViewById(R.id.fotoapparatCamera)

    /**
     * Order matters: cameraConfig must fill cameraConfiguration before setUpCamera reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        cameraConfig(true)
        camera = setUpCamera()
        cameraSize = Size(
            frameCameraView.activeCameraView.width,
            frameCameraView.activeCameraView.height
        )
        // Fires the facing observer only if the value differs from the one already held.
        currentFacing = defaultFacing
        if (!isTapToFocusAllowed) {
            frameCameraView.activeFocusView.visibility = View.GONE
        }
        flashButton.setOnClickListener {
            toggleFlash()
        }
        facingButton.setOnClickListener { toggleFacing() }
        frameCameraView.setOnClickListener {
            stillCapture()
        }
        // The frame view decides when the preview is ready; this only forwards that moment to the
        // callback.
        frameCameraView.onCameraViewReady = { callback?.onCameraReady() }
    }

    override fun showTemplate(templateKey: String, duration: Long) {
        super.showTemplate(templateKey, duration)
        // Rebuilds the camera so it binds to whatever renderer the new template made active.
        selectLayout()
    }

    private fun setUpCameraViews() {
        lastTemplateKey?.let { frameCameraView.template = it }
    }

    /**
     * The camera is stopped before a new Fotoapparat is built for the possibly swapped renderer
     * view. Because a successful stop clears isCameraRunning, the following start runs whenever
     * permission is held; without permission neither call does anything.
     */
    private fun selectLayout() {
        setUpCameraViews()
        if (isCameraRunning) {
            stop()
        }
        camera = setUpCamera()
        if (!isCameraRunning) {
            start()
        }
    }

    /**
     * One LayoutParams object is given to both the renderer and the template container, so they
     * share the same size.
     */
    private fun setCameraParams(width: Int, height: Int) {
        val params = (frameCameraView.activeCameraView.layoutParams)
        params.height = height
        params.width = width
        frameCameraView.activeCameraView.layoutParams = params
        templateContainerView.layoutParams = params
        templateContainerView.invalidate()
        frameCameraView.activeCameraView.invalidate()
    }

    override fun onResume() {
        // Runs before super.onResume, so every resume gets a freshly built and started camera.
        selectLayout()
        super.onResume()
        frameCameraView.setUpAnimations()
    }

    /**
     * For "id_template" the preview and template get a fixed 1080 by 1920 size, visible border and
     * side padding; any other template uses cameraSize and no padding.
     */
    private fun adaptViews() {
        val aspectRatioHeight: Int
        val padding = if (shouldAdaptCamera()) {
            resources.getDimensionPixelSize(R.dimen.camera_padding)
        } else {
            0
        }
        boarder.visibility = if (shouldAdaptCamera()) View.VISIBLE else View.GONE
        (fotoapparatCamera.layoutParams).apply {
            height = if (shouldAdaptCamera()) 1920 else cameraSize.height
            width = if (shouldAdaptCamera()) 1080 else cameraSize.width
        }
        (templateContainerView.layoutParams).apply {
            height = if (shouldAdaptCamera()) 1920 else cameraSize.height
            width = if (shouldAdaptCamera()) 1080 else cameraSize.width
        }
        if (shouldAdaptCamera()) {
            aspectRatioHeight = fotoapparatCamera.height
            templateContainerView.invalidate()
            fotoapparatCamera.invalidate()
            //In order to avoid the conflict with popup
            val aspectRatioTop =
                if (fotoapparatCamera.top <= popupContainerView.bottom) popupContainerView.bottom + 20 else 0
            //In order to avoid intersect the button
            val bottomPadding = if (aspectRatioTop + popupContainerView.bottom + aspectRatioHeight > captureButton.top)
                (captureButton.height + 20) else 0
            // Example: camera top 100 and popup bottom 150 give top padding 170; with camera
            // height 1920, 170 + 150 + 1920 = 2240, which exceeds a capture button top of 1700, so
            // bottom padding becomes the button height plus 20.
            fotoapparatCamera.setPadding(padding, aspectRatioTop, padding, bottomPadding)
            templateContainerView.setPadding(padding, aspectRatioTop, padding, bottomPadding)
            templateContainerView.invalidate()
            frameCameraView.activeCameraView.invalidate()

        } else {
            boarder.visibility = View.GONE
            // Height comes from the fragment root view, falling back to the renderer's own height
            // when no view is attached.
            setCameraParams(cameraSize.width, view?.height ?: frameCameraView.activeCameraView.height)
            frameCameraView.activeCameraView.setPadding(0, 0, 0, 0)
            templateContainerView.setPadding(0, 0, 0, 0)
        }
        // Rebuilds the camera after the layout change and re-applies the configuration to the new
        // instance.
        if (isViewAdapted || isViewAdapted && !shouldAdaptCamera()) {
            stop()
            camera = setUpCamera()
            if (isCameraRunning) {
                start()
            }
            camera.updateConfiguration(cameraConfiguration)
        }
    }


    /**
     * Only this exact key turns on the adapted layout.
     */
    private fun shouldAdaptCamera(): Boolean = lastTemplateKey == "id_template"

    /**
     * Builds the whole configuration from the current flashMode, focus and photoSize. isWideRatio
     * picks the preview ratio filter; filterError calls this with false to fall back.
     */
    private fun cameraConfig(isWideRatio: Boolean) {
        val flashModeSelector = getFlashMode(flashMode)
        val focusModeSelector = getFocusMode(focus)
        val fpsRangeSelector = highestFps()
        val resolutionSelector: Iterable<Resolution>.() -> Resolution?
        resolutionSelector = if (isWideRatio)
            getPhotoSizeWideRatio(photoSize)
        else
            getPhotoSizeStandardRatio(photoSize)
        // Tries automatic anti-banding first, then 50 Hz, 60 Hz and finally none.
        val antiBandingSelector = firstAvailable(auto(), hz50(), hz60(), none())
        // Runs for every preview frame but forwards only while isFrameFeedEnabled is true, read
        // per frame, so toggling it needs no reconfiguration.
        val frameProcessorSelector: (Frame) -> Unit = { frame ->
            if (isFrameFeedEnabled) {
                callback?.onFrame(frame.image, frame.size.width, frame.size.height)
            }
        }

        // The picture resolution is always the largest by area, whatever photoSize chose for the
        // preview.
        cameraConfiguration = CameraConfiguration(
            flashMode = flashModeSelector,
            focusMode = focusModeSelector,
            frameProcessor = frameProcessorSelector,
            previewFpsRange = fpsRangeSelector,
            antiBandingMode = antiBandingSelector,
            previewResolution = resolutionSelector,
            pictureResolution = { maxByOrNull { it.area } }
        )
    }

    /**
     * The casts throw if the frame view's active views are not a CameraRenderer and a
     * FocalPointSelector.
     */
    private fun setUpCamera(): Fotoapparat {
        return Fotoapparat(
            context = requireContext(),
            view = frameCameraView.activeCameraView as CameraRenderer,
            focusView = frameCameraView.activeFocusView as FocalPointSelector,
            lensPosition = getLensPosition(currentFacing),
            scaleType = ScaleType.CenterCrop,
            cameraConfiguration = cameraConfiguration,
            cameraErrorCallback = { cameraException: CameraException -> filterError(cameraException) }
        )
    }

    private fun filterError(onError: Exception) {
        // Matched case-insensitively on message text. The standard-ratio configuration is rebuilt
        // and the same lens is reopened with it.
        if (onError.message?.contains("Resolution configuration selector couldn't select a value", true) == true) {
            // Fall back to the standard aspect ratio
            cameraConfig(false)
            val lensPosition = getLensPosition(currentFacing)
            camera.switchTo(lensPosition, cameraConfiguration)
            return
        }
        // This exception is dropped without reaching the callback.
        if (onError is UnavailableSurfaceException) {
            // Not reported to the callback
            return
        }
        callback?.onError(onError)
    }

    /**
     * 0 selects the back lens and any other value the front lens, which also hides the flash
     * button.
     */
    private fun getLensPosition(defaultFacing: Int): Iterable<LensPosition>.() -> LensPosition? {
        return if (defaultFacing == 0) back()
        else {
            isFlashButtonVisible = false
            front()
        }
    }

    private fun toggleFacing() {
        // The button is disabled for 750 ms so rapid taps cannot queue several lens switches.
        facingButton.isEnabled = false
        Handler().postDelayed({ facingButton.isEnabled = true }, 750)
        val newFacing: Int
        if (currentFacing == 0) {
            newFacing = 1
            isFlashButtonVisible = false
            // Flash is set to off and focus to continuous before the facing change, so their
            // observers update the current camera first.
            flashMode = 2
            focus = 0
        } else {
            newFacing = 0
            isFlashButtonVisible = true
        }
        currentFacing = newFacing
    }

    private fun toggleFlash() {
        // Switches between torch (1) and off (2); a value of 0 goes to torch.
        flashMode = if (flashMode == 1) 2 else 1
    }

    private fun getPhotoSizeWideRatio(photoSize: Int): Iterable<Resolution>.() -> Resolution? {
        return when (photoSize) {
            0 -> wideRatio(highestResolution())
            1 -> wideRatio(mediumSize())
            else -> wideRatio(lowestResolution())
        }
    }

    private fun getPhotoSizeStandardRatio(photoSize: Int): Iterable<Resolution>.() -> Resolution? {
        return when (photoSize) {
            0 -> standardRatio(highestResolution())
            1 -> standardRatio(mediumSize())
            else -> standardRatio(lowestResolution())
        }
    }

    /**
     * Sorts distinct resolutions by area and takes the lower middle one: with 4 entries index (4 -
     * 1) / 2 = 1, with 5 entries index 2.
     */
    private fun mediumSize(): Iterable<Resolution>.() -> Resolution? {
        return {
            with(toList().sortedBy { it.area }.distinct()) {
                if (size == 1) first()
                else this[(size - 1) / 2]
            }
        }
    }

    /**
     * Public because the flashMode observer and cameraConfig both map the stored integer through
     * it.
     */
    fun getFlashMode(flashMode: Int): Iterable<Flash>.() -> Flash? {
        return when (flashMode) {
            0 -> firstAvailable(autoRedEye(), autoFlash(), off())
            1 -> firstAvailable(torch(), off())
            else -> off()
        }
    }

    fun getFocusMode(focus: Int): Iterable<FocusMode>.() -> FocusMode? {
        return when (focus) {
            0 -> firstAvailable(continuousFocusPicture(), autoFocus(), fixed())
            1 -> firstAvailable(autoFocus(), fixed())
            else -> fixed()
        }
    }

    /**
     * Without camera permission nothing starts and isCameraRunning keeps its old value.
     */
    override fun start() {
        if (isCameraPermissionGranted()) {
            camera.start()
            isCameraRunning = true
        }
    }

    override fun stop() {
        if (isCameraPermissionGranted()) {
            camera.stop()
            isCameraRunning = false
        }
    }

    /**
     * Stops frame view animations and empties the template and popup containers.
     */
    override fun onStop() {
        super.onStop()
        frameCameraView.stopAnimations()
        templateContainerView.removeAllViews()
        popupContainerView.removeAllViews()
    }

    private fun isCameraPermissionGranted(): Boolean {
        // A null context yields null, which never equals PERMISSION_GRANTED, so the result is
        // false.
        return context?.let { context ->
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    override fun stillCapture() {
        // Disabled until the photo result arrives and is re-enabled inside the result handler.
        captureButton.isEnabled = false
        camera.takePicture().toPendingResult().whenAvailable {
            if (it == null) {
                view?.findViewById<Button?>(R.id.captureButton)?.isEnabled = true
                return@whenAvailable
            }
            val bitmap = BitmapFactory.decodeByteArray(it.encodedImage, 0, it.encodedImage.size)
            // Example: rotationDegrees 90 rotates the bitmap by 270 degrees.
            bitmap.rotate(360f - it.rotationDegrees)?.let { rotated ->
                callback?.onStill(rotated)
            }
            view?.findViewById<Button?>(R.id.captureButton)?.isEnabled = true
            camera.capabilities.whenAvailable { (Log.d(TAG, "stillCapture: $it")) }
            camera.currentParameters.whenAvailable { (Log.d(TAG, "stillCapture: $it")) }
        }
        // Fires straight away, before the picture result is available.
        callback?.onCaptureClicked()
    }

    override fun focusRect(rectF: RectF) {
        // Focus starts only once current parameters resolve to a non-null value.
        callback?.onFocusStarted()
        camera.currentParameters.whenAvailable { parameters ->
            if (parameters != null) {
                camera.focus()
            }
        }
    }

    companion object {
        private const val TAG = "CameraFragmentImpl"
    }
}
