/*
 * Shows a feedback prompt with a text field. It queues a screen-view event when created and a
 * button-tap event when either button is pressed, then sends the queued events when the dialog
 * stops. Every method builds its events through InteractionEventFactory and adds them to one
 * shared KinesisBroadcaster, so nothing is sent until onStop calls broadcast. Submitting also
 * stores the current user's id in LocalStorage and replaces this dialog with a thank-you dialog
 * whose positive button opens help in an in-app web view.
 */
package com.meltatro.student.utils.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.localstorage.LocalStorage

class NegativeFeedbackDialog(private val activity: Activity) : Dialog(activity) {

    private val localStorage = LocalStorage(activity)
    private val inAppWebLauncher = InAppWebLauncher(activity)
    private val broadcaster = KinesisBroadcaster(activity, localStorage)
    /**
     * The cast holds only when the activity's application is App; any other application class
     * throws ClassCastException while this dialog is being constructed.
     */
    private val userPool = (activity.applicationContext as App).awsSessionComponent.cognitoUserPool()
    private val eventFactory: InteractionEventFactory = InteractionEventFactory(userPool, activity)

    private lateinit var textDialogTitle: TextView
    private lateinit var textDialogPositiveButton: TextView
    private lateinit var textDialogNegativeButton: TextView
    private lateinit var textInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_negative_feedback)

        textDialogNegativeButton = findViewById(R.id.text_dialog_negative_button)
        textDialogPositiveButton = findViewById(R.id.text_dialog_positive_button)
        textInput = findViewById(R.id.text_input)
        textDialogTitle = findViewById(R.id.text_dialog_title)

        textDialogNegativeButton.setOnClickListener { onDismissClicked() }
        textDialogPositiveButton.setOnClickListener { submitFeedback() }

        textInput.requestFocus()

        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
                // The submit button follows whether the field holds any text: typing "a" enables
                // it, and deleting back to empty disables it again.
                textDialogPositiveButton.isEnabled = !chars.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Runs after the views are bound, because the event reads the title's text and the input's
        // hint.
        registerScreenView()
    }

    override fun onStop() {
        // Sends every event this dialog queued before it stops; everywhere else in this class
        // events are only added to the broadcaster, never sent.
        broadcaster.broadcast()
        super.onStop()
    }

    /**
     * Queues a tap event that carries the typed text as its feedback optional, marks the user as
     * having given feedback, then swaps this dialog for the thank-you dialog.
     */
    private fun submitFeedback() {
        eventFactory.event()
            .buttonTap()
            .tappedOn(textDialogPositiveButton.text.toString())
            .ofType(ButtonTap.ButtonType.POP_UP_RHS)
            .inScreen("pop_up_with_feedback_text")
            .with(ButtonTap.Optionals(feedback = Pair("feedback", textInput.text.toString())))
            .create()
            .addToBroadcaster(broadcaster)

        //Remember that this user gave feedback and show thank you dialog
        localStorage.setUserFeedback(userPool.currentUser.userId)
        showThankYouDialog()
        dismiss()
    }

    private fun showThankYouDialog() {
        // The positive callback opens help, and the negative callback closes this dialog.
        DialogFactory.createDialogWithTwoButtons(
            activity,
            LayoutInflater.from(activity),
            R.string.dialog_thank_you_feedback_title,
            R.string.dialog_thank_you_feedback_message,
            R.string.dialog_thank_you_feedback_positive_button_text,
            R.string.dialog_thank_you_feedback_negative_button_text,
            {
                goToHelp()
            },
            {
                dismiss()
            }
        ).show()
    }

    private fun goToHelp() {
        val uri = Uri.parse("https://help.app.example")
        inAppWebLauncher.openUrl(activity, uri)
    }

    private fun registerScreenView() {
        eventFactory.event().view().named("pop_up_with_feedback_text")
            .with(
                EventScreenData(
                    Pair("title", textDialogTitle.text.toString()),
                    Pair("prompt", textInput.hint.toString())
                )
            )
            .create()
            .addToBroadcaster(broadcaster)
    }

    /**
     * Queues a tap event for the left-hand button with no feedback text, then closes; the user is
     * not marked as having given feedback.
     */
    private fun onDismissClicked() {
        eventFactory.event().buttonTap()
            .tappedOn(textDialogNegativeButton.text.toString())
            .ofType(ButtonTap.ButtonType.POP_UP_LHS)
            .inScreen("pop_up_with_feedback_text")
            .create()
            .addToBroadcaster(broadcaster)
        dismiss()
    }
}
