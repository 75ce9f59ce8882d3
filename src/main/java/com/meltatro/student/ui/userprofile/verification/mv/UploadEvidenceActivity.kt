/*
 * Lets a user choose a photo or document as verification evidence, checks its type and size, and
 * passes it on to a confirmation screen. Dependencies are injected first. The presenter and
 * navigator are attached in onStart and released in onDestroy. Taps go through onClick, which logs
 * them with the presenter before opening a help page or the picker dialog. The dialog reports its
 * choice through getContentURI, which either navigates onward and finishes or shows an error
 * dialog. Permission results are forwarded to that same dialog.
 */
package com.meltatro.student.ui.userprofile.verification.mv

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityUploadEvidenceBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.tools.ContentURIToBitmap
import com.meltatro.student.utils.tools.ContentURIToFileConverter
import com.meltatro.student.utils.ui.ImageAndDocBottomDialogFragment
import com.meltatro.student.utils.ui.dialog.DialogFactory
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class UploadEvidenceActivity : AppCompatActivity(), UploadEvidenceView, View.OnClickListener,
    ActivityCompat.OnRequestPermissionsResultCallback,
    ImageAndDocBottomDialogFragment.ImageAndDocBottomDialogListener {

    @Inject
    lateinit var presenter: UploadEvidencePresenter

    @Inject
    lateinit var navigator: UserNavigator

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    private lateinit var binding: ActivityUploadEvidenceBinding

    private lateinit var addPhotoBottomDialogFragment: ImageAndDocBottomDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).verificationComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityUploadEvidenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.mv_verification_upload_document)
        initViews()
    }

    private fun initViews() {
        // A single dialog instance is kept for the activity's life, so forwarded permission
        // results and the dismiss in getContentURI reach the fragment that was shown.
        addPhotoBottomDialogFragment = ImageAndDocBottomDialogFragment()
        binding.buttonDocumentCriteria.setOnClickListener(this)
        binding.tvHelp.setOnClickListener(this)
        binding.buttonUploadEvidence.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
        navigator.attachActivity(this)
        presenter.registerScreenView("verify_with_document")
    }

    override fun onResume() {
        super.onResume()
        presenter.onAttach(this)
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        presenter.onDettach()
        super.onDestroy()
    }

    private fun showTakePictureOptionsBottomDialog() {
        addPhotoBottomDialogFragment.setCustomObjectListener(this)
        // The dialog cannot be cancelled, so the user leaves it only through its own options,
        // which report back via getContentURI.
        addPhotoBottomDialogFragment.isCancelable = false
        addPhotoBottomDialogFragment.show(supportFragmentManager, "add_photo_and_doc_dialog_fragment")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is passed on to the dialog fragment so that its own handler can act on it.
        addPhotoBottomDialogFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClick(v: View?) {
        // v is nullable, and a null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.tvHelp -> {
                // Each tap is recorded with an action name, the button's visible text and the
                // screen name also used in registerScreenView.
                presenter.registerTapAction(
                    "get_help",
                    binding.tvHelp.text.toString(),
                    "verify_with_document"
                )
                val url = "https://help.example"
                val uri = Uri.parse(url)
                inAppWebLauncher.openUrl(this, uri)
            }
            R.id.button_document_criteria -> {
                presenter.registerTapAction(
                    "mv_evidence_criteria",
                    binding.buttonDocumentCriteria.text.toString(),
                    "verify_with_document"
                )
                val url = "https://help.example/support/solutions/articles/47001217924-how-to-verify-with-a-document"
                val uri = Uri.parse(url)
                inAppWebLauncher.openUrl(this, uri)
            }
            R.id.button_upload_evidence -> {
                presenter.logScreenButtonTap(
                    "upload",
                    ButtonTap.ButtonType.PRIMARY_CTA
                )
                showTakePictureOptionsBottomDialog()
            }
        }
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.setVisible(show)
    }

    override fun showError(isConnectivityError: Boolean) {
        DialogFactory.createNeutralDialog(
            this, layoutInflater, R.string.dialog_default_title,
            if (isConnectivityError)
                R.string.error_no_internet_message
            else
                R.string.dialog_profile_verify_get_institution_error_message,
            R.string.dialog_default_neutral_button_text
        ).show()
    }

    override fun showSuccessPopup() {
    }

    override fun getContentURI(contentURI: Uri, filename: String, source: String) {
        // The dialog is dismissed first, so on rejection the error dialog appears alone and the
        // user must tap upload again.
        addPhotoBottomDialogFragment.dismiss()
        // Type matching ignores case and looks for the text anywhere in the name, so "scan.PDF"
        // matches. Because of && short-circuiting, the size check runs only after a type has
        // matched.
        if (((filename.contains(".png", true) || filename.contains(".jpg", true)
            || filename.contains(".jpeg", true)) && getImageSize(contentURI, source))
            || (filename.contains(".pdf", true) && getPdfSize(contentURI))) {
            val uriTxt = contentURI.toString()
            // The URI goes on as a string together with the filename and source. The activity then
            // finishes, so Back does not return here.
            navigator.goToMVConfirmEvidence(uriTxt, filename, source)
            finish()
        } else {
            showUploadError()
        }
    }

    private fun showUploadError() {
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            R.string.mv_image_upload_fail,
            R.string.dialog_default_neutral_button_text
        ).show()
    }

    // Images larger than 10000 KB are rejected
    private fun getImageSize(contentURI: Uri, source: String): Boolean {
        val bitmap = ContentURIToBitmap.getImageBitmap(this, contentURI)
        if (bitmap == null) return false
        // Camera images are measured as JPEG output at quality 100. Other images are measured by
        // the size of their file.
        if(source == "camera") {
            val stream = ByteArrayOutputStream()
            // An image that could not be decoded has already been rejected above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            if (stream.toByteArray().size /1024 > 10000) {
                return false
            }
        } else {
            // The file behind the URI is measured, as for PDFs.
            if(ContentURIToFileConverter.fileFromContentUri(this, contentURI).length() / 1024 > 10000) {
                return false
            }
        }
        return true
    }

    private fun getPdfSize(contentURI: Uri): Boolean {
        val file = ContentURIToFileConverter.fileFromContentUri(this, contentURI)
        // Integer division truncates, so a 10,240,999-byte file counts as 10000 KB and passes,
        // while 10,241,024 bytes gives 10001 and fails.
        return file.length() / 1024 <= 10000
    }
}
