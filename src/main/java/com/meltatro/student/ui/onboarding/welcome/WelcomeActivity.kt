/*
 * Shows the welcome screen and forwards taps on its login and join buttons to an injected
 * presenter, along with each button's visible label. Both navigators are tied to this activity
 * from onCreate until onDestroy. The presenter records a screen view on creation and broadcasts
 * its events each time the activity stops.
 */
package com.meltatro.student.ui.onboarding.welcome

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.databinding.ActivityWelcomeBinding
import javax.inject.Inject

class WelcomeActivity : AppCompatActivity() {

    @Inject
    lateinit var presenter: WelcomePresenter

    @Inject
    lateinit var onboardingNavigator: OnboardingNavigator

    @Inject
    lateinit var mainNavigator: MainNavigator

    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this@WelcomeActivity)
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onboardingNavigator.attachActivity(this)
        mainNavigator.attachActivity(this)
        presenter.registerScreenView()
        initView()
    }

    private fun initView() {
        // Each click sends the button's current text, so the presenter receives whatever label the
        // layout shows.
        binding.buttonWelcomeLogin.setOnClickListener { presenter.onLoginClicked(binding.buttonWelcomeLogin.text.toString()) }
        binding.buttonWelcomeJoin.setOnClickListener { presenter.onSignUpClicked(binding.buttonWelcomeJoin.text.toString()) }
    }

    override fun onStop() {
        presenter.broadcastEvents()
        super.onStop()
    }

    override fun onDestroy() {
        onboardingNavigator.detachActivity(this)
        mainNavigator.detachActivity(this)
        super.onDestroy()
    }
}
