/*
 * Shows the wallet screen with a cards entry and a coupons entry. Taps go to the presenter, which
 * calls back through the View methods to show loading or to swap a CardListFragment or
 * CouponsFragment into the main container. Arguments with a coupon nudge id or
 * SHOW_COUPONS_ON_CREATE open the coupons list as soon as the view exists. The coupons badge
 * depends on a stored count and a static flag on MainActivity. Injection must happen in onAttach
 * before the presenter is attached in onViewCreated, and the presenter is detached in
 * onDestroyView.
 */
package com.meltatro.student.ui.wallet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.databinding.FragmentWalletBinding
import com.meltatro.student.ui.wallet.cardlist.CardListFragment
import com.meltatro.student.ui.wallet.coupons.CouponsFragment
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.extensions.showHideWalletBadge
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

class WalletFragment : Fragment(), WalletPresenter.View {
    private var _binding: FragmentWalletBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: WalletPresenter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var localStorage: LocalStorage

    override fun onAttach(context: Context) {
        (requireActivity().application as App).walletComponent.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        presenter.registerScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWalletBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).setToolbar(R.string.wallet_activity_title)
        arguments?.let { bundle ->
            if (bundle.containsKey("coupon_nudge_id") || bundle.containsKey(SHOW_COUPONS_ON_CREATE)) {
                // A clone is passed because onDestroyView clears the arguments. Clearing also
                // stops the jump from repeating when the view is recreated.
                goToCouponsListScreen(bundle.clone() as Bundle)
                // Opening coupons directly counts as seeing them, so the badge stays off.
                setCouponBadgeCountFlag()
            }
        }
        presenter.onAttach(this)

        binding.walletContent.walletCardsStacked.setOnClickListener {
            presenter.onWalletElementClicked(MeltatroWallet.CARD)
        }
        binding.walletContent.walletVouchersAndOffers.setOnClickListener {
            // The badge is hidden at once rather than waiting for setBadgeCount to run again.
            binding.walletContent.tvWalletVouchersOffersBadge.setVisible(false)
            setCouponBadgeCountFlag()
            presenter.onWalletElementClicked(MeltatroWallet.COUPONS)
        }
        setBadgeCount()
    }

    private fun setCouponBadgeCountFlag() {
        MainActivity.isShowCouponsBadgeCount = false
    }

    /**
     * Counts over 10 show the ten_plus string: 3 shows "3", 10 shows "10", 11 shows ten-plus. A
     * count of 0 or a cleared flag leaves the badge as laid out.
     */
    private fun setBadgeCount() {
        val count = localStorage.getInt(StorageKey.WALLET_BADGE_COUNT)
        if (count > 0 && MainActivity.isShowCouponsBadgeCount) {
            if (count > 10) {
                binding.walletContent.tvWalletVouchersOffersBadge.text = getString(R.string.ten_plus)
            } else {
                binding.walletContent.tvWalletVouchersOffersBadge.text = count.toString()
            }
            binding.walletContent.tvWalletVouchersOffersBadge.setVisible(true)
        }
        // Always hides the activity's wallet badge, whatever the count.
        requireActivity().showHideWalletBadge(false)
    }

    override fun onDestroyView() {
        // Runs while the binding and presenter link still exist.
        presenter.broadcastEvents()
        presenter.onDettach()
        arguments?.clear()
        super.onDestroyView()
        _binding = null
    }


    /**
     * Goes on the back stack so Back returns to the wallet. commitAllowingStateLoss commits even
     * after state is saved, but the change can be lost on restore.
     */
    private fun goToCouponsListScreen(bundle: Bundle?) {
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
            .replace(R.id.main_fragment_container, CouponsFragment.newInstance(bundle))
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun showLoading(show: Boolean) {
        binding.walletFragmentLoading.setVisible(show)
    }

    override fun goToCards() {
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
            .replace(R.id.main_fragment_container, CardListFragment())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun goToVouchers() {
        // A null bundle opens the list without nudge or other arguments.
        goToCouponsListScreen(null)
    }

    companion object {
        const val SHOW_COUPONS_ON_CREATE = "show_coupons_on_create"

        /**
         * A null bundle means no automatic jump to coupons.
         */
        fun newInstance(bundle: Bundle?): Fragment = WalletFragment().apply {
            arguments = bundle
        }
    }
}
