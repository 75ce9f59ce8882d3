/*
 * Lists a group's memberships under a header built from the intent's group data, and lets the user
 * add memberships to a cart or remove them. As the MembershipsView, it attaches the presenter and
 * asks it to load by group id. The presenter then drives loading, content, retry error, list and
 * cart-count display. Row taps reach the presenter through the adapter delegate's lambdas, and
 * both the toolbar cart icon and showMembershipsCartScreen open the cart screen with the same
 * slide.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.databinding.ActivityMembershipsBinding
import com.meltatro.student.repos.models.Membership
import com.meltatro.student.repos.models.MembershipsHeader
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart.MembershipsCartActivity
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import javax.inject.Inject
import com.meltatro.student.R

class MembershipsActivity : AppCompatActivity(), MembershipsView {
    @Inject lateinit var presenter: MembershipsPresenter

    private lateinit var binding: ActivityMembershipsBinding
    private lateinit var groupId: String
    private lateinit var groupName: String
    private var groupLogoUrl: String? = null
    private lateinit var membershipsHeader: MembershipsHeader
    private lateinit var itemsAdapter: ItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).itemsComponent.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityMembershipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.setToolbar(getString(R.string.memberships_activity_title))
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.toolbarMemberships.shoppingcartToolbar.setCartClickListener {
            startActivity(Intent(this,MembershipsCartActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }

        presenter.onAttach(this)
        setupRecyclerview()
        // Must run before onViewCreated, because groupId is lateinit and reading it earlier
        // throws. The retry listener and row lambdas read groupId only when tapped.
        getGroupData()
        binding.errorMemberships.setOnClickListener { presenter.onRetryClicked(groupId) }
        presenter.onViewCreated(groupId)
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so on first start the attach and load happen a second
        // time. After onStop detaches the presenter, this reattaches it and reloads.
        presenter.onAttach(this)
        presenter.onViewCreated(groupId)
    }

    override fun onStop() {
        presenter.onDettach()
        super.onStop()
    }

    private fun getGroupData() {
        // Missing extras become empty strings for id and name, while category and logo URL stay
        // nullable in the header.
        groupId = intent.getStringExtra("groupIdKey").orEmpty()
        groupName = intent.getStringExtra("groupNameKey").orEmpty()
        val category = intent.getStringExtra("groupCategoryKey")
        groupLogoUrl = intent.getStringExtra("groupLogoUrl")
        membershipsHeader = MembershipsHeader(groupId, groupName, category, groupLogoUrl)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@MembershipsActivity.overridePendingTransition(R.anim.left_in, R.anim.right_out)
            // Disabling this callback first lets the dispatcher fall through to the default back
            // handling. If it stayed enabled, the call would come straight back here.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

        override fun showLoading(show: Boolean) = binding.progressbarMemberships.setVisible(show)

    private fun setupRecyclerview() {
        itemsAdapter = ItemsAdapter(mutableListOf(),
            MembershipsAdapterDelegate({ presenter.onAddToCartClicked(groupId, groupName, groupLogoUrl, it) },
                { presenter.onRemoveFromCartClicked(groupId) }),
            MembershipsHeaderAdapterDelegate())
        binding.recyclerviewMemberships.adapter = itemsAdapter
        binding.recyclerviewMemberships.layoutManager = FastScrollLinearLayoutManager(this)
    }

    override fun setMemberships(memberships: List<Membership>) {
        // union yields an ordered set, so the header comes first, then memberships in order, and
        // an item equal to an earlier one appears once. reset plus addAll replaces the whole list.
        val allItems: List<Item> = listOf(membershipsHeader).union(memberships).toList()
        itemsAdapter.reset()
        itemsAdapter.addAll(allItems)
    }

    override fun showRetryError(show: Boolean) = binding.errorMemberships.setVisible(show)

    override fun showView(show: Boolean) {
        binding.layoutgroupMemberships.setVisible(show)
    }

    override fun updateCartIcon(cartSize: Int) {
        binding.toolbarMemberships.shoppingcartToolbar.setCartSize(cartSize)
    }

    override fun showMembershipsCartScreen() {
        startActivity(Intent(this,MembershipsCartActivity::class.java))
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }
}
