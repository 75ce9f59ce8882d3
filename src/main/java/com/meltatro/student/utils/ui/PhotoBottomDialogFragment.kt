/*
 * Bottom sheet for a profile or card photo: take one with the camera, pick one from the gallery,
 * or remove the current one. A taken or picked image is scaled down, turned upright from its EXIF
 * orientation, checked for a human face and handed to the PhotoBottomDialogListener; the sheet
 * then closes. The pass-ID and document sheets extend it with their own layouts and launchers and
 * reuse its permission-checked camera and gallery entries and its file and bitmap helpers.
 */
package com.meltatro.student.utils.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.FaceDetector
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meltatro.student.R
import com.meltatro.student.databinding.FragmentImagePickerBottomSheetBinding
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RuntimePermissions
open class PhotoBottomDialogFragment : BottomSheetDialogFragment() {

    interface PhotoBottomDialogListener {
        fun setBitmap(photoBitmap: Bitmap, isValidFace: Boolean, isCmgFromPhotoBottomDialog: Boolean)
        fun removeBitmap()
    }

    private var listener: PhotoBottomDialogListener? = null
    private var cameraImageFile: File? = null

    protected lateinit var startActivityResultCamera: ActivityResultLauncher<Intent>
    protected lateinit var startActivityResultGallery: ActivityResultLauncher<Intent>

    fun setCustomObjectListener(listener: PhotoBottomDialogListener) {
        this.listener = listener
    }

    /**
     * Subclasses inflate their own layout and register their own launchers, so this sheet's
     * buttons and launchers are set up here rather than in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentImagePickerBottomSheetBinding.inflate(inflater, container, false)
        binding.textviewButtonAddPhotoCamera.setOnClickListener { showCameraWithPermissionCheck() }
        binding.textviewButtonAddPhotoGallery.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                choosePhotoFromGalleryWithPermissionCheck()
            } else {
                startActivityResultGallery.launch(Intent(MediaStore.ACTION_PICK_IMAGES))
            }
        }
        binding.textviewButtonRemovePhoto.setOnClickListener { listener?.removeBitmap() }
        binding.textviewButtonCancelPhoto.setOnClickListener { dismiss() }
        initializeCameraActivityResultLauncher()
        initializeGalleryActivityResultLauncher()
        return binding.root
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    open fun showCamera() {
        imageFile()?.let { file ->
            cameraImageFile = file
            val uri = FileProvider.getUriForFile(requireContext(), FILE_PROVIDER, file)
            startActivityResultCamera.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri))
        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    open fun choosePhotoFromGallery() {
        startActivityResultGallery.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    open fun initializeCameraActivityResultLauncher() {
        startActivityResultCamera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) return@registerForActivityResult
            val file = cameraImageFile
            handleResult(result.resultCode == Activity.RESULT_OK && file != null) {
                getScaledBitmap(BitmapFactory.decodeFile(file!!.path), file)
            }
        }
    }

    open fun initializeGalleryActivityResultLauncher() {
        startActivityResultGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) return@registerForActivityResult
            val uri = result.data?.data
            handleResult(result.resultCode == Activity.RESULT_OK && uri != null) {
                val bitmap = getBitmap(uri!!) ?: throw IllegalStateException("Cannot decode $uri")
                requireContext().contentResolver.openInputStream(uri).use { scaleAndTurn(bitmap, ExifInterface(it!!)) }
            }
        }
    }

    /**
     * A result that is not OK shows the error toast, a failure while reading the image the upload
     * failure toast; the sheet closes in every case.
     */
    private fun handleResult(isOk: Boolean, readBitmap: () -> Bitmap) {
        if (isOk) {
            try {
                val bitmap = readBitmap()
                listener?.setBitmap(bitmap, checkIfPictureContainsHumanFaceOrNot(requireContext(), bitmap), true)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), R.string.photo_bottom_dialog_upload_fail, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(requireContext(), R.string.photo_bottom_dialog_error, Toast.LENGTH_SHORT).show()
        }
        dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * A new timestamped JPEG file in the app's external pictures folder, or null when external
     * storage is not available.
     */
    protected fun imageFile(): File? =
        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { File(it, "${getTimestamp()}_photo.jpg") }

    protected fun getTimestamp(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.UK).format(Date())

    protected fun getBitmap(uri: Uri): Bitmap? =
        requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /**
     * The file-system path behind a media content Uri, or null when the provider has none.
     */
    @Suppress("DEPRECATION")
    protected fun getFileUri(uri: Uri): String? =
        requireContext().contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
        }

    protected fun convertBitmapToFile(file: File, bitmap: Bitmap) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /**
     * Scales the bitmap so its longer side is at most MAX_SIDE pixels and turns it upright by the
     * EXIF orientation stored in the file.
     */
    protected fun getScaledBitmap(bitmap: Bitmap, file: File): Bitmap = scaleAndTurn(bitmap, ExifInterface(file.absolutePath))

    private fun scaleAndTurn(bitmap: Bitmap, exif: ExifInterface): Bitmap {
        val ratio = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val matrix = Matrix().apply {
            postScale(ratio, ratio)
            postRotate(exif.rotationDegrees.toFloat())
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    companion object {
        private const val FILE_PROVIDER = "com.meltatro.student.fileprovider"
        private const val MAX_SIDE = 1024

        /**
         * Runs the platform face detector on the picture; the detector needs an RGB_565 bitmap of
         * even width.
         */
        @JvmStatic
        fun checkIfPictureContainsHumanFaceOrNot(context: Context, bitmap: Bitmap): Boolean {
            val width = bitmap.width - bitmap.width % 2
            val faceBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.height).copy(Bitmap.Config.RGB_565, false)
            return FaceDetector(width, bitmap.height, 1).findFaces(faceBitmap, arrayOfNulls(1)) > 0
        }
    }
}
