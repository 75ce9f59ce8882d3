/*
 * A bottom sheet that gets one image, either from a document scanner activity or from the gallery,
 * and passes it to the DocumentBottomDialogListener. onViewCreated registers with MjcsEventService
 * and attaches the scan listener only once the service arrives, so camera results go from the
 * service to documentScanListener to the listener. Gallery picks come back through
 * startActivityResultGallery, whose callback decodes the URI and closes the sheet. onDestroy
 * detaches the scan listener and unregisters the service, matching the registration made in
 * onViewCreated.
 */
package com.meltatro.student.utils.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.wellenix.ides.Document
import com.wellenix.mjcs.DocumentScannerEventListener
import com.wellenix.mjcs.MjcsEventService
import com.wellenix.mjcs.scanner.DocumentScannerActivity
import com.meltatro.student.R
import com.meltatro.student.databinding.FragmentDocumentUploadBottomSheetBinding
import java.io.IOException

class DocumentBottomDialogFragment : PhotoBottomDialogFragment() {

    private var _binding: FragmentDocumentUploadBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Set through setCustomObjectListener. While unset, images from both paths are silently
     * dropped.
     */
    private var listener: DocumentBottomDialogListener? = null
    private var service: MjcsEventService? = null

    private val documentScanListener = object : DocumentScannerEventListener {

        // A document with no image delivers nothing, and the sheet stays open.
        override fun onProcessingCompleted(document: Document) {
            document.documentImage?.let {
                listener?.setBitmap(it)
            }
        }
    }

    fun setCustomObjectListener(listener: DocumentBottomDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDocumentUploadBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //grab a reference to the service
        MjcsEventService.registerService(requireActivity()) { newService ->
            service = newService

            //requires that the service object has been set before assigning a listener
            service?.documentScannerEventListener = documentScanListener
        }

        binding.textviewButtonAddPhotoCamera.setOnClickListener {
            showCameraWithPermissionCheck()
        }

        binding.textviewButtonAddPhotoGallery.setOnClickListener {
            // Below Android 13 the permission-checking path is used. From 13 on, the photo picker
            // is launched straight away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                choosePhotoFromGalleryWithPermissionCheck()
            } else {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                startActivityResultGallery.launch(intent)
            }
        }

        binding.textviewButtonCancelPhoto.setOnClickListener {
            dismiss()
        }

        // Registering here, before the fragment is started, meets the rule for
        // registerForActivityResult and readies the launcher before any click can use it.
        initializeGalleryActivityResultLauncher()
    }

    override fun initializeGalleryActivityResultLauncher() {
        startActivityResultGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            //Checks if the "Back" button was pressed
            if (result.resultCode == Activity.RESULT_CANCELED) {
                // A cancelled pick returns without dismissing, so the sheet stays open for another
                // choice.
                return@registerForActivityResult
            }

            if (result.resultCode == Activity.RESULT_OK
                    && result.data != null) {
                if (result.data?.data != null) {
                    try {
                        val imageUri = result.data?.data
                        // API 28 and later decode through ImageDecoder, and older versions use
                        // MediaStore.Images.Media.getBitmap. A null bitmap becomes an exception,
                        // so it reaches the failure toast.
                        val bitmap = if (Build.VERSION.SDK_INT >= 28) {
                            imageUri?.let {
                                val source = ImageDecoder.createSource(requireContext().contentResolver, imageUri)
                                ImageDecoder.decodeBitmap(source)
                            }
                        } else {
                            MediaStore.Images.Media.getBitmap(requireContext().contentResolver, imageUri)
                        } ?: throw NullPointerException()
                        listener?.setBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(requireContext(), R.string.photo_bottom_dialog_upload_fail, Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.photo_bottom_dialog_error, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), R.string.photo_bottom_dialog_error, Toast.LENGTH_SHORT).show()
            }

            // Every outcome except cancellation closes the sheet, including failures after their
            // toast.
            dismiss()
        }
    }

    override fun showCamera() {
        val intent = Intent(requireActivity(), DocumentScannerActivity::class.java)
        intent.putExtra(DocumentScannerActivity.EXTRA_ALERT_DIALOG, false)
        intent.putExtra(DocumentScannerActivity.EXTRA_SCANNER_CROP_TYPE, 99)
        intent.putExtra(DocumentScannerActivity.EXTRA_SCANNER_TYPE, 1)
        intent.putExtra(DocumentScannerActivity.EXTRA_CAMERA_TRIGGER, -1L)

        // Started with startActivity, not for a result: the scanned image arrives through
        // documentScanListener on the service.
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // Clearing the listener before unregistering removes the service's reference to this
        // fragment's callback.
        service?.documentScannerEventListener = null
        service?.unregisterService(requireActivity())
        super.onDestroy()
    }

    fun interface DocumentBottomDialogListener {
        @Throws(IOException::class)
        fun setBitmap(documentBitmap: Bitmap)
    }
}
