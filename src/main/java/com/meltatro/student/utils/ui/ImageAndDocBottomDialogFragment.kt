/*
 * Shows a bottom sheet where the user adds a document, either by taking a photo or by picking an
 * image or PDF. It passes the content URI, the display name and a source tag to the registered
 * listener. The camera button goes through the permission dispatcher to reach showCamera, and the
 * gallery button calls chooseFile. Each result callback resolves the name through getFileName,
 * notifies the listener and dismisses the sheet.
 */
package com.meltatro.student.utils.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.FileProvider
import com.facebook.FacebookSdk
import com.meltatro.student.R
import com.meltatro.student.databinding.FragmentDocumentUploadBottomSheetBinding

class ImageAndDocBottomDialogFragment : PhotoBottomDialogFragment() {
    private var _binding: FragmentDocumentUploadBottomSheetBinding? = null
    private val binding get() = _binding!!

    private var listener: ImageAndDocBottomDialogListener? = null

    fun setCustomObjectListener(listener: ImageAndDocBottomDialogListener) {
        this.listener = listener
    }

    /**
     * Set by showCamera just before the capture intent launches, and read by the camera result
     * callback, so that order must hold.
     */
    private lateinit var cameraImageUri: Uri

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDocumentUploadBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::cameraImageUri.isInitialized) {
            outState.putParcelable("cameraImageUri", cameraImageUri)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.getParcelable<Uri>("cameraImageUri")?.let { cameraImageUri = it }
        binding.textviewButtonAddPhotoCamera.setOnClickListener {
            showCameraWithPermissionCheck()
        }
        binding.textviewButtonAddPhotoGallery.setOnClickListener {
            chooseFile()
        }

        binding.textviewButtonCancelPhoto.setOnClickListener {
            dismiss()
        }

        // Both launchers are registered here, before the fragment is started, as the Activity
        // Result API requires; the buttons that launch them can only be tapped after this returns.
        initializeCameraActivityResultLauncher()
        initializeGalleryActivityResultLauncher()
    }

	override fun showCamera() {
		// When imageFile returns null, nothing is launched. The FileProvider URI lets the camera
		// app write to this private file, and through EXTRA_OUTPUT the photo lands there instead
		// of coming back in the result intent.
		imageFile()?.let { file ->
			val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
			cameraImageUri = FileProvider.getUriForFile(requireContext(),  "com.meltatro.student.fileprovider", file)
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
			if (FacebookSdk.getApplicationContext().getPackageManager()
					.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
			) {
				startActivityResultCamera.launch(cameraIntent)
			}
		}
    }

	@SuppressLint("NeedOnRequestPermissionsResult")
	fun chooseFile() {
		// EXTRA_MIME_TYPES narrows the picker to these JPEG, PNG and PDF types, and
		// CATEGORY_OPENABLE limits it to URIs that can be opened as streams.
		val mimetypes =
			arrayOf<String>("image/jpg", "image/png", "image/jpeg", "application/pdf")
		val intent =
			Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*|application/pdf")
				.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
				.addCategory(Intent.CATEGORY_OPENABLE)
		startActivityResultGallery.launch(intent)
	}


    override fun initializeCameraActivityResultLauncher() {
        startActivityResultCamera = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                // no image given
                return@registerForActivityResult
            }
            // Any result other than OK or CANCELED shows the error toast, and in both of those
            // cases the sheet is dismissed; a cancel returns early and leaves the sheet open.
            if (result.resultCode == Activity.RESULT_OK) {
                val fileName = getFileName(cameraImageUri)
                listener?.getContentURI(cameraImageUri, fileName, "camera")
            } else {
                Toast.makeText(requireContext(), R.string.photo_bottom_dialog_error, Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }

    override fun initializeGalleryActivityResultLauncher() {
        startActivityResultGallery = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                // no image given
                return@registerForActivityResult
            }

            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val contentURI = data.data
                if (contentURI != null) {
                    // Only content URIs are forwarded; any other scheme falls through to dismiss
                    // with neither a callback nor a toast.
                    if (contentURI.toString().startsWith("content://")) {
                        val fileName = getFileName(contentURI)
                        // Persisting the grant keeps access to the picked document after this
                        // dialog is gone, so the listener can still read it later.
                        requireContext().contentResolver.takePersistableUriPermission(
                            contentURI, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        listener?.getContentURI(contentURI, fileName, "file")
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.photo_bottom_dialog_error, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), R.string.photo_bottom_dialog_error, Toast.LENGTH_SHORT).show()
            }

            dismiss()
        }
    }

    /**
     * Returns the DISPLAY_NAME of the first row, or an empty string when the query gives no cursor
     * or no rows. The finally block closes the cursor even if reading the column throws.
     */
    private fun getFileName(contentUri: Uri): String {
        var result = ""
        var cursor: Cursor? = null
        try {
            cursor = requireContext().contentResolver.query(contentUri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                result = cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }

        return result
    }

    interface ImageAndDocBottomDialogListener {
        fun getContentURI(contentURI: Uri, filename: String, source: String)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
