/*
 * Displays a list of offers supplied by MyOffersPresenter and opens an offer when its row is
 * tapped. Dependencies are injected in onAttach. onStart attaches this fragment to the presenter,
 * records a screen view and asks for data, and onStop broadcasts queued events and then detaches.
 * The presenter drives the list only through the MyOffersView methods, which replace, prune or
 * clear the adapter contents. Taps are gated by itemClickEnabled, which is reset on every start.
 */
package com.meltatro.student.ui.myoffers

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
import com.meltatro.student.databinding.FragmentMyOffersBinding
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.ui.feeds.recyclerview.LoadingAdapterDelegate
import com.meltatro.student.ui.myoffers.model.MyOffer
import com.meltatro.student.ui.search.offers.MyOffersAdapterDelegate
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import javax.inject.Inject

class MyOffersFragment : Fragment(), MyOffersView {

    private var _binding: FragmentMyOffersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var myOffersPresenter: MyOffersPresenter

    @Inject
    lateinit var router: Router

    private lateinit var itemsAdapter: ItemsAdapter

    /**
     * The first accepted tap clears this and onStart sets it back to true, so a double tap cannot
     * open an offer twice.
     */
    private var itemClickEnabled: Boolean = true

    companion object {
        fun newInstance(): Fragment = MyOffersFragment()
    }

    override fun onAttach(context: Context) {
        (requireActivity().application as App).itemsComponent.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own inflater and no parent, so the container argument is
        // unused.
        _binding = FragmentMyOffersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).setToolbar(R.string.my_offers_title)

        initRecyclerview()
    }

    private fun initRecyclerview() {
        // The adapter starts empty and is filled later through showMyOffers.
        itemsAdapter = ItemsAdapter(mutableListOf(),
            MyOffersAdapterDelegate(layoutInflater) {
                onItemClick {
                    // The analytics call runs before navigation, and both receive the same offer
                    // id from the tapped row.
                    myOffersPresenter.onOfferClick(it)
                    router.goToOffer(requireActivity(), it)
                }
            },
            LoadingAdapterDelegate(layoutInflater))

        binding.recyclerviewMyOffers.adapter = itemsAdapter

        binding.recyclerviewMyOffers.layoutManager = FastScrollLinearLayoutManager(requireActivity())
    }

    override fun onStart() {
        super.onStart()
        // Attaching comes before onViewLoaded, so the presenter has this view to send results to.
        myOffersPresenter.onAttach(this)
        myOffersPresenter.registerScreen()
        itemClickEnabled = true
        myOffersPresenter.onViewLoaded()
    }

    override fun showEmptyMessage(show: Boolean) {
        binding.textEmptyMyOffers.setVisible(show)
    }

    override fun showMyOffers(items: List<MyOffer>) {
        // Clearing first makes this a full replacement rather than an append.
        itemsAdapter.clearAll()
        itemsAdapter.addAll(items)
    }

    override fun deleteOffers(deletedOffers: List<MyOffer>) {
        // Makes one delete call per offer, matched by offerId.
        deletedOffers.forEach { itemsAdapter.deleteItem(it.offerId) }
    }

    override fun deleteAllOffers() {
        itemsAdapter.clearAll()
    }

    // Lets only the first click through until the screen is started again
    private fun onItemClick(clickAction: () -> Unit) {
        if (itemClickEnabled) {
            itemClickEnabled = false
            clickAction.invoke()
        }
    }

    override fun onStop() {
        // Queued events are flushed while the presenter is still attached, before onDettach.
        myOffersPresenter.broadcastEvents()
        myOffersPresenter.onDettach()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the view is gone while the fragment instance may live on.
        _binding = null
    }
}
