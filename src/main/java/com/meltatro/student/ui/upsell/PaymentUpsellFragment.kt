/*
 * Shows a paid-card upsell screen whose content is chosen by a PaymentUpsellState passed in the
 * fragment arguments, then sends the user on to payment or bundle selection, or away from the
 * upsell. Dependencies are injected in onAttach before any event is built, and view and tap events
 * are only queued on the kinesis broadcaster until broadcast() runs in onDestroy. onViewCreated
 * first wires the default button behaviour, then setView reveals one of five included layouts,
 * fills in its card image and price, and may relabel the buttons or replace the skip handler. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.meltatro.student.ui.upsell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.payment.PaymentCoordinator
import com.meltatro.student.databinding.FragmentPaymentUpsellBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.interactions.social.FbEventLogger
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.GenericHelper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import java.util.HashMap
import javax.inject.Inject

class PaymentUpsellFragment : Fragment() {

    @Inject
    lateinit var upsellCoordinator: UpsellCoordinator

    @Inject
    lateinit var paymentCoordinator: PaymentCoordinator

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var fbEventLogger: FbEventLogger

    /**
     * Backing field set to null in onDestroyView so the fragment keeps no views after its view is
     * gone; reading binding outside that window throws.
     */
    private var _binding: FragmentPaymentUpsellBinding? = null

    private val binding
        get() = _binding!!

    companion object {
        /**
         * Sets no arguments, so payment_state is absent and setView never runs unless the caller
         * supplies arguments, leaving only the default button wiring.
         */
        fun newInstance() = PaymentUpsellFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container, leaving the framework
        // to attach the returned root.
        _binding = FragmentPaymentUpsellBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        (requireActivity().application as App).getAwsSessionComponent().inject(this)
        super.onAttach(context)
        // Queues one view event each time the fragment attaches; it is only sent when onDestroy
        // calls broadcast().
        interactionEventFactory
                .event()
                .view()
                .named("upsell_checkpoint")
                .create()
                .addToBroadcaster(kinesisBroadcaster)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the primary tap with the button's current label, which setView may have changed,
        // before choosing where to route.
        binding.buttonContinuePayment.setOnClickListener {
                interactionEventFactory
                        .event()
                        .buttonTap()
                        .tappedOn("continue_with_purchase")
                        .ofType(ButtonTap.ButtonType.PRIMARY_CTA)
                        .inScreen("upsell_checkpoint")
                        .with(ButtonTap.Optionals((it as Button).text.toString()))
                        .create()
                        .addToBroadcaster(kinesisBroadcaster)
            // Routes to payment only for a manual, unverified user with either hold flag set; for
            // example manual, unverified, MV_HOLD_PAYMENT_SUCCESS false and
            // HAS_HOLD_TRANSACTION_ID true goes to payment, while the same with IS_VERIFIED true
            // goes to the bundle list. Missing boolean keys read as false, so an absent hold flag
            // leads to the bundle list.
            if(localStorage.getString(StorageKey.VERIFICATION_METHOD) == "manual" && !localStorage.getBoolean(StorageKey.IS_VERIFIED, false) &&
                (localStorage.getBoolean(StorageKey.MV_HOLD_PAYMENT_SUCCESS, false) || localStorage.getBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, false))){
                paymentCoordinator.start("")
            } else {
                upsellCoordinator.gotoBundleList()
            }
        }
        // Default skip behaviour; the host activity is cast to UpsellMainActivity, so any other
        // host throws ClassCastException. Onboarding is checked first, then launch-main or profile
        // go back, and anything else finishes the activity.
        binding.buttonSkipToOffers.setOnClickListener {
            logSkipButton((it as Button).text.toString())
            if ((requireActivity() as UpsellMainActivity).isFromOnboarding()) {
                upsellCoordinator.skipUpsell()
            } else if ((requireActivity() as UpsellMainActivity).isLaunchMainActivity() || (requireActivity() as UpsellMainActivity).isFromProfile()) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else  requireActivity().finish()
        }
        // Runs after both listeners are set so setView can relabel them or replace the skip
        // handler; the serialized value must be a PaymentUpsellState or the cast throws.
        arguments?.getSerializable("payment_state")?.let {
            setView(it as PaymentUpsellState)
        }
    }

    /**
     * Makes exactly one included layout visible and leaves the others as laid out in XML; only the
     * two VBC branches relabel, and only FE_HE_NON_VBC changes the skip handler.
     */
    private fun setView(upsellState: PaymentUpsellState) {
        when (upsellState) {
            PaymentUpsellState.FE_HE_NON_VBC -> {
                binding.upsellFeHeNonVbcPayment.root.setVisible(true)
                setImageAndPriceTag(
                        binding.upsellFeHeNonVbcPayment.layoutUpsellPayment.ivCardUpsellPayment,
                        binding.upsellFeHeNonVbcPayment.layoutUpsellPayment.tvPriceTagUpsellPayment,
                        R.drawable.smart_card_black_small,
                        R.string.fe_he_members_upsell_price
                )

                binding.buttonContinuePayment.text = getString(R.string.upsell_go_premium_label)
                binding.buttonSkipToOffers.text = getString(R.string.upsell_meltatro_student_label)
                // Replaces the skip listener set in onViewCreated, since a view holds one click
                // listener; in this state skip opens the digital offers category and logs both
                // conversion events as well as the skip tap.
                binding.buttonSkipToOffers.setOnClickListener {
                    trackFacebookMember()
                    logAppsFlyerEventForDigitalMember()
                    logSkipButton((it as Button).text.toString())
                    upsellCoordinator.goToOffers(GenericHelper.meltatroDigitalCategoryId)
                }
            }
            PaymentUpsellState.FE_HE_VBC -> {
                binding.upsellFeHeVbcPayment.root.setVisible(true)
                setImageAndPriceTag(
                        binding.upsellFeHeVbcPayment.layoutUpsellPayment.ivCardUpsellPayment,
                        binding.upsellFeHeVbcPayment.layoutUpsellPayment.tvPriceTagUpsellPayment,
                        R.drawable.smart_card_black_small,
                        R.string.fe_he_members_upsell_price
                )

                // Same test as the continue routing but without HAS_HOLD_TRANSACTION_ID, so a user
                // with only that flag keeps the default labels while still being routed to
                // payment.
                if(localStorage.getString(StorageKey.VERIFICATION_METHOD) == "manual" && !localStorage.getBoolean(StorageKey.IS_VERIFIED, false) && localStorage.getBoolean(StorageKey.MV_HOLD_PAYMENT_SUCCESS, false)){
                    binding.upsellFeHeVbcPayment.textviewUpsellDescriptionHeaderText.text = getString(R.string.mv_upsell_activity_header_text)
                    binding.buttonContinuePayment.text = getString(R.string.mv_verify_to_redeem)
                }
            }
            PaymentUpsellState.PROFESSIONAL_NON_VBC -> {
                binding.upsellProNonVbcPayment.root.setVisible(true)
                setImageAndPriceTag(
                        binding.upsellProNonVbcPayment.layoutUpsellPayment.ivCardUpsellPayment,
                        binding.upsellProNonVbcPayment.layoutUpsellPayment.tvPriceTagUpsellPayment,
                        R.drawable.pro_card_gold_small,
                        R.string.pro_members_upsell_price
                )
            }
            PaymentUpsellState.PROFESSIONAL_VBC -> {
                binding.upsellProVbcPayment.root.setVisible(true)
                setImageAndPriceTag(
                        binding.upsellProVbcPayment.layoutUpsellPayment.ivCardUpsellPayment,
                        binding.upsellProVbcPayment.layoutUpsellPayment.tvPriceTagUpsellPayment,
                        R.drawable.pro_card_gold_small,
                        R.string.pro_members_upsell_price
                )

                if(localStorage.getString(StorageKey.VERIFICATION_METHOD) == "manual" && !localStorage.getBoolean(StorageKey.IS_VERIFIED, false) && localStorage.getBoolean(StorageKey.MV_HOLD_PAYMENT_SUCCESS, false)){
                    binding.upsellProVbcPayment.textviewUpsellDescriptionHeaderText.text = getString(R.string.mv_upsell_activity_header_text)
                    binding.buttonContinuePayment.text = getString(R.string.mv_verify_to_redeem)
                }
            }
            PaymentUpsellState.APPRENTICE -> {
                binding.upsellApprenticeNonVbcPayment.root.setVisible(true)
                setImageAndPriceTag(
                        binding.upsellApprenticeNonVbcPayment.layoutUpsellPayment.ivCardUpsellPayment,
                        binding.upsellApprenticeNonVbcPayment.layoutUpsellPayment.tvPriceTagUpsellPayment,
                        R.drawable.apprentince_card,
                        R.string.apprentice_members_upsell_price
                )
            }
        }
    }

    /**
     * Both arguments are resource ids: a drawable for the card and a string resource that setText
     * resolves for the price.
     */
    private fun setImageAndPriceTag(card: ImageView, price: TextView, drawable: Int, priceResId: Int) {
        card.setImageResource(drawable)
        price.setText(priceResId)
    }

    /**
     * Shared by both skip handlers so each logs the same skip event, carrying the pressed button's
     * current label.
     */
    private fun logSkipButton(buttonText : String){
        interactionEventFactory
            .event()
            .buttonTap()
            .tappedOn("skip")
            .ofType(ButtonTap.ButtonType.SECONDARY_CTA)
            .inScreen("upsell_checkpoint")
            .with(ButtonTap.Optionals(buttonText))
            .create()
            .addToBroadcaster(kinesisBroadcaster);
    }

    /**
     * Sends one custom Facebook event with no parameters.
     */
    private fun trackFacebookMember() = fbEventLogger.logCustomEvent("meltatro_app_digital_conversion")

    private fun logAppsFlyerEventForDigitalMember() {
        // A single parameter records the screen the conversion came from.
        val eventValues: MutableMap<String, Any?> = HashMap()
        eventValues["af_content_view"] = "upsell_checkpoint"
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.logEvent(
            requireContext(), "meltatro_app_digital_conversion", eventValues
        )
    }

    /**
     * Sends everything queued since attach, covering the view event and any taps made while the
     * fragment was on screen.
     */
    override fun onDestroy() {
        kinesisBroadcaster.broadcast()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view tree can be released while the fragment itself may live
        // on.
        _binding = null
    }
}
