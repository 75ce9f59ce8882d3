/*
 * Hosts an introductory pager in front of the pass ID steps, with a tab indicator and one button
 * that either advances a page or, on the last page, starts step one. The activity attaches itself
 * to the navigator in onCreate and detaches in onDestroy, so the navigator holds it only while it
 * is alive. The presenter is told about the screen view on each start, the start click, the back
 * press and, at destruction, to broadcast its events.
 */
package com.meltatro.student.ui.passId

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityPassJourneyStepZeroBinding
import com.meltatro.student.utils.extensions.setToolbar
import javax.inject.Inject

class PassStepZeroActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPassJourneyStepZeroBinding

    @Inject lateinit var passNavigator: PassIDNavigator
    @Inject lateinit var passStepZeroPresenter: PassStepZeroPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        // The dependencies are injected before super.onCreate so they are already set when the
        // code below uses them.
        super.onCreate(savedInstanceState)

        binding = ActivityPassJourneyStepZeroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(R.string.pass_journey_activity_title)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        passNavigator.attachActivity(this)

        initView()
    }

    private fun initView() {
        binding.viewpagerPassJourney.adapter = PassZeroPagerAdapter(this)
        binding.tabLayoutPassJourney.setupWithViewPager(binding.viewpagerPassJourney, true)

        binding.buttonNextStep.setOnClickListener {
            // On the last page the click navigates to step one and then reports the start; on any
            // other page it moves forward one page, which in turn fires onPageSelected below.
            if (isLastPage(binding.viewpagerPassJourney.currentItem)) {
                passNavigator.gotoPassIDStepOne()
                passStepZeroPresenter.onStartClicked()
            } else {
                binding.viewpagerPassJourney.currentItem = binding.viewpagerPassJourney.currentItem + 1
            }
        }

        binding.viewpagerPassJourney.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The label follows the selected page, so both swiping and button taps keep it
                // right.
                if (isLastPage(position)) {
                    binding.buttonNextStep.text = getString(R.string.pass_start_button_label)
                } else {
                    binding.buttonNextStep.text = getString(R.string.pass_next_button_label)
                }
            }
        })
    }

    /**
     * Relies on initView having set a PassZeroPagerAdapter; with a count of 3, only position 2
     * counts as the last page.
     */
    private fun isLastPage(position: Int) = position == (binding.viewpagerPassJourney.adapter as PassZeroPagerAdapter).count - 1

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen reports another view.
        passStepZeroPresenter.registerScreenView()
    }

    override fun onDestroy() {
        passStepZeroPresenter.broadcastEvents()
        passNavigator.detachActivity(this)
        super.onDestroy()
    }

    // Reports the back interaction once, then hands the back press on to the default handling.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            passStepZeroPresenter.submitInteractionOnBackPressed()
            // Disabling the callback first stops the dispatcher from calling it again, so the
            // press reaches the next handler instead of looping back here.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
