/*
 * Shows the user's coupons in a scrolling list and leaves the decisions to an injected
 * CouponsPresenter, which calls back into the CouponsView methods here to show the list, the
 * loading and error states, and dialogs. The presenter is attached in onStart, notified on every
 * resume and detached in onStop. Before showing a status or PassID dialog, the presenter must pick
 * the dialog's positive action through one of the set*Listener methods. Coupon taps open a
 * full-screen offer detail, and ViewTracker reports how long each row stayed visible so
 * impressions can be recorded by list position.
 */
package com.meltatro.student.ui.wallet.coupons

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.FragmentCouponsBinding
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.repos.models.Coupon
import com.meltatro.student.ui.activation.activatecard.ArrangeDeliveryErrorActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFullScreenActivity
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.viewtracker.ViewTracker
import com.meltatro.student.ui.wallet.DialogDetail
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.setNavigationOnClickListener
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class CouponsFragment :
    Fragment(),
    CouponsView,
    CouponsAdapter.CouponClickListener,
    ViewTracker.OnItemDisappearListener {

    // region Vars
    @Inject
    lateinit var presenter: CouponsPresenter

    @Inject
    lateinit var router: Router
    /**
     * Set only by showCoupons, and onItemDisappear indexes it, so tracking callbacks must come
     * after a list has been shown or this lateinit throws.
     */
    private lateinit var coupons: List<Coupon>
    /**
     * Keeps the latest dialog from showGenericNoVouchersPopup or showUserStatusDialog so that
     * onPause can dismiss it.
     */
    private var dialog: Dialog? = null

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    private var _binding: FragmentCouponsBinding? = null

    /**
     * Holds a value only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewTracker: ViewTracker

    /**
     * Chosen by setJoinUsListener, setUpsellListener, setProfileListener or setGoToPassIdListener,
     * and must be assigned before either wallet dialog reads it.
     */
    private lateinit var positiveButtonClickListener: View.OnClickListener

    // Closes this screen when the arrange-delivery error screen finishes with RESULT_OK
    private val startActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onBackPressed()
            }
        }

    companion object {
        /**
         * The bundle may carry coupon_nudge_id and isCoupon, which onViewCreated reads.
         */
        fun newInstance(bundle: Bundle?): CouponsFragment {
            val fragment = CouponsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    // endregion

    // region Lifecycle
    override fun onAttach(context: Context) {
        (requireActivity().application as App).walletComponent.inject(this)
        // Injection happens above, before the superclass call, so the @Inject fields are ready for
        // every later lifecycle callback.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container.
        _binding = FragmentCouponsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The nudge is acknowledged only when its id is present; isCoupon defaults to false,
            // and the host activity is then asked to reset that extra.
            if (it.containsKey("coupon_nudge_id")) {
                val isCoupon = it.getBoolean("isCoupon", false)
                val nudgeID = it.getString("coupon_nudge_id", "")
                presenter.acknowledgeNudge(isCoupon, nudgeID)
                (requireActivity() as MainActivity).resetIntentExtras("coupon_nudge_id")
            }
        }
        // Bound to the activity here and released in onDestroy.
        passIDNavigator.attachActivity(requireActivity())
        (requireActivity() as MainActivity).setToolbar(R.string.coupons_fragment_title)
        // Tapping the error layout asks the presenter to retry.
        binding.layoutCouponsError.setOnClickListener { presenter.retry() }
    }

    override fun onStart() {
        (requireActivity() as MainActivity).enableToolbarBackNavigationIcon()
        (requireActivity() as MainActivity).setNavigationOnClickListener {
            onBackPressed()
        }
        // Pairs with presenter.onDettach in onStop.
        presenter.onAttach(this)
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the offer detail screen.
        presenter.onViewCreated()
        presenter.registerScreenView()
    }

    override fun onPause() {
        super.onPause()
        // Only the stored dialog is dismissed, so a paused screen leaves no popup of that kind
        // open.
        dialog?.dismiss()
    }

    override fun onDestroy() {
        presenter.broadcastEvents()
        passIDNavigator.detachActivity(requireActivity())
        super.onDestroy()
    }
    // endregion

    // region CouponsView

    override fun showCoupons(coupons: List<Coupon>) {
        this.coupons = coupons

        // Each call builds a new adapter and layout manager and restarts tracking on the same
        // RecyclerView.
        val couponsAdapter = CouponsAdapter(coupons, this)

        binding.recyclerviewCoupons.layoutManager = FastScrollLinearLayoutManager(context)
        binding.recyclerviewCoupons.adapter = couponsAdapter
        binding.recyclerviewCoupons.visibility = View.VISIBLE
        viewTracker.initTracking(binding.recyclerviewCoupons, this)
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarCoupons.setVisible(show)
    }

    override fun showError(show: Boolean) {
        binding.layoutCouponsError.setVisible(show)
    }

    override fun setErrorMessage(isConnectivityError: Boolean) {
        // For example, true selects the no-internet message, and false selects the generic
        // connection subtitle.
        binding.layoutCouponsError.setMessage(
            if (isConnectivityError) {
                R.string.error_no_internet_message
            } else {
                R.string.error_connection_subtitle
            }
        )
    }

    override fun showGenericNoVouchersPopup() {
        dialog = DialogFactory.createNeutralDialog(
            requireContext(),
            LayoutInflater.from(requireContext()),
            R.string.wallet_coupons_empty_title,
            R.string.wallet_no_coupons_registered_description,
            R.string.wallet_button_return
        ) {
            onBackPressed()
        }
        // Not cancelable, so only the button closes it, and that button always leaves the screen.
        dialog?.setCancelable(false)
        dialog?.show()
    }
    override fun showUserStatusDialog(dialogDetail: DialogDetail) {
        // Reads positiveButtonClickListener, so a set*Listener call must come first; the second
        // callback leaves the screen.
        dialog = DialogFactory.createWalletDialog(
            requireContext(),
            layoutInflater,
            dialogDetail,
            positiveButtonClickListener
        ) {
            onBackPressed()
        }
    }

    override fun setJoinUsListener() {
        positiveButtonClickListener = View.OnClickListener {
            // Routes to the logged-out flow and then finishes the hosting activity.
            router.goToLoggedOut(requireActivity(), true)
            requireActivity().finish()
        }
    }

    override fun setUpsellListener() {
        positiveButtonClickListener = View.OnClickListener {
            // Leaves this screen before the upsell activity is launched.
            onBackPressed()
            val intent = Intent(requireActivity(), UpsellMainActivity::class.java)
            startActivity(intent)
        }
    }

    override fun setProfileListener() {
        positiveButtonClickListener = View.OnClickListener {
            goToProfile()
        }
    }

    override fun setGoToPassIdListener(timeLeft: String) {
        positiveButtonClickListener = View.OnClickListener {
            // The timeLeft value is captured when the listener is set, not when it is clicked.
            presenter.goToPassIDCheckPoint(timeLeft)
        }
    }

    override fun showGoToPassIdDialog(dialogDetail: DialogDetail) {
        DialogFactory.createWalletDialog(
            requireContext(),
            layoutInflater,
            dialogDetail,
            positiveButtonClickListener
        ) {
            onBackPressed()
        }
    }

    override fun onClick(offerId: String, couponId: String, isUnreadCoupon: Boolean) {
        val offerFullScreen = Intent(requireActivity(), OfferDetailFullScreenActivity::class.java)
        // The tap is registered with the presenter before the detail screen starts.
        presenter.registerTapCoupon(couponId, offerId)

        offerFullScreen.putExtra("offer_id", offerId)
        offerFullScreen.putExtra("coupon_id", couponId)
        offerFullScreen.putExtra("IS_UNREAD_COUPON", isUnreadCoupon)

        startActivity(offerFullScreen)
        // Applies a slide transition to the activity that was just started.
        requireActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    override fun callArrangeDeliveryError() {
        val intent = Intent(requireActivity(), ArrangeDeliveryErrorActivity::class.java)
        // The startActivityResult callback closes this screen when the result is RESULT_OK.
        startActivityResult.launch(intent)
    }

    private fun onBackPressed() {
        // The presenter is told first; the pop happens only while the fragment is still added,
        // because dialog or result callbacks can arrive after it has been removed.
        presenter.onBackPressed()

        if (isAdded) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun goToProfile() {
        router.goToProfile(requireActivity())
    }

    override fun onItemDisappear(position: Int, dwellTime: Long) {
        // The position indexes the list stored by showCoupons, so position 2 reports
        // coupons[2].couponId along with its dwell time.
        presenter.addViewImpression(
            coupons[position].couponId,
            EventInteractionSection.COUPONS,
            dwellTime
        )
    }

    // endregion
    override fun onStop() {
        (requireActivity() as MainActivity).disableToolbarBackNavigationIcon()
        // Pairs with presenter.onAttach in onStart.
        presenter.onDettach()
        // Passes the tracker's remaining visibility data on before the screen stops.
        viewTracker.setFinalTrackingData()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views past their lifetime.
        _binding = null
    }
}
