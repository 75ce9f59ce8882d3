/*
 * Hosts the screen shown once a delivery has been arranged after payment. A presenter decides what
 * to show and calls back through the view methods here. Those methods switch between a standard
 * container and a container with a pass step, and fill in the titles, the texts and a four-step
 * progress bar. Lifecycle order matters: the presenter is attached in onStart and detached in
 * onStop, after its events are broadcast. The activity also may offer an in-app review prompt,
 * gated by an intent extra, presenter state and a remote config flag.
 */
package com.meltatro.student.ui.payment.deliveryarranged

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityDeliveryArrangedBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.InAppReviewHelper
import com.meltatro.student.utils.helper.RemoteConfigHelper
import com.meltatro.student.utils.ui.dialog.DialogFactory
import com.meltatro.student.utils.ui.dialog.NegativeFeedbackDialog
import javax.inject.Inject

class DeliveryArrangedActivity : AppCompatActivity(), DeliveryArrangedView {

  @Inject
  lateinit var deliveryArrangedPresenter: DeliveryArrangedPresenter

  @Inject
  lateinit var inAppWebLauncher: InAppWebLauncher

  @Inject
  lateinit var userNavigator: UserNavigator

  private lateinit var binding: ActivityDeliveryArrangedBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    (application as App).awsSessionComponent.inject(this)
    super.onCreate(savedInstanceState)
    binding = ActivityDeliveryArrangedBinding.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)

    // This property is initialised when the activity is constructed, so it already exists here
    // even though it is declared below onCreate.
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    // The navigator holds this activity until onDestroy detaches it, so navigation calls such as
    // the one in the error dialog have a host.
    userNavigator.attachActivity(this)

    setClickListeners()
    // Listeners are bound before the presenter starts, so a view it reveals is already clickable.
    deliveryArrangedPresenter.onViewCreated()
  }

  /**
   * The callback is created enabled, so it takes every system back press and the user can only
   * leave through the screen's own buttons.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // Prevent the back press from doing anything
    }
  }

  private fun setClickListeners() {
    binding.deliveryArrangedContainer.deliveryArrangedButtonNotNow.setOnClickListener {
      // The standard container's Not now always reports the profile as not completed. It also
      // passes the button's visible label.
      deliveryArrangedPresenter.onNotNowClicked(
        binding.deliveryArrangedContainer.deliveryArrangedButtonNotNow.text.toString(),
        isProfileCompleted = false
      )
    }
    binding.deliveryArrangedContainer.deliveryArrangedButtonContinue.setOnClickListener {
      deliveryArrangedPresenter.onContinueClicked(
        binding.deliveryArrangedContainer.deliveryArrangedButtonContinue.text.toString()
      )
    }
    binding.deliveryArrangedContainer.deliveryArrangedTextViewHelp.setOnClickListener {
      // The presenter hears about the tap before the help page opens in the in-app web view.
      deliveryArrangedPresenter.onHelpClicked(
        binding.deliveryArrangedContainer.deliveryArrangedTextViewHelp.text.toString()
      )
      val uri = Uri.parse("https://help.example")
      inAppWebLauncher.openUrl(this, uri)
    }

    binding.deliveryArrangedContainerWithPass.btDeliveryArrangedPassNotNow.setOnClickListener {
      // The pass container has its own Not now button, but it makes the same presenter call, with
      // the profile marked not completed.
      deliveryArrangedPresenter.onNotNowClicked(
        binding.deliveryArrangedContainerWithPass.btDeliveryArrangedPassNotNow.text.toString(),
        isProfileCompleted = false
      )
    }
  }

  override fun onStart() {
    super.onStart()
    deliveryArrangedPresenter.onAttach(this)
    // This runs on every start, not only the first. Repeats are stopped by the presenter's
    // isFeedbackModalVisible and setModalShown, not by this activity.
    showFeedBackModel()
  }

  private fun showFeedBackModel() {
    // A missing intent or missing extra both count as false, so the modal is only considered when
    // the caller set the extra to true.
    val shouldShowInAppModal =
      intent?.getBooleanExtra("is_cmg_from_payment_screen", false) ?: false

    if (shouldShowInAppModal && deliveryArrangedPresenter.isFeedbackModalVisible()) {
      // The spinner covers the remote config lookup and is hidden again in the callback, whatever
      // the flag's value.
      showLoading(true)
      RemoteConfigHelper.checkRemoteConfigValue(
        this,
        "android_rating_purchase_confirmation_enabled"
      ) { enabled ->
        showLoading(false)
        if (enabled) {
          // The modal is marked as shown before the review flow starts, so a later onStart does
          // not offer it again even if the flow is left midway.
          deliveryArrangedPresenter.setModalShown()
          InAppReviewHelper.showInAppReviewModal(this) {
            // The follow-up dialog runs from the review helper's completion lambda, after that
            // helper's own flow.
            showFeedbackAndPlayStoreDialog()
          }
        }
      }
    }
  }

  private fun showFeedbackAndPlayStoreDialog() {
    // The layout is inflated with no parent because the dialog factory owns the view from here on.
    val dialog = LayoutInflater.from(this)
      .inflate(R.layout.dialog_meltatro, null)

    DialogFactory.createDialogWithTwoButtons(
      context = this,
      layout = dialog,
      titleId = R.string.dialog_app_feedback_title,
      messageId = R.string.dialog_feedback_and_play_store_message,
      positiveButtonTextId = R.string.dialog_feedback_and_play_store_positive_button,
      negativeButtonTextId = R.string.dialog_feedback_and_play_store_negative_button,
      popUpName = "pop_up_with_play_store_and_feedback",
      positiveButtonListener = {
        deliveryArrangedPresenter.goToPlayStore()
      },
      listener = {
        val negativeFeedbackDialog = NegativeFeedbackDialog(this)
        negativeFeedbackDialog.show()
      }
    ).show()
  }

  override fun onStop() {
    // Events are broadcast while the presenter is still attached. Detaching first would leave it
    // without its view during that call.
    deliveryArrangedPresenter.broadcastEvents()
    deliveryArrangedPresenter.onDettach()
    super.onStop()
  }

  override fun onDestroy() {
    userNavigator.detachActivity(this)
    super.onDestroy()
  }

  override fun showLoading(show: Boolean) {
    binding.deliveryArrangedProgressbar.setVisible(show)
  }

  /**
   * The two containers are complementary: showing the standard one hides the pass one. Passing
   * false shows the pass container but hides the header.
   */
  override fun showView(show: Boolean) {
    binding.deliveryArrangedMainProgressHeader.setVisible(show)
    binding.deliveryArrangedContainer.root.setVisible(show)
    binding.deliveryArrangedContainerWithPass.root.setVisible(!show)

    if (show) {
      // A screen view is registered only when a container is actually revealed.
      deliveryArrangedPresenter.registerScreenView()
    }
  }

  /**
   * This mirrors showView with the roles of the two containers swapped.
   */
  override fun showPassIDView(show: Boolean) {
    binding.deliveryArrangedMainProgressHeader.setVisible(show)
    binding.deliveryArrangedContainerWithPass.root.setVisible(show)
    binding.deliveryArrangedContainer.root.setVisible(!show)

    if (show) {
      deliveryArrangedPresenter.registerScreenView()
    }
  }

  @SuppressLint("StringFormatInvalid")
  override fun showTitle() {
    binding.deliveryArrangedContainer.brushstrokeDeliveryArrangedTitle
      .setTitle(R.string.delivery_arranged_vbc_title2)
  }

  override fun showVBCMessage() {
    binding.deliveryArrangedContainer.textviewVbcMessage.setVisible(true)
    binding.deliveryArrangedContainer.textviewVbcMessage.text =
      getString(R.string.delivery_arranged_vbc_message)
  }

  @SuppressLint("StringFormatInvalid")
  override fun showDescription(deliveryMethod: DeliveryMethod, institutionName: String) {
    // COLLECT places the institution name in the format string. HOME uses fixed text. Any other
    // method shows the generic error dialog.
    when (deliveryMethod) {
      DeliveryMethod.COLLECT -> {
        binding.deliveryArrangedContainer.brushstrokeDeliveryArrangedTitle
          .setMessage(
            String.format(
              getString(R.string.delivery_arranged_pos_desc),
              institutionName
            )
          )
      }
      DeliveryMethod.HOME -> {
        binding.deliveryArrangedContainer.brushstrokeDeliveryArrangedTitle
          .setMessage(getString(R.string.delivery_arranged_home_desc))
      }
      else -> {
        showError(false)
      }
    }
  }

  override fun showError(isConnectivityError: Boolean) {
    // The flag only picks the message. The retry and exit actions are the same in both cases.
    val messageStringId =
      if (isConnectivityError) R.string.error_no_internet_message else R.string.dialog_generic_error

    DialogFactory.createRetryDialog(
      context = this,
      message = messageStringId,
      onRetryPressed = {
        // retry
        deliveryArrangedPresenter.onViewCreated()
      },
      onCancelPressed = {
        // Exit
        userNavigator.goToMainActivityTop()
      }
    ).apply {
      // The dialog cannot be dismissed by tapping outside it or by pressing back, so the user must
      // choose either retry or exit.
      setCancelable(false)
    }.show()
  }

  /**
   * Update the progress indicator according to the passed-in values
   *
   * @param levelOneResId Resource ID for the first progress level.
   * @param levelTwoResId Resource ID for the second progress level.
   * @param levelThreeResId Resource ID for the third progress level.
   * @param levelFourResId Resource ID for the fourth progress level, or 0 to hide it.
   */
  private fun setProgressLevel(
    levelOneResId: Int,
    levelTwoResId: Int,
    levelThreeResId: Int,
    levelFourResId: Int,
  ) {
    binding.progressIndicatorOne.setBackgroundResource(levelOneResId)
    binding.progressIndicatorTwo.setBackgroundResource(levelTwoResId)
    binding.progressIndicatorThree.setBackgroundResource(levelThreeResId)
    binding.progressIndicatorFour.setBackgroundResource(levelFourResId)
    // A resource id of 0 clears the background and also hides the fourth indicator. This is how
    // three-step flows drop it.
    binding.progressIndicatorFour.setVisible(levelFourResId != 0)
  }

  override fun showVBCProgressIndicator() {
    // For the VBC flow the second step gets the upsell progress drawable, while steps one and
    // three are solid colour.
    setProgressLevel(
      R.color.app_primary_1,
      R.drawable.upsell_vbc_progress,
      R.color.app_primary_1,
      0 // Level four is hidden
    )
  }

  override fun showNonVBCProgressIndicator() {
    setProgressLevel(
      R.color.app_primary_1,
      R.color.app_primary_1,
      R.color.app_primary_1,
      0 // Level four is hidden
    )
  }

  override fun showProgressLabel(isSignedUp: Boolean) {
    binding.deliveryArrangedProgressLabel.text = getString(
      if (isSignedUp) {
        R.string.delivery_arranged_progress_label_signed_up
      } else {
        R.string.delivery_arranged_progress_label_payment_success
      }
    )
  }

  //Pass Id Upsell Functions

  @SuppressLint("StringFormatInvalid")
  override fun showPassIdDescription(deliveryMethod: DeliveryMethod, institutionName: String) {
    when (deliveryMethod) {
      DeliveryMethod.COLLECT -> {
        // Unlike showDescription, the HOME case here also formats in the institution name.
        binding.deliveryArrangedContainerWithPass.tvDeliveryArrangedPassSubtitle
          .text = String.format(
          getString(R.string.delivery_arranged_pass_pos_desc),
          institutionName
        )
      }
      DeliveryMethod.HOME -> {
        binding.deliveryArrangedContainerWithPass.tvDeliveryArrangedPassSubtitle
          .text = String.format(
          getString(R.string.delivery_arranged_pass_home_desc),
          institutionName
        )
      }
      else -> {
        showError(false)
      }
    }
  }

  override fun showPassIdVBCMessage(isPassIdApproved: Boolean) {
    binding.deliveryArrangedContainerWithPass.tvDeliveryArrangedPassMessage.setVisible(true)
    binding.deliveryArrangedContainerWithPass.tvDeliveryArrangedPassMessage.text =
      getString(
        if (isPassIdApproved) R.string.delivery_arranged_vbc_pass_approved_message
        else R.string.delivery_arranged_vbc_pass_rejected_message
      )
  }

  override fun showVBCPassIdProgressIndicator(isPassIdApproved: Boolean) {
    // An approved pass fills step four with solid colour. For example, VBC approved gives colour,
    // drawable, colour, colour, and rejected gives colour, drawable, colour, drawable.
    setProgressLevel(
      R.color.app_primary_1,
      R.drawable.upsell_vbc_progress,
      R.color.app_primary_1,
      if (isPassIdApproved) R.color.app_primary_1
      else R.drawable.upsell_vbc_progress
    )
  }

  override fun showNonVBCPassIdProgressIndicator(isPassIdApproved: Boolean) {
    setProgressLevel(
      R.color.app_primary_1,
      R.color.app_primary_1,
      R.color.app_primary_1,
      if (isPassIdApproved) R.color.app_primary_1
      else R.drawable.upsell_vbc_progress
    )
  }

  override fun showPassIdProgressLabel(isPassIdApproved: Boolean) {
    binding.deliveryArrangedProgressLabel.text =
      getString(
        if (isPassIdApproved) R.string.delivery_arranged_progress_label_pass_approved
        else R.string.delivery_arranged_progress_label_pass_skipped
      )
  }

  override fun showHideViews(isProfileCompleted: Boolean) {
    // Once the profile is complete, Not now and the profile subtitle are hidden and the positive
    // button becomes a finish button.
    binding.deliveryArrangedContainerWithPass.btDeliveryArrangedPassNotNow
      .setVisible(!isProfileCompleted)
    binding.deliveryArrangedContainerWithPass.tvDeliveryArrangedPassProfileSubtitle
      .setVisible(!isProfileCompleted)
    binding.deliveryArrangedContainerWithPass.btDeliveryArrangedPassPositive.text =
      getString(
        if (isProfileCompleted) R.string.btn_finish
        else R.string.delivery_arranged_complete_profile_btn
      )
  }

  override fun setPositiveButtonClick(isProfileCompleted: Boolean) {
    // This replaces any earlier listener. isProfileCompleted is fixed when this method runs, so
    // the presenter must call it again if that state changes.
    binding.deliveryArrangedContainerWithPass.btDeliveryArrangedPassPositive.setOnClickListener {
      if (isProfileCompleted) {
        // A completed profile finishes through onNotNowClicked with true, whereas both Not now
        // buttons always pass false.
        deliveryArrangedPresenter.onNotNowClicked(
          binding.deliveryArrangedContainerWithPass.btDeliveryArrangedPassPositive.text.toString(),
          isProfileCompleted
        )
      } else {
        deliveryArrangedPresenter.onCompleteYourProfileClicked(
          binding.deliveryArrangedContainerWithPass.btDeliveryArrangedPassPositive.text.toString()
        )
      }

    }
  }

}
