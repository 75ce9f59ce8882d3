/*
 * Shows one event's details in a full-screen screen, loading it by the id passed in the intent
 * extras. The presenter fetches the event and calls back into the show and hide methods here to
 * fill or collapse each section. The embedded map view gets the activity's lifecycle calls
 * forwarded to it. The buy-tickets button opens the event page in an in-app web view for a result.
 * On return, a feedback prompt may be offered, gated by the time spent away, the presenter's
 * feedback state and a remote config flag. The presenter is attached in onCreate and onResume and
 * detached in onPause.
 */
package com.meltatro.student.ui.feeds.discover.events.eventdetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityEventDetailFullScreenBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Location
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.MINUTE_MS
import com.meltatro.student.utils.extensions.getDate
import com.meltatro.student.utils.extensions.forceHttp
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.InAppReviewHelper
import com.meltatro.student.utils.helper.PicassoHelper
import com.meltatro.student.utils.helper.RemoteConfigHelper
import com.meltatro.student.utils.tools.IntentTools
import com.meltatro.student.utils.tools.PriceTools
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import com.meltatro.student.utils.ui.dialog.NegativeFeedbackDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Date
import javax.inject.Inject

class EventDetailActivity:
  AppCompatActivity(),
  EventDetailView {

  @Inject lateinit var logger: MeltatroLogger

  @Inject lateinit var presenter: EventDetailPresenter

  @Inject lateinit var inAppWebLauncher: InAppWebLauncher

  private lateinit var binding: ActivityEventDetailFullScreenBinding
  private var eventId : String? = null
  private var eventTitle : String = ""
  /**
   * Stamped when buy tickets is tapped and read by showsDialog; while it is null no feedback
   * prompt can follow a return.
   */
  private var webViewCreatedAt: Date? = null

  /**
   * Disables itself before re-dispatching, so the dispatcher falls through to its default handling
   * (finishing the activity) instead of calling this callback again in a loop.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      presenter.logOnBackPressed()
      overridePendingTransition(R.anim.left_in, R.anim.right_out)
      this.isEnabled = false
      onBackPressedDispatcher.onBackPressed()
    }
  }

  /**
   * Registered as a field initializer because result launchers must be registered before the
   * activity is started. The result data is ignored; only the return from the web view matters.
   */
  private val startActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { _ ->
    if (showsDialog()) {
      displayFeedbackModal()
    }
  }

  /**
   * Injection runs before super.onCreate, so the presenter and logger are ready before any other
   * lifecycle work uses them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    (application as App).itemsComponent.inject(this)
    super.onCreate(savedInstanceState)
    binding = ActivityEventDetailFullScreenBinding.inflate(layoutInflater)
    val view = binding.root

    setContentView(view)
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    presenter.onAttach(this)
    // The map view needs each activity lifecycle event forwarded, beginning with onCreate and the
    // saved bundle; the overrides below do the same for the rest.
    binding.content.map.onCreate(savedInstanceState)

    intent?.let {
      val bundle = it.extras
      // Without an event id nothing is requested, no screen view is logged and the close button
      // gets no listener.
      if (bundle != null && bundle.containsKey(EVENT_ID_KEY)) {
        this.eventId = bundle.getString(EVENT_ID_KEY)
        this.eventId?.let { eventId ->
          presenter.getEvent(eventId)
          // A missing title becomes an empty string; the title is only used in the analytics calls
          // to the presenter.
          eventTitle = bundle.getString(EVENT_TITLE_KEY) ?: ""

          binding.content.imagebuttonEventDetailClose.setOnClickListener {
            // Routed through the dispatcher so the close button runs the same logging and exit
            // animation as the system back action.
            onBackPressedDispatcher.onBackPressed()
          }

          eventId.let {
            presenter.registerScreenView(eventId, eventTitle)
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    binding.content.map.onResume()
    // Attached again here because onPause detaches it, so a screen coming back from the web view
    // resumes receiving presenter callbacks.
    presenter.onAttach(this)
  }

  override fun onPause() {
    super.onPause()
    binding.content.map.onPause()
    presenter.onDettach()
  }

  override fun onDestroy() {
    binding.content.map.onDestroy()
    super.onDestroy()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Called after super so the map writes its state into the same bundle the activity saves.
    binding.content.map.onSaveInstanceState(outState)
  }

  override fun onLowMemory() {
    super.onLowMemory()
    binding.content.map.onLowMemory()
  }

  override fun showLoading(show: Boolean) {
    binding.progress.setVisible(show)
  }

  override fun showContent(show: Boolean) {
    // The action button and the content are toggled together, so neither shows during loading or
    // error states.
    binding.primaryButton.setVisible(show)
    binding.content.root.setVisible(show)
  }

  override fun showError(show: Boolean) {
    binding.error.setVisible(show)
  }

  override fun showTitle(title: String) {
    binding.content.eventTitle.text = title
  }

  override fun showImage(imageUrl: String?) {
    PicassoHelper.loadUrl(imageUrl, R.drawable.event_placeholder, binding.content.image)
  }

  override fun showOrganiserName(organiserName: String) {
    binding.content.organiserName.text = organiserName
  }

  override fun showOrganiserLogo(url: String, organiserName: String) {
    binding.content.organiserLogo.setLogo(url, organiserName)
  }

  override fun showPrice(lowPrice: Double?, highPrice: Double?) {
    binding.content.textEventPrice.text = PriceTools.getLowHighPrice(lowPrice, highPrice)
  }

  override fun showDate(startDate: Date) {
    binding.content.textEventStartDate.text = startDate.getDate("dd/MM/yy")
    // hh is a 12-hour field, so a 14:30 start is shown as 02:30 followed by the a marker.
    binding.content.textEventTime.text = startDate.getDate("hh:mm a")
  }

  override fun hideOrganiserName() {
    binding.content.organiserName.visibility = View.GONE
  }

  override fun hidePrice() {
    binding.content.priceContainer.visibility = View.GONE
  }

  override fun hideDate() {
    // Date and time both come from the same start date, so both rows are hidden together.
    binding.content.dateContainer.setVisible(false)
    binding.content.timeContainer.setVisible(false)
  }

  override fun showVenueName(name: String) {
    binding.content.venueName.text = name
  }

  override fun showDescription(descriptionText: String) {
    binding.content.description.text = descriptionText
  }

  override fun hideVenueName() {
    binding.content.venueName.setVisible(false)
  }

  override fun hideDescription() {
    binding.content.description.setVisible(false)
  }

  override fun showEmail(emailAddress: String) {
    binding.content.emailAddress.text = emailAddress
    binding.content.emailAddress.setOnClickListener {
      IntentTools.composeEmail(emailAddress, this)
    }
  }

  override fun showPhone(phoneNumber: String) {
    binding.content.phoneNumber.text = phoneNumber
    binding.content.phoneNumber.setOnClickListener {
      IntentTools.callPhoneNumber(phoneNumber, this)
    }
  }

  override fun showWebsite(websiteUrl: String) {
    binding.content.website.text = websiteUrl
    binding.content.website.setOnClickListener {
      // The link text keeps the raw value; only the URL that is opened is passed through forceHttp
      // before parsing.
      val url = Uri.parse(websiteUrl.forceHttp())
      inAppWebLauncher.openUrl(this, url)
    }
  }

  override fun hideEmail() {
    binding.content.emailAddress.setVisible(false)
  }

  override fun hidePhone() {
    binding.content.phoneNumber.setVisible(false)
  }

  override fun hideWebsite() {
    binding.content.website.setVisible(false)
  }

  override fun showSoldOut() {
    binding.content.soldOut.setVisible(true)
  }

  override fun showTerms(termsAndConditions: String) {
    // Only the inner terms view is shown here, while hideTerms hides the whole container root.
    binding.content.termsContainer.terms.setVisible(true)
    binding.content.termsContainer.terms.setOnClickListener {
      DialogFactory.createTermsAndConditionDialog(
        activity = this,
        titleId = R.string.terms_and_conditions,
        message = termsAndConditions,
        neutralButtonText = R.string.dialog_default_neutral_button_text,
      ).show()
    }
  }

  override fun hideTerms() {
    binding.content.termsContainer.root.setVisible(false)
  }

  override fun showMap(location: Location) {
    // The map is always given empty detail text for events.
    val details = StringTools.emptyString()
    binding.content.map.setDetails(location, details)
  }

  override fun hideMap() {
    binding.content.map.setVisible(false)
  }

  override fun showBuyTickets(url: String) {
    binding.primaryButton.setText(R.string.event_detail_buy_tickets)

    // Each call replaces the listener, so the latest URL from the presenter is the one that gets
    // opened.
    binding.primaryButton.setOnClickListener {
      eventId?.let { it1 -> presenter.logOnMoreInfoButtonClick(it1, eventTitle) }
      // Timestamp taken at the tap so showsDialog can measure how long the user stayed on the
      // ticket page.
      webViewCreatedAt = Date()
      val formattedUrl = url.forceHttp()
      val uri = Uri.parse(formattedUrl)
      // Passing the launcher makes the return from the web view fire the startActivityResult
      // callback.
      inAppWebLauncher.openUrl(this, uri, startActivityResult)
    }
  }

  override fun disableBuyTickets() {
    binding.primaryButton.setText(R.string.event_detail_buy_tickets)
    // The button keeps its label and stays visible but cannot be tapped.
    binding.primaryButton.isEnabled = false
  }

  override fun hideBuyTickets() {
    binding.primaryButton.setVisible(false)
  }

  override fun setErrorMessage(isConnectivityError: Boolean) {
    // Chooses the no-internet message for connectivity failures and the generic connection
    // subtitle for any other error.
    binding.error.setMessage(
      if (isConnectivityError) {
        R.string.error_no_internet_message
      } else R.string.error_connection_subtitle,
    )
  }

  companion object {
    const val EVENT_ID_KEY = "event_id"
    const val EVENT_TITLE_KEY = "event_title"
  }

  /*Wraps the base context with ViewPump*/
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  private fun displayFeedbackModal() {
    // The spinner covers the remote config lookup and is cleared in the callback whether the flag
    // is on or off.
    showLoading(true)
    RemoteConfigHelper.checkRemoteConfigValue(this, "android_rating_events_enabled") { flagValue ->
      showLoading(false)
      if (flagValue) {
        // The presenter is told the modal was shown before the review flow starts.
        presenter.setModalShown()
        InAppReviewHelper.showInAppReviewModal(this) {
          // Posted with runOnUiThread so the follow-up dialog is built and shown on the main
          // thread, whichever thread runs the completion callback.
          runOnUiThread {
            showFeedbackAndPlayStoreDialog()
          }
        }
      }
    }
  }

  private fun showFeedbackAndPlayStoreDialog() {
    // Inflated with a null parent because the dialog supplies the window that hosts this view.
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_meltatro, null)

    DialogFactory.createDialogWithTwoButtons(
      context = this,
      layout = view,
      titleId = R.string.dialog_app_feedback_title,
      messageId = R.string.dialog_feedback_and_play_store_message,
      positiveButtonTextId = R.string.dialog_feedback_and_play_store_positive_button,
      negativeButtonTextId = R.string.dialog_feedback_and_play_store_negative_button,
      popUpName = "pop_up_with_play_store_and_feedback",
      positiveButtonListener = { _ ->
        presenter.goToPlayStore()
      },
      listener = {
        NegativeFeedbackDialog(this).show()
      },
    ).show()
  }

  /**
   * Needs both more than a minute since the tap and the presenter reporting the feedback modal as
   * visible. For example, returning 90000 ms after the tap passes the time check, while 45000 ms
   * or exactly 60000 ms does not.
   */
  private fun showsDialog(): Boolean {
    val createdAt = webViewCreatedAt
    if (createdAt != null) {
      val now = Date()
      val timeInMillisecondsElapsed = now.time - createdAt.time
      if (timeInMillisecondsElapsed > MINUTE_MS && presenter.isFeedbackModalVisible()) {
        return true
      }
    }
    return false
  }
}
