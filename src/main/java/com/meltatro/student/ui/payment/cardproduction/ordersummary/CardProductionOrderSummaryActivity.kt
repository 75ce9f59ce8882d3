/*
 * Shows the order summary for a card purchase and takes the user through Stripe payment. The
 * activity reads the saved card-production details from CardProductionStore to fill in the card
 * image, product durations, delivery, address and totals. Payment starts from the Buy Now button:
 * checkIsVerificationMethod builds either a hold request or a normal request and hands it to the
 * presenter. The presenter is attached in onStart and drives the view callbacks; goToPaymentStripe
 * then opens the PaymentSheet. onPaymentSheetResult completes the hold or normal payment with the
 * transaction id kept from the token. The "manual" value under VERIFICATION_METHOD picks the hold
 * path at every one of these steps.
 */
package com.meltatro.student.ui.payment.cardproduction.ordersummary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.payment.PaymentCoordinator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityCardProductionOrderSummaryBinding
import com.meltatro.student.network.models.StripeHoldPayment
import com.meltatro.student.network.models.StripePayment
import com.meltatro.student.repos.models.VariantType
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripePublishableKey
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripeToken
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.convertHtmlToSpanned
import com.meltatro.student.utils.extensions.setPrice
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject
import kotlin.math.roundToInt

class CardProductionOrderSummaryActivity : AppCompatActivity(), CardProductionOrderSummaryView {

    @Inject
    lateinit var presenter: CardProductionOrderSummaryPresenter

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var paymentCoordinator: PaymentCoordinator

    @Inject
    lateinit var cardProductionStore: CardProductionStore

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var logger: MeltatroLogger

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    /**
     * View binding inflated in onCreate; every view access below depends on it being set first.
     */
    private lateinit var binding: ActivityCardProductionOrderSummaryBinding
    /**
     * Snapshot of the stored order, loaded in onCreate before initViews and reloaded in onResume,
     * so the payment-info row reflects edits made on another screen.
     */
    private lateinit var cardProductionLocalData: CardProductionLocalData
    /**
     * Token from the latest goToPaymentStripe call; its transaction_id is what
     * onPaymentSheetResult and onActivityResult send to the presenter when a payment completes.
     */
    private lateinit var getStripeToken: StripeToken
    /**
     * Cleared by showError(true) so back presses are swallowed while the error nudge is shown, and
     * set again by showError(false).
     */
    private var canBackPress = true
    /**
     * Created in onCreate and reused for every presentation, whether setup intent or payment
     * intent.
     */
    private lateinit var paymentSheet: PaymentSheet

    /**
     * While back is allowed, reports the interaction, sets the slide animation, disables itself
     * and re-dispatches, so the dispatcher falls through to the default back handling instead of
     * calling this callback again. When back is blocked, the press is consumed and nothing
     * happens.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (canBackPress) {
                presenter.submitInteractionOnBackPressed()

                overridePendingTransition(
                    R.anim.left_in,
                    R.anim.right_out
                )
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardProductionOrderSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as App).paymentComponent.inject(this)
        setToolbar(R.string.order_summary_toolbar_title)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        userNavigator.attachActivity(this)
        // initViews and passIdCheck both read cardProductionLocalData, so it has to be loaded
        // first.
        loadLocalCardData()
        initViews()
        passIdCheck()
        presenter.proceedToStripe()
        presenter.fetchUserEmail()
        // The sheet registers an activity result handler with this activity, so it is built during
        // onCreate, before the activity reaches the started state.
        paymentSheet =
            PaymentSheet(this@CardProductionOrderSummaryActivity, ::onPaymentSheetResult)
        // The help action records the button text with the presenter and opens the help page in
        // the in-app browser.
        binding.cardProdOrderSummaryNudgeError.setHelpOnClickListener {
            val indWebUrl = "https://help.studentcards.example"
            val uri = Uri.parse(indWebUrl)

            presenter.onHelpClicked(binding.cardProdOrderSummaryNudgeError.getHelpButtonText())
            inAppWebLauncher.openUrl(
                this@CardProductionOrderSummaryActivity,
                uri
            )
        }
        // Closing the error nudge invalidates the profile, goes to the profile screen and logs the
        // same interaction as a back press.
        binding.cardProdOrderSummaryNudgeError.setCloseOnClickListener {
            presenter.invalidateProfile()
            paymentCoordinator.goToProfile()
            presenter.submitInteractionOnBackPressed()
        }
        // All three views of the payment-info row open the same payment-info screen.
        val clickableView = listOf<View>(
            binding.lockImageIcon, binding.textPaymentInfo, binding.arrowImageIcon
        )
        clickableView.forEach {
            it.setOnClickListener {
                paymentCoordinator.gotoPaymentInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadLocalCardData()
        // Stored payment info switches the row to the edit text with the locked icon; otherwise it
        // shows the add text with the unlock icon.
        if (cardProductionLocalData.paymentInfo != null) {
            binding.textPaymentInfo.text = getString(R.string.text_edit_payment_info).convertHtmlToSpanned()
            binding.lockImageIcon.setImageResource(R.drawable.locked_shield_icon)
        } else {
            setPaymentInfoView()
        }
    }

    private fun setPaymentInfoView() {
        binding.textPaymentInfo.text = getString(R.string.text_add_payment_info)
        binding.lockImageIcon.setImageResource(R.drawable.ic_unlock)
    }

    private fun loadLocalCardData() {
        cardProductionLocalData = cardProductionStore.getCardProductionDetails()
    }

    private fun initViews() {
        // "GOLD" and "RED" pick their own artwork; every other colour value, null included, falls
        // back to the black card.
        when (cardProductionLocalData.color) {
            "GOLD" -> binding.ivCardProdOrderSummary.setImageResource(R.drawable.pro_card_gold_small)
            "RED" -> binding.ivCardProdOrderSummary.setImageResource(R.drawable.apprentince_card)
            else -> binding.ivCardProdOrderSummary.setImageResource(R.drawable.smart_card_black_small)
        }

        binding.bundleName.text = cardProductionLocalData.bundleTitle
        binding.bundleValue.setPrice(cardProductionLocalData.productValue, this)
        setProductsDuration()
        setCardData()

        // Under manual verification a dialog is shown first, and the payment request is only sent
        // after it is dismissed. Otherwise the request is sent at once; both routes log the button
        // text as a Stripe interaction.
        binding.btnBuyNow.setOnClickListener {
            if(localStorage.getString(StorageKey.VERIFICATION_METHOD) == "manual"){
                showMVMessage()
            }else {
                presenter.stripeInteraction(binding.btnBuyNow.text.toString())
                checkIsVerificationMethod()
            }
        }
    }

    private fun showMVMessage(){
        val dialog = DialogFactory.createNeutralDialog(
            this, layoutInflater,
            R.string.mv_verification_payment_info_dialog_title,
            R.string.mv_verification_payment_info_dialog_msg,
            R.string.mv_verification_payment_info_dialog_confirm,
        )

        // Dismissal by any means, not only the confirm button, logs the interaction and continues
        // to the payment request.
        dialog.setOnDismissListener {
            presenter.mvFlowInteraction(getString(R.string.mv_verification_payment_info_dialog_confirm))
            presenter.stripeInteraction(binding.btnBuyNow.text.toString())
            checkIsVerificationMethod()
        }

        dialog.show()
    }

    private fun setCardData() {
        binding.run {
            // The donation line and its value are shown only when the order includes charity.
            tvCardProdDonation.setVisible(cardProductionLocalData.charity)
            tvCardProdDonationValue.setVisible(cardProductionLocalData.charity)
            tvCardProdDonationValue.setPrice(cardProductionLocalData.charityValue, this@CardProductionOrderSummaryActivity)
        }
        setDeliveryOption(cardProductionLocalData.deliveryType)
        setAddressField(cardProductionLocalData.addressLine1)
        setAddressField(cardProductionLocalData.addressLine2)
        setAddressField(cardProductionLocalData.town)
        setAddressField(cardProductionLocalData.county)
        setAddressField(cardProductionLocalData.postCode)
        binding.tvCardProdOrderValue.setPrice(cardProductionLocalData.total, this)
    }

    /**
     * Formats each variant's duration in months. 0 shows the subject-to-approval text. A multiple
     * of 12 shows years, so 24 gives quantity 2 in the years plural. Anything else uses months, so
     * 18 gives 18 months.
     */
    private fun setProductsDuration() {
        for (variant in cardProductionLocalData.variantsList) {
            val duration =
                when {
                    variant.duration == 0 -> getString(R.string.product_variant_subject_to_approval)
                    variant.duration % 12 == 0 -> this.resources.getQuantityString(
                        R.plurals.format_years,
                        variant.duration / 12,
                        variant.duration / 12
                    )
                    else -> this.resources.getQuantityString(
                        R.plurals.format_months,
                        variant.duration,
                        variant.duration
                    )
                }
            val variantsText = "${variant.name}: $duration"

            // Each variant is handled in its own try, so a failure on one shows the error nudge
            // and is logged, and the loop still goes on to the remaining variants.
            try {
                when (variant.type) {
                    VariantType.PASS_ID -> {
                        showVariantValues(binding.productPassId, variantsText)
                    }
                    VariantType.ISIC -> {
                        showVariantValues(binding.productIsic, variantsText)
                    }
                    // ISIC and ITIC share the productIsic view, so if both are present the later
                    // one in the list replaces the first.
                    VariantType.ITIC -> {
                        showVariantValues(binding.productIsic, variantsText)
                    }
                    VariantType.MELTATRO -> {
                        showVariantValues(binding.productDiscounts, variantsText)
                    }
                    // Only the first MELTATRO variant is used. Its months are divided by 12 with
                    // integer division, so 36 gives 3 years and 18 gives 1. With no MELTATRO variant
                    // the tastecard row stays hidden.
                    VariantType.TASTECARD -> {
                        // The tastecard runs for as many years as the main discount variant
                        for (newVariant in cardProductionLocalData.variantsList) {
                            if (newVariant.type == VariantType.MELTATRO) {
                                val durationTastecard =
                                    this.resources.getQuantityString(
                                        R.plurals.format_years,
                                        newVariant.duration / 12,
                                        newVariant.duration / 12
                                    )
                                val variantsTextTasteCard = "${variant.name}: $durationTastecard"
                                showVariantValues(binding.productTastecard, variantsTextTasteCard)
                                break
                            }
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                showError(true)
                logger.e(
                    "CardProductionOrderSummaryActivity",
                    e,
                    "Error in Order Summary"
                )
            }
        }
    }

    /**
     * For a pass-only order the presenter fills the data from the user profile; other orders use
     * only what the store already holds.
     */
    private fun passIdCheck() {
        if (cardProductionLocalData.isOnlyPassId) {
            presenter.setDataFromUserProfile()
        }
    }

    private fun showVariantValues(textView: TextView, text: String) {
        textView.text = text
        textView.setVisible(true)
    }

    /**
     * HOME shows the stored delivery charge as a price, COLLECT shows the free-value text, and any
     * other method hides both delivery views.
     */
    private fun setDeliveryOption(deliveryType: DeliveryMethod) {
        when (deliveryType) {
            DeliveryMethod.HOME -> {
                binding.tvCardProdDeliveryInfo.text = getString(R.string.delivery_info_home)
                binding.tvCardProdDeliveryInfoValue.setPrice(
                    cardProductionLocalData.deliveryCharge, this
                )
            }

            DeliveryMethod.COLLECT -> {
                binding.tvCardProdDeliveryInfo.text = getString(R.string.delivery_info_pos)
                binding.tvCardProdDeliveryInfoValue.text =
                    getString(R.string.delivery_info_value_free)
            }

            else -> {
                binding.tvCardProdDeliveryInfo.setVisible(false)
                binding.tvCardProdDeliveryInfoValue.setVisible(false)
            }
        }
    }

    /**
     * Appends to whatever the address view already holds, using ", " between parts. For example,
     * "1 High St", "", "Leeds" ends as "1 High St, Leeds". The result is only right if the view
     * starts empty and this is driven once, from onCreate.
     */
    private fun setAddressField(addressValue: String) {
        if (!addressValue.isBlank()) {
            val previousAddress = binding.tvCardProdAddress.text.toString()
            val newText = if (previousAddress.isNotEmpty()) {

                "$previousAddress, $addressValue"
            } else {

                addressValue
            }

            binding.tvCardProdAddress.text = newText
        }
    }

    /**
     * The presenter is attached here and detached in onDestroy, so view callbacks it makes reach
     * this activity between those two points.
     */
    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onDestroy() {
        // Events are broadcast before the navigator and presenter are detached.
        presenter.broadcastEvents()
        userNavigator.detachActivity(this)
        presenter.onDettach()
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) = binding.cardProdProgressbar.setVisible(show)

    /**
     * The error nudge shows its help and close actions but never its button. It also blocks back
     * presses, leaving close or help as the way out.
     */
    override fun showError(show: Boolean) {
        binding.run {
            cardProdOrderSummaryNudgeError.setVisible(show)
            cardProdOrderSummaryNudgeError.setHelpVisible(show)
            cardProdOrderSummaryNudgeError.setCloseVisible(show)
            cardProdOrderSummaryNudgeError.setButtonVisible(false)
        }
        canBackPress = !show
    }

    override fun showContent(show: Boolean) {
        binding.cardProdOrderSummaryContent.setVisible(show)
        binding.btnBuyNow.setVisible(show)
    }

    /**
     * The positive button retries by rebuilding and resending the payment request; the negative
     * one sends the user to discover.
     */
    override fun setPaymentErrorMessage() {
        DialogFactory.createDialogWithTwoButtons(
            this, layoutInflater,
            R.string.error_conclude_payment_title,
            R.string.error_conclude_payment_message,
            R.string.error_conclude_payment_positive_button_text,
            R.string.error_conclude_payment_negative_button_text,
            { _ -> checkIsVerificationMethod() },
            { presenter.goToDiscover() }
        ).show()
    }

    /**
     * Retry resends the same kind of payment request that Buy Now would send.
     */
    override fun setConnectivityError() {
        DialogFactory.createRetryDialog(
            this,
            R.string.error_no_internet_message,
            { checkIsVerificationMethod() },
            null
        ).show()
    }

    override fun setCardProductionErrorMsg(isGenericError: Boolean) {
        binding.cardProdOrderSummaryNudgeError.setMessage(
            if (isGenericError) {
                R.string.dialog_default_message
            } else {
                R.string.error_card_production_message
            }
        )
    }

    /**
     * Retry reloads the profile data rather than the payment, so this is the failure path for
     * setDataFromUserProfile.
     */
    override fun showGenericErrorMsg(isConnectivityError: Boolean) {
        DialogFactory.createRetryDialog(
            this,
            if (isConnectivityError)
                R.string.error_no_internet_message
            else
                R.string.dialog_generic_error,
            { presenter.setDataFromUserProfile() },
            null
        ).show()
    }

    /**
     * Uses the first PASS_ID variant for pass-only orders and the first MELTATRO variant otherwise. A
     * 12-month variant and bundle "X" give the event name "buy_card_X_12_months". With no match
     * the name ends in "_". Revenue is the product value in GBP.
     */
    override fun logAppsFlyerEventForBuyCard() {
        val variant = cardProductionLocalData.variantsList.filter {
            if (cardProductionLocalData.isOnlyPassId) {
                it.type == VariantType.PASS_ID
            } else {
                it.type == VariantType.MELTATRO
            }
        }
        val duration = if (variant.isNullOrEmpty()) {
            ""
        } else {
            "${variant[0].duration}_months"
        }

        val prodValue = HashMap<String, Any?>()
        prodValue["af_currency"] = "GBP"
        prodValue["af_revenue"] = cardProductionLocalData.productValue

        AppsFlyerLib.getInstance().logEvent(
            this.applicationContext,
            "buy_card_${cardProductionLocalData.bundleTitle}_$duration",
            prodValue
        )
    }

    /**
     * Picks the variant the same way as the AppsFlyer event, but formats the duration with the
     * same years/months plurals as the summary rows.
     */
    override fun logFirebaseAnalyticsEventForBuyCard(transactionId: String) {
        val variant = cardProductionLocalData.variantsList.filter {
            if (cardProductionLocalData.isOnlyPassId) {
                it.type == VariantType.PASS_ID
            } else {
                it.type == VariantType.MELTATRO
            }
        }
        val duration = if (variant.isNullOrEmpty()) {
            ""
        } else if (variant[0].duration % 12 == 0) {
            this.resources.getQuantityString(
                R.plurals.format_years,
                variant[0].duration / 12,
                variant[0].duration / 12
            )
        } else {
            this.resources.getQuantityString(
                R.plurals.format_months,
                variant[0].duration,
                variant[0].duration
            )
        }

        val builder = ParametersBuilder()
        // Pass-only purchases log the bare bundle title and "NA" affiliation. Other purchases
        // append the duration to the title and use the stored institution name, or an empty string
        // when none is stored.
        when {
            cardProductionLocalData.isOnlyPassId -> {
                builder.param(
                    "product",
                    cardProductionLocalData.bundleTitle
                )
                builder.param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    cardProductionLocalData.bundleTitle
                )
                builder.param(FirebaseAnalytics.Param.AFFILIATION, "NA")
            }
            else -> {
                builder.param(
                    "product",
                    "${cardProductionLocalData.bundleTitle} $duration"
                )
                builder.param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "${cardProductionLocalData.bundleTitle} $duration"
                )
                builder.param(
                    FirebaseAnalytics.Param.AFFILIATION,
                    localStorage.getString("institutionName").orEmpty()
                )
            }
        }
        builder.param(FirebaseAnalytics.Param.PRICE, cardProductionLocalData.productValue)
        builder.param(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
        builder.param(FirebaseAnalytics.Param.VALUE, cardProductionLocalData.productValue)
        builder.param(FirebaseAnalytics.Param.CURRENCY, "GBP")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, builder.bundle)
    }

    /**
     * Builds the request for an immediate card payment. The total is in pounds and is multiplied
     * by 100 and rounded to whole pence, so 12.5 becomes "1250" and 14.99 "1499".
     */
    private fun setPaymentRequest(): StripePayment {
        // Amount in pence
        val priceValue = (cardProductionLocalData.total * 100).roundToInt()
        val productId = cardProductionLocalData.productId
        val email = cardProductionLocalData.email
        val productName = cardProductionLocalData.productName
        val productPrice = priceValue.toString()
        val type = "android"
        val addressId = cardProductionLocalData.orgAddressId
        val paymentFor = "payment"
        val save = "true"
        val source = "card"
        val forCharity = cardProductionLocalData.charity.toString()

        return StripePayment(
            productPrice,
            type,
            email,
            save,
            productId,
            productName,
            source,
            paymentFor,
            addressId,
            forCharity
        )
    }

    /**
     * Same fields as setPaymentRequest, plus the user's UPID read from local storage, for the hold
     * flow used under manual verification.
     */
    private fun setHoldPaymentRequest(): StripeHoldPayment {
        // Amount in pence
        val priceValue = (cardProductionLocalData.total * 100).roundToInt()
        val productId = cardProductionLocalData.productId
        val email = cardProductionLocalData.email
        val productName = cardProductionLocalData.productName
        val productPrice = priceValue.toString()
        val type = "android"
        val upid = localStorage.getString(StorageKey.USER_UPID).toString()
        val addressId = cardProductionLocalData.orgAddressId
        val paymentFor = "payment"
        val save = "true"
        val source = "card"
        val forCharity = cardProductionLocalData.charity.toString()

        return StripeHoldPayment(
            productPrice,
            type,
            email,
            save,
            productId,
            productName,
            source,
            paymentFor,
            upid,
            addressId,
            forCharity
        )
    }

    /**
     * Keeps the token for the result handler, then presents the sheet with Google Pay in the
     * production environment for GB and GBP, prefilled with the order's billing details.
     */
    override fun goToPaymentStripe(stripeToken: StripeToken) {
        getStripeToken =stripeToken

        val googlePayConfiguration =  PaymentSheet.GooglePayConfiguration(
            PaymentSheet.GooglePayConfiguration.Environment.Production,
            "GB",
            "GBP"
        )

        val configuration = PaymentSheet.Configuration(
            "STUDENT CARDS",
            null,
            googlePayConfiguration, null, stripeBillingDetails()
        )
        // An isMVUser order presents a setup intent, which saves the card without charging it; any
        // other order presents a payment intent that charges the client secret's amount.
        if (cardProductionLocalData.isMVUser){
            paymentSheet.presentWithSetupIntent(
                (stripeToken.client_secret),
                configuration
            )
        }else {
            paymentSheet.presentWithPaymentIntent(
                (stripeToken.client_secret),
                configuration
            )
        }
    }

    /**
     * Sets the publishable key in Stripe's global configuration, which must happen before the
     * sheet can be presented.
     */
    override fun initializeStripe(stripePublishableKey: StripePublishableKey) {
        PaymentConfiguration.init(
            applicationContext,
            stripePublishableKey.publishable_key
        )
    }

    /**
     * Cancellation does nothing and leaves the user on the summary. Failure offers retry or leave.
     * Completion finishes the hold or normal payment with the kept transaction id, checking the
     * same storage flag used when the request was built.
     */
    private fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult
    ) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
            }
            is PaymentSheetResult.Failed -> {
                setPaymentErrorMessage()
            }
            is PaymentSheetResult.Completed -> {
                if (localStorage.getString(StorageKey.VERIFICATION_METHOD) == "manual") {
                    presenter.completeHoldPayment(getStripeToken.transaction_id)
                } else {
                    presenter.completePayment(getStripeToken.transaction_id)
                }
            }
        }
    }

    private fun stripeBillingDetails() = PaymentSheet.BillingDetails(
        stripeBillingAddress(),
        cardProductionLocalData.email,
        cardProductionLocalData.firstName
    )

    /**
     * Maps the stored address to Stripe's fields: town as city, county as state, and no country.
     */
    private fun stripeBillingAddress() = PaymentSheet.Address(
        cardProductionLocalData.town,
        null,
        cardProductionLocalData.addressLine1,
        cardProductionLocalData.addressLine2,
        cardProductionLocalData.postCode,
        cardProductionLocalData.county
    )

    /**
     * Single point where the request type is chosen. Buy Now, the dialog dismissal and both retry
     * dialogs all come through here, so they follow the current verification method.
     */
    private fun checkIsVerificationMethod() {
        if (localStorage.getString(StorageKey.VERIFICATION_METHOD) == "manual") {
            presenter.proceedToStripeHoldPayment(setHoldPaymentRequest())
        } else {
            presenter.proceedToStripePayment(setPaymentRequest())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for DROP_IN_REQUEST_CODE completes the payment, using the same
        // kept transaction id as the sheet path.
        if (requestCode == DROP_IN_REQUEST_CODE && resultCode == RESULT_OK) {
            presenter.completePayment(getStripeToken.transaction_id)
        }
    }

    companion object {
        const val DROP_IN_REQUEST_CODE = 101
    }
}
