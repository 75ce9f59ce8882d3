/*
 * A help panel that inflates view_help and plays three Lottie animations in a fixed chain: glare,
 * then blur, then res. Each animation's button is faded out when it starts and faded back in when
 * it ends, so the user can replay it. Setting animationState to anything other than STOP attaches
 * the three listeners and starts glare. After that, each listener's end callback starts the next
 * animation until res first ends and sets animationAutoPlayComplete, which stops the chaining.
 * STOP resets all three animations and hides the buttons, and every view lookup depends on the
 * inflation done in init.
 */
package com.wellenix.cameracontroller.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.wellenix.cameracontroller.R

class FrameCameraHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Becomes true only on the first end of the res animation; once set, the glare and blur end
     * handlers no longer start the next animation, so a button press replays just that one
     * animation.
     */
    internal var animationAutoPlayComplete = false

    internal var animationState: HelpAnimationState = HelpAnimationState.CONTINUOUS
        set(value) {
            field = value
            // The STOP branch resets each animation view and hides all three replay buttons; the
            // listeners attached earlier are not removed here.
            if (value == HelpAnimationState.STOP) {
                val glareView: LottieAnimationView = findViewById(R.id.glareAnimation)
                resetAnimation(glareView)

                val blurView: LottieAnimationView = findViewById(R.id.blurAnimation)
                resetAnimation(blurView)

                val resView: LottieAnimationView = findViewById(R.id.resAnimation)
                resetAnimation(resView)

                (findViewById<Button>(R.id.glareAnimationButton)).visibility = GONE
                (findViewById<Button>(R.id.blurAnimationButton)).visibility = GONE
                (findViewById<Button>(R.id.resAnimationButton)).visibility = GONE
            } else {
                // Any state other than STOP attaches the listeners first, so that the glare
                // animation started next can hand off to blur when it ends.
                addAnimationListeners()
                (findViewById<LottieAnimationView>(R.id.glareAnimation)).playAnimation()
            }
        }

    /**
     * Glare's listener fades its button out on start and back in on end, then may hand off to
     * blur; repeat and cancel do nothing.
     */
    private val glareAnimationListener = object : Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            fadeIn(findViewById(R.id.glareAnimationButton))

            // Blur starts only if it isn't already running and the autoplay chain hasn't finished;
            // for example, pressing the glare button after completion replays glare without
            // starting blur.
            if (!findViewById<LottieAnimationView>(R.id.blurAnimation).isAnimating && !animationAutoPlayComplete) {
                (findViewById<LottieAnimationView>(R.id.blurAnimation)).playAnimation()
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {
            fadeOut(findViewById(R.id.glareAnimationButton))
        }

    }

    private val blurAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            fadeIn(findViewById(R.id.blurAnimationButton))

            // Res starts only while neither res nor glare is animating, so a glare replay still
            // running holds the chain back at blur.
            if (!findViewById<LottieAnimationView>(R.id.resAnimation).isAnimating &&
                !findViewById<LottieAnimationView>(R.id.glareAnimation).isAnimating && !animationAutoPlayComplete
            ) {
                (findViewById<LottieAnimationView>(R.id.resAnimation)).playAnimation()
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {
            fadeOut(findViewById(R.id.blurAnimationButton))
        }

    }

    private val resAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        // On the first end, res makes its button visible and sets the completion flag that stops
        // all further chaining; later ends only fade the button in.
        override fun onAnimationEnd(animation: Animator) {
            if (!animationAutoPlayComplete) {
                (findViewById<Button>(R.id.resAnimationButton)).visibility = VISIBLE
                fadeIn(findViewById(R.id.resAnimationButton))
                animationAutoPlayComplete = true
            }

            fadeIn(findViewById(R.id.resAnimationButton))

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {
            fadeOut(findViewById(R.id.resAnimationButton))
        }

    }

    init {
        // Inflates view_help into this ConstraintLayout; every findViewById in the class relies on
        // this having run first.
        LayoutInflater.from(context).inflate(R.layout.view_help, this)

        (findViewById<Button>(R.id.glareAnimationButton)).setOnClickListener {
            (findViewById<LottieAnimationView>(R.id.glareAnimation)).playAnimation()
        }

        (findViewById<Button>(R.id.blurAnimationButton)).setOnClickListener {
            (findViewById<LottieAnimationView>(R.id.blurAnimation)).playAnimation()
        }

        (findViewById<Button>(R.id.resAnimationButton)).setOnClickListener {
            (findViewById<LottieAnimationView>(R.id.resAnimation)).playAnimation()
        }
    }

    /**
     * Chooses the front-side title when frontSide is true and the back-side title otherwise.
     */
    internal fun setHelpTitle(frontSide: Boolean) {
        findViewById<FrameCameraHelpView>(R.id.helpView).findViewById<TextView>(R.id.helpTitleText).setText(
            if (frontSide) R.string.MJCS_help_text_title else R.string.MJCS_help_text_back_title
        )
    }

    /**
     * Registers each listener on its animation view; it runs every time a non-STOP state is set.
     */
    private fun addAnimationListeners() {
        (findViewById<LottieAnimationView>(R.id.glareAnimation)).addAnimatorListener(
            glareAnimationListener
        )
        (findViewById<LottieAnimationView>(R.id.blurAnimation)).addAnimatorListener(
            blurAnimationListener
        )
        (findViewById<LottieAnimationView>(R.id.resAnimation)).addAnimatorListener(
            resAnimationListener
        )
    }

}
