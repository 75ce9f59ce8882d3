/*
 * Shows a finished membership order. It sets up a list of membership summaries drawn by
 * MembershipSummaryAdapterDelegate. It shows the order reference passed in the launching intent,
 * and its done button goes back to the discover tab through the router. The reference arrives as
 * an intent extra under MEMBERSHIP_ORDER_REFERENCE_ID.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.summary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.Router
import com.meltatro.student.databinding.ActivityMembershipOrderSummaryBinding
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import javax.inject.Inject

class MembershipOrderSummaryActivity : AppCompatActivity() {

    @Inject
    lateinit var router: Router

    private lateinit var binding: ActivityMembershipOrderSummaryBinding

    private lateinit var itemsAdapter: ItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).itemsComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMembershipOrderSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupMembershipRecyclerView()

        intent?.let {
            // When the extra is missing, the text view keeps whatever the layout gives it.
            if (it.hasExtra(MEMBERSHIP_ORDER_REFERENCE_ID)) {
                binding.textOrderReference.text = it.getStringExtra(MEMBERSHIP_ORDER_REFERENCE_ID)
            }
        }

        binding.buttonDone.setOnClickListener { router.goToDiscoverTab(this, 2) }
    }

    private fun setupMembershipRecyclerView() {
        itemsAdapter = ItemsAdapter(mutableListOf(), MembershipSummaryAdapterDelegate(layoutInflater))
        binding.recyclerviewMembershipSummary.adapter = itemsAdapter
        binding.recyclerviewMembershipSummary.layoutManager = FastScrollLinearLayoutManager(this)
    }

    companion object {
        /**
         * The intent extra key that the code starting this screen must use to pass the order
         * reference.
         */
        const val MEMBERSHIP_ORDER_REFERENCE_ID = "membership_order_reference_id"
    }
}
