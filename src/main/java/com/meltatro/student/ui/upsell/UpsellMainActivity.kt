/*
 * Hosts the upsell flow: the presenter decides what to show and calls back into this activity
 * through the UpsellMainView methods. Those calls toggle loading and content visibility, set the
 * progress label and the three-level indicator, and swap fragments into the container. Injection
 * and navigator attachment happen in onCreate and are undone in onDestroy. The presenter is
 * attached in onStart and detached in onStop. Back navigation is decided entirely from boolean
 * intent extras read by the small query methods near the end.
 */
package com.meltatro.student.ui.upsell

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityUpsellMainBinding
import com.meltatro.student.utils.extensions.setVisible
import android.content.Intent
import javax.inject.Inject

class UpsellMainActivity : AppCompatActivity(), UpsellMainView {

    @Inject
    lateinit var upsellPresenter: UpsellMainPresenter

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var onboardingNavigator: OnboardingNavigator

    /**
     * Enabled from the start and checked in this order. If the activity should launch main on back
     * or came from onboarding, it goes home. A non-MV user gets the default back behaviour. An MV
     * user from the profile returns to the profile, and any other MV user goes home. The
     * transition is applied after every branch.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            if (isLaunchMainActivity() || isFromOnboarding()) {
                gotoHomeScreen()
            } else if (!isMVUser()) {
                // The callback is disabled before redispatching; otherwise the dispatcher would
                // call this same enabled callback again instead of the default behaviour.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            } else {
                if (isFromProfile()) {
                    mainNavigator.showUserProfile()
                    finishAffinity()
                } else {
                    gotoHomeScreen()
                }
            }
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        }
    }

    /**
     * finishAffinity also closes the activities below this one in the task, so back from
     * MainActivity cannot return to the upsell screens.
     */
    private fun gotoHomeScreen() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }

    private lateinit var binding: ActivityUpsellMainBinding

    /**
     * Injection runs before super.onCreate so the lateinit fields are set before anything during
     * creation uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityUpsellMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing this as lifecycle owner ties the callback's registration to the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        userNavigator.attachActivity(this)
        mainNavigator.attachActivity(this)
        onboardingNavigator.attachActivity(this)
    }

    override fun onStart() {
        super.onStart()
        // Because attach happens on every onStart and detach on every onStop, onViewCreated runs
        // again each time the activity returns to the foreground.
        upsellPresenter.onAttach(this)
        upsellPresenter.onViewCreated(isFromOnboarding(), isVbcUser())
    }

    override fun onStop() {
        upsellPresenter.onDettach()
        super.onStop()
    }

    override fun onDestroy() {
        userNavigator.detachActivity(this)
        mainNavigator.detachActivity(this)
        onboardingNavigator.detachActivity(this)
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) {
        binding.upsellProgressbar.setVisible(show)
    }

    override fun showVerificationEligibility(isInstitutionPresent: Boolean, institutionName: String) {
        // Only the isInstitutionPresent flag is placed in the fragment arguments.
        val bundle = Bundle().apply {
            putBoolean("isInstitutionPresent", isInstitutionPresent)
        }
        gotoFragment(VerificationUpsellFragment.newInstance(bundle))
    }

    override fun showSignedInLabel() {
        binding.upsellProgressLabel.text = getString(R.string.upsell_level_one_progress_text)
    }

    /**
     * When skipped, a null or empty type gives the VBC text and "manual" gives the MV text. Any
     * other type leaves the label text unchanged. Only the skipped path clears the label's
     * compound drawables.
     */
    override fun showVerificationLabel(skipped: Boolean, type: String?) {
        if(skipped) {
            if (type.isNullOrEmpty()) {
                binding.upsellProgressLabel.text = getString(R.string.upsell_level_two_vbc_progress_text)
            } else if (type == "manual") {
                binding.upsellProgressLabel.text = getString(R.string.upsell_level_two_mv_progress_text)
            }
            binding.upsellProgressLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.upsellProgressLabel.text = getString(R.string.upsell_level_two_progress_text)
        }
    }

    override fun showLevelOneIndicator() {
        setProgressLevel(
            R.color.app_primary_1,
            R.color.menu_item_unselected,
            R.color.menu_item_unselected
        )
    }

    override fun showLevelTwoIndicator(skipped: Boolean) {
        // Skipped uses a drawable for level two rather than a colour; setBackgroundResource
        // accepts either kind of resource id.
        if (skipped) {
            setProgressLevel(
                R.color.app_primary_1,
                R.drawable.upsell_vbc_progress,
                R.color.menu_item_unselected
            )
        } else {
            setProgressLevel(
                R.color.app_primary_1,
                R.color.app_primary_1,
                R.color.menu_item_unselected
            )
        }
    }

    override fun showPaymentUpsellScreen(paymentState: PaymentUpsellState) {
        // The fragment reads the state from its arguments under the "payment_state" key.
        val bundle = Bundle().apply {
            putSerializable("payment_state", paymentState)
        }
        val fragment = PaymentUpsellFragment.newInstance()
        fragment.arguments = bundle

        gotoFragment(fragment)
    }

    override fun showView(show: Boolean) {
        binding.upsellMainProgressHeader.setVisible(show)
        binding.upsellContainer.setVisible(show)
    }

    /**
     * Like the other flag queries below, this returns false for a null intent or a missing extra.
     */
    fun isFromOnboarding(): Boolean = intent != null && intent.getBooleanExtra("isFromOnboarding", false)

    private fun isVbcUser(): Boolean = intent != null && intent.getBooleanExtra("isVBC", false)

    private fun isMVUser(): Boolean = intent != null && intent.getBooleanExtra("isMV", false)

    fun isFromProfile(): Boolean = intent != null && intent.getBooleanExtra("isFromProfile", false)

    // Manually verified users not coming from the profile also return to the main screen on back
    fun isLaunchMainActivity(): Boolean = intent != null && (intent.getBooleanExtra(
        "launch_main_activity_on_back",
        false
    ) || (isMVUser() && !isFromProfile()))

    /**
     * Each argument is a colour or drawable resource id, applied as the background of levels one,
     * two and three in that order.
     */
    private fun setProgressLevel(levelOneResId: Int, levelTwoResId: Int, levelThreeResId: Int) {
        binding.progressIndicatorLevelOne.setBackgroundResource(levelOneResId)
        binding.progressIndicatorLevelTwo.setBackgroundResource(levelTwoResId)
        binding.progressIndicatorLevelThree.setBackgroundResource(levelThreeResId)
    }

    private fun gotoFragment(fragment: Fragment) {
        // replace removes whichever upsell fragment is in the container. commitAllowingStateLoss
        // lets presenter callbacks that arrive after state is saved still commit, though such a
        // commit may not survive state restoration.
        supportFragmentManager.beginTransaction().replace(R.id.upsell_container, fragment)
            .commitAllowingStateLoss()
    }
}
