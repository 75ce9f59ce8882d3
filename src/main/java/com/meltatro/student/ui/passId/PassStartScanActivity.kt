/*
 * Runs the start screen of a document scan for an identity check and hands the scanned image to
 * the enterprise service. onCreate wires the views and starts the MJCS SDK.
 * onStart attaches the presenter and asks it for a token. The scan button checks the camera
 * permission before opening LivenessActivity. The image comes back through setBitmap and is sent
 * with the token and any journeyId. Upload results, presenter calls and SDK callbacks all drive
 * one shared set of views: progress, content and error.
 */
package com.meltatro.student.ui.passId

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.gbgroup.idscan.bento.enterprice.Credentials
import com.gbgroup.idscan.bento.enterprice.OnDocumentSubmittedListener
import com.gbgroup.idscan.bento.enterprice.RequestDocumentSend
import com.gbgroup.idscan.bento.enterprice.ResponseUpload
import com.wellenix.mjcs.MJCS
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityPassStartScanBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.DocumentBottomDialogFragment
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * With this annotation, PermissionsDispatcher supplies startLivenessWithPermissionCheck and the
 * two-argument onRequestPermissionsResult used below, and routes them to the CAMERA-annotated
 * methods.
 */
@RuntimePermissions
class PassStartScanActivity : AppCompatActivity(),
    DocumentBottomDialogFragment.DocumentBottomDialogListener,
    OnDocumentSubmittedListener, PassStartScanView {

    private lateinit var binding: ActivityPassStartScanBinding

    /**
     * Only setPassIdToken sets this. If setBitmap runs before it, reading token throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    private var scannedDocument: Bitmap? = null
    /**
     * Null for a first submission. nextAttempt sets it so that a resubmitted document carries the
     * journey id the presenter passed.
     */
    private var journeyId: String? = null

    /**
     * One sheet instance is kept for the activity's whole life and shown again on every retry.
     */
    private var addDocumentBottomDialogFragment = DocumentBottomDialogFragment()

    @Inject lateinit var presenter: PassStartScanPresenter
    @Inject lateinit var navigator: PassIDNavigator
    @Inject lateinit var inAppWebLauncher: InAppWebLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPassStartScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(getString(R.string.pass_step_one_activity_title))
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        loadUi()

        navigator.attachActivity(this)

        // The SDK answers its initialisation on the main thread, where the views are updated.
        initPassSDK()
    }

    override fun onStart() {
        super.onStart()
        // The presenter is attached only between onStart and onStop, and the token is requested
        // again on every start, including a return from LivenessActivity.
        presenter.onAttach(this)
        presenter.getPassIdToken()
        presenter.registerScreenView("pass_id_document_image_tips")
    }

    override fun onStop() {
        presenter.onDettach()
        super.onStop()
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        presenter.broadcastEvents()
        super.onDestroy()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The pending transition is set first so the default back handling closes the screen
            // with these animations.
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            // The callback disables itself before dispatching again. While enabled, the dispatcher
            // would call this same callback back instead of falling through to the default back
            // handling.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun loadUi() {
        binding.startScanButton.setOnClickListener {
            presenter.onStartScanClicked()
            // If CAMERA is already granted this calls startLiveness straight away. Otherwise it
            // starts the permission request, and the result arrives in onRequestPermissionsResult.
            startLivenessWithPermissionCheck()
        }
        binding.passStartScanError.setOnClickListener {
            // The error view's button retries by asking for a fresh token.
            presenter.getPassIdToken()
        }
        binding.startScanHelpMessage.setOnClickListener {
            inAppWebLauncher.openUrl(this, Uri.parse("https://help.studentapp.example/support/solutions/articles/47001123113-i-m-having-trouble-scanning-my-passport-driving-licence"))
        }
        // Closing the error view goes through the back dispatcher, so it takes the same animated
        // exit as the back key.
        binding.passStartScanError.setCloseOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Init Pass SDK in order to interact with PassID.
     */
    private fun initPassSDK() {
        // The spinner stays up until either callback fires. On failure the content is swapped for
        // the generic connection message, not the no-internet one.
        showLoading(true)
        MJCS.init(this, object : MJCS.InitCallback {
            override fun onError(code: Int, message: String) {
                showError(true)
                setConnectivityError(false)
                showLoading(false)
                showContent(false)
            }

            override fun onLoaded() {
                showLoading(false)
            }
        })
    }

    private fun showUploadDocumentOptionsDialog() {
        // The listener is set again on every show because the same fragment instance is reused.
        // Making it non-cancelable forces the user to pick an option.
        addDocumentBottomDialogFragment.setCustomObjectListener(this)
        addDocumentBottomDialogFragment.isCancelable = false
        addDocumentBottomDialogFragment.show(supportFragmentManager, ADD_DOCUMENT_DIALOG_FRAGMENT_TAG)
    }

    /**
     * Receives the document image and submits it for checking.
     */
    override fun setBitmap(documentBitmap: Bitmap) {
        scannedDocument = documentBitmap
        val credentials = Credentials().setToken_2(token)
        val requestDocumentSend = RequestDocumentSend()
            .setDocumentImage(documentBitmap)
            .setReturnImages(RequestDocumentSend.ReturnImages.YES)
            .setCredentials(credentials)

        // A journey id is added only after nextAttempt has set one, so that the resubmission
        // belongs to the same journey.
        journeyId?.let { requestDocumentSend.setJourneyId(it) }

        // Submits the document to the enterprise service.
        (application as App).enterpriseService.submitDocument(requestDocumentSend, this)
        // dismissAllowingStateLoss does not throw if this runs after the activity's state has been
        // saved.
        addDocumentBottomDialogFragment.dismissAllowingStateLoss()
        binding.loadingScreen.root.setVisible(true)
        presenter.registerScreenView("pass_id_doc_image_check")
    }

    /**
     * Only the loading overlay is hidden. The response itself is not read here.
     */
    override fun onDocumentUploadedResponse(responseUpload: ResponseUpload?) {
        binding.loadingScreen.root.setVisible(false)
    }

    /**
     * After an upload failure the content is hidden and the error view shows a retry button. That
     * button calls getPassIdToken rather than resubmitting the image.
     */
    override fun onError(code: Int, message: String) {
        showContent(false)
        showError(true)
        showRetryButton(true)
        setConnectivityError(false)
        binding.loadingScreen.root.setVisible(false)
    }

    override fun showLoading(show: Boolean) {
        binding.passStartScanProgress.setVisible(show)
    }

    override fun showError(show: Boolean) {
        binding.passStartScanError.setVisible(show)
    }

    override fun showRetryButton(show: Boolean) {
        binding.passStartScanError.setButtonVisible(show)
    }

    override fun showContent(show: Boolean) {
        binding.startScanContent.setVisible(show)
    }

    override fun setConnectivityError(isConnectivityError: Boolean) {
        // For example, true selects the no-internet text and false selects the generic connection
        // subtitle.
        val message = if (isConnectivityError) R.string.error_no_internet_message else R.string.error_connection_subtitle
        binding.passStartScanError.setMessage(message)
    }

    override fun setPassIdToken(token: String) {
        this.token = token
    }

    override fun nextAttempt(journeyId: String?) {
        this.journeyId = journeyId
        showNextAttemptDialog()
    }

    override fun showCloseButtonOnError() {
        // This only makes the error view visible and leaves the button as showRetryButton last set
        // it.
        binding.passStartScanError.setVisible(true)
    }

    private fun showNextAttemptDialog() {
        val dialog = DialogFactory.createNeutralDialog(this, layoutInflater,
            R.string.dialog_default_title, R.string.pass_retry_scan_dialog_text,
            R.string.start_scan_retry_dialog_retry) {
            // Choosing retry reopens the upload options sheet, and the new image then goes out
            // with the stored journeyId.
            showUploadDocumentOptionsDialog()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun showOCRFailDialog() {
        val dialog = DialogFactory.createDialogWithTwoButtons(this, layoutInflater,
            R.string.dialog_default_title,
            R.string.pass_ocr_fail_dialog_text,
            R.string.verify_dialog_visit_faq_positive_button_text,
            R.string.pass_ocr_fail_dialog_dismiss,
            {
                // The first button opens the help site. The second button has no handler passed
                // in.
                inAppWebLauncher.openUrl(this, Uri.parse("https://help.studentapp.example"))
            }, null)
        dialog.setCancelable(false)
        dialog.show()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun startLiveness() {
        startActivity(Intent(this, LivenessActivity::class.java))
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    internal fun showRationaleForCamera(request: PermissionRequest) {
        // The request goes ahead at once, without explaining to the user why the camera is needed.
        request.proceed()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    internal fun onCameraDenied() {
        // This runs when the user refuses the camera this time. The scan does not start, but the
        // next tap asks again.
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    internal fun onCameraNeverAskAgain() {
        // After a permanent refusal the dialog is no longer shown, so only this message appears.
        Toast.makeText(this, R.string.permission_camera_never_ask_again, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionsDispatcher, which calls startLiveness or one of the
        // refusal handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        /**
         * Fragment manager tag under which the upload options sheet is shown.
         */
        private const val ADD_DOCUMENT_DIALOG_FRAGMENT_TAG = "add_document_dialog_fragment"
    }
}
