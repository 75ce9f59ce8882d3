/*
 * Shows the photo guidelines as swipeable pages with tab indicators and a button that closes the
 * dialog. The hosting activity is kept so the dialog can reach the application for injection and
 * build the pager adapter. The presenter records a screen view on start and interactions for the
 * button and for back presses. It broadcasts the collected events when the dialog stops.
 */
package com.meltatro.student.ui.passId.guidelines

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.meltatro.student.App
import com.meltatro.student.databinding.DialogPhotoGuidelinesBinding
import com.meltatro.student.ui.passId.ViewGuidelinesAdapter
import javax.inject.Inject

/* Class that represents the Photo Guidelines dialog.
 * @see PhotoGuidelinesPresenter
 */

class PhotoGuidelinesDialog(private val activity: Activity) : Dialog(activity) {
    private lateinit var binding: DialogPhotoGuidelinesBinding

    @Inject
    lateinit var presenter: PhotoGuidelinesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity.application as App).awsSessionComponent.inject(this)
        binding = DialogPhotoGuidelinesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    /* Set button listeners and prepare the guidelines ViewPager. */
    private fun initView() {
        // Set button listeners
        binding.dialogPhotoGuidelinesButton.setOnClickListener {
            // report back a user's interaction
            presenter.onOkClicked()
            // Dismissing after reporting lets the click be recorded first; the dismissal then runs
            // onStop, which broadcasts it.
            this.dismiss()
        }

        // Prepare ViewPager
        binding.dialogPhotoGuidelinesViewpager.adapter = ViewGuidelinesAdapter(activity)
        // Passing true sets autoRefresh, so the tabs are rebuilt whenever the pager's adapter or
        // its data changes.
        binding.dialogPhotoGuidelinesTabLayout.setupWithViewPager(
            binding.dialogPhotoGuidelinesViewpager,
            true
        )
    }

    override fun onStart() {
        super.onStart()
        presenter.registerScreenView()
    }

    override fun onStop() {
        // This runs however the dialog closes, whether by the button or by back, so events are
        // broadcast on every close.
        presenter.broadcastEvents()
        super.onStop()
    }

    // User has pressed the back button
    override fun onBackPressed() {
        /* Report back a user's interaction with the screen.
           Then call super-class's implementation to close the dialog window. */
        presenter.submitInteractionOnBackPressed()
        // The superclass cancels the dialog, which in turn runs onStop and broadcasts the
        // back-press interaction.
        super.onBackPressed()
    }
}
