/*
 * Shows how to redeem one offer: a code, card number, QR code or barcode, with the buttons that
 * act on them, and then may ask the user to rate the app. The arguments bundle is read in
 * onCreate. onViewCreated hands this fragment to the presenter, which then fills the screen
 * through the OfferRedemptionView show methods. Taps go through a one-shot clickable flag that
 * onResume, a new code's countdown and the error handlers set again. A primary CTA tap records a
 * timestamp, and the activity result callback uses it to decide whether to show the feedback modal.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.squareup.picasso.Picasso
import com.meltatro.student.FeatureToggle
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.OfferNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.coordinator.wallet.WalletNavigator
import com.meltatro.student.databinding.FragmentOfferRedemptionBinding
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.ui.customviews.BarcodeLayout
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Location
import com.meltatro.student.ui.feeds.offers.offerdetail.model.PromotionBrand
import com.meltatro.student.utils.Optional
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.forceHttp
import com.meltatro.student.utils.extensions.MINUTE_MS
import com.meltatro.student.utils.extensions.getDate
import com.meltatro.student.utils.extensions.setNavigationOnClickListener
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.InAppReviewHelper
import com.meltatro.student.utils.helper.LocationHelper
import com.meltatro.student.utils.helper.RemoteConfigHelper
import com.meltatro.student.utils.tools.IntentTools
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import com.meltatro.student.utils.ui.dialog.NegativeFeedbackDialog
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The PermissionsDispatcher library uses this annotation to supply
 * initialiseLocationServiceWithPermissionCheck and the two-argument onRequestPermissionsResult,
 * which route the location permission flow to the annotated methods below.
 */
@RuntimePermissions
class OfferRedemptionFragment : Fragment(), LocationHelper.Listener, OfferRedemptionView {

    /**
     * Keys for the arguments bundle read in onCreate. The category key "selectedCategory" is
     * written as a literal there and is not among these constants.
     */
    companion object {
        const val REDEMPTION_SCREEN_NAME = "redemption_screen_name"
        const val REDEMPTION_OFFER_ID = "redemption_offer_id"
        const val REDEMPTION_UNIQUE_CODE = "redemption_unique_code"
        const val REDEMPTION_CODE_EXPIRATION_DATE = "redemption_code_expiration_date"
        const val REDEMPTION_OPTIONS = "redemption_options"
        const val PROMOTION_BRAND_OBJECT = "promotion_brand_object"
        const val OFFER_REDEMPTION_ACTIVITY_REQUEST_CODE = 1236
    }

    @Inject
    lateinit var presenter: OfferRedemptionFragmentPresenter

    @Inject
    lateinit var walletNavigator: WalletNavigator

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var logger: MeltatroLogger

    @Inject
    lateinit var offerNavigator: OfferNavigator
    /**
     * Set from the required arguments in onCreate and passed to every presenter call that takes an
     * offer id.
     */
    private lateinit var offerId: String
    /**
     * Stays empty unless the arguments carry a unique code. It is handed to the presenter for both
     * view setup and screen-view tracking.
     */
    private var offerUniqueCode: Optional<String> = Optional.empty()
    /**
     * Stays null when no expiry was passed or the expiry failed to parse.
     */
    private var dateUniqueCodeCardExpiration: Date? = null
    private lateinit var options: RedemptionOptions
    private var brand: PromotionBrand? = null
    private var category: Category? = null
    /**
     * Shared tap gate read by isClickable(). A successful tap sets it false, and it is set true
     * again by onResume, by showCountDownTimer once a new code is shown, and by the error handlers.
     */
    private var isClickable = true
    /**
     * Kept so that onDestroy can cancel a running timer through resetCountdownTimer.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Time of the last CTA tap. It stays null until one happens, and showsDialog then returns
     * false.
     */
    private var webViewCreatedAt: Date? = null
    private lateinit var inAppWebLauncher: InAppWebLauncher
    private lateinit var locationHelper: LocationHelper
    private lateinit var screenName: String


    private var _binding: FragmentOfferRedemptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. After _binding is cleared, any access
     * throws.
     */
    internal val binding get() = _binding!!

    /**
     * Stores the code first, so the code is still kept if the date is bad. The expiry string must
     * match the pattern exactly, with two fraction digits and a literal Z. A ParseException only
     * prints the stack trace and leaves the expiry unchanged.
     */
    private fun setUniqueCodeDetails(uniqueCode: String, uniqueCodeExpirationDate: String?) {
        this.offerUniqueCode = Optional.of(uniqueCode)
        if (uniqueCodeExpirationDate != null)
            try {
                this.dateUniqueCodeCardExpiration =
                    uniqueCodeExpirationDate.getDate("yyyy-MM-dd'T'HH:mm:ss.SS'Z'")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
    }

    /**
     * Injection runs before super.onAttach, so the lateinit presenter and navigators are set
     * before onCreate or onViewCreated use them.
     */
    override fun onAttach(context: Context) {
        (requireActivity().application as App).itemsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen name, offer id and redemption options are required. A missing screen name or
        // offer id throws at the !!, and missing options fail at the !! or the cast. Brand and
        // category are optional and stay null.
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            this.screenName = bundle.getString(REDEMPTION_SCREEN_NAME)!!
            this.offerId = bundle.getString(REDEMPTION_OFFER_ID)!!
            bundle.getString(REDEMPTION_UNIQUE_CODE)?.let { uniqueCode ->
                setUniqueCodeDetails(uniqueCode, bundle.getString(REDEMPTION_CODE_EXPIRATION_DATE))
            }
            // From API 33 the class-typed getSerializable overload is used. Older versions use the
            // untyped call and a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                this.options =
                    bundle.getSerializable(REDEMPTION_OPTIONS, RedemptionOptions::class.java)!!
                this.brand =
                    bundle.getSerializable(PROMOTION_BRAND_OBJECT, PromotionBrand::class.java)
                this.category =
                    bundle.getSerializable("selectedCategory", Category::class.java)
            } else {
                this.options = bundle.getSerializable(REDEMPTION_OPTIONS) as RedemptionOptions
                this.brand = bundle.getSerializable(PROMOTION_BRAND_OBJECT) as? PromotionBrand
                this.category = bundle.getSerializable("selectedCategory") as? Category
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater parameter is not used; the view is inflated from the fragment's own
        // layoutInflater without a parent.
        _binding = FragmentOfferRedemptionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets this fragment as its view before setView and setRedemptionView ask it
        // to set up the screen. The launcher, location helper and navigators are created or
        // attached first, so they are ready when taps come in.
        presenter.onAttach(this)
        inAppWebLauncher = InAppWebLauncher(requireContext())
        locationHelper = LocationHelper(requireActivity(), this)
        walletNavigator.attachActivity(requireActivity())
        offerNavigator.attachActivity(requireActivity())
        userNavigator.attachActivity(requireActivity())
        // Passes the unique code and expiry taken from the arguments. Both may be empty or null.
        presenter.setView(offerUniqueCode, dateUniqueCodeCardExpiration)
        presenter.setRedemptionView(options)
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as OfferRedemptionActivity).enableToolbarBackNavigationIcon()
        (requireActivity() as OfferRedemptionActivity).setNavigationOnClickListener {
            // Sends the toolbar back tap through the back dispatcher, so any back callbacks
            // registered on the activity still run.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onStop() {
        (requireActivity() as OfferRedemptionActivity).disableToolbarBackNavigationIcon()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Reopens the tap gate whenever the fragment comes back, for example after a CTA has
        // opened another activity.
        setIsClickable()
        presenter.onAttach(this)
        presenter.registerScreenView(offerId, offerUniqueCode, screenName)
    }

    override fun onDestroy() {
        presenter.onDettach()
        // The check guards against onDestroy running without onViewCreated ever having set
        // locationHelper.
        if (::locationHelper.isInitialized) {
            locationHelper.removeLocationUpdates()
        }
        // Cancels a running unique-code timer so it no longer holds this fragment after it is
        // destroyed.
        resetCountdownTimer()
        presenter.broadcastEvents()
        userNavigator.detachActivity(requireActivity())
        offerNavigator.detachActivity(requireActivity())
        walletNavigator.detachActivity(requireActivity())
        super.onDestroy()
    }

    /**
     * With no argument this opens the gate. Only isClickable() passes false.
     */
    private fun setIsClickable(clickable: Boolean = true) {
        isClickable = clickable
    }

    private fun resetCountdownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun showOfferLogo(imageUrl: String) {
        // A blank URL loads the placeholder directly. A URL that fails to load also shows the
        // placeholder, resized and centred within the logo size.
        if (StringTools.hasContents(imageUrl)) {
            Picasso.get().load(imageUrl)
                .placeholder(R.drawable.offer_logo_placeholder)
                .error(R.drawable.offer_logo_placeholder)
                .resizeDimen(R.dimen.card_brand_logo_size, R.dimen.card_brand_logo_size)
                .centerInside()
                .into(binding.imageOfferRedemptionLogo)
        } else {
            Picasso.get().load(R.drawable.offer_logo_placeholder)
                .into(binding.imageOfferRedemptionLogo)
        }
    }

    override fun showOfferDescription(offerDescription: String) {
        binding.textOfferDescription.text = offerDescription
    }

    override fun showOfferInstruction(offerInstruction: String) {
        binding.textOfferRedemptionInstructions.text = offerInstruction
    }

    /**
     * Card number and promotional code share the same label and value views. Only the label text
     * differs, and the value text is what copyValueToClipboard later copies.
     */
    override fun showCardNumber(cardNumber: String) {
        binding.redemptionLabel.setVisible(true)
        binding.redemptionLabel.setText(R.string.redemption_meltatro_card_no_label)
        binding.redemptionValue.setVisible(true)
        binding.redemptionValue.text = cardNumber
    }

    override fun showCode(code: String) {
        binding.redemptionLabel.setVisible(true)
        binding.redemptionLabel.setText(R.string.redemption_promotional_code_label)
        binding.redemptionValue.setVisible(true)
        binding.redemptionValue.text = code
    }

    override fun showCopyCode(code: String) {
        binding.redemptionLabel.setVisible(true)
        binding.redemptionLabel.setText(R.string.redemption_promotional_code_label)
        binding.redemptionValue.setVisible(true)
        binding.redemptionValue.text = code
    }


    override fun showGetNewCode(show: Boolean) {
        with(binding) {
            buttonOfferRedemptionGetNewCode.setVisible(show)
            // The listener is set even when show is false, but the button is then hidden. The
            // button's current text is sent to the presenter for tracking the request.
            buttonOfferRedemptionGetNewCode.setOnClickListener {
                if (isClickable()) {
                    presenter.getNewUniqueCode(offerId)
                    val buttonText = buttonOfferRedemptionGetNewCode.text.toString()
                    presenter.registerCodeRequest(buttonText, offerId, screenName)
                }
            }
        }
    }

    override fun showCountDownTimer(timeInMilliSeconds: Long) {
        binding.linearLayoutUniqueCodeTimer.setVisible(true)
        // The get-new-code button stays disabled while the timer started here runs. The started
        // timer is stored so that it can be cancelled.
        binding.buttonOfferRedemptionGetNewCode.isEnabled = false
        // The disabled get-new-code button guards against a second request, so the tap gate reopens.
        setIsClickable()
        countDownTimer = UniqueCodeCountDownTimer(timeInMilliSeconds, this).start()
    }

    override fun showQrCode(code: String) {
        binding.includeQr.qrLayout.setContent(code, BarcodeLayout.Type.QR)
        binding.includeQr.qrValue.text = code
        binding.includeQr.root.setVisible(true)

        // Tapping the QR card opens the barcode activity with the same code and QR type. The
        // barcode card below does the same with the BARCODE type.
        binding.includeQr.root.setOnClickListener {
            if (isClickable()) {
                offerNavigator.goToBarcodeActivity(code, BarcodeLayout.Type.QR)
            }
        }
    }

    override fun showBarcode(code: String) {
        binding.includeBarcode.barcodeLayout.setContent(code, BarcodeLayout.Type.BARCODE)
        binding.includeBarcode.barcodeValue.text = code
        binding.includeBarcode.root.setVisible(true)

        binding.includeBarcode.root.setOnClickListener {
            if (isClickable()) {
                offerNavigator.goToBarcodeActivity(code, BarcodeLayout.Type.BARCODE)
            }
        }
    }

    override fun showTerms(termsAndCondition: String) {
        binding.termsView.root.setVisible(true)
        with(binding.termsView) {
            // A new dialog is built on every tap, showing the terms text passed in.
            terms.setOnClickListener {
                DialogFactory.createTermsAndConditionDialog(
                    requireActivity(),
                    R.string.terms_and_conditions,
                    termsAndCondition,
                    R.string.dialog_default_neutral_button_text
                )
                    .show()
            }
        }
    }

    override fun showPrimaryCTA(ctaText: String, url: String) {
        with(binding) {
            buttonOfferRedemptionAction.setVisible(true)
            buttonOfferRedemptionAction.text = ctaText
            buttonOfferRedemptionAction.setOnClickListener {
                if (isClickable()) {
                    // Order matters: analytics and tracking run first, then webViewCreatedAt is
                    // stamped just before the launch. showsDialog measures the time away from that
                    // stamp when the result comes back.
                    logAppsFlyerEventForOfferRedemption()
                    val buttonText = buttonOfferRedemptionAction.text.toString()
                    // category?.id.toString() gives the string "null" when there is no category,
                    // while the brand values and category name are passed as null.
                    presenter.registerCtaTap(
                        buttonText,
                        offerId,
                        brand?.brandId,
                        brand?.brandName,
                        category?.id.toString(),
                        category?.name, screenName
                    )
                    webViewCreatedAt = Date()
                    val uri = Uri.parse(url.forceHttp())
                    inAppWebLauncher.openUrl(requireActivity(), uri, startActivityResult)
                }
            }
        }
    }

    override fun showPrimaryCTAWithCopy(url: String) {
        with(binding) {
            buttonOfferRedemptionAction.setVisible(true)
            // The button text comes from a resource instead of the presenter. Its text is what
            // gets tracked.
            buttonOfferRedemptionAction.text = getString(R.string.redemption_copy_cta)
            buttonOfferRedemptionAction.setOnClickListener {
                if (isClickable()) {
                    val buttonText = buttonOfferRedemptionAction.text.toString()
                    presenter.registerCtaTap(
                        buttonText,
                        offerId,
                        brand?.brandId,
                        brand?.brandName,
                        category?.id.toString(),
                        category?.name, screenName
                    )
                    logAppsFlyerEventForOfferRedemption()
                    // The shown code is copied before the redirect activity opens, so it is
                    // already on the clipboard there. The same startActivityResult launcher brings
                    // control back for the feedback check.
                    copyValueToClipboard()
                    webViewCreatedAt = Date()
                    offerNavigator.goToCopyRedirectActivity(url, startActivityResult)
                }
            }
        }
    }

    override fun showIdCTA() {
        with(binding) {
            buttonShowId.setVisible(true)
            buttonShowId.setOnClickListener {
                if (isClickable()) {
                    presenter.onShowIdCardClicked()
                }
            }
        }
    }

    override fun showNearestLocation() {
        with(binding) {
            buttonOfferRedemptionNearestLocation.setVisible(true)
            buttonOfferRedemptionNearestLocation.setOnClickListener {
                if (isClickable()) {
                    // The permission check runs first. If location permission is granted,
                    // initialiseLocationService starts the location helper, which answers in
                    // onLocationUpdate or onLocationFailure.
                    initialiseLocationServiceWithPermissionCheck()
                }
            }
        }

    }

    // Lets only one click through until the flag is reset
    private fun isClickable(): Boolean {
        // The first call passes and closes the gate, so a second tap returns false until something
        // calls setIsClickable() again. For example, a double tap on the CTA opens only one web
        // page.
        return if (isClickable) {
            setIsClickable(false)
            true
        } else {
            false
        }
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarMapLoader.setVisible(show)
    }

    override fun showView(show: Boolean) {
        binding.redemptionContainer.setVisible(show)
    }

    override fun showMap(location: Location) {
        // Opens an external map pinned at the nearest location, using the offer title as the
        // label.
        IntentTools.launchExternalMap(
            requireContext(),
            options.offerTitle,
            location.latitude,
            location.longitude
        )
    }

    override fun showLocationError() {
        // Reopens the gate so the user can try the nearest-location button again.
        setIsClickable()
        val mesageText = "Sorry,couldn't fetch nearest offers at the moment."
        Toast.makeText(requireActivity(), mesageText, Toast.LENGTH_LONG).show()
    }

    private fun copyValueToClipboard() {
        // A null service is logged and nothing is copied. Otherwise the shown value is copied as
        // plain text, with the same string used as both label and content.
        val clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)
        if (clipboardManager == null) {
            logger.e("OfferRedemptionFragment", "Failed to obtain reference to ClipboardManager")
            return
        }
        val clipText = binding.redemptionValue.text.toString()
        val clip = ClipData.newPlainText(clipText, clipText)
        (clipboardManager as ClipboardManager).setPrimaryClip(clip)
    }


    @NeedsPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun initialiseLocationService() {
        locationHelper.initiateLocationServices()
    }

    @OnShowRationale(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun showRationaleForLocation(request: PermissionRequest) {
        // The request continues at once, without showing the user any explanation first.
        request.proceed()
    }

    @OnPermissionDenied(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun onLocationPermissionDenied() {
        Toast.makeText(
            requireContext(),
            R.string.permission_location_denied,
            Toast.LENGTH_SHORT
        ).show()
    }

    @OnNeverAskAgain(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun onLocationNeverAskAgain() {
        Toast.makeText(
            requireContext(),
            R.string.permission_location_never_ask_again,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Calls the library's two-argument overload, which routes the grant result to
        // initialiseLocationService or to the denied and never-ask-again handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onLocationUpdate(location: android.location.Location) {
        // Stops updates after the first fix, so one tap asks the presenter for only one
        // nearest-location lookup.
        locationHelper.removeLocationUpdates()
        presenter.getNearestOfferLocation(
            offerId,
            location.latitude,
            location.longitude
        )
    }

    override fun onLocationFailure() {
        // Stops updates and reopens the gate before telling the user that no location is
        // available.
        locationHelper.removeLocationUpdates()
        setIsClickable()
        val messageText = "Sorry, couldn't fetch location at the moment."
        Toast.makeText(requireActivity(), messageText, Toast.LENGTH_LONG).show()
    }

    override fun showLoadCardsError(isConnectivityError: Boolean) {
        setIsClickable()
        // A connectivity error shows the no-internet message, and any other error shows the
        // general connection subtitle. Retry repeats the same presenter call as the Show ID
        // button.
        val titleId =
            if (isConnectivityError) R.string.error_no_internet_message
            else R.string.error_connection_subtitle
        val dialog = DialogFactory.createRetryDialog(
            requireContext(),
            titleId,
            { presenter.onShowIdCardClicked() },
            null
        )
        dialog.show()
    }

    override fun showUniqueCodeError() {
        // Reopens the gate so the get-new-code button can be tried again after the dialog.
        setIsClickable()

        val dialog = DialogFactory.createNeutralDialog(
            requireContext(),
            LayoutInflater.from(requireContext()),
            R.string.error_title_yikes,
            R.string.error_message_no_unique_codes,
            R.string.dialog_no_unique_code_button_text
        )

        dialog.show()
    }

    override fun showNoCardsPopup() {
        setIsClickable()
        val dialog = DialogFactory.createNeutralDialog(
            requireContext(),
            LayoutInflater.from(requireContext()),
            R.string.wallet_no_cards_title,
            R.string.wallet_no_cards_description,
            R.string.wallet_button_return
        )
        dialog.show()
    }

    /**
     * A null card id is passed to the wallet navigator as an empty string.
     */
    override fun goToCards(cardId: String?) = walletNavigator.goToCardView(
        requireActivity(), cardId ?: ""
    )


    /**
     * Registered in the property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. The result code is ignored; only the time spent away decides
     * whether feedback is asked for.
     */
    private val startActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (showsDialog()) {
            displayFeedbackModal()
        }
    }

    private fun displayFeedbackModal() {
        // The loader covers the wait for the remote config value. The callback checks isAdded
        // before touching views, because the fragment may be gone by then.
        showLoading(true)
        RemoteConfigHelper.checkRemoteConfigValue(
            requireActivity(),
            "android_rating_offers_enabled"
        ) { isEnabled ->
            if (isAdded) {
                showLoading(false)
                if (isEnabled) {
                    // The presenter is told the modal was shown before the in-app review flow
                    // starts. The dialog with Play Store and feedback choices is passed in as that
                    // flow's callback.
                    presenter.setModalShown()
                    InAppReviewHelper.showInAppReviewModal(requireActivity()) {
                        showFeedbackAndPlayStoreDialog()
                    }
                }
            }
        }
    }

    internal fun showFeedbackAndPlayStoreDialog() {
        val dialogView = LayoutInflater
            .from(requireActivity())
            .inflate(
                R.layout.dialog_meltatro,
                null
            )
            // The positive button hands off to the presenter to open the Play Store. The negative
            // button opens a NegativeFeedbackDialog.
            val dialog = DialogFactory.createDialogWithTwoButtons(
                requireActivity(),
                dialogView,
                R.string.dialog_app_feedback_title,
                R.string.dialog_feedback_and_play_store_message,
                R.string.dialog_feedback_and_play_store_positive_button,
                R.string.dialog_feedback_and_play_store_negative_button,
                "pop_up_with_play_store_and_feedback",
                { presenter.goToPlayStore() },
                { NegativeFeedbackDialog(requireActivity()).show() }
            )
            dialog.show()

    }

    // Feedback modal only after more than a minute spent on the redemption page
    private fun showsDialog(): Boolean {
        // The time is measured from the CTA tap, and the difference must be strictly over 60000
        // ms. A return after 90000 ms passes if the presenter also reports the modal as visible; a
        // return after exactly 60000 ms does not.
        webViewCreatedAt?.let {
            val diff = Date().time - it.time
            return (diff > MINUTE_MS && presenter.isFeedbackModalVisible())
        } ?: kotlin.run { return false }
    }

    private fun logAppsFlyerEventForOfferRedemption() {
        // Category fields are added only when a category exists. The event is logged only when a
        // brand exists, and its name is the brand name with "_redeem_offer", lowercased. For
        // example, "Pizza Place" gives "pizza place_redeem_offer".
        val eventValues = hashMapOf<String, Any>()
        category?.let {
            eventValues["category_id"] = it.id.toString()
            eventValues["category_name"] = it.name
        }
        brand?.let {
            eventValues["brand_id"] = it.brandId.toString()
            AppsFlyerLib.getInstance().logEvent(
                requireContext(),
                "${it.brandName}_redeem_offer".lowercase(),
                eventValues
            )
        }
    }

    /**
     * Forwards an activity result code to the location helper, which is set only once
     * onViewCreated has run.
     */
    fun onActivityResult(resultCode: Int) {
        locationHelper.onActivityResult(resultCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy. View
        // setters must not run after this point.
        _binding = null
    }

}
