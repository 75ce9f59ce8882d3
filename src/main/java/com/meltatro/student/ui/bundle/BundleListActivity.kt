/*
 * Shows the bundles the presenter loads, lets the user pick one or open its info, and passes each
 * choice back to the presenter. onCreate injects dependencies, attaches the three navigators and
 * asks the presenter for the list. The presenter then drives the screen through the BundleListView
 * methods (loading, list, error states and dialogs). The bundle last tapped is kept in a field
 * because the activity-result callback and the retry dialog read it later. The presenter attaches
 * in onStart, while it and the navigators are only detached in onDestroy.
 */
package com.meltatro.student.ui.bundle

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityBundleListBinding
import com.meltatro.student.repos.models.Bundle
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.GenericHelper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class BundleListActivity : AppCompatActivity(), BundleListAdapter.OnRecyclerItemClickListener, BundleListView {

    private lateinit var binding: ActivityBundleListBinding
    /**
     * Set by onItemClick and onInfoClick; the result callback and retry action read it, so
     * reaching them before any tap would throw UninitializedPropertyAccessException.
     */
    private lateinit var bundle: Bundle

    @Inject lateinit var bundleListPresenter: BundleListPresenter
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var localStorage: LocalStorage
    @Inject lateinit var userNavigator: UserNavigator
    @Inject lateinit var buyCardNavigator: BuyCardNavigator
    @Inject lateinit var mainNavigator: MainNavigator

    /**
     * The presenter hears of the back press first. If the launching intent asked for it,
     * MainActivity starts and every activity of this affinity finishes; otherwise the default back
     * behaviour runs. The slide animation is applied in both cases.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            bundleListPresenter.submitInteractionOnBackPressed()
            if (intent.getBooleanExtra("launch_main_activity_on_back", false)) {
                val mainActivity = Intent(this@BundleListActivity, MainActivity::class.java)
                startActivity(mainActivity)
                finishAffinity()
            } else {
                // Without disabling first, the re-dispatch below would call this same callback
                // again and recurse.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, as the
     * Activity Result API requires. Only RESULT_OK stores the bundle that onInfoClick saved.
     */
    private val startActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            bundleListPresenter.storeBundleDataWithPassIdCheck(bundle)
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).awsSessionComponent.inject(this)
        binding = ActivityBundleListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setToolbar(R.string.title_choose_bundle)
        // Tied to this lifecycle owner, so the dispatcher drops the callback when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        userNavigator.attachActivity(this)
        buyCardNavigator.attachActivity(this)
        mainNavigator.attachActivity(this)
        initViews()
        // Requested here, before onStart attaches this view to the presenter.
        bundleListPresenter.getBundleList()
    }

    private fun initViews() {
        binding.rvBundleList.layoutManager = LinearLayoutManager(this)
        binding.errorBundleList.setButtonText(R.string.error_bundle_list_button)
        binding.errorBundleList.setOnClickListener { bundleListPresenter.goToOffers() }
        // Closing goes through the dispatcher, so it runs the same back logic, including the
        // optional MainActivity relaunch.
        binding.errorBundleList.setCloseOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onItemClick(bundle: Bundle) {
        this.bundle = bundle
        // Case-insensitive match against the same string resource that showBundleList uses as the
        // id of the appended free card.
        val isFreeMemberShip = bundle.id.equals(getString(R.string.meltatro_student_id), true)
        if (isFreeMemberShip) {
            logAppsFlyerEventForDigitalMember()
            logGoogleAnalyticsEventForDigitalMember(bundle)
        }
        bundleListPresenter.onItemClick(bundle, isFreeMemberShip, GenericHelper.meltatroDigitalCategoryId.toString())
    }

    /* When a user selects Digital as a member type,
     we should send an apps flyer event with below details
     Event Name : meltatro_app_digital_conversion
     af_content_view : choose_bundle
     */
    private fun logAppsFlyerEventForDigitalMember() {
        val eventValues = HashMap<String, Any>()
        eventValues["af_content_view"] = "choose_bundle"
        AppsFlyerLib.getInstance().logEvent(applicationContext, "meltatro_app_digital_conversion", eventValues)
    }

    private fun logGoogleAnalyticsEventForDigitalMember(bundle: Bundle) {
        val parameters = ParametersBuilder().apply {
            param("product", bundle.title)
            param("item_name", "MELTATRO Digital 1 year")
            param("value", 0L)
            param("currency", "GBP")
            // Falls back to an empty string when no institution name is stored.
            param("affiliation", (localStorage.getString("institutionName") ?: ""))
        }
        firebaseAnalytics.logEvent("purchase", parameters.bundle)
    }

    override fun onInfoClick(bundle: Bundle) {
        this.bundle = bundle
        // The presenter gets the launcher, so a RESULT_OK return from the screen it opens lands in
        // startActivityResult above.
        bundleListPresenter.onInfoClick(bundle, startActivityResult)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, while the matching detach happens only in onDestroy.
        bundleListPresenter.onAttach(this)
        bundleListPresenter.registerScreenView()
    }

    override fun onDestroy() {
        // Called while the navigators and presenter are still attached; detaching follows in
        // reverse order of attachment.
        bundleListPresenter.broadcastEvents()
        mainNavigator.detachActivity(this)
        buyCardNavigator.detachActivity(this)
        userNavigator.detachActivity(this)
        bundleListPresenter.onDettach()
        super.onDestroy()
    }

    override fun showLoading(isShow: Boolean) {
        binding.rlBundleListProgressBar.setVisible(isShow)
    }

    override fun showError(isConnectivityException: Boolean) {
        binding.errorBundleList.setTitle(R.string.error_bundle_list_title)
        binding.errorBundleList.setMessage(if (isConnectivityException) R.string.error_no_internet_message else R.string.error_bundle_list_message)
        binding.errorBundleList.setVisible(true)
    }

    /**
     * Unlike showError, the title and message keep whatever they held before; only the close
     * control is shown and the offers button hidden.
     */
    override fun showEmptyListError() {
        binding.errorBundleList.setVisible(true)
        binding.errorBundleList.setCloseVisible(true)
        binding.errorBundleList.setButtonVisible(false)
    }

    override fun showProductError(isConnectivityError: Boolean) {
        // Retry asks again for product detail of the bundle last tapped; with no cancel action,
        // dismissing does nothing more.
        DialogFactory.createRetryDialog(this,
            if(isConnectivityError) R.string.error_no_internet_message else R.string.dialog_generic_error,
            onRetryPressed = {
                bundleListPresenter.callPassIdProductDetail(bundle.id)
            },
            onCancelPressed = null).show()
    }

    override fun showBundleList(bundles: List<Bundle>, isAddMeltatroDigitalCard: Boolean) {
        // When requested, a free-membership card built from string resources, priced 0.0 with
        // every flag false and a null last field, is appended after the fetched bundles. For
        // example, three fetched bundles give an adapter of four, with the free card last.
        binding.rvBundleList.adapter = if (isAddMeltatroDigitalCard) {
            val bundleList = bundles.toMutableList()
            val id = getString(R.string.meltatro_student_id)
            val title = getString(R.string.meltatro_student_title)
            val description = getString(R.string.meltatro_student_desc)
            val color = getString(R.string.meltatro_student_color)
            val meltatroStudent = Bundle(
                id,
                title,
                description,
                0.0,
                color,
                false,
                false,
                false,
                false,
                null
            )
            bundleList.add(meltatroStudent)
            BundleListAdapter(this, this, bundleList)
        } else {
            BundleListAdapter(this, this, bundles)
        }
        // Hides any error view left from an earlier failed load.
        binding.errorBundleList.setVisible(false)
    }

    override fun showUserProfileError(isConnectivityException: Boolean) {
        // Message picks the no-internet text for connectivity failures and the generic error
        // otherwise.
        DialogFactory.createNeutralDialog(this,
            layoutInflater,
            titleId = R.string.dialog_default_title,
            messageId = if(isConnectivityException) R.string.error_no_internet_message else R.string.dialog_generic_error,
            positiveButtonTextId = R.string.dialog_default_neutral_button_text
        ).show()
    }
}
