/*
 * Shows an error screen after a card delivery could not be arranged. The help button opens a
 * support page through the injected InAppWebLauncher. The "not now" button and the back gesture
 * both close the screen with RESULT_OK. Injection has to run before any listener that uses the
 * launcher can fire.
 */
package com.meltatro.student.ui.activation.activatecard

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.databinding.ActivityArrangeDeliveryErrorBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import javax.inject.Inject

class ArrangeDeliveryErrorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityArrangeDeliveryErrorBinding

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).paymentComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityArrangeDeliveryErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.arrangeDeliveryErrorHelp.setOnClickListener {
            inAppWebLauncher.openUrl(
                this,
                Uri.parse("https://help.student-card.example/support/solutions/folders/47000765961")
            )
        }

        binding.arrangeDeliveryErrorNotNow.setOnClickListener {
            finishActivityWithResultCode()
        }
    }

    /**
     * Finishes with a result, then disables itself and dispatches back again, so the dispatcher
     * falls through to its default handling instead of looping into this callback.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishActivityWithResultCode()
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Both exits set RESULT_OK, so the caller cannot tell "not now" apart from back.
     */
    private fun finishActivityWithResultCode() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
