/*
 * Shows the membership cart and lets the user remove items from it. onCreate injects the presenter
 * and router, builds the view, and sets up a list whose row delegate sends remove taps to the
 * presenter. It then attaches itself to the presenter and starts it. The presenter calls back
 * through the MembershipsCartView methods to fill in items, the total, the empty message, the
 * price block and the buy button. The presenter is detached in onStop and attached again in
 * onRestart.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.databinding.ActivityMembershipsCartBinding
import com.meltatro.student.repos.models.MembershipCartItem
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import javax.inject.Inject

class MembershipsCartActivity : AppCompatActivity(), MembershipsCartView {

    @Inject
    lateinit var presenter: MembershipsCartPresenter

    @Inject
    lateinit var router: Router

    private lateinit var binding: ActivityMembershipsCartBinding

    private lateinit var itemsAdapter: ItemsAdapter

    /**
     * Plays the exit animation, then turns itself off so that the dispatcher's next onBackPressed
     * goes to the default handling instead of calling this callback again, which would loop
     * forever.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).itemsComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMembershipsCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, R.string.memberships_cart_activity_title)
        // Registering with this activity as the lifecycle owner means the callback only acts while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setupRecyclerview()
        binding.buttonMembershipsCartNegative.setOnClickListener {
            router.goToDiscoverTab(this, 2)
        }

        // onAttach comes before onViewCreated so the presenter already holds this view when it
        // starts its work.
        presenter.let {
            it.onAttach(this)
            it.onViewCreated()
        }
    }

    private fun setupRecyclerview() {
        itemsAdapter = ItemsAdapter(ArrayList(), MembershipsCartItemAdapterDelegate {
            presenter.onRemoveClicked(it)
        })
        binding.recyclerviewMembershipsCart.adapter = itemsAdapter
        binding.recyclerviewMembershipsCart.layoutManager = FastScrollLinearLayoutManager(this)
    }

    override fun onRestart() {
        super.onRestart()
        presenter.onAttach(this)
    }

    override fun onStop() {
        presenter.onDettach()
        super.onStop()
    }

    /**
     * Appends to whatever the adapter already has; updateCartItems is the call that replaces the
     * list.
     */
    override fun showCartItems(cartItems: List<MembershipCartItem>) {
        itemsAdapter.addAll(cartItems)
    }

    override fun showTotalPrice(totalPrice: String) {
        binding.textMembershipsCartPrice.text = totalPrice
    }

    override fun showNoItemsMessage(show: Boolean) {
        binding.textNoMembershipCartItems.setVisible(show)
    }

    override fun showPriceGroup(show: Boolean) {
        binding.groupMembershipsCartPrice.setVisible(show)
    }

    override fun enableBuyButton(enable: Boolean) {
        binding.buttonMembershipsCartPositive.isEnabled = enable
    }

    /**
     * Clearing before adding means an item that was removed, say the second of three, drops out
     * instead of leaving four rows behind.
     */
    override fun updateCartItems(cartItems: List<MembershipCartItem>) {
        itemsAdapter.reset()
        itemsAdapter.addAll(cartItems)
    }
}
