/*
 * Runs the card-duration step of the card purchase flow. It reads the saved card production
 * details to pick the card image, then asks the presenter to load the products of the bundle id
 * passed in the intent, which are listed in a horizontal list sorted by duration. Tapping a
 * duration writes that product's name into the stored details and keeps the product as the
 * selection. The confirm button passes that product, the charity switch state and the button label
 * to the presenter. The presenter drives the loading, content and error views through the view
 * callbacks, and it is attached only between onStart and onStop.
 */
package com.meltatro.student.ui.cardpurchase

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator
import com.meltatro.student.databinding.ActivityDurationSelectionBinding
import com.meltatro.student.repos.models.Charity
import com.meltatro.student.repos.models.Product
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.utils.extensions.getPriceFormat
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class CardProductionDurationActivity : AppCompatActivity(), CardProductionDurationPresenter.DurationSelectionView,
    CardProductionDurationAdapter.OnDurationOptionClickListener {

    @Inject
    lateinit var cardProductionStore: CardProductionStore

    @Inject
    lateinit var presenter: CardProductionDurationPresenter

    @Inject
    lateinit var navigator: BuyCardNavigator

    private lateinit var cardProductionLocalData: CardProductionLocalData

    private lateinit var bundleId: String
    private lateinit var binding: ActivityDurationSelectionBinding
    private lateinit var selectedProduct: Product


    /**
     * Injection comes first because the stored card details, the navigator and the presenter are
     * all used before this method returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityDurationSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(R.string.order_details_years_title)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        navigator.attachActivity(this)
        loadLocalCardData()
        setImageView()

        // When extras exist but carry no bundle id, the id is an empty string; onStart asks for
        // the bundle's products again on every start.
        if(intent.extras != null){
            bundleId = intent.extras!!.getString("chosen_bundle_id","")
            presenter.loadBundleProducts(bundleId)
        }

        loadUi()
        loadDefaultValues()

    }

    /**
     * The callback disables itself before dispatching back again, so the dispatcher falls through
     * to the default back handling instead of calling this callback in a loop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun loadUi() {
        binding.orderDetailsCharity.whatIsThis.setOnClickListener {
            DialogFactory.createNeutralDialog(this, layoutInflater, R.string.charity_dialog_title, R.string.charity_dialog_message, R.string.dialog_default_neutral_button_text).show()
        }
        binding.cardDurationYears.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        binding.cardDurationConfirm.setOnClickListener {
            val isCharitySelected = binding.orderDetailsCharity.switchOrderDetailsCharity.isChecked
            presenter.onContinuePressed(selectedProduct, isCharitySelected, binding.cardDurationConfirm.text.toString())
        }
        // Retry reloads the same bundle, and closing the error view goes through the back
        // callback, so the presenter is told about the exit.
        binding.durationSelectionError.setOnClickListener { presenter.loadBundleProducts(bundleId) }
        binding.durationSelectionError.setCloseOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun loadLocalCardData(){
        cardProductionLocalData = cardProductionStore.cardProductionDetails
    }

    private fun setImageView(){
        // Only the exact strings GOLD and RED choose their own image; any other colour, including
        // an unknown one, shows the black card.
        if(cardProductionLocalData.color == "GOLD"){
            binding.durationSelectionCards.setImageResource(R.drawable.pro_card_gold_small)
        }
        else if(cardProductionLocalData.color == "RED"){
            binding.durationSelectionCards.setImageResource(R.drawable.apprentince_card)
        }
        else binding.durationSelectionCards.setImageResource(R.drawable.smart_card_black_small)
    }

    private fun loadDefaultValues(){
        // The switch's starting state comes from the presenter, not from the stored card details.
        binding.orderDetailsCharity.switchOrderDetailsCharity.isChecked = presenter.loadIsCharitySelected()
    }

    override fun setProducts(products: List<Product>) {
        // The list is sorted by duration, but the charity row below is decided by the first
        // product in the order received; if that product has no charity, the whole charity row is
        // hidden.
        binding.cardDurationYears.adapter = CardProductionDurationAdapter(products.sortedBy { it.duration }, this, this)

        products[0].charity?.let {
            setPriceDetail(it)
        } ?: binding.orderDetailsCharity.root.setVisible(false)
    }
    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
        presenter.loadBundleProducts(bundleId)
        presenter.registerScreenView()
    }

    override fun onStop() {
        // Events are broadcast before the presenter is detached, while this view is still
        // attached.
        presenter.broadcastEvents()
        presenter.onDettach()
        super.onStop()
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        super.onDestroy()
    }

    private fun setPriceDetail(charity: Charity){
        // The formatted charity price and the charity name fill the placeholders of one string
        // resource.
        val price = getString(R.string.order_details_charity_price_and_name, charity.price.getPriceFormat(), charity.name)
        binding.orderDetailsCharity.textOrderDetailsCharityPriceAndName.text = price
    }

    override fun showContent(show: Boolean) {
        binding.durationSelectionContent.setVisible(show)
        binding.cardDurationConfirm.setVisible(show)
    }

    override fun showLoading(show: Boolean) {
        binding.durationSelectionProgress.setVisible(show)
    }

    override fun showError(show: Boolean) {
        binding.durationSelectionError.setVisible(show)
    }

    override fun showNudgeCloseButton(show: Boolean) {
        binding.durationSelectionError.setCloseVisible(show)
    }

    override fun showRetryButton(show: Boolean) {
        binding.durationSelectionError.setButtonVisible(show)
    }

    override fun setConnectivityError(isConnectivityError: Boolean) {
        // A connectivity failure shows the no-internet message, and any other failure shows the
        // generic connection subtitle.
        binding.durationSelectionError.setMessage(
            if (isConnectivityError) R.string.error_no_internet_message
            else R.string.error_connection_subtitle
        )
    }

    override fun onDurationOptionClick(product: Product) {
        // The store is rewritten on every tap, so the last tapped product's name is the one saved,
        // and the "what is this" link shows only for products that have a charity.
        binding.orderDetailsCharity.whatIsThis.setVisible(product.charity != null)
        cardProductionLocalData.productName = product.name
        cardProductionStore.saveCardProduction(cardProductionLocalData)
        selectedProduct = product
    }
}
