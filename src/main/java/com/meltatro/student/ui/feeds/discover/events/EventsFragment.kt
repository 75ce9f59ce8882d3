/*
 * Shows a list of events grouped by category, but only after the user has a place of study set. On
 * view creation it builds a CategorisedItemsPresenter over an EventsRepo, attaches it and the
 * InstitutionNudgePresenter to this fragment, and asks for the institution status.
 * onInstitutionSet then requests categories, and the overridden view methods below receive the
 * results that fill the lists. The categories RecyclerView is not inflated here: the host must
 * hand it over through setCategoriesRecyclerViewInstance before anything touches
 * recyclerViewCategories or categoriesAdapter. Presenters attach in onStart and detach in onStop,
 * and event taps are limited to one per start.
 */
package com.meltatro.student.ui.feeds.discover.events

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltatro.student.App
import com.meltatro.student.FeatureToggle
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator
import com.meltatro.student.coordinator.user.RootUserFlowCoordinator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.FragmentEventListBinding
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.services.ItemsApi
import com.meltatro.student.repos.CardActivationRepository
import com.meltatro.student.repos.EventsRepo
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.feeds.categorised.CategorisedItemsPresenter
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.ui.feeds.recyclerview.CategoryListAdapter
import com.meltatro.student.ui.feeds.recyclerview.EventAdapterDelegate
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.ui.feeds.recyclerview.LoadingAdapterDelegate
import com.meltatro.student.ui.feeds.recyclerview.NudgeAdapterDelegate
import com.meltatro.student.ui.feeds.recyclerview.PaginationListener
import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity
import com.meltatro.student.ui.viewtracker.ViewTracker
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import com.meltatro.student.utils.ui.dialog.DialogFactory
import java.util.HashMap
import javax.inject.Inject

class EventsFragment : Fragment(), InstitutionNudgeView,
    CategoryListAdapter.OnCategoryItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    ViewTracker.OnItemDisappearListener {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var itemsService: ItemsApi

    @Inject
    lateinit var navigator: UserNavigator

    @Inject
    lateinit var institutionNudgePresenter: InstitutionNudgePresenter

    @Inject
    lateinit var rootUserFlowCoordinator: RootUserFlowCoordinator

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var activationFlowCoordinator: ActivationFlowCoordinator

    @Inject
    lateinit var userProfileRepository: UserProfileRepository

    @Inject
    lateinit var myOffersRepository: MyOffersRepository

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var viewTracker: ViewTracker

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    @Inject
    lateinit var cardActivationRepository: CardActivationRepository

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentEventListBinding? = null

    /**
     * Set only by setCategoriesRecyclerViewInstance; until then any access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewCategories: RecyclerView

    lateinit var categoriesAdapter: CategoryListAdapter

    lateinit var itemsAdapter: ItemsAdapter

    lateinit var itemsPresenter: CategorisedItemsPresenter

    private lateinit var paginationListener: PaginationListener

    /**
     * Cleared by the first tap that passes onItemClick and restored in onStart, so repeated taps
     * before the event screen appears open only one event.
     */
    private var itemClickEnabled = true

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val startActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK with a showEvents extra of true, the nudge is hidden and the
                // institution status is rechecked so events can load; if the data is null or the
                // extra is absent or false, takeIf yields null and the elvis branch sends the user
                // to Discover.
                result.data?.getBooleanExtra("showEvents", false).takeIf { it == true }?.let {
                    binding.nudgePlaceOfStudy.setVisible(false)
                    institutionNudgePresenter.getInstitutionStatus()
                } ?: router.goToDiscover(requireActivity())
            }
        }

    override fun onAttach(context: Context) {
        (requireActivity().application as App).itemsComponent.inject(this)
        super.onAttach(context)
    }

    /**
     * Inflates with the fragment's own inflater and without the container, storing the binding in
     * _binding before returning its root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentEventListBinding.inflate(layoutInflater).apply { _binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built on every view creation, reading items through an EventsRepo
        // that wraps the injected ItemsApi.
        itemsPresenter = CategorisedItemsPresenter(
            EventsRepo(itemsService),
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
        // Attaching here as well as in onStart gives both presenters a view before
        // getInstitutionStatus runs below, since onViewCreated comes before onStart.
        attachPresenter()
        navigator.attachActivity(requireActivity())
        passIDNavigator.attachActivity(requireActivity())
        // Must run before any setItems or pagination call, because it creates the lateinit
        // itemsAdapter and paginationListener.
        setupPromotionsRecyclerView(binding.root)
        setupLoadingAndErrorViews()
        binding.btnStartIdVerificationEvents.setOnClickListener {
            itemsPresenter.goToPassFlow()
        }
        institutionNudgePresenter.getInstitutionStatus()
    }

    override fun showActivateNowDialog() {

    }

    override fun onStart() {
        super.onStart()
        attachPresenter()
        itemsPresenter.logScreenView()
        itemClickEnabled = true
    }

    override fun onDestroy() {
        passIDNavigator.detachActivity(activity)
        navigator.detachActivity(activity)
        super.onDestroy()
    }

    private fun attachPresenter() {
        itemsPresenter.onAttach(this)
        institutionNudgePresenter.onAttach(this)
    }

    private fun setupCategoriesRecyclerView() {
        categoriesAdapter = CategoryListAdapter(this)
        recyclerViewCategories.adapter = categoriesAdapter
    }

    private fun setupPromotionsRecyclerView(view: View) {
        // The adapter starts empty; rows arrive only through addAll in setItems.
        val items: MutableList<Item> = mutableListOf()
        val layoutInflater = getLayoutInflater()
        itemsAdapter = ItemsAdapter(
            items, *arrayOf(
                EventAdapterDelegate(
                    layoutInflater,
                    EventAdapterDelegate.EventClickListener { id, title ->
                        onItemClick {
                            onEventClick(
                                id,
                                title
                            )
                        }
                    }),
                NudgeAdapterDelegate(::onActivateClicked),
                LoadingAdapterDelegate(layoutInflater)
            )
        )

        // Pull-to-refresh calls onRefresh on this fragment.
        binding.swiperefreshlayoutEvents.setOnRefreshListener(this)
        binding.recyclerviewEvents.adapter = itemsAdapter
        val layoutManager = FastScrollLinearLayoutManager(view.context)
        binding.recyclerviewEvents.layoutManager = layoutManager
        // Requests the next page from the presenter when the list is scrolled near its end
        paginationListener = object : PaginationListener(layoutManager) {
            override fun loadMoreItems() {
                itemsPresenter.loadMoreItems()
            }
        }
    }

    private fun onActivateClicked() {
        itemsPresenter.callActivateNowService()
    }

    private fun setupLoadingAndErrorViews() {
        // Tapping the error layout restarts from the institution check, which reloads categories
        // only if an institution is set.
        binding.layoutEventsError.setOnClickListener {
            institutionNudgePresenter.getInstitutionStatus()
        }
    }

    override fun showLoading(isShowing: Boolean) {
        binding.swiperefreshlayoutEvents.isRefreshing = isShowing
    }

    override fun showView() {
        binding.recyclerviewEvents.visibility = View.VISIBLE
    }

    override fun showCategories(isShowing: Boolean) {
        binding.swiperefreshlayoutEvents.setVisible(isShowing)
    }

    override fun hideView() {
        binding.nudgePlaceOfStudy.setVisible(false)
        binding.noEventsNudge.setVisible(false)
        binding.comingSoonNudge.setVisible(false)
        binding.swiperefreshlayoutEvents.setVisible(false)
        binding.recyclerviewEvents.setVisible(false)
    }

    override fun setCategories(categories: List<Category>) {
        // Also reveals the categories list, whichever visibility it had before.
        recyclerViewCategories.setVisible(true)
        categoriesAdapter.updateData(categories)
    }

    override fun setItems(items: List<Item>) {
        // Rows are appended to the adapter, and view tracking is initialised again on each call.
        itemsAdapter.addAll(items)
        viewTracker.initTracking(binding.recyclerviewEvents, this)
    }

    override fun showError(isShowing: Boolean) {
        binding.layoutEventsError.setVisible(isShowing)
    }

    override fun scrollToCategory(position: Int) {
        recyclerViewCategories.smoothScrollToPosition(position)
    }

    override fun showItems(isShowing: Boolean) {
        binding.recyclerviewEvents.setVisible(isShowing)
    }

    override fun enableRefreshing(isRefreshingEnabled: Boolean) {
        binding.swiperefreshlayoutEvents.isEnabled = isRefreshingEnabled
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
        binding.recyclerviewEvents.addOnScrollListener(paginationListener)
    }

    override fun removePaginationListener() {
        binding.recyclerviewEvents.removeOnScrollListener(paginationListener)
    }

    override fun showNoItemsNudge() {
        binding.noEventsNudge.setVisible(true)
    }

    override fun hideNoItemsNudge() {
        binding.noEventsNudge.setVisible(false)
    }

    override fun onInstitutionSet() {
        // Starts the category load once the nudge presenter reports an institution.
        itemsPresenter.getCategories()
    }

    override fun onInstitutionNotSet() {
        // The nudge opens the institution picker, whose result is handled by startActivityResult.
        binding.nudgePlaceOfStudy.setVisible(true)
        binding.nudgePlaceOfStudy.setOnClickListener { goToInstitutionPicker() }
    }

    override fun onCategoryClicked(category: Category, categoryPosition: Int) {
        // Pagination is detached and any fling stopped before switching, so a scroll near the end
        // of the old list cannot request another page while the presenter changes category.
        binding.recyclerviewEvents.removeOnScrollListener(paginationListener)
        binding.recyclerviewEvents.stopScroll()
        // Redraws every category row so the selection shown matches the click.
        categoriesAdapter.notifyDataSetChanged()
        itemsPresenter.onCategoryClicked(category, categoryPosition)
    }

    private fun onItemClick(action: () -> Unit) {
        // Runs the action only while clicks are enabled, disabling them first so a second tap
        // before onStart is ignored.
        if (itemClickEnabled) {
            itemClickEnabled = false
            action()
        }
    }

    private fun onEventClick(eventId: String, eventName: String) {
        // The tap is recorded as an EVENTS interaction before navigating to the event screen.
        itemsPresenter.recordItemTapInteraction(
            ItemType.EVENT,
            eventId,
            EventInteractionSection.EVENTS
        )
        router.goToEvent(requireActivity(), eventId, eventName)
    }

    override fun onRefresh() {
        // When no category is selected, nothing is requested.
        categoriesAdapter.selectedCategory?.let {
            itemsPresenter.refresh(it)
        }
    }

    private fun goToInstitutionPicker() {
        // The picker is launched through startActivityResult so its outcome reaches the callback
        // declared above.
        Intent(requireActivity(), InstitutionListActivity::class.java).run {
            putExtra("institution_list_result_code_key", 283)
            startActivityResult.launch(this)
        }
    }

    override fun showNoCategoriesNudge() {
        binding.comingSoonNudge.setVisible(true)
    }

    override fun hideNoCategoriesNudge() {
        binding.comingSoonNudge.setVisible(false)
    }

    override fun logAppsFlyerEventForSaveOffers(offer: Offer, pageSource: String) {
        // brand_id is added only when non-null, while offer_id is always present.
        val eventValues = HashMap<String, Any>()
        offer.brandId?.let { eventValues["brand_id"] = it }
        eventValues["offer_id"] = offer.id
        // Brand name and page source are joined by an underscore and lowercased; for example
        // "Acme" and "Events" give "acme_events".
        val eventName = "${offer.brandName}_$pageSource".lowercase()
        // When the brand name is empty or only whitespace, no event is logged.
        if (offer.brandName.trim().isNotEmpty()) {
            AppsFlyerLib.getInstance().logEvent(
                requireContext(),
                eventName,
                eventValues
            )
        }
    }

    override fun setErrorMessage(isConnectivityError: Boolean) {
        binding.layoutEventsError.setMessage(
            when (isConnectivityError) {
                true -> R.string.error_no_internet_message
                false -> R.string.error_connection_subtitle
            }
        )
    }

    override fun showActivationError(isConnectivityError: Boolean) {
        // The retry action calls onActivateClicked again, repeating the activation request.
        DialogFactory.createRetryDialog(
            requireContext(),
            when (isConnectivityError) {
                true -> R.string.error_no_internet_message
                false -> R.string.dialog_activate_now_error_message
            },
            ::onActivateClicked,
            null
        ).show()
    }

    override fun onStop() {
        // Both presenters detach before the items presenter is asked to broadcast the interaction
        // events it collected while visible.
        itemsPresenter.onDettach()
        institutionNudgePresenter.onDettach()
        itemsPresenter.broadcastEvents()
        super.onStop()
    }

    /**
     * Entry point for the host: stores its categories RecyclerView and creates categoriesAdapter,
     * which setCategories, scrollToCategory, onCategoryClicked and onRefresh all rely on.
     */
    fun setCategoriesRecyclerViewInstance(recyclerViewCategoriesParent: RecyclerView) {
        recyclerViewCategories = recyclerViewCategoriesParent
        setupCategoriesRecyclerView()
    }

    override fun onItemDisappear(position: Int, dwellTime: Long) {
        // position indexes the adapter's list, which holds every page loaded so far.
        itemsPresenter.addViewImpression(itemsAdapter.items, position, EventInteractionSection.EVENTS, dwellTime)
    }

    override fun showGoToPassFlowButton(show: Boolean, doesPassExist: Boolean) {
        // The label depends only on doesPassExist and visibility only on show, so the text is
        // updated even when the button stays hidden.
        binding.btnStartIdVerificationEvents.text = when (doesPassExist) {
            true -> getString(R.string.btn_complete_id_verification)
            false -> getString(R.string.btn_start_id_verification)
        }
        binding.btnStartIdVerificationEvents.setVisible(show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy after onDestroyView; later access
        // through binding throws.
        _binding = null
    }
}
