/*
 * Shows a list of offers grouped by category, and lets a CategorisedItemsPresenter drive the
 * screen. The fragment builds the presenter when its view is created, and the presenter calls back
 * through OffersView to switch loading, error, empty and list states and to deliver categories and
 * pages of items. The category strip is a RecyclerView handed in by the parent HomeFragment.
 * Choosing a category flushes view tracking, detaches pagination and asks the presenter to load
 * that category. A filter screen result refreshes the list once the fragment is started again.
 * Back navigation depends on which entry flag the arguments carried.
 */
package com.meltatro.student.ui.feeds.offers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltatro.student.App
import com.meltatro.student.FeatureToggle
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator
import com.meltatro.student.coordinator.user.RootUserFlowCoordinator
import com.meltatro.student.databinding.FragmentOfferListBinding
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.CardActivationRepository
import com.meltatro.student.repos.IterableNotificationRepository
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.repos.OffersRepo
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.feeds.categorised.CategorisedItemsPresenter
import com.meltatro.student.ui.feeds.home.HomeFragment
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.filter.OffersFilterActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFullScreenActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.ui.feeds.recyclerview.CategoryListAdapter
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.ui.feeds.recyclerview.LoadingAdapterDelegate
import com.meltatro.student.ui.feeds.recyclerview.NudgeAdapterDelegate
import com.meltatro.student.ui.feeds.recyclerview.OfferAdapterDelegate
import com.meltatro.student.ui.feeds.recyclerview.PaginationListener
import com.meltatro.student.ui.viewtracker.ViewTracker
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.setNavigationOnClickListener
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setToolbarImage
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import com.meltatro.student.utils.ui.dialog.DialogFactory
import java.io.Serializable
import java.util.HashMap
import javax.inject.Inject

/**
 * @property isCmgFromNavScreen Offers can be opened from both navbar and through CMG
 * This flag is set through args
 * If Cmg is from nav screen and back is pressed then app should close, not simply navigate back in the stack
 */
class OffersFragment :
    Fragment(),
    OffersView,
    CategoryListAdapter.OnCategoryItemClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    ViewTracker.OnItemDisappearListener {

    @Inject
    lateinit var activationFlowCoordinator: ActivationFlowCoordinator

    @Inject
    lateinit var cardActivationRepository: CardActivationRepository

    @Inject
    lateinit var offersRepo: OffersRepo

    @Inject
    lateinit var myOffersRepository: MyOffersRepository

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var repository: IterableNotificationRepository

    @Inject
    lateinit var userPool: CognitoUserPool

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var rootUserFlowCoordinator: RootUserFlowCoordinator

    @Inject
    lateinit var userProfileRepository: UserProfileRepository

    @Inject
    lateinit var offerIndicatorRule: OfferIndicatorRule

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    @Inject
    lateinit var viewTracker: ViewTracker

    lateinit var itemsPresenter: CategorisedItemsPresenter

    private var _binding: FragmentOfferListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!

    lateinit var itemsAdapter: ItemsAdapter

    lateinit var categoriesAdapter: CategoryListAdapter

    private lateinit var recyclerViewCategories: RecyclerView

    private lateinit var paginationListener: PaginationListener

    /**
     * Read from the arguments in onViewCreated, together with isCmgFromSearchScreen. onBackPressed
     * checks this flag first, so when both are true the activity finishes.
     */
    private var isCmgFromNavScreen = false

    private var isCmgFromSearchScreen = false

    private var offer: Offer? = null

    /**
     * Guards against double taps. handleOfferClick clears it before opening the detail screen, and
     * onStart sets it again once the user comes back.
     */
    private var itemClickEnabled = true

    /**
     * Kept as a single lambda instance because the same reference must be passed to
     * removeOnMyOffersChanged in onDestroy. A fresh lambda there would be a different object.
     */
    private val onMyOffersChanged: (String) -> Unit = { offerId ->
        updateMyOffers(offerId)
    }

    /**
     * Declared as a property initialiser so the launcher is registered while the fragment is being
     * created, as the Activity Result API requires. Only RESULT_OK triggers a reload, which runs
     * once the fragment is started again.
     */
    private val startActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The menu is rebuilt to show the applied-filter icon, then the category reloads.
                requireActivity().invalidateOptionsMenu()
                onFilterApplied()
            }
        }

    override fun onAttach(context: Context) {
        (requireActivity().application as App).itemsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this flag, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        _binding = FragmentOfferListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is created for each view instance. It is attached in onStart and
        // detached in onStop.
        itemsPresenter = CategorisedItemsPresenter(
            offersRepo,
            userProfileRepository,
            activationFlowCoordinator,
            rootUserFlowCoordinator,
            cardActivationRepository,
            myOffersRepository,
            featureToggle,
            interactionEventFactory,
            kinesisBroadcaster,
            firebaseAnalytics
        )

        (requireActivity() as MainActivity).setToolbar(R.string.toolbar_offers)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and cannot outlive the binding it uses.
        handleOnBackPressed()

        // The adapter and pagination listener must exist before the presenter starts calling
        // showItems, setItems and similar methods.
        setupPromotionsRecyclerView(binding.root)
        // The retry click reads categoriesAdapter, which is set only by
        // setCategoriesRecyclerViewInstance. The parent must call that before the user can tap.
        setupLoadingAndErrorViews()

        isCmgFromNavScreen = arguments?.getBoolean("isCmgFromNavScreen", false) ?: false
        isCmgFromSearchScreen = arguments?.getBoolean("isCmgFromSearchScreen", false) ?: false

        // True only when arguments exist and carry no category id
        itemsPresenter.getCategories(arguments?.containsKey("category_id") == false)

        // Lets rows refresh when an offer is saved or unsaved elsewhere. See updateMyOffers.
        myOffersRepository.addOnMyOffersChanged(onMyOffersChanged)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with onDettach in onStop, so the presenter only talks to the view while it is
        // started.
        itemsPresenter.onAttach(this)
        itemsPresenter.logScreenView()

        itemClickEnabled = true

        (requireActivity() as MainActivity).enableToolbarBackNavigationIcon()

        (requireActivity() as MainActivity).setNavigationOnClickListener {
            // The toolbar arrow runs the same logic as the system back button.
            onBackPressed()
        }

        (parentFragment as HomeFragment).headingsVisibility(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears existing entries first so the offers menu replaces them instead of being added to
        // them.
        menu.clear()
        inflater.inflate(R.menu.menu_offers, menu)
        // The item is visible only when filtering is enabled and a category is selected. The plain
        // icon is used only when both filter and sort are null; a sort with no filter still gets
        // the applied icon.
        menu.findItem(R.id.filter)?.let { filterItem ->
            filterItem.isVisible = featureToggle.isFilterEnabled && categoriesAdapter.selectedCategory != null
            when {
                offersRepo.getOfferFilter() == null && offersRepo.getOfferSort() == null -> {
                    filterItem.setIcon(R.drawable.ic_filter)
                }
                else -> filterItem.setIcon(R.drawable.ic_filter_applied)
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.filter -> {
                val intent = Intent(requireActivity(), OffersFilterActivity::class.java)
                // The result comes back through startActivityResult, and the refresh happens
                // there.
                startActivityResult.launch(intent)
                requireActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out)
                itemsPresenter.logOffersFilterClick()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called only from setCategoriesRecyclerViewInstance, because recyclerViewCategories must
     * already be assigned.
     */
    private fun setupCategoriesRecyclerView() {
        categoriesAdapter = CategoryListAdapter(this@OffersFragment)
        recyclerViewCategories.adapter = categoriesAdapter
    }

    private fun setupPromotionsRecyclerView(view: View) {
        // The list starts empty. The presenter fills it through setItems, and showLoadingMoreItems
        // or hideLoadingMoreItems add or remove the loading row.
        val items = mutableListOf<Item>()
        itemsAdapter = ItemsAdapter(
            items,
            OfferAdapterDelegate(
                layoutInflater,
                offerIndicatorRule,
                { offer, views -> handleOfferClick(offer, views) },
                { offer -> itemsPresenter.onFavouriteOfferClicked(offer) },
                myOffersRepository,
            ),
            NudgeAdapterDelegate({ onActivateClicked() }),
            LoadingAdapterDelegate(layoutInflater)
        )

        binding.swiperefreshlayoutOffers.setOnRefreshListener(this)
        binding.recyclerviewOffers.adapter = itemsAdapter

        val layoutManager = FastScrollLinearLayoutManager(view.context)
        binding.recyclerviewOffers.layoutManager = layoutManager
        // Built here but not attached. The presenter attaches and detaches it through
        // addPaginationListener and removePaginationListener, and each loadMoreItems call is
        // forwarded to the presenter.
        paginationListener = object : PaginationListener(layoutManager) {
            override fun loadMoreItems() {
                itemsPresenter.loadMoreItems()
            }
        }
    }

    private fun setupLoadingAndErrorViews() {
        binding.layoutOffersError.setOnClickListener {
            // Retries with the current selection, which may be null if no category has been chosen
            // yet.
            itemsPresenter.retry(categoriesAdapter.selectedCategory)
        }
    }

    override fun showLoading(show: Boolean) {
        binding.swiperefreshlayoutOffers.isRefreshing = show
    }

    override fun showActivateNowDialog() {
        // Purposely left blank
    }

    override fun showGoToPassFlowButton(show: Boolean, isInitialized: Boolean) {
        // Purposely left blank
    }

    override fun showView() {
        binding.recyclerviewOffers.visibility = View.VISIBLE
    }

    override fun showCategories(show: Boolean) {
        // The swipe layout holds the offers list, so hiding it also hides the list.
        binding.swiperefreshlayoutOffers.setVisible(show)
    }

    /**
     * Hides both nudges, the swipe layout and the list together. The presenter shows whichever
     * part it needs next.
     */
    override fun hideView() {
        binding.noOffersCategoryNudge.visibility = View.GONE
        binding.noOffersNudge.visibility = View.GONE
        binding.swiperefreshlayoutOffers.visibility = View.GONE
        binding.recyclerviewOffers.visibility = View.GONE
    }

    override fun showError(show: Boolean) {
        binding.layoutOffersError.setVisible(show)
    }

    override fun scrollToCategory(position: Int) {
        // From search the scroll waits 500 ms, otherwise 0 ms. Even with 0 the scroll is posted to
        // the view's queue and runs after the current work, not inline.
        val selectionDelay = if (isCmgFromSearchScreen) {
            500L
        } else {
            0L
        }
        recyclerViewCategories.postDelayed({ recyclerViewCategories.smoothScrollToPosition(position) }, selectionDelay)
    }

    override fun showItems(show: Boolean) {
        binding.recyclerviewOffers.setVisible(show)
    }

    override fun enableRefreshing(enabled: Boolean) {
        binding.swiperefreshlayoutOffers.isEnabled = enabled
    }

    override fun onCategoryClicked(category: Category, position: Int) {
        // Flushes impressions for the outgoing list before it is replaced. The pagination listener
        // is removed and any fling stopped, so the old list cannot ask for another page; the
        // presenter re-adds the listener later.
        viewTracker.setFinalTrackingData()
        binding.recyclerviewOffers.removeOnScrollListener(paginationListener)
        binding.recyclerviewOffers.stopScroll()
        // Redraws every chip so the selection highlight moves to the tapped category.
        categoriesAdapter.notifyDataSetChanged()
        itemsPresenter.onCategoryClicked(category, position)
        logAppsFlyerEventForOpenCategory(category)
        // toString on a null id or name gives the text "null", so the log call always gets two
        // strings.
        itemsPresenter.logTapOnCategory(category.id.toString(), category.name)
    }

    private fun logAppsFlyerEventForOpenCategory(category: Category) {
        // Skipped when the name is null or empty. Example: a category named "Food" with id 7 logs
        // "food_open_category" with category_id "7".
        category.name?.let {
            if (!it.isNullOrEmpty()) {
                val eventValue: MutableMap<String, Any> = HashMap()
                eventValue["category_id"] = category.id.toString()
                AppsFlyerLib.getInstance().logEvent(
                    requireContext(),
                    (category.name + "_open_category").lowercase(),
                    eventValue
                )
            }
        }
    }

    /**
     * brand_id is added only when present. Example: brandName "Cafe", offer id "42" and save
     * "Save" log "cafe_save" with offer_id "42". Nothing is logged when brandName is blank.
     */
    override fun logAppsFlyerEventForSaveOffers(offer: Offer, save: String) {
        val eventValue: MutableMap<String, Any> = HashMap()
        if (offer.brandId != null) {
            eventValue["brand_id"] = offer.brandId!!
        }
        eventValue["offer_id"] = offer.id
        if (offer.brandName.trim().isNotEmpty())
            AppsFlyerLib.getInstance().logEvent(
                requireContext(),
                (offer.brandName + "_" + save).lowercase(),
                eventValue
            )
    }

    /**
     * The first tap clears itemClickEnabled, so further taps are ignored until onStart runs again.
     */
    private fun handleOfferClick(offer: Offer, transitionViews: List<Pair<View, String>>) {
        if (itemClickEnabled) {
            itemClickEnabled = false
            this.offer = offer
            itemsPresenter.recordItemTapInteraction(ItemType.OFFER, offer.id, EventInteractionSection.OFFERS)
            val selectedCategory = itemsPresenter.selectedCategory
            val intent = Intent(requireActivity(), OfferDetailFullScreenActivity::class.java).apply {
                putExtra("offer_id", offer.id)
                putExtra("offer", offer)
                putExtra("brand_id", offer.brandId)
                putExtra("brand_name", offer.brandName)
                // With no selected category, the safe call gives a null id, and toString turns it
                // into the text "null".
                putExtra("category_id", selectedCategory?.id.toString())
                putExtra("category_name", selectedCategory?.name)
                // The cast makes the Serializable overload of putExtra apply to the category,
                // which may be null.
                putExtra("selectedCategory", selectedCategory as Serializable?)
            }
            // Passes the shared-element transition options built from the tapped row's views.
            startActivity(
                intent,
                OfferTransitionUtil.getAdditionalTransitionBundle(requireActivity(), transitionViews)
            )
        }
    }

    override fun onRefresh() {
        // Does nothing when no category is selected, because refresh needs one.
        categoriesAdapter.selectedCategory?.let { itemsPresenter.refresh(it) }
    }

    override fun showLoadingMoreItems() {
        itemsAdapter.showLoading()
    }

    override fun hideLoadingMoreItems() {
        itemsAdapter.hideLoading()
    }

    override fun resetItems() {
        itemsAdapter.reset()
    }

    override fun addPaginationListener() {
        binding.recyclerviewOffers.addOnScrollListener(paginationListener)
    }

    override fun removePaginationListener() {
        binding.recyclerviewOffers.removeOnScrollListener(paginationListener)
    }

    override fun showNoItemsNudge() {
        binding.noOffersNudge.setVisible(true)
    }

    override fun hideNoItemsNudge() {
        binding.noOffersNudge.setVisible(false)
    }

    private fun onActivateClicked() {
        itemsPresenter.callActivateNowService()
    }

    /**
     * Called by the presenter with the loaded categories. This decides which category to open
     * first.
     */
    override fun setCategories(categories: List<Category>) {
        recyclerViewCategories.setVisible(true)
        categoriesAdapter.updateData(categories)

        // The filter icon's visibility depends on the selected category, so the menu is rebuilt.
        requireActivity().invalidateOptionsMenu()

        arguments?.also { args ->
            when {
                // A category_id argument must be a numeric string, because !! and toInt throw
                // otherwise. Example: "12" selects and opens the category whose id is 12.
                args.containsKey("category_id") -> {
                    val receivedCategoryId =
                        args.getString("category_id")!!.toInt()

                    categories.forEachIndexed { index, category ->
                        var categoryId = category.id

                        if (categoryId == receivedCategoryId) {
                            // Sets the adapter's selection before the click handler runs, so the
                            // chip shows as selected.
                            CategoryListAdapter.selectedPosition = index

                            onCategoryClicked(
                                category,
                                index
                            )

                            // The key is removed so later setCategories calls, for example after a
                            // retry, fall through to the first category. The return then leaves
                            // setCategories entirely.
                            args.remove("category_id")
                            return
                        }
                    }
                    args.remove("category_id")

                    // Reached only when no category matched the id. The dialog's button reloads
                    // categories, and since the key is now gone, the first category opens.
                    showCategoryNotFoundDialog()
                }
                else -> if (categories.isNotEmpty()) {
                    // Arguments exist but have no category_id, so the first category opens.
                    // Nothing happens when the list is empty.
                    onCategoryClicked(categories[0], 0)
                }
            }
        } ?: run {
            // Without arguments, the first category opens too.
            if (categories.isNotEmpty()) {
                onCategoryClicked(categories[0], 0)
            }
        }
    }

    /**
     * The parent supplies its own category RecyclerView. This must run before any code that
     * touches categoriesAdapter.
     */
    fun setCategoriesRecyclerViewInstance(recyclerViewCategoriesParent: RecyclerView) {
        recyclerViewCategories = recyclerViewCategoriesParent
        setupCategoriesRecyclerView()
    }

    /**
     * Items are appended to the adapter, so pages accumulate until resetItems is called. View
     * tracking is restarted with each delivered list.
     */
    override fun setItems(items: List<Item>) {
        itemsAdapter.addAll(items)
        viewTracker.initTracking(binding.recyclerviewOffers, this)
    }

    override fun showNoCategoriesNudge() {
        binding.noOffersCategoryNudge.setVisible(true)
    }

    override fun hideNoCategoriesNudge() {
        binding.noOffersCategoryNudge.setVisible(false)
    }

    override fun setErrorMessage(isConnectivityError: Boolean) {
        // The offline message is chosen for connectivity errors. Every other failure shows the
        // generic connection subtitle.
        val errorMessageId: Int = if (isConnectivityError) {
            R.string.error_no_internet_message
        } else {
            R.string.error_connection_subtitle
        }
        binding.layoutOffersError.setMessage(errorMessageId)
    }

    override fun onFilterApplied() {
        showLoading(true)
        onRefresh()
    }

    /**
     * The retry dialog calls the activation service again. The null argument gives no second
     * action.
     */
    override fun showActivationError(isConnectivityError: Boolean) {
        val errorMessageId = if (isConnectivityError) {
            R.string.error_no_internet_message
        } else {
            R.string.dialog_activate_now_error_message
        }
        DialogFactory.createRetryDialog(
            requireContext(),
            errorMessageId,
            { itemsPresenter.callActivateNowService() },
            null
        ).show()
    }

    /**
     * Unregisters the presenter, sends its queued events and flushes tracking while the view still
     * exists.
     */
    override fun onStop() {
        (requireActivity() as MainActivity).disableToolbarBackNavigationIcon()
        itemsPresenter.onDettach()
        itemsPresenter.broadcastEvents()
        viewTracker.setFinalTrackingData()
        super.onStop()
    }

    override fun onItemDisappear(position: Int, dwellTime: Long) {
        // Converts a row leaving the screen into an offers-section impression with its dwell time.
        itemsPresenter.addViewImpression(itemsAdapter.items, position, EventInteractionSection.OFFERS, dwellTime)
    }

    private fun showCategoryNotFoundDialog() {
        // OK reloads categories using the default argument of getCategories.
        DialogFactory.createNeutralDialog(
            requireContext(),
            LayoutInflater.from(requireContext()),
            R.string.dialog_default_title,
            R.string.expired_offer_msg,
            R.string.button_caption_ok,
            { itemsPresenter.getCategories() }
        ).show()
    }

    private fun handleOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    /**
     * From the navbar the whole activity finishes. From search the search screen returns.
     * Otherwise the home headings, category strip, clicks, filter state and logo are restored
     * before this fragment is popped.
     */
    private fun onBackPressed() {
        when {
            isCmgFromNavScreen -> {
                (requireActivity() as MainActivity).finish()
            }
            isCmgFromSearchScreen -> {
                (requireActivity() as MainActivity).showSearch()
            }
            else -> {
                (parentFragment as HomeFragment).run {
                    headingsVisibility(true)
                    reinitializeCategoryRecyclerView()
                    enabledClicked(true)
                    resetOfferFilter()
                }
                (requireActivity() as MainActivity).setToolbarImage(R.drawable.meltatro_pink_logo)
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun updateMyOffers(offerId: String) {
        // Refreshes only the row of the changed offer. An id not in the list gives -1, and nothing
        // is redrawn.
        val index = itemsAdapter.items.indexOfFirst { offerId == it.id }
        if (index > -1) {
            itemsAdapter.notifyItemChanged(index)
        }
    }

    override fun onDestroy() {
        // Removes the same lambda instance that onViewCreated registered.
        myOffersRepository.removeOnMyOffersChanged(onMyOffersChanged)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
