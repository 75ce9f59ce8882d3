/*
 * Shows a paged list of groups under a horizontal category strip, but only after the user's place
 * of study is known. onViewCreated builds a CategorisedItemsPresenter, attaches it and the
 * InstitutionNudgePresenter to this fragment, and asks for the institution status. If an
 * institution is set, onInstitutionSet starts the category load, and the presenter then drives the
 * screen through the view callbacks below (categories, items, loading, pagination, nudges). The
 * category RecyclerView comes from outside through setCategoriesRecyclerViewInstance and must be
 * supplied before categories arrive. Presenters detach on stop and reattach on start, and
 * navigators live from view creation to destroy.
 */
package com.meltatro.student.ui.feeds.discover.groups

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.meltatro.student.databinding.FragmentGroupsBinding
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.services.GroupsApi
import com.meltatro.student.network.services.ItemsApi
import com.meltatro.student.repos.CardActivationRepository
import com.meltatro.student.repos.GroupsRepo
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.feeds.categorised.CategorisedItemsPresenter
import com.meltatro.student.ui.feeds.discover.events.InstitutionNudgePresenter
import com.meltatro.student.ui.feeds.discover.events.InstitutionNudgeView
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.ui.feeds.recyclerview.CategoryListAdapter
import com.meltatro.student.ui.feeds.recyclerview.GroupAdapterDelegate
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.ui.feeds.recyclerview.LoadingAdapterDelegate
import com.meltatro.student.ui.feeds.recyclerview.PaginationListener
import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity
import com.meltatro.student.ui.viewtracker.ViewTracker
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

/**
 * Both presenters attach to this same object, so each of them can call any of the view callbacks
 * this class implements.
 */
class GroupsFragment : Fragment(),
    InstitutionNudgeView,
    CategoryListAdapter.OnCategoryItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    ViewTracker.OnItemDisappearListener {

    private var _binding: FragmentGroupsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var activationFlowCoordinator: ActivationFlowCoordinator

    @Inject
    lateinit var cardActivationRepository: CardActivationRepository

    private lateinit var categoriesAdapter: CategoryListAdapter

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var groupsService: GroupsApi

    @Inject
    lateinit var institutionNudgePresenter: InstitutionNudgePresenter

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    private lateinit var itemsAdapter: ItemsAdapter

    private lateinit var itemsPresenter: CategorisedItemsPresenter

    @Inject
    lateinit var itemsService: ItemsApi

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    @Inject
    lateinit var myOffersRepository: MyOffersRepository

    @Inject
    lateinit var navigator: UserNavigator

    private lateinit var paginationListener: PaginationListener

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    private lateinit var recyclerViewCategories: RecyclerView

    @Inject
    lateinit var rootUserFlowCoordinator: RootUserFlowCoordinator

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var userProfileRepository: UserProfileRepository

    @Inject
    lateinit var viewTracker: ViewTracker

    /**
     * A one-shot gate that blocks double taps from opening a group screen twice.
     * handleGroupClicked clears it and onStart sets it again, so it reopens once the user comes
     * back.
     */
    private var itemClickEnabled: Boolean = true

    /**
     * Only RESULT_OK is acted on. The extra is read through a safe call, so goToGroups is
     * Boolean?, and comparing with true treats a missing intent the same as false. In that case
     * the user is sent back to Discover; otherwise the nudge is hidden and the status is checked
     * again, which can lead on to onInstitutionSet.
     */
    private val startActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val goToGroups = it.data?.getBooleanExtra("showGroups", false)
                if (true == goToGroups) {
                    binding.nudgePlaceOfStudy.setVisible(false)
                    institutionNudgePresenter.getInstitutionStatus()
                } else {
                    router.goToDiscover(requireActivity())
                }
            }
        }

    override fun onAttach(context: Context) {
        (requireActivity().application as App).itemsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached here; the fragment framework
        // adds it.
        _binding = FragmentGroupsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter and a new GroupsRepo are built each time the view is created, and every
        // injected service is passed through to it.
        itemsPresenter = CategorisedItemsPresenter(
            GroupsRepo(itemsService, groupsService),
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
        // Attached here as well as in onStart because the status request at the end of this method
        // runs before onStart, and its callbacks need an attached view.
        itemsPresenter.onAttach(this)
        institutionNudgePresenter.onAttach(this)
        navigator.attachActivity(requireActivity())
        passIDNavigator.attachActivity(requireActivity())
        // Must run before getInstitutionStatus, because the presenter's callbacks use itemsAdapter
        // and paginationListener, which are created here.
        setupRecyclerview(binding.root)
        binding.layoutGroupsError.setOnClickListener { institutionNudgePresenter.getInstitutionStatus() }
        binding.btnStartIdVerificationGroups.setOnClickListener {
            itemsPresenter.goToPassFlow()
        }
        // Starts the whole flow: the result leads to onInstitutionNotSet, or to onInstitutionSet
        // and then the category load.
        institutionNudgePresenter.getInstitutionStatus()
    }

    override fun onStart() {
        super.onStart()
        itemsPresenter.onAttach(this)
        institutionNudgePresenter.onAttach(this)
        // A screen view is logged on every start, not just the first.
        itemsPresenter.logScreenView()
        itemClickEnabled = true
    }

    override fun onStop() {
        // Both presenters stop receiving view calls before the items presenter is told to
        // broadcast its events.
        itemsPresenter.onDettach()
        institutionNudgePresenter.onDettach()
        itemsPresenter.broadcastEvents()
        super.onStop()
    }

    override fun onDestroy() {
        // activity can be null this late, and the nullable value is passed straight to both
        // navigators.
        passIDNavigator.detachActivity(activity)
        navigator.detachActivity(activity)
        super.onDestroy()
    }

    private fun setupCategoriesRecyclerView() {
        categoriesAdapter = CategoryListAdapter(this)
        recyclerViewCategories.adapter = categoriesAdapter
    }

    /**
     * The view argument is used only for its context when building the layout manager.
     */
    private fun setupRecyclerview(view: View) {
        // The group delegate sends every row tap through handleGroupClicked. The loading delegate
        // backs the footer that showLoadingMoreItems and hideLoadingMoreItems toggle.
        val adapterDelegates = arrayOf(
            GroupAdapterDelegate(layoutInflater) { id, name ->
                handleGroupClicked(id, name)
            },
            LoadingAdapterDelegate(layoutInflater)
        )
        // The adapter starts empty; setItems appends to it and resetItems clears it.
        itemsAdapter = ItemsAdapter(ArrayList(), *adapterDelegates)
        binding.swiperefreshlayoutGroups.setOnRefreshListener(this)
        binding.recyclerviewGroups.adapter = itemsAdapter
        val fastScrollLinearLayoutManager = FastScrollLinearLayoutManager(view.context)
        binding.recyclerviewGroups.layoutManager = fastScrollLinearLayoutManager
        // The listener is created here but not added. The presenter adds and removes it through
        // addPaginationListener and removePaginationListener, and reaching the end of the list
        // calls loadMoreItems.
        paginationListener = object : PaginationListener(fastScrollLinearLayoutManager) {
            override fun loadMoreItems() {
                itemsPresenter.loadMoreItems()
            }
        }
    }

    private fun handleGroupClicked(id: String, name: String) {
        // The tap is recorded as a GROUPS interaction before navigation, and only when the gate is
        // open.
        if (itemClickEnabled) {
            itemClickEnabled = false
            itemsPresenter.recordItemTapInteraction(ItemType.GROUP, id, EventInteractionSection.GROUPS)
            router.goToGroup(requireActivity(), id, name)
        }
    }

    /**
     * Must be called before setCategories, scrollToCategory, onRefresh or onCategoryClicked, since
     * all of them use the lateinit view or adapter set here.
     */
    fun setCategoriesRecyclerViewInstance(recyclerViewCategoriesParent: RecyclerView) {
        this.recyclerViewCategories = recyclerViewCategoriesParent
        setupCategoriesRecyclerView()
    }

    override fun logAppsFlyerEventForSaveOffers(offer: Offer, save: String) {
        // brand_id is added only when the offer has one, while offer_id is always sent.
        val afValues: MutableMap<String, Any> = HashMap()
        offer.brandId?.let { afValues["brand_id"] = it }
        afValues["offer_id"] = offer.id
        // Blank or whitespace-only brand names send nothing. The event name is the brand and save
        // joined by an underscore and lowercased, with spaces kept: brandName "Blue Cup" and save
        // "Save" give "blue cup_save".
        if (offer.brandName.trim().isNotEmpty())
            AppsFlyerLib.getInstance()
                .logEvent(
                    requireContext(),
                    "${offer.brandName}_$save".lowercase(),
                    afValues
                )
    }

    ///////////////////////////////////////////////////////////////////////////
    // InstitutionNudgeView
    ///////////////////////////////////////////////////////////////////////////

    override fun onInstitutionSet() = itemsPresenter.getCategories()

    /**
     * The nudge stays visible and clickable until the picker returns with showGroups set to true.
     */
    override fun onInstitutionNotSet() {
        binding.nudgePlaceOfStudy.setVisible(true)
        binding.nudgePlaceOfStudy.setOnClickListener {
            goToInstitutionPicker()
        }
    }

    override fun showCategories(show: Boolean) {
        // Toggles the whole refresh layout, so the group list inside it is hidden or shown along
        // with it.
        binding.swiperefreshlayoutGroups.setVisible(show)
    }

    override fun setCategories(categories: List<Category>) {
        // The strip is shown only once data arrives, so it stays hidden when the institution is
        // not set.
        recyclerViewCategories.setVisible(true)
        categoriesAdapter.updateData(categories)
    }

    override fun scrollToCategory(position: Int) {
        recyclerViewCategories.smoothScrollToPosition(position)
    }

    override fun showItems(show: Boolean) {
        binding.recyclerviewGroups.setVisible(show)
    }

    override fun showActivationError(isConnectivityError: Boolean) {
        // do nothing
    }

    override fun showActivateNowDialog() {
        // do nothing
    }

    override fun enableRefreshing(enabled: Boolean) {
        binding.swiperefreshlayoutGroups.isEnabled = enabled
    }

    override fun showNoCategoriesNudge() = binding.layoutGroupsComingSoon.setVisible(true)

    override fun hideNoCategoriesNudge() = binding.layoutGroupsComingSoon.setVisible(false)

    override fun showLoading(show: Boolean) {
        // Drives the pull-to-refresh spinner, so initial loads and refreshes use the same
        // indicator.
        binding.swiperefreshlayoutGroups.isRefreshing = show
    }

    /**
     * Appends to the adapter instead of replacing its contents; earlier pages are cleared only
     * through resetItems.
     */
    override fun setItems(items: List<Item>) {
        itemsAdapter.addAll(items)

        // Tracking is started again on every page delivered. Later, each row leaving view reports
        // back through onItemDisappear.
        viewTracker.initTracking(binding.recyclerviewGroups, this)
    }

    override fun showView() = binding.recyclerviewGroups.setVisible(true)

    override fun hideView() {
        // Hides every top-level state (nudge, coming-soon, list) without touching the error
        // layout, which has its own switch in showError.
        binding.nudgePlaceOfStudy.setVisible(false)
        binding.layoutGroupsComingSoon.setVisible(false)
        binding.swiperefreshlayoutGroups.setVisible(false)
    }

    override fun showError(show: Boolean) {
        binding.layoutGroupsError.setVisible(show)
    }

    override fun showLoadingMoreItems() = itemsAdapter.showLoading()

    override fun hideLoadingMoreItems() = itemsAdapter.hideLoading()

    override fun resetItems() = itemsAdapter.reset()

    override fun addPaginationListener() =
        binding.recyclerviewGroups.addOnScrollListener(paginationListener)

    override fun removePaginationListener() =
        binding.recyclerviewGroups.removeOnScrollListener(paginationListener)

    override fun showNoItemsNudge() = binding.layoutNoGroups.setVisible(true)

    override fun hideNoItemsNudge() = binding.layoutNoGroups.setVisible(false)

    ///////////////////////////////////////////////////////////////////////////
    // CategoryListAdapter.OnCategoryItemClickListener
    ///////////////////////////////////////////////////////////////////////////

    override fun onCategoryClicked(category: Category, position: Int) {
        // Pagination is detached and any fling is halted, so the old list cannot call
        // loadMoreItems while the presenter switches category.
        binding.recyclerviewGroups.removeOnScrollListener(paginationListener)
        binding.recyclerviewGroups.stopScroll()
        // Rebinds every category row before the presenter handles the selection.
        categoriesAdapter.notifyDataSetChanged()
        itemsPresenter.onCategoryClicked(category, position)
    }

    ///////////////////////////////////////////////////////////////////////////
    // General
    ///////////////////////////////////////////////////////////////////////////

    override fun setErrorMessage(isConnectivityError: Boolean) {
        // Connectivity failures get the no-internet text; every other failure gets the generic
        // connection subtitle.
        binding.layoutGroupsError.setMessage(
            if (isConnectivityError) {
                R.string.error_no_internet_message
            } else {
                R.string.error_connection_subtitle
            }
        )
    }

    private fun goToInstitutionPicker() {
        val intent = Intent(requireActivity(), InstitutionListActivity::class.java)
        // The picker reads this key and value from the intent. Its answer comes back through
        // startActivityResult.
        intent.putExtra("institution_list_result_code_key", 283)
        startActivityResult.launch(intent)
    }

    override fun onRefresh() {
        // With no selected category, the refresh gesture starts no reload.
        categoriesAdapter.selectedCategory?.let { category ->
            itemsPresenter.refresh(category)
        }
    }

    override fun onItemDisappear(position: Int, dwellTime: Long) {
        // The position indexes the adapter's list, which holds every page loaded so far, and the
        // dwell time is passed through unchanged.
        itemsPresenter.addViewImpression(itemsAdapter.items, position, EventInteractionSection.GROUPS, dwellTime)
    }

    override fun showGoToPassFlowButton(show: Boolean, isInitialized: Boolean) {
        // The label depends only on isInitialized ("complete" when true, "start" otherwise);
        // visibility is set separately from show.
        binding.btnStartIdVerificationGroups.text =
            if (isInitialized) getString(R.string.btn_complete_id_verification)
            else getString(R.string.btn_start_id_verification)
        binding.btnStartIdVerificationGroups.setVisible(show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after the view is destroyed so the fragment does not hold on to views; binding
        // throws from here until the next onCreateView.
        _binding = null
    }
}
