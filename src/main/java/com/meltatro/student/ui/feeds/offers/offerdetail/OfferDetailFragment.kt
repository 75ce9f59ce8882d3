/*
 * Shows one offer's detail screen and acts as the passive view for OfferDetailPresenter. The
 * presenter decides what appears and calls back into the populate and show methods. The fragment
 * forwards clicks, location fixes and share results to it. Launch values are packed into the
 * arguments Bundle by newInstance and read back on every onStart, right after the presenter is
 * attached and just before it is told to load. An embedded map view is kept in step by forwarding
 * each fragment lifecycle callback to it. Location access goes through PermissionsDispatcher
 * annotations, with two flags covering a round-trip to system settings. Shares go through a system
 * chooser whose chosen target comes back via a one-shot broadcast receiver, and open and save
 * events are logged to AppsFlyer.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.FragmentOfferDetailBinding
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Location
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Promotion
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionActivity
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.getDate
import com.meltatro.student.utils.extensions.getStringBetweenCurlyBraces
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.LocationHelper
import com.meltatro.student.utils.helper.PicassoHelper
import com.meltatro.student.utils.tools.IntentTools
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import java.util.Date
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest

/**
 * Implements OfferDetailView so the presenter can drive the UI, and LocationHelper.Listener so
 * location results arrive in onLocationUpdate and onLocationFailure.
 */
class OfferDetailFragment : Fragment(), LocationHelper.Listener, OfferDetailView {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window, for example from a callback that fires after the view is gone.
     */
    private var _binding: FragmentOfferDetailBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var offerDetailPresenter: OfferDetailPresenter

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var logger: MeltatroLogger

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    /**
     * Created in onViewCreated, so it exists before onResume, showNearestLocation or onPause use
     * it.
     */
    private lateinit var locationHelper: LocationHelper

    /**
     * Set once the user is sent to system settings from the never-ask-again prompt. Together with
     * isFromOnResume it lets onResume start location services once after returning with the
     * permission granted. Neither flag is ever reset.
     */
    private var isSettingsLaunched = false
    private var isFromOnResume = false
    /**
     * Read from the arguments in onStart and used only to add category fields to the AppsFlyer
     * open-offer event.
     */
    private var category: Category? = null

    companion object {


        /**
         * Everything goes into the arguments Bundle rather than fields, so it survives fragment
         * re-creation. onStart and gotoRedemption read the values back under these exact keys, so
         * a renamed key must change in all three places.
         */
        fun newInstance(
            offerId: String?,
            offerUrl: String?,
            brandId: String?,
            brandName: String?,
            categoryId: String?,
            categoryName: String?,
            couponId: String?,
            isUnreadCoupon: Boolean,
            offer: Offer?,
            category: Category?
        ): OfferDetailFragment = OfferDetailFragment().apply {

            val bundle: Bundle = Bundle()
            bundle.putString("offer_id", offerId)
            bundle.putString("offer_url", offerUrl)
            bundle.putString("brand_id", brandId)
            bundle.putString("brand_name", brandName)
            bundle.putString("category_id", categoryId)
            bundle.putString("category_name", categoryName)
            bundle.putString("coupon_id", couponId)
            bundle.putBoolean("IS_UNREAD_COUPON", isUnreadCoupon)
            bundle.putSerializable("offer", offer)
            bundle.putSerializable("selectedCategory", category)


            arguments = bundle
        }

        /**
         * The same action string is used for the callback PendingIntent and for the receiver's
         * IntentFilter, which is what makes the chooser's result reach broadcastReceiver.
         */
        private const val SHARE_ACTION = "com.meltatro.share.SHARE_ACTION"

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is not passed, so the root is not attached here; the fragment manager adds
        // the returned view itself.
        _binding = FragmentOfferDetailBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        locationHelper = LocationHelper(requireActivity(), this)
        // Hands the saved state to the map view so it can restore what it wrote in
        // onSaveInstanceState.
        binding.layoutOfferDetail.promotionDetailEmbeddedMapView.onCreate(savedInstanceState)
        setupListeners()

    }

    override fun onAttach(context: Context) {
        (requireActivity().application as App).itemsComponent.inject(this)
        super.onAttach(context)
    }

    private fun setupListeners() {
        with(binding) {
            // Retry on the error layout goes back to the presenter; the close buttons and the
            // error close all pop the screen through the back dispatcher.
            layoutOfferDetailError.setOnClickListener { offerDetailPresenter.onErrorRetryClick() }
            layoutOfferDetail.layoutOfferDetailClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            layoutOfferDetail.btnOfferDetailClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            layoutOfferDetailError.setCloseOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Sends the button's current label, which is whatever the presenter last set through
            // setPrimaryCtaLabel.
            buttonOfferDetailRedemption.setOnClickListener { offerDetailPresenter.onCta(buttonOfferDetailRedemption.text.toString()) }
        }
    }

    /**
     * The container and the inner button share one action, so a tap on either calls onFavourite.
     * The icon itself is switched separately by showFavourite.
     */
    override fun enableFavourite() {
        binding.layoutOfferDetail.layoutOfferDetailFavourite.setVisible(true)
        binding.layoutOfferDetail.layoutOfferDetailFavourite.setOnClickListener { offerDetailPresenter.onFavourite() }
        binding.layoutOfferDetail.btnOfferDetailFavourite.setOnClickListener { offerDetailPresenter.onFavourite() }
    }

    override fun showShare() {
        binding.layoutOfferDetail.layoutOfferDetailShare.setVisible(true)
        binding.layoutOfferDetail.layoutOfferDetailShare.setOnClickListener { offerDetailPresenter.onShare() }
        binding.layoutOfferDetail.btnOfferDetailShare.setOnClickListener { offerDetailPresenter.onShare() }
    }

    /**
     * The text goes out through a chooser rather than a direct send, so the picked app can be
     * reported back to the presenter through the SHARE_ACTION broadcast.
     */
    override fun share(shareText: String, offerId: String) {
        val sendIntent =
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
            }

        val callback = Intent(SHARE_ACTION)
        callback.setPackage(requireContext().packageName)
        callback.putExtra("offerId", offerId)
        val pendingIntent: PendingIntent
        // From Android 12 a PendingIntent must state its mutability explicitly, so FLAG_MUTABLE
        // is used there, letting the chooser add the chosen component; FLAG_UPDATE_CURRENT is
        // used on all releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent =
                PendingIntent.getBroadcast(requireContext(), 0, callback, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, callback, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // The chooser fires this IntentSender when the user picks a target, sending the callback
        // broadcast with EXTRA_CHOSEN_COMPONENT added to its extras.
        val shareIntent = Intent.createChooser(sendIntent, null, pendingIntent.intentSender)
        // Registered on every share call, just before the chooser opens; it pairs with the
        // self-unregister at the start of onReceive. The broadcast comes from this app's own
        // PendingIntent, so the receiver is not exported (required from Android 14).
        ContextCompat.registerReceiver(requireContext(), broadcastReceiver, IntentFilter(SHARE_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        isShareReceiverRegistered = true
        startActivity(shareIntent)
    }

    private var isShareReceiverRegistered = false

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Unregisters before anything else, so each registration handles exactly one
            // broadcast.
            context.unregisterReceiver(this)
            isShareReceiverRegistered = false
            val extras: Bundle? = intent.extras
            if (extras != null) {
                // If the extras lack the key, offerId becomes an empty string.
                val offerId = if (extras.keySet().contains("offerId")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        "${extras.getString("offerId")}"
                    } else {
                        "${extras.get("offerId")}"
                    }
                } else {
                    ""
                }
                // A ComponentName's string form wraps the package and class in braces, for example
                // ComponentInfo{com.example/com.example.ShareActivity}, which is why
                // getStringBetweenCurlyBraces is applied. A missing extra gives an empty string.
                val chosenComponent = if (extras.keySet().contains(Intent.EXTRA_CHOSEN_COMPONENT)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        "${extras.getParcelable(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)}"
                            .getStringBetweenCurlyBraces()
                    } else {
                        "${extras.get(Intent.EXTRA_CHOSEN_COMPONENT)}".getStringBetweenCurlyBraces()
                    }
                } else {
                    ""
                }
                // Both values may be empty strings here; when the intent has no extras at all, the
                // presenter is not called.
                offerDetailPresenter.registerSharePress(chosenComponent, offerId)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        binding.layoutOfferDetail.promotionDetailEmbeddedMapView.onStart()

        // Both navigators are bound to the current activity only while the fragment is started;
        // onStop detaches them.
        userNavigator.attachActivity(requireActivity())
        passIDNavigator.attachActivity(requireActivity())

        // The presenter is attached before onViewLoaded, so the view calls it makes while loading
        // have a target.
        offerDetailPresenter.onAttach(this)

        // From Android 13 the typed getSerializable is used. Older releases use the untyped form
        // with a safe cast, so a value of the wrong type becomes null rather than throwing.
        category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("selectedCategory", Category::class.java)
        } else {
            arguments?.getSerializable("selectedCategory") as? Category
        }

        val mOfferId = arguments?.getString("offer_id")
        val mOfferUrl = arguments?.getString("offer_url")
        val mBrandId = arguments?.getString("brand_id")
        val mBrandName = arguments?.getString("brand_name")
        val mCategoryId = arguments?.getString("category_id")
        val mCategoryName = arguments?.getString("category_name")
        val mCouponId = arguments?.getString("coupon_id")
        // Falls back to false when there are no arguments.
        val mIsUnreadCoupon = arguments?.getBoolean("IS_UNREAD_COUPON") ?: false
        val mOffer = arguments?.getSerializable("offer") as? Offer


        // This runs on every onStart, so returning to the fragment from another screen makes the
        // presenter load again with the same arguments.
        offerDetailPresenter.onViewLoaded(
            mOfferId,
            mOfferUrl,
            mBrandId,
            mBrandName,
            mCategoryId,
            mCategoryName,
            mCouponId,
            mIsUnreadCoupon,
            mOffer
        )

    }

    override fun onResume() {
        super.onResume()
        binding.layoutOfferDetail.promotionDetailEmbeddedMapView.onResume()

        // Example: the user denies the permission permanently, taps grantPermission
        // (isSettingsLaunched becomes true), grants it in settings and comes back. This resume
        // sees the permission granted with isFromOnResume still false, so it starts location once;
        // later resumes skip this block.
        if (!isFromOnResume && isSettingsLaunched &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initialiseLocationServicesWithPermissionCheck()
            isFromOnResume = true
        }
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarOfferDetail.setVisible(show)
    }

    override fun showView(show: Boolean) {
        binding.layoutOfferDetail.root.setVisible(show)
    }

    override fun showError(show: Boolean) {
        binding.layoutOfferDetailError.setVisible(show)
    }

    override fun setErrorMessage(isConnectivityError: Boolean) {
        // A connectivity error shows the no-internet text; any other failure shows the generic
        // connection subtitle.
        binding.layoutOfferDetailError.setMessage(if (isConnectivityError) R.string.error_no_internet_message else R.string.error_connection_subtitle)
    }

    override fun populateOfferImage(url: String?) {
        // The placeholder shows until loading finishes, and the presenter is told through
        // onOfferImageLoaded when the image is in place.
        PicassoHelper.loadUrl(
            url,
            R.drawable.offer_placeholder,
            binding.layoutOfferDetail.promotionDetailImage
        ) { offerDetailPresenter.onOfferImageLoaded() }
    }

    override fun populateBrandLogoImage(url: String?, brandName: String) {
        binding.layoutOfferDetail.offerBrandLogo.setLogo(url, brandName)
    }

    override fun populateTerms(termsAndConditions: String?) {
        // The terms row is shown only when there is text. Its click listener keeps the string and
        // opens it in a dialog, and a later call with empty terms hides the row again.
        if (StringTools.hasContents(termsAndConditions)) {
            binding.layoutOfferDetail.buttonOfferTermsAndConditions.terms.setOnClickListener {
                DialogFactory.createTermsAndConditionDialog(
                    requireActivity(),
                    R.string.terms_and_conditions,
                    termsAndConditions.toString(),
                    R.string.dialog_default_neutral_button_text
                ).show()
            }
            binding.layoutOfferDetail.buttonOfferTermsAndConditions.root.setVisible(true)
        } else {
            binding.layoutOfferDetail.buttonOfferTermsAndConditions.root.setVisible(false)
        }
    }

    override fun populateBrandName(brand: String) {
        binding.layoutOfferDetail.offerBrandName.setText(brand)
    }

    override fun populateOfferTitle(title: String) {
        binding.layoutOfferDetail.offerTitle.setText(title)
    }

    override fun populateDescription(description: String) {
        binding.layoutOfferDetail.promotionDetailLongDescription.setText(description)
    }

    /**
     * Shows the permission area first, then asks for fine location; the result arrives in one of
     * the annotated methods below.
     */
    override fun showNearestLocation() {
        binding.layoutOfferDetail.mapPermissionContainer.setVisible(true)
        initialiseLocationServicesWithPermissionCheck()
    }

    override fun showUniqueCodeError() {
        DialogFactory.createNeutralDialog(
            this.requireContext(),
            LayoutInflater.from(requireContext()),
            R.string.dialog_no_redemption_title,
            R.string.dialog_no_redemption_message,
            R.string.dialog_no_redemption_button_text
        ) { requireActivity().onBackPressedDispatcher.onBackPressed() }.show()
    }

    override fun showPrimaryCta() = binding.buttonOfferDetailRedemption.setVisible(true)

    override fun setPrimaryCtaLabel(label: String) = binding.buttonOfferDetailRedemption.setText(label)

    /**
     * The unique code and its expiry are added only when non-null, and the expiry is sent as a
     * string in the given pattern. The redemption screen reads the id under "offer-id", a
     * hyphenated key unlike this fragment's "offer_id".
     */
    override fun gotoRedemption(offerId: String, uniqueCode: String?, uniqueCodeExpirationDate: Date?) {
        val intent = Intent(requireActivity(), OfferRedemptionActivity::class.java)
        val bundle = Bundle()
        uniqueCode?.let { bundle.putString("uniqueCode", it) }
        uniqueCodeExpirationDate?.let {
            bundle.putString(
                "uniqueCodeExpirationDate",
                uniqueCodeExpirationDate.getDate("yyyy-MM-dd'T'HH:mm:ss.SS'Z'")
            )
        }
        // Forwards this fragment's own selectedCategory argument, read with the same version split
        // as in onStart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.putSerializable(
                "selectedCategory",
                arguments?.getSerializable(
                    "selectedCategory",
                    Category::class.java
                )
            )
        } else {
            val category = arguments?.getSerializable("selectedCategory") as? Category
            bundle.putSerializable(
                "selectedCategory",
                category
            )
        }
        bundle.putString("offer-id", offerId)
        intent.putExtras(bundle)
        startActivity(intent)
        // The slide animation is set right after startActivity so it applies to this transition.
        requireActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    /**
     * Hiding the loader also hides the permission area, so a failed lookup leaves neither on
     * screen.
     */
    override fun showMapLoader(show: Boolean) {
        binding.layoutOfferDetail.mapLoadProgressBar.setVisible(show)
        if (!show) {
            binding.layoutOfferDetail.mapPermissionContainer.setVisible(false)
        }
    }

    /**
     * The permission area is replaced by the map section once the presenter has a location and
     * caption to show.
     */
    override fun showMap(location: Location, caption: String) {
        binding.layoutOfferDetail.mapPermissionContainer.setVisible(false)
        binding.layoutOfferDetail.promotionDetailEmbeddedMapView.setDetails(
            location,
            caption
        )
        binding.layoutOfferDetail.promotionDetailMapSection.setVisible(true)

    }

    /**
     * Confirming the dialog leaves the screen through the back dispatcher, as in
     * showUniqueCodeError.
     */
    override fun showRedeemCouponError() {
        DialogFactory.createNeutralDialog(
            requireContext(),
            LayoutInflater.from(requireContext()),
            R.string.redeem_coupon_no_code_title,
            R.string.redeem_coupon_no_code_message,
            R.string.dialog_no_redemption_button_text
        ) { requireActivity().onBackPressedDispatcher.onBackPressed() }.show()
    }

    override fun showNewOfferIndicator(show: Boolean) {
        binding.layoutOfferDetail.newOfferIndicator.setVisible(show)
    }

    override fun setTimeIndicator(label: String) {
        binding.layoutOfferDetail.timeIndicator.setVisible(true)
        binding.layoutOfferDetail.timeIndicator.setText(label)
    }

    override fun showOnlineIndicator(show: Boolean) {
        binding.layoutOfferDetail.onlineIndicator.setVisible(show)
    }

    override fun showInstoreIndicator(show: Boolean) {
        binding.layoutOfferDetail.instoreIndicator.setVisible(show)
    }

    override fun showExclusiveOfferIndicator(show: Boolean) {
        binding.layoutOfferDetail.exclusiveOfferIndicator.setVisible(show)
    }

    /**
     * Turns the error layout into a close-only notice: the expired message, the close control
     * shown and the retry button hidden.
     */
    override fun setExpiredOfferMsgAndDisabledRetryBtn() {
        binding.layoutOfferDetailError.setMessage(R.string.expired_offer_msg)
        binding.layoutOfferDetailError.setCloseVisible(true)
        binding.layoutOfferDetailError.setButtonVisible(false)
    }

    override fun showFavourite(isFavourite: Boolean) {

        if (isFavourite) binding.layoutOfferDetail.btnOfferDetailFavourite.setImageResource(R.drawable.ic_favorite)
        else binding.layoutOfferDetail.btnOfferDetailFavourite.setImageResource(R.drawable.ic_favorite_border)
    }

    /**
     * PermissionsDispatcher calls this only once fine location is granted. It hides the grant
     * button, shows the loader and starts LocationHelper, which reports back through
     * onLocationUpdate or onLocationFailure.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun initialiseLocationServices() {
        binding.layoutOfferDetail.grantPermission.setVisible(false)
        showMapLoader(true)
        locationHelper.initiateLocationServices()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) = request.proceed()

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationPermissionDenied() {
        binding.layoutOfferDetail.mapPermissionContainer.setVisible(false)

        Toast.makeText(requireContext(), R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        binding.layoutOfferDetail.grantPermission.setVisible(true)
        binding.layoutOfferDetail.grantPermission.setOnClickListener {
            IntentTools.launchLocationDeviceSettingPage(
                requireActivity(),
                requireActivity().packageName
            )
            isSettingsLaunched = true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the PermissionsDispatcher overload, which calls the matching
        // annotated method above.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    override fun onLocationUpdate(location: android.location.Location) {
        // Updates stop at the first fix, so each request gives the presenter exactly one latitude
        // and longitude pair.
        locationHelper.removeLocationUpdates()
        offerDetailPresenter.onLocationUpdate(location.latitude, location.longitude)
    }

    override fun onLocationFailure() {
        // On failure, updates stop and the loader and permission area are hidden.
        locationHelper.removeLocationUpdates()
        showMapLoader(false)
    }

    override fun showActivationError(isConnectivityError: Boolean) {
        // The retry action calls onActivateNow again. A connectivity error gets the no-internet
        // text, anything else the activation error text.
        DialogFactory.createRetryDialog(
            this.requireContext(),
            if (isConnectivityError) R.string.error_no_internet_message else R.string.dialog_activate_now_error_message,
            { offerDetailPresenter.onActivateNow() },
            null
        ).show()
    }

    /**
     * This is not a Fragment override; it runs only when called directly, and passes the result
     * code on to LocationHelper.
     */
    fun onActivityResult(resultCode: Int) {
        locationHelper.onActivityResult(resultCode)
    }

    override fun logAppsFlyerEventForOpenOffers(brandId: String?, brandName: String?) {
        val eventValues = HashMap<String, Any?>()

        // Category fields are added only when a category argument was supplied.
        category?.let {
            eventValues["category_id"] = it.id.toString()
            eventValues["category_name"] = it.name
        }

        brandId?.let { eventValues["brand_id"] = it }

        // Nothing is logged without a brand name. Example: brandName "Brand X" gives the event
        // name "brand x_open_offer".
        brandName?.let {
            AppsFlyerLib.getInstance()
                .logEvent(
                    requireContext(),
                    "${brandName}_open_offer".lowercase(),
                    eventValues
                )
        }
    }

    override fun logAppsFlyerEventForSaveOffers(offer: Offer?, save: String?) {
        val eventValues = HashMap<String, Any?>()

        // Without an offer, nothing is added and no event is sent.
        offer?.brandId?.let { eventValues["brand_id"] = it }
        offer?.let { eventValues["offer_id"] = it.id }

        offer?.let {
            // A blank brand name skips the event. Example: brand "Brand X" with save "saved" logs
            // "brand x_saved", carrying brand_id and offer_id.
            if (offer.brandName.trim().isNotEmpty())
                AppsFlyerLib.getInstance()
                    .logEvent(
                        requireContext(),
                        "${offer.brandName}_${save}".lowercase(),
                        eventValues
                    )
        }
    }

    // ----------------------------------------------
    // The steps of the presenter's flows, drawn with the calls above
    // ----------------------------------------------

    override fun setDestinationLabel() = enableFavourite()

    override fun fetchOfferDetailStart() = showError(false)

    override fun fetchOfferDetailWith(offer: Offer) {
        showLoading(false)
        showView(true)
        populateBrandName(offer.brandName)
        populateOfferTitle(offer.title)
        populateOfferImage(offer.offerImageUrl)
        populateBrandLogoImage(offer.brandLogoUrl, offer.brandName)
        showExclusiveOfferIndicator(offer.isExclusive)
        showNewOfferIndicator(
            offerDetailPresenter.offerIndicatorRule.isOfferNewAndNotExclusive(offer.startDate, offer.isExclusive)
        )
        showFavourite(offerDetailPresenter.myOffersRepository.isMyOffer(offer.id))
        logAppsFlyerEventForOpenOffers(offer.brandId, offer.brandName)
    }

    override fun fetchOfferDetailFallback() {
        showView(false)
        showLoading(true)
    }

    override fun showRedemptionIndicatorView(showOnlineIndicator: Boolean, showInstoreIndicator: Boolean) {
        showOnlineIndicator(showOnlineIndicator)
        showInstoreIndicator(showInstoreIndicator)
    }

    override fun handleOfferDetailSuccessStart() {
        showLoading(false)
        showError(false)
        showView(true)
    }

    override fun handleOfferDetailSuccessWith(promotion: Promotion) {
        populateBrandName(promotion.brandName)
        populateOfferTitle(promotion.shortDescription)
        populateOfferImage(promotion.imageUrl)
        populateBrandLogoImage(promotion.brandLogoUrl, promotion.brandName)
        showExclusiveOfferIndicator(promotion.isExclusive)
        showNewOfferIndicator(
            offerDetailPresenter.offerIndicatorRule.isOfferNewAndNotExclusive(promotion.startDate, promotion.isExclusive)
        )
        showFavourite(offerDetailPresenter.myOffersRepository.isMyOffer(promotion.id))
        logAppsFlyerEventForOpenOffers(promotion.brandId, promotion.brandName)
    }

    override fun handleOfferDetailSuccessPromotion(promotion: Promotion) {
        populateDescription(promotion.longDescription)
        populateTerms(promotion.terms)
    }

    override fun showShareView() = showShare()

    override fun handleOfferDetailFailureStart() {
        showLoading(false)
        showView(false)
    }

    override fun handleOfferDetailFailureNotFound() {
        setExpiredOfferMsgAndDisabledRetryBtn()
        showError(true)
    }

    override fun handleOfferDetailFailureView(throwable: Throwable) {
        setErrorMessage(throwable is NoConnectivityException)
        showError(true)
    }

    override fun handleOnUniqueCodeFallback() = showRedeemCouponError()

    override fun handleOnGenericCodeFallback() = showRedeemCouponError()

    override fun handleOnGenericCodePromotion(promotion: Promotion) = gotoRedemption(promotion.id, null, null)

    override fun getUniqueCodeStart() = showLoading(true)

    override fun handleUniqueCodeErrorView() {
        showLoading(false)
        showUniqueCodeError()
    }

    override fun redeemCouponStart() = showLoading(true)

    override fun handleRedeemCodeErrorView() {
        showLoading(false)
        showRedeemCouponError()
    }

    override fun showFavouriteAndAddInteractionView(isFavourite: Boolean, tappedOn: String) {
        showFavourite(isFavourite)
        logAppsFlyerEventForSaveOffers(offerDetailPresenter.offer, tappedOn)
    }

    override fun onLocationUpdateStart() = showMapLoader(true)

    override fun onLocationFailureView() = showMapLoader(false)

    override fun onLocationSuccessView(location: Location) {
        binding.layoutOfferDetail.mapLoadProgressBar.setVisible(false)
        showMap(location, offerDetailPresenter.promotion.brandName)
    }

    override fun gotoPassCheckpointStart() = showLoading(true)

    override fun onProfileFailureView() = showLoading(false)

    override fun onUserProfileSuccessStart() = showLoading(false)

    override fun showActivateLoadingView(show: Boolean) = showLoading(show)

    override fun showErrorView(throwable: Throwable) = showActivationError(throwable is NoConnectivityException)

    /**
     * Only notifies the presenter; the actual navigation is left to it.
     */
    fun backButtonPressed() {
        offerDetailPresenter.onBackPress()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        _binding?.layoutOfferDetail?.promotionDetailEmbeddedMapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding?.layoutOfferDetail?.promotionDetailEmbeddedMapView?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.layoutOfferDetail.promotionDetailEmbeddedMapView.onPause()
        // Stops location updates while paused, so no fix is delivered to a fragment that is not
        // resumed.
        locationHelper.removeLocationUpdates()
    }

    override fun onStop() {
        // Undoes onStart's attachments: the presenter and both navigators are detached before the
        // fragment stops.
        offerDetailPresenter.onDettach()
        userNavigator.detachActivity(activity)
        passIDNavigator.detachActivity(activity)
        super.onStop()
        binding.layoutOfferDetail.promotionDetailEmbeddedMapView.onStop()

    }

    override fun onDestroy() {
        // Runs when the fragment itself is destroyed, after onDestroyView has already released the
        // binding.
        offerDetailPresenter.onViewDestroyed()
        if (isShareReceiverRegistered) {
            requireContext().unregisterReceiver(broadcastReceiver)
            isShareReceiverRegistered = false
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The map view is destroyed before the binding is cleared, because after that it can no
        // longer be reached.
        binding.layoutOfferDetail.promotionDetailEmbeddedMapView.onDestroy()
        _binding = null
        super.onDestroyView()


    }
}
