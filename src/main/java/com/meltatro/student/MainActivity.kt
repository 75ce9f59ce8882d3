/*
 * Hosts the app's main screen: a bottom navigation bar that swaps one fragment at a time into a
 * shared container, with a toolbar that changes per tab. onCreate either restarts the app from the
 * start screen or injects dependencies, inflates the layout and routes the launch intent through
 * handleExtras. The same routing runs again from onNewIntent when the activity is already open.
 * Intent extras pick the tab and an optional nested fragment, and can carry a notification deep
 * link that is tracked, logged and then opened. A broadcast receiver sends the user to the
 * logged-out flow when a token error is broadcast within the app.
 */
package com.meltatro.student

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.databinding.ActivityMainBinding
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.IterableNotificationRepository
import com.meltatro.student.ui.AppStartActivity
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.feeds.discover.DiscoverFragment
import com.meltatro.student.ui.feeds.discover.iterablenotification.NotificationCategory
import com.meltatro.student.ui.myoffers.MyOffersFragment
import com.meltatro.student.ui.notifications.IterableNotification
import com.meltatro.student.ui.notifications.NotificationsIntroActivity
import com.meltatro.student.ui.primarynavbar.ui.PrimaryNavBar
import com.meltatro.student.ui.search.SearchFragment
import com.meltatro.student.ui.search.categories.SearchCategories
import com.meltatro.student.ui.userprofile.UserProfileFragment
import com.meltatro.student.ui.wallet.WalletFragment
import com.meltatro.student.ui.wallet.cardlist.CardListFragment
import com.meltatro.student.ui.wallet.coupons.CouponsFragment
import com.meltatro.student.utils.Consts
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setToolbarImage
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.NotificationHelper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Identifiers
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

/**
 * Main activity that contains the bottom navigation bar.
 */
class MainActivity :
    AppCompatActivity(),
    PrimaryNavBar.OnItemSelectedListener {

    /**
     * All injected fields are filled only by the inject call in onCreate's else branch, so on the
     * restart path they stay uninitialized and must not be read.
     */
    @Inject
    lateinit var cognitoUserPool: CognitoUserPool

    @Inject
    lateinit var deepLinkCoordinator: DeepLinkCoordinator

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var onboardingNavigator: OnboardingNavigator

    @Inject
    lateinit var unauthenticatedUserBroadcaster: UnauthenticatedUserBroadcaster

    @Inject
    lateinit var notificationRepository: IterableNotificationRepository

    @Inject
    lateinit var router: Router

    /**
     * Set in onCreate's else branch; handleExtras and goToFragment depend on it.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var primaryNavBar: PrimaryNavBar
    /**
     * Tab index for DiscoverFragment, taken from the launch extras and used once by the next
     * Discover selection before being reset to 0.
     */
    private var discoverTabPosition = 0

    /**
     * Registered as not exported, so only broadcasts from inside the app reach it.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("user_profile_token_error" == intent.action) {
                router.goToLoggedOut(this@MainActivity, false)
            }
        }
    }

    companion object {
        /**
         * Values of NESTED_FRAGMENT_ID_KEY read by loadFragment; 0 is reserved for "no nested
         * fragment" because getInt returns 0 when the key is missing.
         */
        const val CARD_LIST_FRAGMENT_ID = 1
        const val COUPONS_ID = 2
        const val ITEM_ID_KEY = "item_id"
        const val NESTED_FRAGMENT_ID_KEY = "fragment_id"

        /**
         * Mutable companion state, shared by every instance in the process and set back to true on
         * each normal onCreate.
         */
        var isCallCouponsAPI: Boolean = true
        var isShowCouponsBadgeCount: Boolean = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An activity that is already running gets new launches here. The new intent replaces the
        // launch one, so the tab opened and its fragments read the new extras.
        setIntent(intent)
        handleExtras(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // LocalStorage is built directly here because injection has not happened yet on this path.
        if (Build.VERSION.SDK_INT >= 33 && LocalStorage(this).getBoolean(StorageKey.IS_NOTIFICATION_ENABLED, false)) {
            // The flag is cleared first so the restarted flow does not come back into this branch
            // and loop.
            LocalStorage(this).putBoolean(StorageKey.IS_NOTIFICATION_ENABLED, false)
            // Restart the app flow from the start screen in a fresh task
            val launcherIntent = Intent(this, AppStartActivity::class.java)
            launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(launcherIntent)
            finish()
            // super.onCreate must still be called even though the activity is finishing; null
            // drops any saved state.
            super.onCreate(null)
        } else {
            (application as App).awsSessionComponent.inject(this)
            super.onCreate(savedInstanceState)
            binding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(binding.root)
            mainNavigator.attachActivity(this)
            onboardingNavigator.attachActivity(this)

            primaryNavBar = binding.mainPrimaryNavBar.root
            primaryNavBar.setOnItemSelectedListener(this)
            handleExtras(intent)
            isCallCouponsAPI = true
            isShowCouponsBadgeCount = true

            // Registered only on this path, which is why onDestroy guards the unregister call.
            ContextCompat.registerReceiver(
                this,
                receiver,
                IntentFilter("user_profile_token_error"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            showNotificationPermissionPage()
        }
    }

    /**
     * Method to show Notification Permission page on the first launch after install.
     * Below Android 13 version by default permission is granted.
     */
    private fun showNotificationPermissionPage() {
        // NEW_INSTALL set to true records that the check already ran, so the intro page is offered
        // at most once per install, and only if notifications are off at that moment.
        if (Build.VERSION.SDK_INT >= 33 && !localStorage.getBoolean(StorageKey.NEW_INSTALL, false)) {
            localStorage.putBoolean(StorageKey.NEW_INSTALL, true)
            if (!NotificationHelper.isNotificationEnabled(this)) {
                val launcherIntent = Intent(this, NotificationsIntroActivity::class.java)
                startActivity(launcherIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Consts.setIsAppAvailable("Available")
    }

    override fun onDestroy() {
        // The restart branch in onCreate skips injection, so these fields may never have been set.
        if (::mainNavigator.isInitialized) {
            mainNavigator.detachActivity(this)
        }
        if (::onboardingNavigator.isInitialized) {
            onboardingNavigator.detachActivity(this)
        }
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, as happens on the restart path.
            unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // do nothing
        }
        super.onDestroy()
    }

    private fun handleExtras(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            // With no tab id in the extras the Discover tab is selected.
            val itemId = extras.getInt(ITEM_ID_KEY, R.id.discover)
            // Stored for goToFragment; for example extras with 2 make the next Discover open on
            // tab 2, after which the position goes back to 0.
            discoverTabPosition = extras.getInt("discoverTabPositionKey", DiscoverFragment.HOME_POS)
            primaryNavBar.selectItem(itemId)
            // Only 1 (card list) and 2 (coupons) load anything; other nonzero values fall through
            // loadFragment's when without effect.
            if (extras.getInt(NESTED_FRAGMENT_ID_KEY) != 0) {
                loadFragment(extras.getInt(NESTED_FRAGMENT_ID_KEY))
            }
            val source = extras.getString("source")
            // Notification handling needs both a non-empty source and a non-empty deeplink_url;
            // otherwise only the tab selection above applies.
            if (!source.isNullOrEmpty()) {
                val deeplinkUrl = extras.getString("deeplink_url")
                if (!deeplinkUrl.isNullOrEmpty()) {
                    notificationRepository.updateReadParam("${extras.getString("message_id")}")
                    val notificationCategoryName = IterableNotification.getNotificationCategoryName(extras.getString("deeplink_url").toString())
                    interactionEventFactory.event()
                        .notificationTap()
                        .withNotificationType(notificationCategoryName)
                        .create().let {
                            // Users without a Cognito user id have the tap event sent through the
                            // unauthenticated broadcaster; signed-in users have it sent through
                            // the Kinesis one.
                            val userId = cognitoUserPool.currentUser.userId
                            if (userId.isNullOrBlank()) {
                                it.addToBroadcaster(unauthenticatedUserBroadcaster)
                            } else {
                                it.addToBroadcaster(kinesisBroadcaster)
                            }
                        }

                    // The open_category analytics event is logged only for deep links whose
                    // category name is CATEGORY, along with the id taken from the same URL.
                    if (IterableNotification.getNotificationCategoryName(
                            extras.getString("deeplink_url").toString()
                        ) == NotificationCategory.CATEGORY
                    ) {
                        val categoryId = IterableNotification.getNotificationCategoryId(
                            IterableNotification.getNotificationCategoryName(extras.getString("deeplink_url").toString()),
                            extras.getString("deeplink_url").toString()
                        )
                        val bundle = ParametersBuilder().apply {
                            param("screen_name", "NotificationDrawer")
                            param("source_name", "notification_drawer")
                            param("category_id", categoryId)
                        }
                        firebaseAnalytics.logEvent("open_category", bundle.bundle)
                    }
                    // Links matching the web URL pattern open in the in-app browser; any other
                    // link goes to the coordinator, together with the stored verification flag.
                    if (deepLinkCoordinator.doesMatch(
                            extras.getString("deeplink_url").toString(), Identifiers.WEB_URL
                        )
                    ) {
                        showWebURL(extras.getString("deeplink_url").toString())
                    } else {
                        deepLinkCoordinator.parse(
                            extras.getString("deeplink_url").toString(),
                            true,
                            localStorage.getBoolean(StorageKey.IS_VERIFIED, false)
                        )
                    }
                }
            }
        } else {
            primaryNavBar.selectItem(R.id.discover)
        }
    }

    private fun showWebURL(webUrl: String) {
        val url = Uri.parse(webUrl)
        inAppWebLauncher.openUrl(this, url)
    }
    private fun loadFragment(fragmentId: Int) {
        when (fragmentId) {
            // Replaces the container directly, without clearing the back stack the way
            // startFragment does.
            CARD_LIST_FRAGMENT_ID -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.main_fragment_container, CardListFragment())
                    .commitAllowingStateLoss()
            }
            COUPONS_ID -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.main_fragment_container, CouponsFragment())
                    .commitAllowingStateLoss()
            }
        }
    }
    /**
     * Returns true for the five known tab ids so the nav bar accepts the selection, and false for
     * any other id.
     */
    private fun goToFragment(id: Int): Boolean {
        when (id) {
            R.id.discover -> {
                setToolbarImage(this, R.drawable.meltatro_pink_logo)
                val bundle = Bundle()
                // Discover receives a copy of every launch extra, plus the pending tab position
                // added below.
                intent.extras?.let {
                    bundle.putAll(it)
                }
                // reset category id so these intent extras are not reused on later visits
                intent.removeExtra("category_id")

                bundle.putInt("discoverTabPositionKey", discoverTabPosition)
                discoverTabPosition = 0
                val discoverFragment = DiscoverFragment()
                discoverFragment.arguments = bundle
                startFragment(discoverFragment)
                return true
            }
            R.id.myOffers -> {
                setToolbar(this, R.string.my_offers_title)
                startFragment(MyOffersFragment.newInstance())
                return true
            }
            R.id.wallet -> {
                setToolbar(this, R.string.toolbar_wallet)
                startFragment(WalletFragment.newInstance(intent.extras))
                return true
            }
            R.id.profile -> {
                setToolbar(this, R.string.toolbar_profile)
                startFragment(UserProfileFragment.newInstance(intent.extras))
                return true
            }
            R.id.search -> {
                // Search hides the toolbar; the other tabs set their own toolbar title or image
                // instead.
                val toolbar: Toolbar = binding.toolbar.toolbar
                toolbar.setVisible(false)
                startFragment(SearchFragment.newInstance(intent.extras))
                return true
            }
        }
        return false
    }

    private fun startFragment(fragment: Fragment) {
        // Rebuilds the options menu so it matches the fragment about to be shown.
        invalidateOptionsMenu()
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so each tab switch starts
        // with an empty back stack.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // commitAllowingStateLoss lets the switch happen after state has been saved, such as from
        // onNewIntent, at the cost of the transaction being lost if the activity is restored.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.main_fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun onItemSelected(itemId: Int): Boolean {
        return goToFragment(itemId)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so views inflated in this activity pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * This function resets intent extras for any given key.
     */
    fun resetIntentExtras(key: String) {
        // Lets fragments clear a consumed extra so that it is not applied again when a fragment is
        // rebuilt from the same intent.
        intent?.removeExtra(key)
    }

    fun showOffers(category: SearchCategories, isCmgFromSearchScreen: Boolean = false) {
        // Unlike the Discover tab path, this bundle carries only the category id and the search
        // flag, not the launch extras or a tab position.
        val bundle = Bundle().apply {
            putSerializable("category_id", category.id)
            putSerializable("isCmgFromSearchScreen", isCmgFromSearchScreen)
        }
        val discoverFragment = DiscoverFragment().apply {
            arguments = bundle
        }
        // The nav bar selection and toolbar are left unchanged here.
        startFragment(discoverFragment)
    }

    fun showSearch() {
        // Goes through the same path as the Search tab, hiding the toolbar, but does not call
        // selectItem on the nav bar.
        goToFragment(R.id.search)
    }
}
