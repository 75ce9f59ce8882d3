/*
 * Camera screen layout built on MotionLayout, holding two camera/focus view pairs, a frame
 * overlay, a banner slot, a help screen, two manual-capture switches and Lottie animations.
 * Setting template picks which camera/focus pair is active and which frame container shows.
 * Setting frameViewState, or calling onStateChange, repaints the overlay, and onStateChange also
 * swaps the banner and adjusts the instruction widgets. The two manual-capture switches mirror
 * each other and both fan out to the same callbacks. The help screen opens by moving to the middle
 * state and closes by moving to start or end, depending on template.
 */
package com.wellenix.cameracontroller.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat

import com.wellenix.cameracontroller.CameraFrameInteraction
import com.wellenix.cameracontroller.R

import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

import kotlinx.android.synthetic.main.view_frame_camera.view.*

class FrameCameraView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : MotionLayout(context, attrs, defStyleAttrs),
    CameraFrameInteraction {

    // The id animation reloads this raw resource when a play ends or is cancelled, so the next
    // play uses the side last picked by onHelpScreenStateChange.
    private var activeAnimation: Int = R.raw.lottie_id_anim
    private var playNewAnimation = false
    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            //no-op
        }

        // Load the side chosen during the play, then hide the view until showIdAnimation runs
        // again.
        override fun onAnimationEnd(animation: Animator?) {
            lottieIdAnimation.setAnimation(activeAnimation)
            lottieIdAnimation.visibility = GONE
        }

        // Rewind frame and progress to zero so the next play starts from the beginning.
        override fun onAnimationCancel(animation: Animator?) {
            lottieIdAnimation.frame = 0
            lottieIdAnimation.progress = 0F
            lottieIdAnimation.setAnimation(activeAnimation)
            lottieIdAnimation.visibility = GONE
        }

        override fun onAnimationStart(animation: Animator?) {
            lottieIdAnimation.visibility = VISIBLE
        }
    }
    // No-op default lets the switch listeners invoke it before setManualCaptureStateChangeAction
    // has been called.
    private var manualCaptureStateChangeAction: ((Boolean) -> Unit) = {}
    // Banner currently inside bannerViewContainer, kept so the next onStateChange can remove it.
    private var bannerView: View? = null
    // Receives the inverse of the manual switch: true means auto-capture is on.
    internal var onAutoCaptureStateChanged : ((Boolean) -> Unit) = {}

    /**
     * This is called to notify the clients when the [CameraView] has started its preview.
     */
    var onCameraViewReady: (() -> Unit)? = null

    // The initial DEFAULT is not passed through the setter, so the overlay is only painted on the
    // first assignment or onStateChange.
    var frameViewState: FrameViewState = FrameViewState.DEFAULT
        set(value) {
            field = value
            setFrame(value)
        }

    // Any value other than "id_template" selects the fotoapparat pair and the default frame; the
    // initial value does not run setUpCameraView.
    var template: String = "id_template"
        set(value) {
            field = value
            setUpCameraView()
        }

    init {
        // Must run first, because the synthetic view properties used below look up children of
        // this layout.
        LayoutInflater.from(context).inflate(R.layout.view_frame_camera, this)
        lottieHelpAnimation.setOnClickListener { showHelpScreen() }
        // Same 30–135 frame range that onHelpStateChange restores when help becomes active.
        lottieHelpAnimation.setMinAndMaxFrame(30, 135)

        //attach listener to id animation view
        lottieIdAnimation.addAnimatorListener(animationListener)

        closeButtonText.setOnClickListener { hideHelpScreen() }

        //set up check change listeners
        cameraManualCaptureSwitch.setOnCheckedChangeListener { _, isChecked ->
            idCaptureButton.visibility = if (isChecked) VISIBLE else INVISIBLE
            // setQuietCheck is used instead of isChecked, whose assignment would run the other
            // switch's listener and invoke the callbacks a second time.
            helpManualCaptureSwitch.setQuietCheck(isChecked)
            manualCaptureStateChangeAction.invoke(isChecked)
            // Auto-capture is the inverse: with manual checked, the callback gets false and the
            // text reads inactive.
            onAutoCaptureStateChanged.invoke(!isChecked)
            showAutoCaptureText(!isChecked)
        }

        helpManualCaptureSwitch.setOnCheckedChangeListener { _, isChecked ->
            cameraManualCaptureSwitch.setQuietCheck(isChecked)
            idCaptureButton.visibility = if (isChecked) VISIBLE else INVISIBLE
            // Unlike the camera switch, toggling this one also closes the help screen.
            hideHelpScreen()
            manualCaptureStateChangeAction.invoke(isChecked)
            onAutoCaptureStateChanged.invoke(!isChecked)
            showAutoCaptureText(!isChecked)
        }
    }

    // The setter registers onCameraViewReady, so it must be assigned before template is set; the
    // initial value never goes through the setter and gets no callback.
    var activeCameraView: CameraView = fotoapparatCamera
        private set(value) {
            field = value
            value.setStartCallback(onCameraViewReady)
        }

    // Always switched together with activeCameraView in setUpCameraView.
    var activeFocusView: FocusView = fotoapparatFocusView
        private set

    // Routes both capture buttons to one block; the layout itself gets no click listener.
    fun setOnClickListener(block: () -> Unit) {
        idCaptureButton.setOnClickListener { block() }
        captureButton.setOnClickListener { block() }
    }

    // IGNORE stops the start and end constraint sets from overriding the visibility set here
    // during transitions.
    private fun setUpView(idFrameVisibility: Boolean) {
        //set up - let the constraint sets leave the frames' visibility alone
        setVisibilityMode(ConstraintSet.VISIBILITY_MODE_IGNORE)

        //show id frame if id template
        newCameraView.visibility = if (idFrameVisibility) VISIBLE else GONE
        // Exactly one of the two frame containers is visible.
        defaultCameraView.visibility = if (idFrameVisibility) GONE else VISIBLE
    }

    // Applies the mode to both frames in the cameraStart and cameraEnd sets; the middle set is
    // left untouched.
    private fun setVisibilityMode(visibilityMode: Int) {
        cameraMotionLayout.getConstraintSet(R.id.cameraStart)
            .setVisibilityMode(R.id.newCameraView, visibilityMode)
        cameraMotionLayout.getConstraintSet(R.id.cameraStart)
            .setVisibilityMode(R.id.defaultCameraView, visibilityMode)
        cameraMotionLayout.getConstraintSet(R.id.cameraEnd)
            .setVisibilityMode(R.id.defaultCameraView, visibilityMode)
        cameraMotionLayout.getConstraintSet(R.id.cameraEnd)
            .setVisibilityMode(R.id.newCameraView, visibilityMode)
    }

    private fun setUpCameraView() {
        // For example, "passport" gives the fotoapparat pair, false, and the default frame shown.
        val idFrameVisibility = if (template == "id_template") {
            activeCameraView = idCameraView
            activeFocusView = idFocusView
            true
        } else {
            activeCameraView = fotoapparatCamera
            activeFocusView = fotoapparatFocusView
            false
        }

        setUpView(idFrameVisibility)
    }

    // Any other state value leaves the current overlay background unchanged.
    private fun setFrame(frameViewState: FrameViewState) {
        when (frameViewState) {
            FrameViewState.ERROR -> idCameraFrame.setBackgroundResource(R.drawable.ic_id_error_overlay)
            FrameViewState.SUCCESS -> idCameraFrame.setBackgroundResource(R.drawable.ic_id_success_overlay)
            FrameViewState.DEFAULT -> idCameraFrame.setBackgroundResource(R.drawable.ic_id_overlay)
            else -> { /* Do nothing */ }
        }
    }

    override fun onStateChange(bannerView: View?, frameViewState: FrameViewState) {
        // The previous banner is always removed first, so at most one banner is shown and DEFAULT
        // leaves the container empty.
        this.bannerView?.let {
            bannerViewContainer.removeView(it)
        }
        this.bannerView = null

        when (frameViewState) {
            FrameViewState.ERROR -> {
                // The banner gets a fixed id before it is added.
                this.bannerView = bannerView?.apply {
                    id = R.id.smart_capture_banner_view
                }

                this.bannerView?.let { bannerViewContainer.addView(it) }

                instructionText.visibility = GONE
                alertImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.alert_circle_outline,
                        null
                    )
                )
                alertImage.visibility = VISIBLE
            }
            FrameViewState.SUCCESS -> {
                this.bannerView = bannerView?.apply {
                    id = R.id.smart_capture_banner_view
                }
                this.bannerView?.let { bannerViewContainer.addView(it) }

                instructionText.visibility = GONE
                alertImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.check_circle_outline,
                        null
                    )
                )
                alertImage.visibility = VISIBLE
                // SUCCESS also hides the switch texts, help animation and capture button; DEFAULT
                // restores only the instruction text and help widgets.
                switchDescriptionText.visibility = INVISIBLE
                switchText.visibility = GONE
                lottieHelpAnimation.visibility = GONE
                idHelpButtonText.visibility = GONE
                idCaptureButton.visibility = GONE
            }
            FrameViewState.DEFAULT -> {
                instructionText.visibility = VISIBLE
                alertImage.visibility = GONE
                lottieHelpAnimation.visibility = VISIBLE
                idHelpButtonText.visibility = VISIBLE
            }
            else -> {
                //nothing to do here
            }
        }

        // Repaints the overlay but does not update the frameViewState field.
        setFrame(frameViewState)
    }

    override fun onSmartCaptureStateChange(active: Boolean) {
        showAutoCaptureText(active)
    }

    override fun onHelpStateChange(active: Boolean) {
        if (active) {
            // Lottie counts repeats after the first play, so this runs the 30–135 range four
            // times.
            lottieHelpAnimation.repeatCount = 3
            lottieHelpAnimation.setMinAndMaxFrame(30, 135)
            lottieHelpAnimation.playAnimation()
        } else {
            lottieHelpAnimation.repeatCount = 0
            // A zero-length range at frame 0 plus a reset leaves the help animation parked at its
            // start.
            lottieHelpAnimation.setMinAndMaxFrame(0, 0)
            lottieHelpAnimation.resetAnimation()
        }
    }

    override fun hideHelpScreen() {
        if (template == "id_template")
            // The id template returns to the start state, every other template to the end state.
            cameraMotionLayout.transitionToStart()
        else
            cameraMotionLayout.transitionToEnd()
        helpView.animationAutoPlayComplete = true
        helpView.animationState = HelpAnimationState.STOP
    }

    private fun showHelpScreen() {
        // The help screen lives in the middle motion state; showHelpScreen and hideHelpScreen are
        // its only transitions.
        cameraMotionLayout.transitionToState(R.id.middle)
        helpView.animationAutoPlayComplete = false
        helpView.animationState = HelpAnimationState.CONTINUOUS
    }

    override fun onHelpScreenStateChange(showFront: Boolean) {
        helpView.setHelpTitle(showFront)
        activeAnimation = if(showFront) R.raw.lottie_id_anim else R.raw.lottie_id_backside_anim

        // If a play is running, only activeAnimation changes; animationListener loads it when that
        // play ends or is cancelled.
        if (!lottieIdAnimation.isAnimating) {
            lottieIdAnimation.setAnimation(activeAnimation)
            showIdAnimation()
        }
    }

    override fun showIdAnimation() {
        // Does not restart a running play, but always makes the view visible.
        if (!lottieIdAnimation.isAnimating) {
            lottieIdAnimation.playAnimation()
            playNewAnimation = true
        }
        lottieIdAnimation.visibility = VISIBLE
    }

    override fun isHelpScreenShowing(): Boolean = helpView.visibility == View.VISIBLE

    override fun setHelpManualCaptureSwitchVisibility(visible: Boolean, enabled: Boolean?) {
        // A null value leaves the checked state alone; assigning a changed value runs the switch
        // listener and thus the callbacks.
        enabled?.let { helpManualCaptureSwitch.isChecked = enabled }
        helpManualCaptureSwitch.visibility = if (visible) VISIBLE else GONE
        // The description goes INVISIBLE rather than GONE, so it keeps its space in the layout.
        switchDescriptionText.visibility = if (visible) VISIBLE else INVISIBLE
        switchText.visibility = if (visible) VISIBLE else GONE
    }

    override fun setManualCaptureStateChangeAction(action: (Boolean) -> Unit) {
        manualCaptureStateChangeAction = action
    }

    override fun setCameraManualCaptureSwitchVisibility(visible: Boolean, enabled: Boolean?) {
        // As with the help switch, a changed value runs the listener and updates the capture
        // button and callbacks.
        enabled?.let { cameraManualCaptureSwitch.isChecked = enabled }
        cameraManualCaptureSwitch.visibility = if (visible) VISIBLE else GONE
        cameraManualCaptureSwitchDescription.visibility = if (visible) VISIBLE else GONE
    }

    fun stopAnimations() {
        lottieIdAnimation.resetAnimation()
    }

    fun setUpAnimations() {
        // Reloads the current side and attaches animationListener to the id animation.
        lottieIdAnimation.setAnimation(activeAnimation)
        lottieIdAnimation.addAnimatorListener(animationListener)
    }

    private fun showAutoCaptureText(active: Boolean) {
        // Called with the auto-capture state, not the manual one.
        autoCaptureText.setText(
            if (active)
                R.string.MJCS_auto_capture_active
            else
                R.string.MJCS_auto_capture_inactive
        )
    }

    private fun animateIdFrameIn() {
        // NORMAL lets the constraint sets drive frame visibility during the transition, unlike
        // setUpView.
        setVisibilityMode(ConstraintSet.VISIBILITY_MODE_NORMAL)
        cameraMotionLayout.transitionToStart()
    }

    private fun animateIdFrameOut() {
        setVisibilityMode(ConstraintSet.VISIBILITY_MODE_NORMAL)
        cameraMotionLayout.transitionToEnd()
    }
}
