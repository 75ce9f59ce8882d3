/*
 * Hosts the redemption screen for one offer. It reads the offer id, optional unique code, expiry
 * and category from the intent, then attaches an injected presenter and asks it for the offer
 * detail. The presenter drives the screen through the view callbacks: tab labels, selection, brand
 * and screen name, then a RedemptionOptions value. setRedemption packs that value with the stored
 * fields into arguments for a new OfferRedemptionFragment.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityOfferRedemptionBinding
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.ui.feeds.offers.offerdetail.model.PromotionBrand
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

class OfferRedemptionActivity : AppCompatActivity(), OfferRedemptionActivityView {
    private lateinit var binding: ActivityOfferRedemptionBinding

    @Inject
    lateinit var offerRedemptionActivityPresenter: OfferRedemptionActivityPresenter
    /**
     * Both stay null unless the intent carries them; setRedemption forwards the expiry only when a
     * code exists.
     */
    private var uniqueCode: String? = null
    private var uniqueCodeExpirationDate: String? = null
    /**
     * Set through setBrand; it reaches the fragment only if that call comes before setRedemption,
     * otherwise null is stored.
     */
    private var brand: PromotionBrand? = null
    private var category: Category? = null

    /**
     * Assigned only in setRedemption; until then onActivityResult forwards a result to the
     * fragment restored in the container, if any.
     */
    private lateinit var offerRedemptionFragment: OfferRedemptionFragment
    private lateinit var offerId: String
    /**
     * Empty until the presenter calls setScreenName; used for back-press reporting and passed to
     * the fragment.
     */
    private var screenName: String = ""

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // Reports the back press, then disables itself so that the dispatcher call below falls
            // through to default handling instead of re-entering this callback.
            override fun handleOnBackPressed() {
                offerRedemptionActivityPresenter.registerBackPress(offerId, screenName)
                overridePendingTransition(R.anim.left_in, R.anim.right_out)
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).itemsComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOfferRedemptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        intent?.let {
            offerId = it.getStringExtra("offer-id") ?: ""
            if (it.hasExtra("uniqueCode"))
                uniqueCode = it.getStringExtra("uniqueCode")
            if (it.hasExtra("uniqueCodeExpirationDate"))
                uniqueCodeExpirationDate = it.getStringExtra("uniqueCodeExpirationDate")
            if (it.hasExtra("selectedCategory")) {
                category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra("selectedCategory", Category::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra("selectedCategory") as? Category
                }
            }
            // Attaching before requestOfferDetail lets the presenter reach this view through the
            // callbacks.
            offerRedemptionActivityPresenter.onAttach(this)
            binding.buttonShowSectionInstore.setOnClickListener {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
                supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // The tab's current label tells the presenter which redemption type to show.
                offerRedemptionActivityPresenter.setOfferRedemptionByType(
                    binding.buttonShowSectionInstore.text.toString()
                )
            }
            binding.buttonShowSectionOnline.setOnClickListener {
                supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                offerRedemptionActivityPresenter.setOfferRedemptionByType(
                    binding.buttonShowSectionOnline.text.toString()
                )
            }
            offerRedemptionActivityPresenter.requestOfferDetail(offerId)
        }
    }

    override fun onDestroy() {
        offerRedemptionActivityPresenter.onDettach()
        super.onDestroy()
    }

    override fun showTabs(isShow: Boolean) {
        binding.offerRedemptionTabDivider.setVisible(isShow)
        binding.buttonShowSectionInstore.setVisible(isShow)
        binding.buttonShowSectionOnline.setVisible(isShow)
        // Whether the tabs are shown or hidden, this always selects the online label's type.
        offerRedemptionActivityPresenter.setOfferRedemptionByType(
            binding.buttonShowSectionOnline.text.toString()
        )
    }

    override fun setRedemption(options: RedemptionOptions) {
        offerRedemptionFragment = OfferRedemptionFragment()
        val args = Bundle()
        args.putString("redemption_screen_name", screenName)
        args.putString("redemption_offer_id", offerId)
        args.putSerializable("redemption_options", options)
        uniqueCode?.let {
            args.putString("redemption_unique_code", it)
            args.putString("redemption_code_expiration_date", uniqueCodeExpirationDate)
        }
        args.putSerializable("promotion_brand_object", brand)
        args.putSerializable("selectedCategory", category)
        offerRedemptionFragment.arguments = args
        // commitAllowingStateLoss lets the replace run even after state is saved, so the
        // transaction may be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.sections_container, offerRedemptionFragment)
            .commitAllowingStateLoss()
    }

    override fun setCardInstoreTabText(label: String) {
        binding.buttonShowSectionInstore.text = label
    }

    override fun setCardOnlineTabText(label: String) {
        binding.buttonShowSectionOnline.text = label
    }

    override fun setBrandName(title: String) {
        setToolbar(title)
    }

    override fun setInstoreSelected(isSelected: Boolean) {
        binding.buttonShowSectionInstore.isSelected = isSelected
    }

    override fun setOnlineSelected(isSelected: Boolean) {
        binding.buttonShowSectionOnline.isSelected = isSelected
    }

    override fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    override fun setBrand(brand: PromotionBrand) {
        this.brand = brand
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 101 forwards only the result code to the fragment, and 1236 forwards all three
        // values. Any other code goes to the default handler.
        when (requestCode) {
            101 -> {
                currentRedemptionFragment()?.onActivityResult(resultCode)
            }

            OfferRedemptionFragment.OFFER_REDEMPTION_ACTIVITY_REQUEST_CODE -> {
                currentRedemptionFragment()?.onActivityResult(requestCode, resultCode, data)
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun currentRedemptionFragment(): OfferRedemptionFragment? =
        if (::offerRedemptionFragment.isInitialized) offerRedemptionFragment
        else supportFragmentManager.findFragmentById(R.id.sections_container) as? OfferRedemptionFragment

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so its interceptors apply to views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
