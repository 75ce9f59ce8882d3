/*
 * Builds `AlertDialog`s from inflated custom layouts, fills their title, message and button texts,
 * and wires the button taps to caller callbacks. It also records analytics interaction events for
 * each dialog. Every builder makes its own `KinesisBroadcaster` and gets an event factory from the
 * `App`'s `awsSessionComponent`. `registerScreenView` runs when the dialog is shown, and
 * `registerPositiveButtonClick` or `registerNegativeButtonClick` runs on a tap; each adds an event
 * and then calls `broadcast`. The many overloads turn string resources into text and hand off to a
 * few core builders. Callers must show the returned dialog themselves, except for
 * `createWalletDialog`, which shows it.
 */
package com.meltatro.student.utils.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventButtonTapLocation
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.ui.wallet.DialogDetail
import com.meltatro.student.utils.localstorage.LocalStorage

object DialogFactory {
    fun createDialog(context: Context, inflater: LayoutInflater, @StringRes titleId: Int, @StringRes messageId: Int, @StringRes positiveButtonTextId: Int, positiveButtonListener: OnClickListener): Dialog {

        // The layout is inflated with no parent because `setView` below attaches it to the dialog.
        val dialogLayout = inflater.inflate(R.layout.dialog_meltatro, null)
        (dialogLayout.findViewById(R.id.text_dialog_title) as TextView).setText(titleId)
        (dialogLayout.findViewById(R.id.text_dialog_message) as TextView).setText(messageId)
        // The negative button always gets the default text and has no caller callback: tapping it
        // only logs the tap and dismisses.
        val negativeButton = dialogLayout.findViewById(R.id.text_dialog_negative_button) as TextView
        negativeButton.setText(R.string.dialog_default_negative_button_text)
        val positiveButton = dialogLayout.findViewById(R.id.text_dialog_positive_button) as TextView
        positiveButton.setText(positiveButtonTextId)

        val dialogBuilder = AlertDialog.Builder(context)
                .setView(dialogLayout)

        val dialog = dialogBuilder.create()

        // Each dialog owns a new broadcaster, so events from one dialog are never added to another
        // dialog's broadcaster.
        val interactionEventBroadcaster = KinesisBroadcaster(context, LocalStorage(context))
        // The application context must be an `App`, or this cast throws `ClassCastException` while
        // the dialog is being built.
        val eventFactory = (context.applicationContext as App).awsSessionComponent.interactionEventFactory()

        // The show listener fires on every `show()`, so a dialog shown twice logs two view events.
        dialog.setOnShowListener {
            registerScreenView(eventFactory, interactionEventBroadcaster, context.getString(titleId), context.getString(messageId), POP_UP_MESSAGE)
        }

        negativeButton.setOnClickListener {
            // The tap is logged with `POP_UP_MESSAGE` as the screen name, like the positive tap
            // below.
            registerNegativeButtonClick(eventFactory, interactionEventBroadcaster, negativeButton.text.toString(), POP_UP_MESSAGE)
            dialog.dismiss()
        }

        // Order: log the tap, dismiss, then run the caller's listener with the tapped view. By
        // then the dialog is already closing.
        positiveButton.setOnClickListener { v: View ->
            registerPositiveButtonClick(eventFactory, interactionEventBroadcaster, positiveButton.text.toString(), POP_UP_MESSAGE)
            dialog.dismiss()
            positiveButtonListener.onClick(v)
        }

        return dialog
    }

    /**
     * Core builder for a one-button dialog. The message is parsed as HTML and can scroll. A null
     * `neutralButtonText` leaves the button with empty text, because `TextView` shows null as an
     * empty string.
     */
    fun createNeutralDialog(context: Context, inflater: LayoutInflater, title: String, message: String, neutralButtonText: String?, onDismissed: Runnable?): Dialog {

        val dialogLayout = inflater.inflate(R.layout.dialog_meltatro_neutral, null)
        (dialogLayout.findViewById(R.id.text_dialog_title) as TextView).setText(title)
        val messageTextView = dialogLayout.findViewById(R.id.text_dialog_message) as TextView
        // The message goes through `getSpanned`, so tags such as `<b>` render, and a literal `<`
        // or `&` in plain text is read as markup.
        messageTextView.text = getSpanned(message)
        // `ScrollingMovementMethod` lets a message longer than the view scroll inside the
        // `TextView` instead of being cut off.
        messageTextView.movementMethod = ScrollingMovementMethod()
        // The neutral layout reuses the positive-button id, so this tap is logged as a right-hand
        // (positive) tap.
        val neutralButton = dialogLayout.findViewById(R.id.text_dialog_positive_button) as TextView
        neutralButton.setText(neutralButtonText)
        val interactionEventBroadcaster = KinesisBroadcaster(context, LocalStorage(context))
        val eventFactory = (context.applicationContext as App).awsSessionComponent.interactionEventFactory()
        val dialogBuilder = AlertDialog.Builder(context)
                .setView(dialogLayout)
        val dialog = dialogBuilder.create()
        neutralButton.setOnClickListener {
            registerPositiveButtonClick(eventFactory, interactionEventBroadcaster, neutralButton.text.toString(), POP_UP_MESSAGE)
            dialog.dismiss()
        }
        dialog.setOnShowListener {
            // The view event records the raw message string, not the parsed spanned text shown to
            // the user.
            registerScreenView(eventFactory, interactionEventBroadcaster, title, message, POP_UP_MESSAGE)
        }
        // The dismiss listener runs for every way the dialog closes: a button tap, the back key or
        // a touch outside. So `onDismissed` is not tied to the button.
        dialog.setOnDismissListener {
            onDismissed?.run()
        }
        return dialog
    }

    /**
     * Resolves all three resources and hands off to the String-based core. An unknown id makes
     * `getString` throw `Resources.NotFoundException`.
     */
    fun createNeutralDialog(
            context: Context,
            inflater: LayoutInflater,
            @StringRes titleId: Int,
            @StringRes messageId: Int,
            @StringRes neutralButtonText: Int,
            onDismissed: Runnable?
    ): Dialog {
        return createNeutralDialog(context, inflater, context.getString(titleId), context.getString(messageId), context.getString(neutralButtonText), onDismissed)
    }

    fun createNeutralDialog(
            context: Context,
            inflater: LayoutInflater,
            @StringRes titleId: Int,
            @StringRes messageId: Int,
            @StringRes positiveButtonTextId: Int
    ): Dialog {
        // Same dialog as the overload above, with no dismissal callback.
        return createNeutralDialog(context, inflater, titleId, messageId, positiveButtonTextId, null)
    }

    fun createNeutralDialog(
            context: Context,
            inflater: LayoutInflater,
            @StringRes titleId: Int,
            messageId: String,
            @StringRes positiveButtonTextId: Int
    ): Dialog {
        // Despite its name, `messageId` is a `String` here, so this resolves to the overload
        // taking a literal message, with no dismissal callback.
        return createNeutralDialog(context, inflater, titleId, messageId, positiveButtonTextId, null)
    }

    fun createNeutralDialog(context: Context,
                            inflater: LayoutInflater,
                            @StringRes titleId: Int,
                            message: String,
                            @StringRes neutralButtonText: Int,
                            onDismissed: Runnable?): Dialog {
        // Only the title and button are looked up. The literal message passes through and is still
        // HTML-parsed by the core builder.
        return createNeutralDialog(context, inflater, context.getString(titleId), message, context.getString(neutralButtonText), onDismissed)
    }

    fun createDialogWithTwoButtons(
            context: Context,
            inflater: LayoutInflater,
            @StringRes titleId: Int,
            @StringRes messageId: Int,
            @StringRes positiveButtonTextId: Int,
            @StringRes negativeButtonTextId: Int,
            positiveButtonListener: OnClickListener,
            listener: OnNegativeButtonClickListener?): Dialog {

        val dialogLayout = inflater.inflate(R.layout.dialog_meltatro, null)
        // Hands off to the `View`-based builder with `POP_UP_MESSAGE` as the screen name used for
        // every logged event.
        return createDialogWithTwoButtons(context, dialogLayout, titleId, messageId, positiveButtonTextId, negativeButtonTextId, POP_UP_MESSAGE, positiveButtonListener, listener)
    }

    /**
     * Two-button dialog whose message may contain clickable links.
     */
    fun createDialogWithTwoButtonsWithMsgLink(
            activity: Activity,
            inflater: LayoutInflater,
            @StringRes titleId: Int,
            message: SpannableString,
            @StringRes positiveButtonTextId: Int,
            @StringRes negativeButtonTextId: Int,
            positiveButtonListener: OnClickListener,
            listener: OnNegativeButtonClickListener?): Dialog {
        val dialogLayout = inflater.inflate(R.layout.dialog_meltatro, null)
        // Hands off to the private link-aware builder with `POP_UP_MESSAGE` as the screen name.
        return createDialogWithTwoButtonsWithMsgLink(activity, dialogLayout, titleId, message, positiveButtonTextId, negativeButtonTextId, POP_UP_MESSAGE, positiveButtonListener, listener)
    }

    /**
     * The core builder works on a layout the caller supplies. That layout must contain the title,
     * message and both button ids. If one is missing, `findViewById` returns null and the cast to
     * `TextView` throws. The message resource is HTML-parsed before display.
     */
    fun createDialogWithTwoButtons(
            context: Context,
            layout: View,
            @StringRes titleId: Int,
            @StringRes messageId: Int,
            @StringRes positiveButtonTextId: Int,
            @StringRes negativeButtonTextId: Int,
            popUpName: String,
            positiveButtonListener: OnClickListener,
            listener: OnNegativeButtonClickListener?): Dialog {
        (layout.findViewById<View>(R.id.text_dialog_title) as TextView).setText(titleId)
        (layout.findViewById<View>(R.id.text_dialog_message) as TextView).text = getSpanned(context.getString(messageId))

        val negativeButton = layout.findViewById(R.id.text_dialog_negative_button) as TextView

        negativeButton.setText(negativeButtonTextId)

        val positiveButton = layout.findViewById(R.id.text_dialog_positive_button) as TextView

        positiveButton.setText(positiveButtonTextId)

        val interactionEventBroadcaster = KinesisBroadcaster(context, LocalStorage(context))
        val eventFactory = (context.applicationContext as App).awsSessionComponent.interactionEventFactory()

        val dialog = AlertDialog.Builder(context)
                .setView(layout).create()

        // Order: the optional caller callback runs first, then the tap is logged, then the dialog
        // is dismissed.
        negativeButton.setOnClickListener {
            listener?.onNegativeButtonClicked()
            registerNegativeButtonClick(eventFactory, interactionEventBroadcaster, negativeButton.text.toString(), popUpName)
            dialog.dismiss()
        }

        // The caller's `onClick` runs before logging and dismissal. If it throws, the tap is not
        // logged and the dialog stays open.
        positiveButton.setOnClickListener { view: View? ->
            positiveButtonListener.onClick(view)
            registerPositiveButtonClick(eventFactory, interactionEventBroadcaster, positiveButton.text.toString(), popUpName)
            dialog.dismiss()
        }

        dialog.setOnShowListener {
    	    // The view event logs the unparsed message resource text, including any HTML tags it
    	    // contains.
    	    registerScreenView(eventFactory, interactionEventBroadcaster, context.getString(titleId), context.getString(messageId), popUpName)
        }

        // `broadcast` is called again on every dismissal, including the back key or an outside
        // touch, where no tap event was added.
        dialog.setOnDismissListener{
            interactionEventBroadcaster.broadcast()
    	}
        return dialog
    }

    /**
     * Like the `View`-based builder, but the message is an already styled `SpannableString` and is
     * not HTML-parsed. `LinkMovementMethod` makes clickable spans in it respond to taps.
     */
    private fun createDialogWithTwoButtonsWithMsgLink(
            activity: Activity,
            layout: View,
            @StringRes titleId: Int,
            message: SpannableString,
            @StringRes positiveButtonTextId: Int,
            @StringRes negativeButtonTextId: Int,
            popUpName: String,
            positiveButtonListener: OnClickListener,
            listener: OnNegativeButtonClickListener?): Dialog {
        (layout.findViewById<View>(R.id.text_dialog_title) as TextView).setText(titleId)
        (layout.findViewById<View>(R.id.text_dialog_message) as TextView).movementMethod = LinkMovementMethod.getInstance()
        (layout.findViewById<View>(R.id.text_dialog_message) as TextView).text = message

        val negativeButton = layout.findViewById(R.id.text_dialog_negative_button) as TextView

        negativeButton.setText(negativeButtonTextId)

        val positiveButton = layout.findViewById(R.id.text_dialog_positive_button) as TextView

        positiveButton.setText(positiveButtonTextId)

        val interactionEventBroadcaster = KinesisBroadcaster(activity, LocalStorage(activity))
        val eventFactory = (activity.applicationContext as App).awsSessionComponent.interactionEventFactory()

        val dialog = AlertDialog.Builder(activity)
                .setView(layout).create()

        negativeButton.setOnClickListener { v: View? ->
            listener?.onNegativeButtonClicked()
            // Order matches the plain two-button builder: callback, log, then dismiss.
            registerNegativeButtonClick(eventFactory, interactionEventBroadcaster, negativeButton.text.toString(), popUpName)
            dialog.dismiss()
        }

        positiveButton.setOnClickListener { view: View? ->
            positiveButtonListener.onClick(view)
            // Here too the caller's listener runs before the tap is logged and the dialog closes.
            registerPositiveButtonClick(eventFactory, interactionEventBroadcaster, positiveButton.text.toString(), popUpName)
            dialog.dismiss()
        }

        dialog.setOnShowListener {
            // `toString()` drops the spans, so only the plain message text is logged.
            registerScreenView(eventFactory, interactionEventBroadcaster, activity.getString(titleId), message.toString(), popUpName)
        }

        dialog.setOnDismissListener{
            interactionEventBroadcaster.broadcast()
        }
        return dialog
    }

    /**
     * Retry dialog: the title and cancel text are the defaults and the positive caption is the
     * retry text. The message is set as plain text without HTML parsing.
     */
    fun createRetryDialog(context: Context, message: String, onRetryPressed: Runnable, onCancelPressed: Runnable?): Dialog {

        val dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_meltatro, null)
        (dialogLayout.findViewById<View>(R.id.text_dialog_title) as TextView).setText(R.string.dialog_default_title)
        (dialogLayout.findViewById<View>(R.id.text_dialog_message) as TextView).text = message
        val negativeButton = dialogLayout.findViewById(R.id.text_dialog_negative_button) as TextView
        negativeButton.setText(R.string.dialog_default_negative_button_text)
        val positiveButton = dialogLayout.findViewById(R.id.text_dialog_positive_button) as TextView
        positiveButton.setText(R.string.retry_button_caption)
        val dialogBuilder = AlertDialog.Builder(context)
                .setView(dialogLayout)

        val interactionEventBroadcaster = KinesisBroadcaster(context, LocalStorage(context))
        val eventFactory = (context.applicationContext as App).awsSessionComponent.interactionEventFactory()

        val dialog = dialogBuilder.create()

        // `onCancelPressed` runs only from this tap. Closing by the back key or an outside touch
        // dismisses the dialog without calling it.
        negativeButton.setOnClickListener {
            registerNegativeButtonClick(eventFactory, interactionEventBroadcaster, negativeButton.text.toString(), POP_UP_MESSAGE)
            dialog.dismiss()
            if (onCancelPressed != null) {
                onCancelPressed.run()
            }
        }

        // `onRetryPressed` runs after `dismiss()`, so the retry work starts once the dialog is
        // closing.
        positiveButton.setOnClickListener {
            registerPositiveButtonClick(eventFactory, interactionEventBroadcaster, positiveButton.text.toString(), POP_UP_MESSAGE)
            dialog.dismiss()
            onRetryPressed.run()
        }

        dialog.setOnShowListener{
            // The logged title is the same default title resource shown in the dialog.
            registerScreenView(eventFactory, interactionEventBroadcaster, context.getString(R.string.dialog_default_title), message, POP_UP_MESSAGE)
        }
        dialog.setOnDismissListener{
            // The dismiss listener broadcasts again on every close, as in the two-button builders.
            interactionEventBroadcaster.broadcast()
        }
        return dialog
    }


    /**
     * Resolves the message resource and hands off to the String-based retry dialog. An invalid id
     * throws from `getString`.
     */
    fun createRetryDialog(context: Context, @StringRes message: Int, onRetryPressed: Runnable, onCancelPressed: Runnable?): Dialog =
            createRetryDialog(context, context.getString(message), onRetryPressed, onCancelPressed)

    /**
     * Terms and conditions dialog with a scrollable message.
     * @param titleId
     * @param message
     * @param neutralButtonText
     */
    fun createTermsAndConditionDialog(
            activity: Activity,
            @StringRes titleId: Int,
            message: String,
            @StringRes neutralButtonText: Int): Dialog {

        // Inflated through the activity's own inflater into the terms layout, which must have the
        // title, message and positive-button ids.
        val dialogLayout = activity.layoutInflater.inflate(R.layout.dialog_terms_and_conditions, null)
        (dialogLayout.findViewById<View>(R.id.text_dialog_title) as TextView).setText(titleId)
        (dialogLayout.findViewById<View>(R.id.text_dialog_message) as TextView).text = message
        val neutralButton = dialogLayout.findViewById(R.id.text_dialog_positive_button) as TextView
        neutralButton.setText(neutralButtonText)
        (dialogLayout.findViewById<View>(R.id.text_dialog_message) as TextView).movementMethod = ScrollingMovementMethod()
        val dialogBuilder = AlertDialog.Builder(activity)
                .setView(dialogLayout)
        val dialog = dialogBuilder.create()

        val interactionEventBroadcaster = KinesisBroadcaster(activity, LocalStorage(activity))
        val eventFactory = (activity.applicationContext as App).awsSessionComponent.interactionEventFactory()

        // Unlike the other builders, this one dismisses before logging the tap. It sets no dismiss
        // listener, so no extra `broadcast` runs on close.
        neutralButton.setOnClickListener {
            dialog.dismiss()
            registerPositiveButtonClick(eventFactory, interactionEventBroadcaster, neutralButton.text.toString(), POP_UP_MESSAGE)
        }

        dialog.setOnShowListener {
            registerScreenView(eventFactory, interactionEventBroadcaster, activity.getString(titleId), message, POP_UP_MESSAGE)
        }

        return dialog
    }

    /**
     * `DialogDetail`'s title, description and positive text are passed where resource ids are
     * expected, so they must be valid string resource ids. The negative button always reads
     * `wallet_button_return`.
     */
    fun createWalletDialog(
            context: Context,
            inflater: LayoutInflater,
            dialogDetail: DialogDetail,
            positiveButtonListener: OnClickListener,
            listener: OnNegativeButtonClickListener?): Dialog {

        val dialog = createDialogWithTwoButtons(context,
                inflater,
                dialogDetail.title,
                dialogDetail.description,
                dialogDetail.positiveButtonText,
                R.string.wallet_button_return,
                positiveButtonListener,
                listener)
        // Not cancelable, so the back key and outside touches do not close it; only the two
        // buttons dismiss it.
        dialog.setCancelable(false)
        // The dialog is already showing when returned, unlike the other builders, which leave
        // `show()` to the caller.
        dialog.show()
        return dialog
    }

    /**
     === VBC Custom Dialog ===
     */
    fun createVBCAlertDialog(
            context: Context,
            positiveButtonListener: OnClickListener,
            listener: OnNegativeButtonClickListener?): Dialog {
        // The alert layout supplies its own text. Only the two buttons are looked up, and the
        // dialog logs no view event and does no broadcast on dismiss.
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_vbc_alert, null)

        // If the layout lacks either button id, these are null and `setOnClickListener` below
        // throws.
        val negativeBtn = layout.findViewById<TextView>(R.id.text_dialog_negative_button)
        val positiveBtn = layout.findViewById<TextView>(R.id.text_dialog_positive_button)

        val dialogBuilder = AlertDialog.Builder(context)
                .setView(layout)
        val interactionEventBroadcaster = KinesisBroadcaster(context, LocalStorage(context))
        val eventFactory = (context.applicationContext as App).awsSessionComponent.interactionEventFactory()


        val dialog = dialogBuilder.create()

        // Order: optional callback, log the left-hand tap, then dismiss.
        negativeBtn.setOnClickListener {
            listener?.onNegativeButtonClicked()
            registerNegativeButtonClick(eventFactory, interactionEventBroadcaster, negativeBtn.text.toString(), POP_UP_MESSAGE)
        dialog.dismiss()
        }

        // The caller's listener runs before the tap is logged and before dismissal.
        positiveBtn.setOnClickListener { view: View? ->
            positiveButtonListener.onClick(view)
            registerPositiveButtonClick(eventFactory, interactionEventBroadcaster, positiveBtn.text.toString(), POP_UP_MESSAGE)
        dialog.dismiss()
        }

        return dialog
    }

    /**
     * Interface for passing a [android.view.View.OnClickListener] for the negative button
     */
    fun interface OnNegativeButtonClickListener {
        /**
         * Called when the negative button is clicked.
         */
        fun onNegativeButtonClicked()
    }

    /**
     * Marks the event as a right-hand pop-up tap. `registerButtonClick` already calls `broadcast`,
     * and this method calls it once more, so each positive tap makes two `broadcast` calls.
     */
    private fun registerPositiveButtonClick(eventFactory: InteractionEventFactory, broadcaster: KinesisBroadcaster, btnText: String, popUpName: String) {
        val event = eventFactory.event().buttonTap().tappedOn(BUTTON_RHS).ofType(ButtonTap.ButtonType.POP_UP_RHS)
        registerButtonClick(event, broadcaster, btnText, popUpName)
        broadcaster.broadcast()
    }

    private fun registerNegativeButtonClick(eventFactory: InteractionEventFactory, broadcaster: KinesisBroadcaster, btnText: String, popUpName: String) {
        // The mirror of the positive case: tagged `lhs` with type `POP_UP_LHS`, then finished and
        // broadcast the same way.
        val event = eventFactory.event().buttonTap().tappedOn(BUTTON_LHS).ofType(ButtonTap.ButtonType.POP_UP_LHS)
        registerButtonClick(event, broadcaster, btnText, popUpName)
        broadcaster.broadcast()
    }

    /**
     * Finishes a tap event whose location and type are already set. It attaches the screen name
     * and the button's visible text, builds the event, adds it to the broadcaster and broadcasts.
     */
    private fun registerButtonClick(event: EventButtonTapLocation,
                                    broadcaster: KinesisBroadcaster,
                                    btnText: String,
                                    popUpName: String) {
        // The visible button text goes in as the optional payload, so a change to a caption string
        // changes what is logged.
        event
                .inScreen(popUpName)
                .with(ButtonTap.Optionals(btnText))
                .create()
                .addToBroadcaster(broadcaster)

        broadcaster.broadcast()
    }

    private fun registerScreenView(
            eventFactory: InteractionEventFactory,
            broadcaster: KinesisBroadcaster,
            title: String,
            message: String,
            popUpName: String) {
        // Builds a view event named after the pop-up, carrying the title and message as key–value
        // pairs. The third argument is passed as null.
        eventFactory.event().view()
                .named(popUpName)
                .with(EventScreenData(
                        "title" to title,
                        "message" to message,
                        null))
                .create()
                .addToBroadcaster(broadcaster)
        // Broadcasts right after adding, so the view event is sent when the dialog appears rather
        // than waiting for dismissal.
        broadcaster.broadcast()

    }

    /**
     * Parses HTML markup into styled text. From API 24 (N) it uses the two-argument `fromHtml` in
     * legacy mode; older APIs use the single-argument form, which parses the same way.
     */
    private fun getSpanned(message: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(message)
    }

    /**
     * Constants
     */
    private const val POP_UP_MESSAGE = "pop_up_message"
    /**
     * Location tag for positive taps: positive buttons are logged as right-hand.
     */
    private const val BUTTON_RHS = "rhs"
    /**
     * Location tag for negative taps: negative buttons are logged as left-hand.
     */
    private const val BUTTON_LHS = "lhs"
}
