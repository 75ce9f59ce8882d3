/*
 * Hosts the discover screen: a tab strip of sections, a horizontal categories list and a container
 * where one child fragment at a time is swapped in. The presenter is handed this view in onCreate
 * and again in onStart, and is detached in onStop. The DiscoverView callbacks below remove tabs,
 * pick the child screen, show the card-expiry dialog and set the wallet badge. A broadcast
 * receiver, active only between onResume and onPause, rebuilds the options menu, whose
 * notification icon depends on the current user pool user. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.meltatro.student.ui.feeds.discover

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.databinding.FragmentDiscoverBinding
import com.meltatro.student.repos.IterableNotificationRepository
import com.meltatro.student.ui.feeds.discover.events.EventsFragment
import com.meltatro.student.ui.feeds.discover.groups.GroupsFragment
import com.meltatro.student.ui.feeds.discover.iterablenotification.IterableNotificationActivity
import com.meltatro.student.ui.feeds.home.HomeFragment
import com.meltatro.student.ui.feeds.recyclerview.CategoryListAdapter
import com.meltatro.student.utils.extensions.setToolbarImage
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.extensions.setWalletBadgeText
import com.meltatro.student.utils.extensions.showHideWalletBadge
import com.meltatro.student.utils.helper.NotificationHelper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.ui.CenterScrollLayoutManager
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class DiscoverFragment : Fragment(), DiscoverView {

    private var _binding: FragmentDiscoverBinding? = null

    @Inject
    lateinit var presenter: DiscoverPresenter

    @Inject
    lateinit var userPool: CognitoUserPool

    @Inject
    lateinit var repository: IterableNotificationRepository

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var localStorage: LocalStorage

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Any broadcast matching the filter from onResume makes the activity rebuild its menu, so
     * onCreateOptionsMenu recomputes the notification icon.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onAttach(context: Context) {
        (requireActivity().application as App).itemsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)
        _binding = FragmentDiscoverBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as MainActivity).setToolbarImage(R.drawable.meltatro_pink_logo)
        // This attach pairs with the one in onStart: onStop detaches, so onStart must attach again
        // when the screen returns from the background.
        presenter.onAttach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes whether the card-expiry dialog was already shown. The stored value defaults to
        // false, and displayCardExpiryMessage sets it to true.
        presenter.onViewCreated(localStorage.getBoolean(StorageKey.IS_CARD_EXPIRY_DIALOG_SHOWN, false))
        // The flag is static on MainActivity and is cleared right after the fetch, so recreating
        // this view does not fetch coupons again until something sets it back to true.
        if (MainActivity.isCallCouponsAPI) {
            presenter.getCoupons()
            MainActivity.isCallCouponsAPI = false
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
        requireActivity().invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the pair balanced across every
        // resume/pause cycle.
        // The badge broadcast comes from this app only, so the receiver is not exported (required
        // from Android 14).
        IntentFilter("update_notification_badge_icon").apply {
            ContextCompat.registerReceiver(requireActivity(), broadcastReceiver, this, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_discover, menu)
        val itemNotification = menu.findItem(R.id.notification)
        itemNotification.setVisible(true)

        // With no user id, the icon inflated from the menu resource stays unchanged.
        if (userPool.currentUser.userId != null) {
            itemNotification.icon  = NotificationHelper.getNotificationDrawable(userPool.currentUser.userId,repository, requireActivity())
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.notification) {
            presenter.registerInteractionEvent()
            val intent = Intent(requireActivity(), IterableNotificationActivity::class.java)
            startActivity(intent)
            // Must follow startActivity so the slide animation applies to that transition.
            requireActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out)
            true
        } else {
           super.onOptionsItemSelected(item)
        }
    }

    /**
     * Positions index the current tab list, so removal order matters. After removing tab 1, the
     * former tab 2 moves to index 1, getTabAt(GROUPS_POS) returns null, and removeGroupsTab does
     * nothing.
     */
    override fun removeEventsTab() {
        binding.headings.getTabAt(EVENTS_POS)?.let {
            binding.headings.removeTab(it)
        }
    }

    override fun removeGroupsTab() {
        binding.headings.getTabAt(GROUPS_POS)?.let {
            binding.headings.removeTab(it)
        }
    }

    /**
     * Hides the whole strip instead of removing a tab.
     */
    override fun removeHomeTab() {
        binding.headings.setVisible(false)
    }

    /**
     * The tab listener is added before handleArgs selects a tab, so the initial selection reaches
     * the presenter.
     */
    override fun setView() {
        binding.headings.addOnTabSelectedListener(headingsListener)
        // Adjust the container's bottom margin as the app bar scrolls
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, i ->
                // The bar reports its offset on each of its layouts: an unchanged margin requests no
                // layout, else each layout requests the next one without end.
                if ((binding.discoverContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin == layout.measuredHeight + i) return@OnOffsetChangedListener
                (binding.discoverContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    0,
                    0,
                    layout.measuredHeight + i
                )
                // The offset runs from 0 when the bar is fully expanded down to minus its height
                // when collapsed. For a 200px bar scrolled by -50, the bottom margin is 150.
                // Changing the params in place does not trigger layout, so requestLayout is
                // needed.
                binding.discoverContainer.requestLayout()
            })
        initializeRecyclerView()
        binding.appBar.setVisible(true)
        binding.discoverContainer.setVisible(true)
        requireActivity().invalidateOptionsMenu()
        handleArgs()
    }

    override fun showHomeScreen() {
        // The home screen receives this fragment's own arguments bundle.
        val homeFragment = HomeFragment().apply {
            arguments = this@DiscoverFragment.arguments
        }
        startFragment(homeFragment)
    }

    override fun showEventsScreen() {
        val eventsFragment = EventsFragment()
        // The child gets a reference to the shared categories list and may show it again after
        // startFragment hides it.
        eventsFragment.setCategoriesRecyclerViewInstance(binding.recyclerViewDiscoverCategories)
        startFragment(eventsFragment)
    }

    override fun showGroupsScreen() {
        val groupsFragment = GroupsFragment()
        groupsFragment.setCategoriesRecyclerViewInstance(binding.recyclerViewDiscoverCategories)
        startFragment(groupsFragment)
    }

    private fun handleArgs() {
        arguments?.let { args ->
            val tab = args.getInt("discoverTabPositionKey", HOME_POS)
            selectTab(tab)
        } ?: run {
            selectTab(HOME_POS)
        }
    }

    private fun selectTab(tabPosition: Int) {
        binding.headings.getTabAt(tabPosition)?.select()
    }

    /**
     * Every swap first hides the categories list and the category tabs. commitAllowingStateLoss
     * lets the replace proceed even after state has been saved, but then the change may be lost on
     * restore.
     */
    private fun startFragment(fragment: Fragment) {
        disableCategoriesRecyclerView()
        binding.tabLayoutDiscoverCategories.setVisible(false)
        childFragmentManager.beginTransaction()
            .replace(R.id.discover_container, fragment)
            .commitAllowingStateLoss()
    }

    private val headingsListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            presenter.onTabSelected(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        // Forwarding reselection matters because handleArgs selecting the already-selected tab
        // triggers only onTabReselected.
        override fun onTabReselected(tab: TabLayout.Tab) {
            presenter.onTabSelected(tab.position)
        }
    }

    override fun onStop() {
        // Broadcasting happens before detaching, while the presenter still holds this view.
        presenter.broadcastEvents()
        presenter.onDettach()
        super.onStop()
    }

    override fun onPause() {
        requireActivity().unregisterReceiver(broadcastReceiver)
        super.onPause()

    }

    override fun displayCardExpiryMessage() {
        // The flag is saved before the dialog appears, so the dialog counts as shown even if the
        // user dismisses it.
        localStorage.putBoolean(StorageKey.IS_CARD_EXPIRY_DIALOG_SHOWN, true)
        DialogFactory.createDialogWithTwoButtons(requireContext(),
            layoutInflater, R.string.dialog_default_title, R.string.dialog_card_expired ,
            R.string.upgrade, R.string.not_now, {_ ->
                router.goToProfile(requireActivity())
            }, null).show()
    }

    override fun setWalletBadge(badgeCount: Int) {
        // Counts above 10 show the ten_plus string, for example 11 → ten_plus. Exactly 10 still
        // shows "10".
        if (badgeCount > 10) requireActivity().setWalletBadgeText(
            getString(
                R.string.ten_plus
            )
        )
        else requireActivity().setWalletBadgeText(badgeCount.toString())
        // Badge visibility comes from the static MainActivity flag, not from badgeCount, so a
        // count of 0 can still be shown.
        requireActivity().showHideWalletBadge(MainActivity.isShowCouponsBadgeCount)
    }

    fun disableHeadings(showHeadings: Boolean) {
        // With a single tab the strip is hidden whatever showHeadings is.
        if (binding.headings.tabCount == 1) {
            binding.headings.setVisible(false)
        } else {
            binding.headings.setVisible(showHeadings)
        }
    }

    /**
     * Each call installs a new layout manager and an empty adapter. Passing true also hides the
     * list before returning it to the caller.
     */
    fun initializeRecyclerView(isCmgFromHome: Boolean = false): RecyclerView {
        binding.recyclerViewDiscoverCategories.layoutManager = CenterScrollLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.recyclerViewDiscoverCategories.setHasFixedSize(true)
        binding.recyclerViewDiscoverCategories.adapter = CategoryListAdapter(null)
        if (isCmgFromHome)disableCategoriesRecyclerView()
        return binding.recyclerViewDiscoverCategories
    }

    private fun disableCategoriesRecyclerView() {
        binding.recyclerViewDiscoverCategories.setVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    /**
     * The indices match the tab order in the layout before any tab is removed.
     */
    companion object {
        const val HOME_POS = 0
        const val EVENTS_POS = 1
        const val GROUPS_POS = 2
    }

}
