/*
 * Shows a preview of the verification evidence the user picked, either a photo or a document, and
 * lets them upload it or go back and pick again. onCreate injects dependencies, then initViews
 * reads the intent extras, copies the chosen content into a File and builds a preview Bitmap,
 * using the first page for a PDF. Tapping continue streams the Uri as a request body to the
 * presenter along with the file's extension. The presenter reports back through showLoading,
 * showError and showSuccessPopup. Flags in local storage record which upload steps have finished,
 * so a retry resumes at the first one that has not.
 */
package com.meltatro.student.ui.userprofile.verification.mv

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Spanned
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat

import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.coordinator.user.VerificationFlowCoordinator
import com.meltatro.student.databinding.ActivityConfirmEvidenceBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.readAsRequestBody
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.ContentURIToBitmap
import com.meltatro.student.utils.tools.ContentURIToFileConverter
import com.meltatro.student.utils.ui.dialog.DialogFactory

import java.io.File

import javax.inject.Inject

class ConfirmEvidenceActivity : AppCompatActivity(), View.OnClickListener, UploadEvidenceView {

    @Inject
    lateinit var navigator: UserNavigator
    @Inject
    lateinit var presenter: UploadEvidencePresenter
    @Inject
    lateinit var localStorage: LocalStorage
    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher
    @Inject
    lateinit var verificationFlowCoordinator: VerificationFlowCoordinator

    private lateinit var binding: ActivityConfirmEvidenceBinding
    private var photoUri: String? = null
    private var contentUri: String? = null
    /**
     * Set only when a non-empty image or content extra is present, and checked before every
     * upload.
     */
    private var evidenceUri: Uri? = null
    /**
     * Remains uninitialised when neither extra holds a non-empty Uri, so every use is guarded with
     * isInitialized.
     */
    private lateinit var evidenceFile: File
    private var photoBitmap: Bitmap? = null
    private lateinit var filename: String

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).verificationComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityConfirmEvidenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.mv_verification_evidence_confirmation)

        initViews()
    }

    private fun initViews() {
        // Used only to choose between PDF and image preview for content Uris; a missing extra
        // becomes an empty name, which takes the image path.
        this.filename = intent.extras?.getString("mv_file_name") ?: ""
        // The image extra wins, so if both extras are present only the photo branch runs.
        when {
            intent.hasExtra("mv_image_uri") -> {
                this.photoUri = intent.extras?.getString("mv_image_uri") ?: ""

                // An empty string skips everything, leaving no preview, no file and nothing to
                // upload.
                if (photoUri!!.isNotEmpty()) {
                    evidenceUri = Uri.parse(photoUri)
                    evidenceFile =
                        ContentURIToFileConverter.fileFromContentUri(this, Uri.parse(photoUri ?: ""))
                    this.photoBitmap = ContentURIToBitmap.getImageBitmap(this, Uri.parse(photoUri ?: ""))
                    setEvidenceImage(this.photoBitmap)
                }
            }

            intent.hasExtra("mv_content_uri") -> {
                this.contentUri = intent.extras?.getString("mv_content_uri") ?: ""

                if (contentUri!!.isNotEmpty()) {
                    evidenceUri = Uri.parse(contentUri)
                    evidenceFile =
                        ContentURIToFileConverter.fileFromContentUri(this, Uri.parse(contentUri ?: ""))

                    // The match ignores case, so a name such as "Report.PDF" also takes the
                    // PdfRenderer path, which reads the copied file rather than the Uri.
                    if (!filename.contains(".pdf", ignoreCase = true)) {
                        this.photoBitmap = ContentURIToBitmap.getImageBitmap(this, Uri.parse(contentUri ?: ""))
                        setEvidenceImage(this.photoBitmap)
                    } else {
                        pdfToBitmap(evidenceFile)
                    }
                }
            }
        }

        binding.buttonDocumentCriteria.setOnClickListener(this)
        binding.tvHelp.setOnClickListener(this)
        binding.buttonContinue.setOnClickListener(this)
        binding.buttonRetry.setOnClickListener(this)

        binding.textviewStudentData.text = getString(R.string.mv_verification_student_data).fromHtml()
        binding.textviewProfessionalData.text = getString(R.string.mv_verification_professional_data).fromHtml()
        binding.textviewAcademicData.text = getString(R.string.mv_verification_academic_data).fromHtml()
        binding.textviewGraduateData.text = getString(R.string.mv_verification_graduate_data).fromHtml()
    }

    /**
     * setEvidenceImage is the only place that enables continue; a null bitmap leaves both the
     * preview and the button unchanged.
     */
    private fun setEvidenceImage(imageBitmap: Bitmap?) {
        imageBitmap?.let {
            binding.imageEvidence.setImageBitmap(imageBitmap)
            binding.buttonContinue.isEnabled = true
        }
    }

    /**
     * Renders only the first page, one pixel per page point. For example, a 595 x 842 page gives a
     * 595 x 842 ARGB_8888 bitmap of 595*842*4 = 2,003,960 bytes. Any exception is printed and
     * leaves the bitmap null.
     */
    private fun pdfToBitmap(pdfFile: File) {
        var bitmap: Bitmap? = null

        try {
            val fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val renderer =
                try { PdfRenderer(fileDescriptor) } catch (e: Exception) { fileDescriptor.close(); throw e }
            try {
                val pageCount = renderer.pageCount

                if (pageCount > 0) {
                    val page = renderer.openPage(0)
                    try {
                        bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    } finally {
                        page.close()
                    }
                }
            } finally {
                renderer.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setEvidenceImage(bitmap)
    }

    override fun onStart() {
        super.onStart()
        // onAttach runs here and again in onResume, but the screen view is recorded only here,
        // once each time the activity starts. Detach happens only in onDestroy.
        presenter.onAttach(this)
        presenter.registerScreenView("evidence_confirmation")
    }

    override fun onResume() {
        super.onResume()
        presenter.onAttach(this)
    }

    override fun onDestroy() {
        presenter.onDettach()
        super.onDestroy()
    }

    private fun String.fromHtml(): Spanned {
        // Legacy mode separates block-level HTML elements with blank lines in the resulting
        // Spanned.
        return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvHelp -> {
                presenter.registerTapAction("get_help",
                    binding.tvHelp.text.toString(), "evidence_confirmation")
                inAppWebLauncher.openUrl(this, Uri.parse("https://help.studentapp.example"))
            }
            R.id.button_document_criteria -> {
                presenter.registerTapAction("mv_evidence_criteria",
                    binding.buttonDocumentCriteria.text.toString(),
                    "evidence_confirmation")
                inAppWebLauncher.openUrl(
                    this,
                    Uri.parse("https://help.studentapp.example/articles/how-to-verify-with-a-document")
                )
            }
            R.id.button_continue -> {
                presenter.registerButtonTap("continue", binding.buttonContinue.text.toString())
                // The tap is logged even when no evidence was loaded; the upload runs only if
                // initViews produced both the file and the Uri.
                if (::evidenceFile.isInitialized && evidenceUri != null) {
                    // The body is read from the original Uri through the content resolver, while
                    // the extension comes from the name of the copied file.
                    val body = contentResolver.readAsRequestBody(evidenceUri!!)
                    presenter.uploadMVEvidence(body, evidenceFile.extension)
                }
            }
            R.id.button_retry -> {
                presenter.registerButtonTap("retry", binding.buttonRetry.text.toString())
                navigator.goToManualVerification()
                // Finishing after navigating keeps this screen off the back stack, so the user
                // returns through the manual verification screen.
                finish()
            }
        }
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarSubmitEvidence.setVisible(show)
    }

    override fun showError(isConnectivityError: Boolean) {
        // The message depends on whether the failure was a connectivity error. The positive button
        // retries, and the negative button has no action.
        DialogFactory.createDialogWithTwoButtons(this, layoutInflater,
            R.string.dialog_default_title,
            if (isConnectivityError) R.string.error_no_internet_message else R.string.mv_evidence_confirm_error,
            R.string.error_connection_button_text,
            R.string.bottom_dialog_cancel,
            {
                // Retry the first upload step that has not completed yet
                when {
                    // Checked in upload order. The first flag that is still false decides the
                    // retry: with evidence true and temp data false, only uploadTempData runs.
                    // When all three flags are true, retrying does nothing.
                    !localStorage.getBoolean(StorageKey.UPLOAD_MV_EVIDENCE, false) -> {
                        if (::evidenceFile.isInitialized && evidenceUri != null) {
                            val body = contentResolver.readAsRequestBody(evidenceUri!!)
                            presenter.uploadMVEvidence(body, evidenceFile.extension)
                        }
                    }
                    !localStorage.getBoolean(StorageKey.UPLOAD_MV_TEMP_DATA, false) -> {
                        if (::evidenceFile.isInitialized) {
                            presenter.uploadTempData(evidenceFile.extension)
                        }
                    }
                    !localStorage.getBoolean(StorageKey.UPDATE_VERIFICATION_METHOD, false) -> {
                        presenter.updateVerificationMethodToManual()
                    }
                }
            },
            null).show()
    }

    override fun showSuccessPopup() {
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.mv_verification_success_dialog_title,
            R.string.mv_verification_success_dialog_message,
            R.string.dialog_profile_change_place_of_study_neutral_button_text
        ).apply {
            setOnDismissListener {
                // Both branches open the upsell screen with fromProfile set to true;
                // FROM_PROFILE_SCREEN only adds freshchatUnreadMessage.
                if (localStorage.getBoolean(StorageKey.FROM_PROFILE_SCREEN, false)) {
                    verificationFlowCoordinator.showUpsellActivity(
                        showChat = false,
                        fromProfile = true,
                        freshchatUnreadMessage = true
                    )
                } else {
                    verificationFlowCoordinator.showUpsellActivity(
                        showChat = false,
                        fromProfile = true
                    )
                }
                // Runs on any dismissal of the success dialog, so this screen always closes once
                // the upsell screen is requested.
                finish()
            }
            show()
        }
    }
}
