/*
 * Shows a list of notifications and acts as the view its injected presenter drives. onCreate
 * injects the dependencies, inflates the layout, registers back handling, attaches both navigators
 * and builds the list. Row clicks go back to the presenter. On each start the presenter is
 * attached and asked to load notifications. It answers through showNotifications,
 * showNoNotificationsMessage, showError and showWebURL. onStop detaches the presenter and
 * onDestroy detaches the navigators, so each attach has a matching detach.
 */
package com.meltatro.student.ui.feeds.discover.iterablenotification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.databinding.ActivityIterableNotificationBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.ui.notifications.IterableNotification
import com.meltatro.student.ui.notifications.NotificationsIntroActivity
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.NotificationHelper
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class IterableNotificationActivity : AppCompatActivity(), IterableNotificationView {

    @Inject
    lateinit var presenterIterable: IterableNotificationPresenter

    @Inject
    lateinit var onboardingNavigator: OnboardingNavigator

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    private lateinit var binding: ActivityIterableNotificationBinding

    private var itemsAdapter: ItemsAdapter? = null

    /**
     * Back handling runs once: it tells the presenter, sets the exit animation, disables itself
     * and re-dispatches so the next handler or the default finish runs. Without setting isEnabled
     * to false, the re-dispatch would come straight back into this callback.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenterIterable.registerOnBackPress()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Injection runs first so the lateinit fields are set before anything below reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).itemsComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityIterableNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        onboardingNavigator.attachActivity(this)
        mainNavigator.attachActivity(this)

        // When notifications are disabled, the intro screen opens on top of this one, which still
        // loads its list underneath.
        if (!NotificationHelper.isNotificationEnabled(this)) {
            startActivity(Intent(this, NotificationsIntroActivity::class.java))
        }

        setToolbar(this, R.string.toolbar_notifications)

        setupCategoriesRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        enableToolbarBackNavigationIcon(this)
        binding.toolbar.root.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The presenter is attached before the fetch so its results can reach this view.
        presenterIterable.onAttach(this)
        // showNotifications only appends through addAll, so the adapter is reset before every
        // fetch to keep repeated starts from stacking duplicate rows.
        itemsAdapter?.reset()

        presenterIterable.getNotifications()
        presenterIterable.registerScreen()
    }

    private fun setupCategoriesRecyclerView() {
        // The list starts empty; each row click arrives here as title, url and id and goes to the
        // presenter.
        itemsAdapter = ItemsAdapter(ArrayList(), IterableNotificationAdapterDelegate(::onNotificationClick))
        binding.recyclerviewIterableNotifications.adapter = itemsAdapter
        binding.recyclerviewIterableNotifications.layoutManager = FastScrollLinearLayoutManager(this)
    }

    private fun onNotificationClick(title: String, url: String, id: String) {
        presenterIterable.onNotificationClicked(title, url, id)
    }

    override fun showNoNotificationsMessage(show: Boolean) {
        binding.textNoNotifications.setVisible(show)
    }

    override fun showError(isConnectivityException: Boolean) {
        // A connectivity failure gets the no-internet message; any other failure gets the generic
        // one.
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            if (isConnectivityException) R.string.error_no_internet_message else R.string.dialog_generic_error,
            R.string.dialog_default_neutral_button_text,
        ).show()
    }

    override fun showNotifications(notifications: List<IterableNotification>) {
        itemsAdapter?.addAll(notifications)
    }

    /**
     * The presenter supplies the address as text; it is parsed into a Uri and opened inside the
     * app.
     */
    override fun showWebURL(webUrl: String) {
        val url = Uri.parse(webUrl)
        inAppWebLauncher.openUrl(this, url)
    }

    override fun onStop() {
        disableToolbarBackNavigationIcon(this)
        // Events are broadcast before the presenter is detached, while it still holds this view.
        presenterIterable.broadcastEvents()
        presenterIterable.onDettach()
        super.onStop()
    }

    override fun onDestroy() {
        mainNavigator.detachActivity(this)
        onboardingNavigator.detachActivity(this)
        super.onDestroy()
    }
}
