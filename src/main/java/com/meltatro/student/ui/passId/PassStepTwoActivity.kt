/*
 * Introduces the liveness check with bulleted HTML text and a start button. A tap reports through
 * the presenter and then requests the CAMERA permission through PermissionsDispatcher; only when
 * it is granted does LivenessActivity open. A back press is reported once and then passed to the
 * default back handling. The presenter queues a screen view on every start and broadcasts its
 * events on destroy.
 */
package com.meltatro.student.ui.passId

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityPassStepTwoBinding
import com.meltatro.student.utils.extensions.convertHtmlToSpannedCompact
import com.meltatro.student.utils.extensions.setToolbar
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class PassStepTwoActivity : AppCompatActivity() {

    @Inject lateinit var presenter: PassStepTwoPresenter

    private lateinit var binding: ActivityPassStepTwoBinding

    /**
     * On a back press the callback reports the interaction, disables itself and dispatches back
     * again, so the default behaviour runs instead of re-entering this callback.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.submitInteractionOnBackPressed()
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).awsSessionComponent.inject(this)

        binding = ActivityPassStepTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.pass_step_two_activitiy_title)

        onBackPressedDispatcher.addCallback(this@PassStepTwoActivity, onBackPressedCallback)

        binding.buttonStartStep.setOnClickListener {
            presenter.onStartClicked()
            // This helper is generated from the @NeedsPermission annotation; it calls
            // startLiveness directly if CAMERA is granted and otherwise requests the permission.
            startLivenessWithPermissionCheck()
        }
        val bulletedPoints = getString(R.string.pass_step_two_bullets)
        // The string resource contains HTML markup, which is converted to a Spanned so the bullets
        // render.
        binding.startLivenessWarningMessage.text = bulletedPoints.convertHtmlToSpannedCompact()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun startLiveness() {
        this.startActivity(Intent(this, LivenessActivity::class.java))
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    internal fun showRationaleForCamera(request: PermissionRequest) {
        // The request proceeds at once without showing any explanation, so the system prompt
        // appears again.
        request.proceed()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    internal fun onCameraDenied() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    internal fun onCameraNeverAskAgain() {
        Toast.makeText(this, R.string.permission_camera_never_ask_again, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated dispatcher, which calls startLiveness, onCameraDenied
        // or onCameraNeverAskAgain.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        presenter.registerScreenView()
    }

    override fun onDestroy() {
        // Queued events are broadcast before super.onDestroy.
        presenter.broadcastEvents()
        super.onDestroy()
    }
}
