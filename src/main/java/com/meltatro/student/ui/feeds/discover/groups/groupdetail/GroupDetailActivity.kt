/*
 * Shows one group, opened by Router.goToGroup with its id and name as extras. The presenter loads
 * the group and drives the loading, content and error views; the bottom button opens the group's
 * memberships (MembershipsActivity) or its sales page in the in-app browser.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityGroupDetailMainBinding
import com.meltatro.student.repos.models.Group
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.MembershipsActivity
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.forceHttp
import com.meltatro.student.utils.extensions.setNavigationOnClickListener
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.PicassoHelper
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

/**
 * The presenter drives this screen through GroupDetailView. The activity attaches itself in
 * onCreate and again in onStart, and in onStop it sends queued analytics before detaching.
 */
class GroupDetailActivity : AppCompatActivity(), GroupDetailView {

    /**
     * These fields are filled by GroupDetailActivity_MembersInjector during the inject call at the
     * start of onCreate.
     */
    @Inject
    lateinit var presenter: GroupDetailPresenter

    @Inject
    lateinit var logger: MeltatroLogger

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    private lateinit var binding: ActivityGroupDetailMainBinding
    /**
     * The id is kept so that a tap on the error view can retry the same group.
     */
    private var groupId = ""

    /**
     * The callback plays the reverse slide, then disables itself before dispatching back again.
     * That way the dispatcher falls through to its default handling instead of re-entering this
     * callback forever.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).itemsComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityGroupDetailMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With the activity passed as lifecycle owner, the dispatcher ties the callback to this
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // A missing extra becomes an empty string, and that empty id is still passed to getGroup
        // and registerScreenView.
        groupId = intent.getStringExtra(GROUP_ID_KEY).orEmpty()
        val groupName = intent.getStringExtra(GROUP_NAME_KEY).orEmpty()
        setToolbar(groupName)
        enableToolbarBackNavigationIcon()
        // The toolbar arrow goes through the dispatcher, so it gets the same animation as the
        // system back button.
        setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.groupDetailButton.setOnClickListener { presenter.onMembershipsClicked() }
        binding.groupDetailError.setOnClickListener { presenter.getGroup(groupId) }

        // Attaching before getGroup lets the loading state reach the view; onStart attaches again
        // on each later return to the screen.
        presenter.onAttach(this)
        presenter.getGroup(groupId)
        presenter.registerScreenView(groupId, groupName)
    }

    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
    }

    override fun onStop() {
        // Queued analytics are sent while the presenter is still attached, then the view is
        // released.
        presenter.broadcastEvents()
        presenter.onDettach()
        super.onStop()
    }

    override fun showLoading(show: Boolean) = binding.groupDetailLoading.setVisible(show)

    override fun showContent(show: Boolean) = binding.content.root.setVisible(show)

    override fun showError(show: Boolean) = binding.groupDetailError.setVisible(show)

    override fun setErrorMessage(isConnectivityError: Boolean) {
        binding.groupDetailError.setMessage(
            if (isConnectivityError) R.string.error_no_internet_message else R.string.error_connection_subtitle
        )
    }

    override fun showGroup(group: Group, categories: String?) {
        with(binding.content) {
            groupDetailName.text = group.name
            // The initials stand in for the logo until it loads, and stay when there is none.
            groupDetailLogoPlaceholder.text = StringTools.createInitials(group.name)
            groupDetailLogoPlaceholder.setVisible(true)
            // A null or blank logo URL skips the load, so the initials stay on show.
            group.logoUrl?.takeIf { it.isNotBlank() }?.let { url ->
                PicassoHelper.loadUrl(url, R.drawable.logo_placeholder, groupDetailLogo) {
                    groupDetailLogoPlaceholder.setVisible(false)
                }
            }
            // The presenter passes null when the group has no categories, which hides the line.
            groupDetailCategoryName.setVisible(categories != null)
            groupDetailCategoryName.text = categories
            // Visibility follows hasContents, while the text is set either way.
            groupDetailDescription.setVisible(StringTools.hasContents(group.description))
            groupDetailDescription.text = group.description
            val price = group.price
            // The label and the value share one null check, so they appear and disappear together.
            groupDetailPriceLabel.setVisible(price != null)
            groupDetailPrice.setVisible(price != null)
            groupDetailPrice.text = price
            val terms = group.termsAndCondition
            // The click listener is set even when the section is hidden; the dialog falls back to
            // empty text.
            groupDetailTermsAndCondition.root.setVisible(terms != null)
            groupDetailTermsAndCondition.terms.setOnClickListener {
                DialogFactory.createTermsAndConditionDialog(
                    this@GroupDetailActivity,
                    R.string.terms_and_conditions,
                    terms.orEmpty(),
                    R.string.dialog_default_neutral_button_text
                ).show()
            }
        }
    }

    override fun showMembershipsButton(show: Boolean) = binding.groupDetailButton.setVisible(show)

    override fun showMemberships(group: Group, categories: String?) {
        // The first two keys are the same strings as GROUP_ID_KEY and GROUP_NAME_KEY, written as
        // literals.
        val intent = Intent(this, MembershipsActivity::class.java).apply {
            putExtra("groupIdKey", group.id)
            putExtra("groupNameKey", group.name)
            putExtra("groupCategoryKey", categories)
            putExtra("groupLogoUrl", group.logoUrl)
        }
        startActivity(intent)
        // A forward slide, the mirror of the back animation.
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    override fun showSalesPage(url: String) {
        // The URL goes through forceHttp before it is parsed and opened in the in-app browser.
        inAppWebLauncher.openUrl(this, Uri.parse(url.forceHttp()))
    }

    companion object {
        /**
         * onCreate reads these keys, so callers must put the group id and name under them.
         */
        const val GROUP_ID_KEY = "groupIdKey"
        const val GROUP_NAME_KEY = "groupNameKey"
    }
}
