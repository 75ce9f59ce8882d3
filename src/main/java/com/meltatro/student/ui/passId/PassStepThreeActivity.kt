/*
 * Steps the user through a set of paged photo tips before the pass ID checkbox step. The next
 * button either moves the ViewPager on by one page or, on the last page, logs a tap and asks the
 * navigator to continue. A page listener switches the button label between next and start. A view
 * event is queued in every onStart, and all queued events are broadcast in onDestroy before the
 * navigator is detached.
 */
package com.meltatro.student.ui.passId

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityPassThreeBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.utils.extensions.setToolbar

import javax.inject.Inject

class PassStepThreeActivity: AppCompatActivity() {

    private lateinit var binding: ActivityPassThreeBinding

    @Inject
    lateinit var navigator: PassIDNavigator

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPassThreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.pass_step_three_activity_title)
        navigator.attachActivity(this)
        initView()
    }

    /**
     * Registering here rather than in onCreate queues a new view event each time the screen
     * becomes visible again, not only when it is created.
     */
    override fun onStart() {
        super.onStart()
        registerScreen()
    }

    override fun onDestroy() {
        kinesisBroadcaster.broadcast()
        navigator.detachActivity(this)
        super.onDestroy()
    }

    private fun initView() {
       binding.passStepThreeViewPager.adapter = PassStepThreePagerAdapter(this)

        // Passing true makes the tab indicators refresh when the pager's adapter content changes.
        binding.tabLayoutStepThree.setupWithViewPager(binding.passStepThreeViewPager, true)

        binding.buttonNextStep.setOnClickListener {
            if (isLastPage(binding.passStepThreeViewPager.currentItem)) {
                registerButtonTap()
                navigator.goToPassIdStepThreeCheckbox()
            } else {
                // This branch runs only when the pager is not on its last page, so currentItem + 1
                // is still a valid position; with four pages, a tap on position 1 moves to
                // position 2.
                binding.passStepThreeViewPager.currentItem =
                    binding.passStepThreeViewPager.currentItem + 1
            }
        }

        binding.passStepThreeViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageScrollStateChanged(state: Int) {}

            // Only the label changes here; the tap handler chooses its action from currentItem,
            // not from the button text.
            override fun onPageSelected(position: Int) {
                val isLast = isLastPage(position)
                if (isLast) {
                    binding.buttonNextStep.text = getString(R.string.pass_start_button_label)
                } else {
                    binding.buttonNextStep.text =  getString(R.string.pass_next_button_label)
                }
            }
        })
    }

    /**
     * Casts the adapter to PassStepThreePagerAdapter and compares the position with its count
     * minus one; with a count of 3, positions 0 and 1 are not last and position 2 is.
     */
    private fun isLastPage(position: Int): Boolean
        = position == (binding.passStepThreeViewPager.adapter as PassStepThreePagerAdapter).count - 1


    private fun registerScreen() {
        interactionEventFactory.event().view()
            .named("pass_id_passport_photo_tips")
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * The button text is read at tap time, which on the last page is the start label set by
     * onPageSelected.
     */
    private fun registerButtonTap() {
        interactionEventFactory.event().buttonTap()
            .tappedOn("complete_tips")
            .ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen("pass_id_passport_photo_tips")
            .with(ButtonTap.Optionals(binding.buttonNextStep.text.toString()))
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }
}
