/*
 * Runs the screen where a card buyer picks home delivery or collection, and shows the order total
 * including the delivery charge. onCreate injects the dependencies, loads the stored card
 * production details, wires the two delivery options and attaches the presenter. The presenter
 * then drives the view through setTotal, showDeliverToHome, hidePOS, showLoading and showView.
 * Tapping an option marks it selected, records the delivery method and price, and redraws the
 * total. Continue hands the chosen method and the button's label back to the presenter.
 */
package com.meltatro.student.ui.cardpurchase

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator
import com.meltatro.student.databinding.ActivityDeliveryOptionsBinding
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setPrice
import com.meltatro.student.utils.extensions.setVisible
import javax.inject.Inject

class DeliveryOptionsActivity : AppCompatActivity(),
    DeliveryOptionsView {

    /**
     * Disables itself before re-dispatching the back press, so the dispatcher falls through to the
     * default handling instead of calling this callback again.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                deliveryOptionsPresenter.onBackPress()
                with(this@DeliveryOptionsActivity) {
                    overridePendingTransition(R.anim.left_in, R.anim.right_out)
                }
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

    @Inject
    lateinit var buyCardNavigator: BuyCardNavigator

    @Inject
    lateinit var deliveryOptionsPresenter: DeliveryOptionsPresenter

    @Inject
    lateinit var cardProductionStore: CardProductionStore

    private lateinit var binding: ActivityDeliveryOptionsBinding

    private lateinit var cardProductionLocalData: CardProductionLocalData
    /**
     * Both start at zero, so until the presenter reports a total and an option is tapped, the
     * shown total lacks those parts.
     */
    private var deliveryPrice: Double = 0.0
    private var totalAmount: Double = 0.0
    /**
     * Assigned only in setLabel, so the continue listener relies on an option having been selected
     * first; this class enables the continue button only in setTypeSelected.
     */
    private lateinit var deliveryType: DeliveryMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).paymentComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryOptionsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setToolbar(R.string.delivery_options_activity_header)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        buyCardNavigator.attachActivity(this)
        bindDeliveryTypes()
        // Must run before initViews and before any option tap, since both read the lateinit
        // cardProductionLocalData.
        loadLocalCardData()
        // The presenter is attached before onViewCreated so that its callbacks reach this view.
        deliveryOptionsPresenter.onAttach(this)
        initViews()
        deliveryOptionsPresenter.onViewCreated()

        binding.buttonDeliveryTypeContinue.setOnClickListener {
            deliveryOptionsPresenter.onNextClicked(
                deliveryType,
                binding.buttonDeliveryTypeContinue.text.toString()
            )
        }
    }

    private fun loadLocalCardData() {
        cardProductionLocalData = cardProductionStore.getCardProductionDetails()
    }

    private fun initViews() {
        // Any colour other than GOLD or RED, including an unexpected value, falls through to the
        // black card image.
        if (cardProductionLocalData.color == "GOLD") {
            binding.deliveryCardImage.setImageResource(R.drawable.pro_card_gold_small)
        } else if (cardProductionLocalData.color == "RED") {
            binding.deliveryCardImage.setImageResource(R.drawable.apprentince_card)
        } else {
            binding.deliveryCardImage.setImageResource(R.drawable.smart_card_black_small)
        }
        binding.deliveryType.textHomeValue.setPrice(cardProductionLocalData.deliveryCharge, this)
    }

    override fun onStart() {
        super.onStart()
        deliveryOptionsPresenter.registerScreen()
    }

    override fun onResume() {
        super.onResume()
        // Attaches again on every resume, in addition to the attach in onCreate.
        deliveryOptionsPresenter.onAttach(this)
    }

    override fun showDeliverToHome(show: Boolean) {
        binding.deliveryType.homeType.setVisible(show)
    }

    override fun showView(show: Boolean) {
        binding.deliveryContainer.setVisible(show)
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarDeliveryType.setVisible(show)
    }

    private fun bindDeliveryTypes() {
        listOf(
            binding.deliveryType.homeType,
            binding.deliveryType.posType
        )
            .forEach { type ->
                type.setOnClickListener {
                    setTypeSelected(type.tag.toString())
                    showTotal()
                }
            }
    }

    /**
     * Every listed view is selected only when its tag equals the given tag, so the option row and
     * its image and texts highlight together while the other option's views clear. Each tick is
     * shown only when its own tag matches.
     */
    override fun setTypeSelected(tag: String) {
        binding.buttonDeliveryTypeContinue.isEnabled = true
        listOf(
            binding.deliveryType.homeType,
            binding.deliveryType.posType,
            binding.deliveryType.imageHome,
            binding.deliveryType.textDeliveryTypeHome,
            binding.deliveryType.textHomeValue,
            binding.deliveryType.imagePos,
            binding.deliveryType.textDeliveryTypePos,
            binding.deliveryType.textPosValue
        ).forEach { type ->
            type.isSelected = tag == type.tag
        }
        listOf(
            binding.deliveryType.homeTick,
            binding.deliveryType.posTick
        ).forEach { tick -> tick.setVisible(tag == tick.tag) }
        setLabel(tag)
    }

    /**
     * A tag that matches neither option leaves the delivery method and price unchanged.
     */
    private fun setLabel(tag: String) {
        when (tag) {
            binding.deliveryType.homeType.tag -> {
                deliveryType = DeliveryMethod.HOME
                deliveryPrice = cardProductionLocalData.deliveryCharge
            }
            binding.deliveryType.posType.tag -> {
                deliveryType = DeliveryMethod.COLLECT
                deliveryPrice = 0.0
            }
        }
    }

    /**
     * Stores the presenter's amount separately so it can be re-added to whichever delivery price
     * is chosen later.
     */
    override fun setTotal(total: Double) {
        totalAmount = total
        showTotal()
    }

    private fun showTotal() {
        // For example, a total of 10.0 with a home charge of 3.5 shows 13.5, while collection
        // shows 10.0.
        binding.textviewTotalValue.setPrice(totalAmount + deliveryPrice, this)
    }

    override fun hidePOS() {
        binding.deliveryType.posType.setVisible(false)
    }

    override fun onDestroy() {
        // Events are broadcast and the navigator detached before the presenter is detached and the
        // activity is destroyed.
        deliveryOptionsPresenter.broadcastEvents()
        buyCardNavigator.detachActivity(this)
        deliveryOptionsPresenter.onDettach()
        super.onDestroy()
    }
}
