/*
 * Runs the search screen as the passive view of a presenter: user input from the toolbar field,
 * section tabs, suggested-category grid, recent and suggested search chips, and the retry dialog
 * is forwarded to SearchPresenter through onSearch and onSectionSelected, and the presenter
 * answers through the SearchView callbacks (setTabs, display*, enable/disableSearch, loading and
 * result methods). Almost every display* callback first calls hideAllViews and then shows its own
 * views, so only one state is visible at a time. The binding lives from onCreateView to
 * onDestroyView, and the presenter is attached in onResume and detached in onStop. Result taps
 * pass through a one-shot gate that reopens on the next onResume.
 */
package com.meltatro.student.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.appsflyer.AppsFlyerLib
import com.google.android.material.tabs.TabLayout
import com.meltatro.student.App
import com.meltatro.student.FeatureToggle
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.databinding.FragmentSearchBinding
import com.meltatro.student.ui.feeds.discover.DiscoverSection
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.ui.search.categories.CatItemDecoration
import com.meltatro.student.ui.search.categories.SearchAdapter
import com.meltatro.student.ui.search.categories.SearchCategories
import com.meltatro.student.ui.search.categories.suggestedCategories
import com.meltatro.student.ui.search.events.SearchAllEventsAdapterDelegate
import com.meltatro.student.ui.search.events.SearchEventsAdapterDelegate
import com.meltatro.student.ui.search.groups.SearchAllGroupsAdapterDelegate
import com.meltatro.student.ui.search.groups.SearchGroupsAdapterDelegate
import com.meltatro.student.ui.search.offers.SearchAllOffersAdapterDelegate
import com.meltatro.student.ui.search.offers.SearchOffersAdapterDelegate
import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity
import com.meltatro.student.utils.extensions.convertHtmlToSpanned
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.RemoteConfigHelper
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import com.meltatro.student.utils.ui.dialog.DialogFactory
import java.util.Locale
import javax.inject.Inject

/**
 * Besides the presenter's view contract, acts as the click target for the category grid and as the
 * menu provider for the search toolbar it installs.
 */
class SearchFragment : Fragment(),
    SearchView,
    SearchAdapter.OnCategoryItemClickListener,
    MenuProvider {

    companion object {
        /**
         * The value stored under this key is a serialized DiscoverSection; onViewCreated reads it
         * once and then deletes it from both the arguments and MainActivity's intent extras.
         */
        const val SECTION_KEY = "section"
        /**
         * Process-wide flag shared by every instance; the next onResume that sees it true hides
         * the field's cursor and resets it, so it takes effect once.
         */
        var IS_CMG_FROM_OFFERS_NEAR_ME: Boolean = false

        /**
         * The arguments are passed through as given; without SECTION_KEY the screen starts in
         * DiscoverSection.ALL.
         */
        fun newInstance(args: Bundle?): Fragment {
            return SearchFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * These injected fields are filled in onAttach, before any lifecycle method that uses them.
     */
    @Inject
    lateinit var presenter: SearchPresenter
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var mainNavigator: MainNavigator
    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Assigned in onViewCreated, so menu and click handlers that hide or show the keyboard must
     * run after that.
     */
    private lateinit var imm: InputMethodManager
    private var _binding: FragmentSearchBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var itemsAdapter: ItemsAdapter

    /**
     * Lets the display* callbacks select a tab by section; a section that never got a tab makes
     * select a no-op through the safe call.
     */
    private val tabs = mutableMapOf<SearchSection, TabLayout.Tab>()
    /**
     * Cleared by the first result tap and set again in onResume, so further taps before the user
     * comes back are ignored.
     */
    private var itemClickEnabled = true
    private var isOfferNearMeEnabled = false

    /**
     * Starting section handed to the presenter; changes only when the arguments carry SECTION_KEY.
     */
    private var discoverSection = DiscoverSection.ALL

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val startActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Maps the selected tab one-to-one onto DiscoverSection so the router reopens
                // search on the same section; a result other than RESULT_OK leaves the screen
                // unchanged.
                val discoverSection = when (getSectionFromSelectedTab()) {
                    SearchSection.OFFERS -> DiscoverSection.OFFERS
                    SearchSection.EVENTS -> DiscoverSection.EVENTS
                    SearchSection.GROUPS -> DiscoverSection.GROUPS
                    SearchSection.ALL -> DiscoverSection.ALL
                }
                router.goToSearchTab(requireActivity(), discoverSection)
            }
        }

    /**
     * Injection runs before super.onAttach so every injected field is ready before the framework
     * moves on to creation.
     */
    override fun onAttach(context: Context) {
        (requireActivity().application as App).itemsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates without the container; the framework attaches the returned root itself.
        _binding = FragmentSearchBinding.inflate(layoutInflater)
        // The host's action bar is hidden and replaced by the search toolbar; onDetach shows the
        // host's bar again.
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.supportActionBar?.hide()
        appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        // The provider is tied to the view lifecycle at RESUMED, so the menu exists only while the
        // view is resumed and is removed when the view is destroyed.
        appCompatActivity.setSupportActionBar(binding.toolbarSearch.root)
        (requireActivity() as MenuHost).addMenuProvider(
            this, viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Paired with detachActivity in onDestroyView.
        mainNavigator.attachActivity(requireActivity())

        // The category grid is built and shown before the presenter decides what else to display.
        setSuggestCategory(suggestedCategories)

        // Listeners and the per-section adapter must exist before presenter.onViewCreated, which
        // can call setTabs, display* or displaySearchResults straight away.
        initSearch()
        initTabs()
        initItemsAdapter()

        val arguments = arguments
        if (arguments != null && arguments.containsKey(SECTION_KEY)) {

            // API 33 and later use the typed getSerializable; older versions use the untyped call
            // and a cast, which throws ClassCastException if the stored value is not a
            // DiscoverSection.
            discoverSection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(
                    SECTION_KEY, DiscoverSection::class.java
                ) as DiscoverSection
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(
                    SECTION_KEY
                ) as DiscoverSection
            }

            // Deleted after reading so that recreating the fragment, or reading the activity
            // intent again, does not force the section a second time.
            arguments.remove(SECTION_KEY)
            (requireActivity() as MainActivity).resetIntentExtras(SECTION_KEY)
        }
        // Attached before the first request, because a cached profile answers at once, before
        // onResume attaches the presenter.
        presenter.onAttach(this)
        presenter.onViewCreated(discoverSection)
        // The remote value arrives in a callback, possibly after the fragment has left its
        // activity; the isAdded check skips the update in that case. The category views are shown
        // again only for the ALL and OFFERS sections.
        RemoteConfigHelper.checkRemoteConfigValue(
            requireActivity(),
            "android_is_offers_near_me_enabled"
        ) { isOffersNearMeEnabled ->
            if (isAdded) {
                isOfferNearMeEnabled = isOffersNearMeEnabled
                if (discoverSection == DiscoverSection.ALL || discoverSection == DiscoverSection.OFFERS) {
                    displayMapView()
                }
            }
        }
        binding.ivMapViewHolder.setOnClickListener {
            presenter.navigateToOffersNearMe()
            presenter.logTapOffersNearMe()
        }
        // Runs once per view creation; later returns to the screen only go through onResume.
        presenter.registerScreenView()
    }

    override fun onResume() {
        super.onResume()
        // Attached on every resume and detached in onStop, so view callbacks are received only
        // while the screen is visible.
        presenter.onAttach(this)
        if (IS_CMG_FROM_OFFERS_NEAR_ME) {
            binding.toolbarSearch.edittextSearch.isCursorVisible = false
            IS_CMG_FROM_OFFERS_NEAR_ME = false
        }
        // Reopens the result-tap gate closed by onItemClick.
        itemClickEnabled = true
    }

    /**
     * Rebuilt on every invalidateOptionsMenu call (each text change, enableSearch, disableSearch),
     * so the clear item shows only while the field has text and is enabled.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_search, menu)
        // Cancel uses its action view's click listener, not onMenuItemSelected, which handles only
        // clear.
        menu.findItem(R.id.cancel).actionView?.setOnClickListener {
            presenter.logTapCancel()
            imm.hideSoftInputFromWindow(binding.toolbarSearch.edittextSearch.windowToken, 0)
            binding.toolbarSearch.edittextSearch.setText("")
            binding.toolbarSearch.edittextSearch.isCursorVisible = false
            // Cancel drops the current results by swapping in a fresh per-section adapter, then
            // reloads the section with an empty query.
            initItemsAdapter()
            presenter.onSectionSelected(getSectionFromSelectedTab(), "")
        }
        menu.findItem(R.id.clear).isVisible = binding.toolbarSearch.edittextSearch.length() >
                0 && binding.toolbarSearch.edittextSearch.isEnabled
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.clear) {
            clearSearchAndOpenKeyboard()
            true
        } else {
            false
        }
    }

    /**
     * A category of type 0 opens offers near me; any other type opens that category's offers in
     * MainActivity and sends three tracking events.
     */
    override fun onSuggestedCategoryClick(category: SearchCategories, position: Int) {
        if (category.type == 0) {
            presenter.navigateToOffersNearMe()
            presenter.logTapOffersNearMe()
        } else {
            presenter.logTapSuggestedCategories(category.id, category.title)
            (requireActivity() as MainActivity).showOffers(category, true)
            logAppsFlyerEventForOpenCategory(category)
            presenter.logTapOnCategory(category.id, category.title)
        }
    }

    private fun initSearch() {
        binding.toolbarSearch.edittextSearch.addTextChangedListener(object : TextWatcher {
            // Invalidating the menu here makes onCreateMenu recompute the clear item after each
            // edit.
            override fun afterTextChanged(s: Editable?) {
                requireActivity().invalidateOptionsMenu()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* no-op */
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* no-op */
            }
        })

        // Only the IME search action is consumed; any other action returns false so the
        // framework's default handling still runs.
        binding.toolbarSearch.edittextSearch.setOnEditorActionListener { _, actionId, _ ->
            var consumed = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.onSearch(
                    getSectionFromSelectedTab(),
                    binding.toolbarSearch.edittextSearch.text.toString()
                )
                imm.hideSoftInputFromWindow(binding.toolbarSearch.edittextSearch.windowToken, 0)
                consumed = true
            }
            consumed
        }

        binding.toolbarSearch.edittextSearch.setOnClickListener() {
            binding.toolbarSearch.edittextSearch.isCursorVisible = true
        }
    }

    private fun initTabs() {
        binding.tabLayoutSearch.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Every selection re-queries with the current text; reselecting the active tab does
            // nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                presenter.onSectionSelected(
                    getSectionFromSelectedTab(),
                    binding.toolbarSearch.edittextSearch.text.toString()
                )
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                /* no-op */
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
                /* no-op */
            }
        })
    }

    /**
     * The section is stored as the tab's tag, and getSectionFromSelectedTab reads it back. Each
     * call appends a new tab, and calling it again for the same section overwrites the map entry.
     */
    private fun addTab(section: SearchSection, titleRes: Int) {
        binding.tabLayoutSearch.run {
            val tab = newTab().apply {
                tag = section
                setText(titleRes)
            }
            binding.tabLayoutSearch.addTab(tab)
            tabs[section] = tab
        }
    }

    /**
     * Replaces the adapter with an empty one whose offer, event and group delegates route taps
     * through onItemClick. Only offer taps are logged here.
     */
    override fun initItemsAdapter() {
        val layoutInflater = LayoutInflater.from(requireActivity())
        itemsAdapter = ItemsAdapter(
            mutableListOf(),
            SearchOffersAdapterDelegate(layoutInflater) { offerId ->
                onItemClick {
                    router.goToOffer(requireActivity(), offerId)
                    presenter.logTapOnOffers(offerId)
                }
            },
            SearchEventsAdapterDelegate(layoutInflater) { eventId, eventName ->
                onItemClick {
                    router.goToEvent(requireActivity(), eventId, eventName)
                }
            },
            SearchGroupsAdapterDelegate(layoutInflater) { groupId, groupName ->
                onItemClick {
                    router.goToGroup(requireActivity(), groupId, groupName)
                }
            }
        )
        binding.recyclerviewSearchResults.adapter = itemsAdapter
        binding.recyclerviewSearchResults.layoutManager =
            FastScrollLinearLayoutManager(requireActivity())
    }

    /**
     * Same structure as initItemsAdapter but with the "All" delegates, whose taps also call
     * logTapSearchResult with the item's type and id.
     */
    override fun initAllAdapter() {
        val layoutInflater = LayoutInflater.from(requireActivity())
        itemsAdapter = ItemsAdapter(
            mutableListOf(),
            SearchAllOffersAdapterDelegate(layoutInflater) { offerId ->
                onItemClick {
                    router.goToOffer(requireActivity(), offerId)
                    presenter.logTapSearchResult(ItemType.OFFER, offerId)
                    presenter.logTapOnOffers(offerId)
                }
            },
            SearchAllEventsAdapterDelegate(layoutInflater) { eventId, eventName ->
                onItemClick {
                    router.goToEvent(requireActivity(), eventId, eventName)
                    presenter.logTapSearchResult(ItemType.EVENT, eventId)
                }
            },
            SearchAllGroupsAdapterDelegate(layoutInflater) { groupId, groupName ->
                onItemClick {
                    router.goToGroup(requireActivity(), groupId, groupName)
                    presenter.logTapSearchResult(ItemType.GROUP, groupId)
                }
            }
        )
        binding.recyclerviewSearchResults.adapter = itemsAdapter
        binding.recyclerviewSearchResults.layoutManager =
            FastScrollLinearLayoutManager(requireActivity())
    }

    /**
     * Runs the action only while the gate is open and closes it first, so a double tap that would
     * open two screens runs the action once.
     */
    private fun onItemClick(clickAction: () -> Unit) {
        if (itemClickEnabled) {
            itemClickEnabled = false
            clickAction()
        }
    }

    /**
     * Falls back to OFFERS when nothing is selected (selectedTabPosition is -1, so getTabAt
     * returns null) or the tab has no tag, for example before setTabs has added any tabs.
     */
    private fun getSectionFromSelectedTab(): SearchSection =
        binding.tabLayoutSearch.getTabAt(binding.tabLayoutSearch.selectedTabPosition)?.tag as SearchSection?
            ?: SearchSection.OFFERS

    /**
     * Unlike cancel, clear keeps the current adapter and only empties the field and asks for the
     * keyboard.
     */
    private fun clearSearchAndOpenKeyboard() {
        binding.toolbarSearch.edittextSearch.setText("")
        imm.showSoftInput(binding.toolbarSearch.edittextSearch, InputMethodManager.SHOW_IMPLICIT, null)
    }

    /**
     * Shows the tab bar and appends an events tab after any existing tabs.
     */
    override fun enableEvents() {
        binding.tabAppBar.setVisible(true)
        addTab(SearchSection.EVENTS, R.string.search_tab_events)
    }

    override fun enableGroups() {
        binding.tabAppBar.setVisible(true)
        addTab(SearchSection.GROUPS, R.string.search_tab_groups)
    }

    /**
     * Adds one tab per section in list order, using each section's titleid.
     */
    override fun setTabs(tabs: List<SearchSection>) {
        binding.tabAppBar.setVisible(true)
        tabs.forEach { sectionToDisplayed ->
            addTab(sectionToDisplayed, sectionToDisplayed.titleid)
        }
    }

    /**
     * Selecting a tab that is not already selected fires onTabSelected, which calls
     * presenter.onSectionSelected again.
     */
    override fun displayOffers() {
        hideAllViews()
        tabs[SearchSection.OFFERS]?.select()
        binding.textSearchMessage.setVisible(true)
        binding.textSearchMessage.setText(R.string.search_message_offers)
        binding.toolbarSearch.edittextSearch.hint = getString(R.string.search_offers_hint)
        binding.toolbarSearch.edittextSearch.contentDescription =
            getString(R.string.search_offers_hint)
    }

    override fun displayEvents() {
        hideAllViews()
        tabs[SearchSection.EVENTS]?.select()
        binding.textSearchMessage.setVisible(true)
        binding.textSearchMessage.setText(R.string.search_message_events)
        binding.toolbarSearch.edittextSearch.hint = getString(R.string.search_events_hint)
        binding.toolbarSearch.edittextSearch.contentDescription =
            getString(R.string.search_events_hint)
    }

    override fun displayGroups() {
        hideAllViews()
        tabs[SearchSection.GROUPS]?.select()
        binding.textSearchMessage.setVisible(true)
        binding.textSearchMessage.setText(R.string.search_message_groups)
        binding.toolbarSearch.edittextSearch.hint = getString(R.string.search_groups_hint)
        binding.toolbarSearch.edittextSearch.contentDescription =
            getString(R.string.search_groups_hint)
    }

    /**
     * The same string serves as both the message and the hint for the ALL section.
     */
    override fun displayAll() {
        hideAllViews()
        tabs[SearchSection.ALL]?.select()
        binding.textSearchMessage.setVisible(true)
        binding.textSearchMessage.setText(R.string.search_all_hint)
        binding.toolbarSearch.edittextSearch.hint = getString(R.string.search_all_hint)
        binding.toolbarSearch.edittextSearch.contentDescription =
            getString(R.string.search_all_hint)
    }

    /**
     * Tapping a recent search fills the field and moves the cursor to its trimmed length; for
     * "pizza  " that is 5, just after "pizza". It then hides the keyboard and searches in the
     * selected section.
     */
    override fun displayRecentSearches(recentSearches: List<String>) {
        binding.textSearchMessage.setVisible(false)
        binding.recentSearches.run {
            setVisible(true)
            setSearches(recentSearches) {
                binding.toolbarSearch.edittextSearch.setText(it)
                binding.toolbarSearch.edittextSearch.isCursorVisible = true
                binding.toolbarSearch.edittextSearch.setSelection(TextUtils.getTrimmedLength(it))
                imm.hideSoftInputFromWindow(
                    binding.toolbarSearch.edittextSearch.windowToken,
                    0
                )
                presenter.onSearch(getSectionFromSelectedTab(), it)
            }
        }
    }

    /**
     * The list is bound even when the trending-now toggle keeps the view hidden.
     */
    override fun displaySuggestedSearches(suggestedSearches: List<String>) {
        binding.textSearchMessage.setVisible(false)
        binding.trySearches.run {
            setVisible(featureToggle.isTrendingNowEnabled)
            setSearches(suggestedSearches) {
                binding.toolbarSearch.edittextSearch.setText(it)
                binding.toolbarSearch.edittextSearch.isCursorVisible = true
                binding.toolbarSearch.edittextSearch.setSelection(
                    TextUtils.getTrimmedLength(
                        it
                    )
                )
                imm.hideSoftInputFromWindow(
                    binding.toolbarSearch.edittextSearch.windowToken,
                    0
                )
                presenter.onSearch(getSectionFromSelectedTab(), it)
            }
        }
    }

    /**
     * Shows only the category header and grid; the map image hidden by hideAllViews stays hidden.
     */
    override fun displayMapView() {
        binding.tryCategories.setVisible(true)
        binding.recyclerviewCategories.setVisible(true)
    }

    override fun displayNudge() {
        hideAllViews()
        binding.nudgePlaceOfStudy.setVisible(true)
        binding.nudgePlaceOfStudy.setOnClickListener { goToInstitutionPicker() }
    }

    /**
     * The result comes back to startActivityResult, which reopens the search tab on RESULT_OK.
     */
    private fun goToInstitutionPicker() {
        Intent(requireActivity(), InstitutionListActivity::class.java).apply {
            putExtra("institution_list_result_code_key", 283)
            startActivityResult.launch(this)
        }
    }

    /**
     * Invalidating the menu refreshes the clear item, whose visibility depends on isEnabled.
     */
    override fun enableSearch() {
        binding.toolbarSearch.edittextSearch.isEnabled = true
        requireActivity().invalidateOptionsMenu()
    }

    override fun disableSearch() {
        binding.toolbarSearch.edittextSearch.isEnabled = false
        requireActivity().invalidateOptionsMenu()
        binding.toolbarSearch.edittextSearch.isCursorVisible = false
        // The keyboard is hidden 100 ms later on the main looper rather than at once.
        Handler(Looper.getMainLooper()).postDelayed({
            val searchField = _binding?.toolbarSearch?.edittextSearch ?: return@postDelayed
            imm.hideSoftInputFromWindow(
                searchField.windowToken,
                0
            )
        }, 100)
    }

    /**
     * Retry repeats the search with the field's current text; the other action reloads the
     * selected section with an empty query.
     */
    override fun displayError(isConnectivityError: Boolean) {
        hideAllViews()
        val errorMessage = if (isConnectivityError) {
            R.string.error_no_internet_message
        } else {
            R.string.error_connection_subtitle
        }

        DialogFactory.createRetryDialog(
            requireActivity(),
            errorMessage,
            {
                presenter.onSearch(
                    getSectionFromSelectedTab(),
                    binding.toolbarSearch.edittextSearch.text.toString()
                )
            },
            {
                presenter.onSectionSelected(
                    getSectionFromSelectedTab(),
                    ""
                )
            }
        ).show()
    }

    override fun onEmptySearch() {
        binding.toolbarSearch.edittextSearch.setText("")
    }

    /**
     * Clears old results and starts the refresh spinner; the layout is enabled first so it can
     * show isRefreshing.
     */
    override fun displayLoading() {
        hideAllViews()
        itemsAdapter.reset()
        binding.swiperefreshlayoutSearchResults.setVisible(true)
        binding.swiperefreshlayoutSearchResults.requestFocus()
        binding.swiperefreshlayoutSearchResults.isEnabled = true
        binding.swiperefreshlayoutSearchResults.isRefreshing = true
    }

    /**
     * Hides every view including the result list and disables the pull gesture; results reappear
     * only through displaySearchResults or an empty-results call.
     */
    override fun dismissLoading() {
        hideAllViews()
        binding.swiperefreshlayoutSearchResults.isRefreshing = false
        binding.swiperefreshlayoutSearchResults.isEnabled = false
    }

    /**
     * The term is formatted into R.string.search_string, and the hint is parsed from HTML into a
     * spanned string.
     */
    override fun displayEmptySearchResults(term: String) {
        hideAllViews()
        binding.textSearchResultsEmpty.text = getString(R.string.search_results_empty)
        binding.textSearchResultsEmpty.setVisible(true)
        binding.textSearchResultsTerm.text =
            getString(R.string.search_string, term)
        binding.textSearchResultsTerm.setVisible(true)
        binding.textSearchSuggestionText.setVisible(true)
        binding.textSearchResultsEmptyHint.text =
            getString(R.string.search_no_results_hint).convertHtmlToSpanned()
        binding.textSearchResultsEmptyHint.setVisible(true)
    }

    /**
     * Replaces, not appends, the adapter's contents with the new results.
     */
    override fun displaySearchResults(results: List<Item>) {
        hideAllViews()
        itemsAdapter.reset()
        itemsAdapter.addAll(results)
        binding.swiperefreshlayoutSearchResults.setVisible(true)
    }

    /**
     * The shared reset used before each state; the tab bar and toolbar are outside it and stay
     * visible.
     */
    private fun hideAllViews() {
        binding.ivMapViewHolder.setVisible(false)
        binding.recyclerviewCategories.setVisible(false)
        binding.textSearchMessage.setVisible(false)
        binding.recentSearches.setVisible(false)
        binding.trySearches.setVisible(false)
        binding.tryCategories.setVisible(false)
        binding.textSearchResultsEmpty.setVisible(false)
        binding.textSearchResultsTerm.setVisible(false)
        binding.textSearchSuggestionText.setVisible(false)
        binding.textSearchResultsEmptyHint.setVisible(false)
        binding.swiperefreshlayoutSearchResults.setVisible(false)
        binding.nudgePlaceOfStudy.setVisible(false)
    }

    /**
     * The presenter is detached before broadcastEvents, both before super.onStop.
     */
    override fun onStop() {
        presenter.onDettach()
        presenter.broadcastEvents()
        super.onStop()
    }

    /**
     * Restores the action bar that onCreateView hid.
     */
    override fun onDetach() {
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.supportActionBar?.show()
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws until the next onCreateView.
        _binding = null
        mainNavigator.detachActivity(requireActivity())
    }

    private fun setSuggestCategory(categories: List<SearchCategories>) {
        binding.tryCategories.setVisible(true)
        binding.recyclerviewCategories.setVisible(true)
        // Two-column grid with a CatItemDecoration of 20; a fresh view gets a fresh RecyclerView,
        // so the decoration is added once per view.
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerviewCategories.layoutManager = layoutManager
        binding.recyclerviewCategories.addItemDecoration(CatItemDecoration(20))
        binding.recyclerviewCategories.adapter = SearchAdapter(
            categories,
            this
        )
    }

    /**
     * Skips categories with an empty title. The event name is the title plus "_open_category",
     * lowercased with Locale.ROOT so it does not depend on the device locale; a title of "Food"
     * gives "food_open_category".
     */
    private fun logAppsFlyerEventForOpenCategory(category: SearchCategories) {
        val eventValues = HashMap<String, Any>()
        if (category.title.isNotEmpty()) {
            eventValues["category_id"] = category.id
            eventValues["category_name"] = category.title
            AppsFlyerLib.getInstance().logEvent(
                requireContext(),
                "${category.title}_open_category".lowercase(Locale.ROOT), eventValues
            )
        }
    }
}
