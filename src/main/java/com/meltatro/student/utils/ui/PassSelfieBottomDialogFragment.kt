/*
 * Bottom sheet that gets a selfie either from a custom camera activity or from the gallery, scales
 * it, and hands the resulting Bitmap to the registered listener. onViewCreated wires the three
 * buttons and registers both result launchers. showCamera and the gallery button start those
 * launchers, and their callbacks decode, scale and, for camera shots, rotate the image before
 * calling listener.setBitmap. cameraImageFile is shared state: showCamera sets it and the camera
 * callback decodes the same file. Every result other than a cancel ends in dismiss(), with a toast
 * on error.
 */
package com.meltatro.student.utils.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts

import com.meltatro.student.R
import com.meltatro.student.databinding.FragmentDocumentUploadBottomSheetBinding
import com.meltatro.student.ui.passId.PassCameraWithOverLayout

import java.io.File

class PassSelfieBottomDialogFragment: PhotoBottomDialogFragment(){

    private var _binding: FragmentDocumentUploadBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set in the first and
     * cleared in the second.
     */
    private val binding get() = _binding!!
    private lateinit var cameraImageFile: File
    /**
     * When no listener is set, processed bitmaps are dropped silently, since every delivery uses
     * listener?.
     */
    private var listener: PassSelfieBottomDialogListener? = null

    //region Lifecycle
    fun setCustomObjectListener(listener: PassSelfieBottomDialogListener) {
        // Must be called before the user picks a photo for the result to reach anyone.
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the root becomes the sheet's content.
        _binding = FragmentDocumentUploadBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textviewButtonAddPhotoCamera.setOnClickListener {
            showCameraWithPermissionCheck()
        }

        binding.textviewButtonAddPhotoGallery.setOnClickListener {
            // In case SDK version is lower than 33, we use custom implementation. Otherwise, we use
            // Android default.
            if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                // Below API 33 the base class's permission-checked picker is used.
                choosePhotoFromGalleryWithPermissionCheck()
            } else{
                // API 33 and above use the system photo picker, so no storage permission is
                // requested here.
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                startActivityResultGallery.launch(intent)
            }
        }

        binding.textviewButtonCancelPhoto.setOnClickListener {
            dismiss()
        }
        // Both launchers are re-registered each time the view is created, and the button handlers
        // above launch whichever is current.
        initializeCameraActivityResultLauncher()
        initializeGalleryActivityResultLauncher()
    }
    //endregion

    //region Camera and Gallery
    override fun showCamera() {
        // The file comes from the base class and its path is passed as "image_path", so the camera
        // activity writes there and the callback decodes that same path.
        imageFile()?.let {
            cameraImageFile = it
        } ?: return

        startActivityResultCamera.launch(
            Intent(
                context,
                PassCameraWithOverLayout::class.java,
            )
                .putExtra("image_path",cameraImageFile.absolutePath)
        )
        // Slide-in/slide-out transition for the camera screen.
        requireActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    /**
     * Used by the gallery path only; camera results are scaled and rotated inline instead.
     */
    private fun resizeAndSetBitmap(bitmap: Bitmap, file: File){
        val newBitmap = getScaledBitmap(bitmap, file)
        listener?.setBitmap(newBitmap)
    }

    /**
     * A cameraId of 0 rotates 270°, any other value 90°. A quarter turn swaps the dimensions, so a
     * 1200x1600 bitmap comes back as 1600x1200, and filtering is on.
     */
    private fun rotateBitmap(bitmap: Bitmap, cameraId:Int): Bitmap {
        val matrix = Matrix()
        if (cameraId == 0) {
            matrix.postRotate(270F)
        } else {
            matrix.postRotate(90F)
        }
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }
    //endregion

    //region Launcher
    override fun initializeCameraActivityResultLauncher() {
        startActivityResultCamera =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // Canceled result means that the camera has been closed without a photo
                if (result.resultCode == Activity.RESULT_CANCELED) return@registerForActivityResult
                try {
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Getting the bitmap from the file path and resizing it
                        val bitmap = BitmapFactory.decodeFile(cameraImageFile.path)

                        val newBitmap = getScaledBitmap(bitmap, cameraImageFile)
                        // Falls back to 0 when there is no data or extra, which selects the 270°
                        // rotation.
                        val cameraFacing = result.data?.getIntExtra("camera_facing", 0) ?: 0

                        // Rotating the bitmap according to the camera facing.
                        val rotateBitmap = rotateBitmap(newBitmap, cameraFacing)

                        listener?.setBitmap(rotateBitmap)
                    } else {
                        // Reached for any result code other than OK or CANCELED.
                        Toast.makeText(
                            requireContext(),
                            R.string.photo_bottom_dialog_error,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (e: Exception) {
                    // Failures while decoding or scaling show the upload-failure toast, and the
                    // sheet is still dismissed below.
                    e.printStackTrace()
                    Toast.makeText(
                        requireContext(),
                        R.string.photo_bottom_dialog_upload_fail,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                // Runs after success, error toast or exception alike.
                dismiss()
            }
    }

    override fun initializeGalleryActivityResultLauncher() {

        startActivityResultGallery =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                try {
                    if (result.resultCode == Activity.RESULT_CANCELED) return@registerForActivityResult
                    // An OK result without a content Uri in the returned intent is treated as an
                    // error.
                    if (result.resultCode == Activity.RESULT_OK && result.data != null && result.data?.data != null) {
                        val uri = result.data?.data!!
                        val bitmap = getBitmap(uri)
                        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                            // Below Q the Uri must resolve to a filesystem path; a null path
                            // throws, and the catch turns it into the upload-failure toast.
                            val path = getFileUri(uri) ?: throw NullPointerException()
                            if(bitmap != null){
                                resizeAndSetBitmap(bitmap, File(path))
                            }
                        }else{
                            // From Q on, the decoded bitmap is written to a timestamped JPEG in
                            // the app's external Pictures directory, then re-decoded so scaling
                            // works on a real file.
                            val timestamp = getTimestamp()
                            val testFile = File(
                                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "${timestamp}_passSelfieImg" + ".jpg"
                            )
                            if (bitmap != null) {
                                // If the first decode returned null, nothing is written here.
                                convertBitmapToFile(testFile, bitmap)
                            }
                            val testImageUri = Uri.fromFile(testFile)
                            val newBitmap = getBitmap(testImageUri)
                            if(newBitmap != null){
                                resizeAndSetBitmap(newBitmap, testFile)
                            }
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            R.string.photo_bottom_dialog_error,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        requireContext(),
                        R.string.photo_bottom_dialog_upload_fail,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                dismiss()
            }
    }
    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view isn't referenced after teardown.
        _binding = null
    }
}
