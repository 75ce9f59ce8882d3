/*
 * Shows the home feed (promoted slots, news, featured offer categories and a pass-ID verification
 * button), while an injected HomePresenter loads the data and calls back through the HomeView
 * methods. Dependencies are injected in onAttach. onViewCreated attaches the navigators, opens any
 * pending category, wires the click listeners and starts the profile and token requests. The
 * presenter is attached in onStart and detached in onStop, which also finalizes view tracking and
 * cancels pending timer tasks. One itemClickEnabled flag blocks repeated taps until onStart turns
 * it back on. Category taps replace the content with an OffersFragment in the child fragment
 * manager.
 */
package com.meltatro.student.ui.feeds.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.FragmentHomeBinding
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.repos.OffersRepo
import com.meltatro.student.ui.customviews.OfferList
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.feeds.discover.DiscoverFragment
import com.meltatro.student.ui.feeds.home.adapter.NewsAdapter
import com.meltatro.student.ui.feeds.home.adapter.PromotedSlotsAdapter
import com.meltatro.student.ui.feeds.home.model.NewsSlots
import com.meltatro.student.ui.feeds.home.model.PromotedSlots
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.OfferTransitionUtil
import com.meltatro.student.ui.feeds.offers.OffersFragment
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFullScreenActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.ui.viewtracker.HorizontalViewTracker
import com.meltatro.student.utils.extensions.forceHttp
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.concurrent.schedule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : Fragment(), HomeView, NewsAdapter.NewsClickListener,PromotedSlotsAdapter.PromotedSlotsClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span; most
     * methods go through binding?. and do nothing when the view is gone.
     */
    private var _binding: FragmentHomeBinding? = null

    @Inject
    lateinit var homePresenter: HomePresenter

    @Inject
    lateinit var router: Router

    // Timer for News Banner display
    private var newsTimerTask: TimerTask? = null

    //Declared a timer for the Promoted Slot display
    private var promotedTimerTask: TimerTask? = null

    private var newsTimer: Timer? = null

    private var promotedTimer: Timer? = null

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var navigator: UserNavigator

    @Inject
    lateinit var myOffersRepository: MyOffersRepository

    @Inject
    lateinit var offersRepo: OffersRepo

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    /**
     * Record which promoted and news items are seen; tracking starts 3000 ms after the data is set
     * and is finalized in onStop and whenever a category is opened.
     */
    val promotedViewTracker = HorizontalViewTracker()

    val newsViewTracker = HorizontalViewTracker()

    /**
     * Each click handler sets this to false before it navigates, and only onStart or a direct
     * enabledClicked call sets it back, so a second tap during navigation is ignored.
     */
    private var itemClickEnabled = true

    /**
     * Every OfferList appended by addFeaturedCategory, so that a my-offers change reaches all of
     * them.
     */
    private val offerLists = mutableListOf<OfferList>()

    /**
     * Held as a val so that the same function instance is passed to addOnMyOffersChanged in
     * onViewCreated and to removeOnMyOffersChanged in onDestroy.
     */
    private val onMyOffersChanged: (offerId: String) -> Unit = { offerId ->
        offerLists.forEach {
            it.updateMyOffers(offerId)
        }
    }

    internal val binding get() = _binding

    override fun onAttach(context: Context) {
        (requireActivity().application as App).itemsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigator.attachActivity(requireActivity())
        passIDNavigator.attachActivity(requireActivity())

        // A "category_id" argument opens that category straight away; toInt is applied, so the id
        // must be a numeric string. The key is removed afterwards, so a later view creation does
        // not open it again.
        arguments?.let {
            if (it.containsKey("category_id")) {
                val categoryId = it.getString("category_id")
                onArrowClicked(categoryId?.toInt(), null)
            }
            it.remove("category_id")
        }
        loadUi()
        // Both requests run on every view creation, not only the first. The presenter is attached
        // first, because a cached feed or profile answers at once, before onStart.
        homePresenter.onAttach(this)
        homePresenter.getUserProfileData()
        homePresenter.checkAndFetchToken()
        myOffersRepository.addOnMyOffersChanged(onMyOffersChanged)
    }

    private fun loadUi() {
        // Sets the filter and sort in OffersRepo to null each time the UI is loaded.
        resetOfferFilter()
        binding?.apply {
            srlHomeFeed.setOnRefreshListener(this@HomeFragment)
            btnAllCategories.setOnClickListener {
                onArrowClicked(null, null)
            }
            homeFeedError.setOnClickListener {
                // Resets the attempt count, then repeats the token check that onViewCreated
                // starts.
                homePresenter.resetFetchAttempts()
                homePresenter.checkAndFetchToken()
            }
            btnStartIdVerificationHome.setOnClickListener {
                homePresenter.goToPassFlow()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onDettach in onStop. Clicks are re-enabled here, for example after returning
        // from the offer detail screen.
        homePresenter.onAttach(this)
        homePresenter.registerScreenView()
        enabledClicked(true)
    }

    override fun onStop() {
        // Tracking is finalized and the timers cancelled before events are broadcast and the
        // presenter detached. A task that has already run is unaffected by cancel.
        promotedViewTracker.setFinalTrackingData()
        newsViewTracker.setFinalTrackingData()
        promotedTimerTask?.cancel()
        newsTimerTask?.cancel()
        promotedTimer?.cancel()
        newsTimer?.cancel()
        homePresenter.broadcastEvents()
        homePresenter.onDettach()
        super.onStop()
    }

    override fun onDestroy() {
        // Mirrors the attach calls in onViewCreated and the listener registration there.
        passIDNavigator.detachActivity(requireActivity())
        navigator.detachActivity(requireActivity())
        myOffersRepository.removeOnMyOffersChanged(onMyOffersChanged)
        super.onDestroy()
    }

    override fun onRefresh() {
        // Stops the spinner. The featured views are removed because addFeaturedCategory only
        // appends, so without this a reload would stack duplicate lists.
        hideSwipeRefresh(false)
        binding?.featuredOffersList?.removeAllViews()
        offerLists.clear()
        homePresenter.invalidateHomeFeedData()
        homePresenter.resetFetchAttempts()
        homePresenter.getHomeFeedData()
    }

    override fun hideSwipeRefresh(show: Boolean) {
        // Despite the method name, the refreshing state is set to the value of show.
        binding?.srlHomeFeed?.isRefreshing = show
    }

    override fun tokenExpire() {
        router.goToLoggedOut(
            requireActivity(), false
        )
    }


    /**
     * This method is used to display the promoted slots and to schedule a task after a delay.
     */
    override fun setPromotedSlotsData(promotedSlotsItems: List<PromotedSlots>) {
        // A new adapter and layout manager replace the old ones on every call.
        binding?.rvPromotedSlots?.adapter = PromotedSlotsAdapter(
            promotedSlotsItems, this
        )
        binding?.rvPromotedSlots?.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.HORIZONTAL, false
        )
        // The coroutine only creates the Timer. The task runs on the Timer's own thread after 3000
        // ms and posts to the UI thread. If the fragment has lost its activity or its view by
        // then, the activity?/binding? calls skip tracking.
        promotedTimerTask?.cancel()
        promotedTimer?.cancel()
        CoroutineScope(Dispatchers.Default).launch {
            promotedTimer = Timer().also { timer -> promotedTimerTask = timer.schedule(3000L) {
                activity?.runOnUiThread {
                    binding?.rvPromotedSlots?.let { recyclerView ->
                        promotedViewTracker.initTracking(recyclerView) { position, dwellTime -> homePresenter.addViewImpression(promotedSlotsItems[position], dwellTime) }
                    }
                }
            } }
        }
    }


    override fun promotedSlotsOnClick(title: String, url: String) {
        // The presenter receives the title and url and chooses where to navigate.
        if (itemClickEnabled) {
            enabledClicked(false)
            homePresenter.navigateToScreen(title, url)
        }
    }

    /**
     * This method is used to display the news and to schedule a task after a delay.
     */
    override fun setNewsSlotsData(newsSlotsItems: List<NewsSlots>) {
        // The heading is hidden when there are no news items.
        binding?.tvNewsHeading?.setVisible(newsSlotsItems.isNotEmpty())
        binding?.rvNewsSlots?.adapter = NewsAdapter(newsSlotsItems, this)
        binding?.rvNewsSlots?.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.HORIZONTAL, false
        )
        newsTimerTask?.cancel()
        newsTimer?.cancel()
        CoroutineScope(Dispatchers.Default).launch {
            // Works like the promoted-slot timer: tracking starts on the UI thread after 3000 ms
            // and is skipped if the activity or view is gone.
            newsTimer = Timer().also { timer -> newsTimerTask = timer.schedule(3000L) {
                activity?.runOnUiThread {
                    binding?.rvNewsSlots?.let { recyclerView ->
                        newsViewTracker.initTracking(recyclerView) { position, dwellTime -> homePresenter.setNewsViewImpression(newsSlotsItems[position].title, dwellTime) }
                    }
                }
            } }
        }
    }

    override fun newsOnClick(newsTitle: String, newsUrl: String) {
        if (itemClickEnabled) {
            enabledClicked(false)
            // The click event is registered before the link opens in the in-app launcher.
            homePresenter.registerEventOnNewsClicked(
                newsTitle,
                newsUrl
            )
            showWebURL(newsUrl)
        }
    }

    override fun addFeaturedCategory(item: Category) {
        // Offer taps are routed to onOfferClicked and arrow taps to onArrowClicked, so both pass
        // through the itemClickEnabled guard or the category navigation.
        val offerList = OfferList(
            requireActivity(),
            null,
            0,
            item,
            { cat, offer, transitionViewList ->
                onOfferClicked(cat, offer, transitionViewList)
            },
            { id, name ->
                onArrowClicked(id, name)
            }
        )
        offerLists.add(offerList)
        binding?.featuredOffersList?.addView(offerList)
    }

    private fun onOfferClicked(
        category: Category,
        offer: Offer,
        transitionViewList: List<Pair<View, String>>
    ) {
        if (itemClickEnabled) {
            enabledClicked(false)
            // The category id is sent as a String under "category_id", the same key and string
            // form this fragment reads in onViewCreated.
            val intent = Intent(requireActivity(), OfferDetailFullScreenActivity::class.java)
            intent.putExtra("offer_id", offer.id)
            intent.putExtra("offer", offer)
            intent.putExtra("brand_id", offer.brandId)
            intent.putExtra("brand_name", offer.brandName)
            intent.putExtra("category_id", category.id.toString())
            intent.putExtra("category_name", category.name)
            intent.putExtra("selectedCategory", category)


            // The extra bundle carries the shared-element transitions for the given view/name
            // pairs.
            startActivity(
                intent,
                OfferTransitionUtil.getAdditionalTransitionBundle(requireActivity(), transitionViewList)
            )
        }
    }

    //This function is used to manage the visibility of discover fragment headings.
    fun headingsVisibility(show: Boolean) {
        // Assumes the parent fragment is a DiscoverFragment; the cast throws if it is not.
        val parentFragment = this.parentFragment as DiscoverFragment
        parentFragment.disableHeadings(show)
    }

    //This function will pass the RV Instance from parent fragment
    fun reinitializeCategoryRecyclerView(): RecyclerView {
        val parentFragment = this.parentFragment as DiscoverFragment
        // The RecyclerView comes from the parent fragment, with true passed to its initializer.
        return parentFragment.initializeRecyclerView(true)
    }

    //This function is used to manage the click property
    fun enabledClicked(enabled: Boolean) {
        // Also called from outside this class to restore or block taps.
        itemClickEnabled = enabled
    }

    /**
     * For example, the All categories button passes nulls: logTapOnCategory then receives the
     * string "null" and no "category_id" is put in the new fragment's arguments.
     */
    override fun onArrowClicked(categoryId: Int?, categoryName: String?) {
        promotedViewTracker.setFinalTrackingData()
        newsViewTracker.setFinalTrackingData()
        homePresenter.registerEventOnArrowClicked(categoryId, categoryName)
        homePresenter.logTapOnCategory(categoryId.toString(), categoryName)
        headingsVisibility(false)
        val newFragment = OffersFragment()
        newFragment.setCategoriesRecyclerViewInstance(reinitializeCategoryRecyclerView())
        val bundle = Bundle(2)
        // The two flags are copied from this fragment's own arguments and default to false when a
        // key is missing. Bundle(2) is only a capacity hint, so a third entry still fits.
        arguments?.let {
            bundle.putBoolean(
                "isCmgFromNavScreen",
                it.getBoolean("isCmgFromNavScreen")
            )
            bundle.putBoolean(
                "isCmgFromSearchScreen",
                it.getBoolean("isCmgFromSearchScreen")
            )
        }
        categoryId?.let { bundle.putString("category_id", it.toString()) }
        newFragment.arguments = bundle
        // commitAllowingStateLoss lets the replacement go through even after the state has been
        // saved, at the cost of losing it on restore. addToBackStack lets Back return to the home
        // feed.
        childFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.right_in,
            R.anim.left_out,
            R.anim.left_in,
            R.anim.right_out
        )
            .replace(R.id.home_fragment_layout, newFragment).addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun showLoading(show: Boolean) {
        binding?.apply {
            homeFeedShimmerView.setVisible(show)
            // The shimmer and the feed are never both visible. The placeholder is scrolled to the
            // top each time it is shown.
            if (show) {
                shimmerViewPlaceholder.root.scrollTo(0, 0)
                homeFeedShimmerView.startShimmer()
            } else {
                homeFeedShimmerView.stopShimmer()
            }
            nsvHomeFeed.setVisible(!show)
        }
    }

    override fun showError(show: Boolean) {
        binding?.homeFeedError?.setVisible(show)
    }

    //It will open website in the in-app web launcher.
    override fun showWebURL(link: String) {
        // The link passes through forceHttp before it is parsed into a Uri.
        inAppWebLauncher.openUrl(
            requireActivity(),
            Uri.parse(link.forceHttp())
        )
    }

    override fun showUserProfileError(isConnectivityError: Boolean) {
        // A connectivity error shows the no-internet text; any other error shows the default
        // message.
        val dialog = DialogFactory.createNeutralDialog(
            requireContext(),
            layoutInflater,
            R.string.dialog_default_title,
            if (isConnectivityError) R.string.error_no_internet_message else R.string.dialog_default_message,
            R.string.dialog_default_neutral_button_text
        )
        dialog.show()
    }

    override fun setErrorMessage(isConnectivityError: Boolean) {
        // Connectivity errors get the no-internet message; other errors get the connection
        // subtitle.
        binding?.homeFeedError?.setMessage(
            if (isConnectivityError)
                R.string.error_no_internet_message
            else
                R.string.error_connection_subtitle
        )
    }

    override fun showGoToPassIdFlowButton(show: Boolean, isInitialized: Boolean) {
        // isInitialized picks the "complete" label over the "start" label, and show controls
        // visibility on its own.
        binding?.btnStartIdVerificationHome?.text =
            if (isInitialized) getString(R.string.btn_complete_id_verification)
            else getString(R.string.btn_start_id_verification)
        binding?.btnStartIdVerificationHome?.setVisible(show)
    }

    fun resetOfferFilter() {
        offersRepo.setOfferFilter(null)
        offersRepo.setOfferSort(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later callback finds a null binding and does nothing.
        _binding = null
    }
}
