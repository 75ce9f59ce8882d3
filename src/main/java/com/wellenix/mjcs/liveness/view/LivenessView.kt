/*
 * Drives the liveness check screen: it inflates the layout, then maps each requested face action
 * to instruction text, an outline mode, arrow placement and MotionLayout transitions. Callers push
 * state in through setLivenessAction, setPoseCount/setProgress, setError and hideError, and
 * register button and progress callbacks that the face outline view invokes. The flags
 * currentAction, isError, isInstructionVisible and isErrorVisible are shared by these paths, so
 * that repeated calls do not replay a transition or an error. Animations are launched as
 * main-thread coroutines, so their steps run after the calling method returns.
 */
package com.wellenix.mjcs.liveness.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.MotionLayout
import com.airbnb.lottie.LottieAnimationView
import com.wellenix.idfb.liveness.models.Action
import com.wellenix.idfb.liveness.models.Action.*
import com.wellenix.mjcs.MJCS
import com.wellenix.mjcs.R
import com.wellenix.mjcs.liveness.view.LivenessInstructionsView.Instructions
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.view_liveness.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LivenessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    private val TAG = "LivenessView"

    /**
     * Length of one transition in milliseconds, read once from resources in init and used as the
     * delay in animateInstructions and animateErrors.
     */
    private var animationTime = 0L
    /**
     * Set when the instructions slide out and cleared by resetScene, so that the scene is rebuilt
     * only after an exit transition.
     */
    private var animationSequenceEnd = false
    private var errorAnimationSequenceEnd = false

    /**
     * Starts as NoAction, so the first setLivenessAction call with any other action always passes
     * the equality guard.
     */
    private var currentAction: Action = Action.NoAction
    private var isInstructionVisible = false
    private var isErrorVisible = false
    /**
     * Blocks repeated setError calls until focusOnFace, setLivenessAction or a new action clears
     * it.
     */
    private var isError = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_liveness, this)
        // The start button begins in its initialising state with the spinner shown, and stays so
        // until a caller passes true.
        setStartButtonEnabled(false)
        setArrowAnimation()
        animationTime = context.resources.getInteger(R.integer.liveness_animation_time).toLong()
    }

    /**
     * Sets the progress of the outline based on the number of poses that liveness requires
     *
     * @param count The amount of poses completed
     * @param limit The goal of poses for liveness that the user should reach
     */
    fun setPoseCount(count: Int, limit: Int) {
        try {
            // Float division avoids integer truncation: count 2 and limit 3 give 66.67, which
            // rounds to 67. A count and limit of 0 give NaN, and roundToInt throws
            // IllegalArgumentException on NaN.
            val percentage = (count.toFloat() / limit) * 100
            val goalPercentage = percentage.roundToInt()
            setProgress(goalPercentage)
        } catch (ex: IllegalArgumentException) {
            // On that exception the arc is cleared and the completion callback runs at once.
            setProgress(0)
            livenessFaceOutlineView.onProgressCompleted()
            ex.printStackTrace()
        }
    }

    fun focusOnFace() {
        // Clearing the flag lets the next setError show the error again.
        isError = false
        livenessFaceOutlineView.focus()
    }

    /**
     * @param progress An int that goes from 0 to 100 which sets the arc of the outline view
     */
    fun setProgress(progress: Int) {
        MJCS.logD("LIVENESS VIEW", "SET PERCENTAGE: $progress")
        livenessFaceOutlineView.setProgress(progress)
    }

    /**
     * Sets the listener for the cancel button
     */
    fun setCancelClickedListener(block: () -> Unit) {
        livenessCancelButton.setOnClickListener {
            block()
        }
    }

    /**
     * Sets the listener when clicked on the start button
     */
    fun setProceedClickedListener(block: () -> Unit) {
        livenessButtonStart.setOnClickListener {
            block()
        }
    }

    /**
     * Sets the listener invoked when the face outline progress completes
     */
    fun setProgressCompletionListener(block: () -> Unit) {
        livenessFaceOutlineView.onProgressCompleted = block
        MJCS.logD(TAG, "PROGRESS COMPLETE")
    }

    /**
     * The callback receives true only when the outline reports exactly 33 or 66. Any other value,
     * such as 34, gives false.
     */
    fun setProgressListener(block: (currentActionNumber: Int, showProgressMessage: Boolean) -> Unit) {
        livenessFaceOutlineView.onCurrentProgress = { currentActionNumber, progress ->
            if (progress == 33 || progress == 66) {
                block(currentActionNumber, true)
            } else {
                block(currentActionNumber, false)
            }
            if (progress >= 50) setInstructions(progress = progress) else setInstructions()
        }
    }

    fun hideLivenessIntroView() {
        // Removes the intro view from the motion layout rather than hiding it, so it cannot be
        // shown again without another inflate.
        livenessMotionLayout.removeView(livenessIntroView)
    }

    fun hideError(): Job {
        // The async block is not awaited. On the main dispatcher it is queued, so
        // animateInstructionsIn runs before the reset and the outline reset.
        return CoroutineScope(Dispatchers.Main).launch {
            animateErrorOut()
            async {
                reset()
                setLivenessAction(currentAction)
                livenessFaceOutlineView.reset()
            }
            animateInstructionsIn()
        }
    }

    fun setError() {
        // Only the first error after a reset is shown. Later calls return until isError is
        // cleared.
        if (isError) return
        isError = true
        val goal = Instructions(
            drawableRes = R.drawable.face_frown_dark,
            title = R.string.MJCS_action_liveness_error_title,
            message = R.string.MJCS_action_liveness_error_description,
            goal = context.getString(
                R.string.MJCS_liveness_action_error_retry,
                context.getString(livenessInstructionsView.instructions.title)
            )
        )
        // Every error shares the error title and message, and only the icon is chosen per action.
        // NoAction uses the smile icon, and TiltStraight gets -1, the same value setInstructions
        // uses for that action.
        val errorGoal = when (currentAction) {
            NoAction -> goal.copy(drawableRes = R.drawable.face_smile_dark)
            Smile -> goal.copy(drawableRes = R.drawable.face_smile_dark)
            Frown -> goal.copy(drawableRes = R.drawable.face_frown_dark)
            TiltLeft -> goal.copy(drawableRes = R.drawable.face_left_dark)
            TiltRight -> goal.copy(drawableRes = R.drawable.face_right_dark)
            TiltUp -> goal.copy(drawableRes = R.drawable.face_up_dark)
            TiltDown -> goal.copy(drawableRes = R.drawable.face_down_dark)
            TiltStraight -> goal.copy(drawableRes = -1)
        }

        // The flag is cleared without running the exit transition, so a later
        // animateInstructionsIn will play start to middle again.
        isInstructionVisible = false
        livenessErrorInstructionsView.error = errorGoal
        LivenessHapticFeedback.triggerHapticResponse(context, LivenessHapticFeedback.Type.ERROR)
        animateErrors()
    }


    /**
     * Switches the start button between its ready and initialising states
     */
    fun setStartButtonEnabled(enabled: Boolean) {
        if (enabled) {
            livenessButtonStart.text =
                context.getString(R.string.MJCS_liveness_view_start_button_text)
            livenessProgressBar.visibility = GONE
        } else {
            livenessButtonStart.setText(R.string.MJCS_progress_initialising_title)
            livenessProgressBar.visibility = VISIBLE
        }
    }

    /**
     * Sets the action that should be shown on this layout
     */
    fun setLivenessAction(action: Action) {
        // Setting the same action again does nothing at all: the error stays, the outline keeps
        // its progress and no haptic fires.
        if (currentAction == action) return
        currentAction = action
        isError = false

        // Order matters: any error is slid out and the outline is reset before the new
        // instructions and outline mode are applied. The arrow is then hidden until the outline
        // next reports a position through onArrowChanged.
        animateErrorOut()
        livenessFaceOutlineView.reset()
        lottieArrowAnimation.visibility = INVISIBLE
        lottieArrowAnimation.alpha = 0f
        setInstructions()
        setAction(action)
        animateInstructions()
        LivenessHapticFeedback.triggerHapticResponse(context, LivenessHapticFeedback.Type.ACTION_CHANGE)
        MJCS.logD(TAG, "LIVENESS ACTION SET: $action")
    }

    /**
     * Smile, Frown and TiltStraight all share the EXPRESSION mode. NoAction falls into the else
     * branch and leaves the outline mode unchanged.
     */
    private fun setAction(action: Action) = when (action) {
        Frown -> livenessFaceOutlineView.setAction(LivenessFaceOutlineView.Action.EXPRESSION)
        Smile -> livenessFaceOutlineView.setAction(LivenessFaceOutlineView.Action.EXPRESSION)
        TiltLeft -> livenessFaceOutlineView.setAction(LivenessFaceOutlineView.Action.LEFT)
        TiltRight -> livenessFaceOutlineView.setAction(LivenessFaceOutlineView.Action.RIGHT)
        TiltUp -> livenessFaceOutlineView.setAction(LivenessFaceOutlineView.Action.UP)
        TiltDown -> livenessFaceOutlineView.setAction(LivenessFaceOutlineView.Action.DOWN)
        TiltStraight -> livenessFaceOutlineView.setAction(LivenessFaceOutlineView.Action.EXPRESSION)
        else -> {}
    }

    /**
     * Builds the icon, title and message for an action, then replaces only the title once progress
     * reaches 50. For example, Smile at 70 shows the hold-smile title, TiltLeft at 50 shows
     * keep-going, and any action at the default -1 keeps its base title.
     */
    private fun setInstructions(action: Action = currentAction, progress: Int = -1) {
        var goal = when (action) {
            Frown -> Instructions(
                R.drawable.face_frown,
                R.string.MJCS_action_liveness_frown,
                R.string.MJCS_action_liveness_action_message
            )
            Smile -> Instructions(
                R.drawable.face_smile,
                R.string.MJCS_action_liveness_smile,
                R.string.MJCS_action_liveness_action_message
            )
            TiltLeft -> Instructions(
                R.drawable.face_left,
                R.string.MJCS_action_liveness_left,
                R.string.MJCS_action_liveness_action_message
            )
            TiltRight -> Instructions(
                R.drawable.face_right,
                R.string.MJCS_action_liveness_right,
                R.string.MJCS_action_liveness_action_message
            )
            TiltUp -> Instructions(
                R.drawable.face_up,
                R.string.MJCS_action_liveness_up,
                R.string.MJCS_action_liveness_action_message
            )
            TiltDown -> Instructions(
                R.drawable.face_down,
                R.string.MJCS_action_liveness_down,
                R.string.MJCS_action_liveness_action_message
            )
            TiltStraight -> Instructions(
                -1,
                R.string.MJCS_action_liveness_front,
                R.string.MJCS_action_liveness_action_message
            )
            NoAction -> Instructions(
                R.drawable.face_still,
                R.string.MJCS_action_liveness_none,
                R.string.MJCS_action_liveness_action_message
            )
        }
        if (progress >= 50) {
            goal = when (action) {
                Frown -> goal.copy(title = R.string.MJCS_liveness_action_hold_frown)
                Smile -> goal.copy(title = R.string.MJCS_liveness_action_hold_smile)
                // TiltStraight reuses the general action message string as its title in the hold
                // phase.
                TiltStraight -> goal.copy(title = R.string.MJCS_action_liveness_action_message)
                else -> goal.copy(title = R.string.MJCS_liveness_action_keep_going)
            }
        }
        livenessInstructionsView.instructions = goal
    }

    private fun setArrowAnimation() {
        // The outline reports an anchor point and a direction, and the arrow is offset so that its
        // edge sits on that point. For LEFT, with a height of 40 and an arrowY of 200, the view is
        // placed at y = 180 and rotated 270 degrees.
        livenessFaceOutlineView.onArrowChanged =
            { arrowX: Float, arrowY: Float, arrowAction: LivenessFaceOutlineView.Action ->
                val lottieView = findViewById<LottieAnimationView>(R.id.lottieArrowAnimation)
                lottieView.visibility = VISIBLE
                lottieView.alpha = 1f
                lottieView.rotation = when (arrowAction) {
                    LivenessFaceOutlineView.Action.LEFT -> {
                        lottieView.x = arrowX
                        lottieView.y = arrowY - (lottieView.height / 2f)
                        270f
                    }
                    LivenessFaceOutlineView.Action.RIGHT -> {
                        lottieView.x = arrowX - (lottieView.width)
                        lottieView.y = arrowY - (lottieView.height / 2f)
                        90f
                    }
                    LivenessFaceOutlineView.Action.DOWN -> {
                        lottieView.x = arrowX - (lottieView.width / 2f)
                        lottieView.y = arrowY - lottieView.height
                        180f
                    }
                    else -> {
                        // UP and any other mode fall here: the arrow is centred horizontally, its
                        // top edge sits at the anchor, and it has no rotation.
                        lottieView.x = arrowX - (lottieView.width / 2f)
                        lottieView.y = arrowY
                        0f
                    }
                }
            }
    }

    private fun animateInstructionsIn() {
        // The flag stops a second call from replaying start to middle while the instructions are
        // already shown.
        if (!isInstructionVisible) {
            livenessMotionLayout.setTransition(R.id.start, R.id.middle)
            livenessMotionLayout.transitionToEnd()
            isInstructionVisible = true
        }
    }

    private fun animateInstructionsOut() {
        if (isInstructionVisible) {
            livenessMotionLayout.setTransition(R.id.middle, R.id.end)
            livenessMotionLayout.transitionToEnd()
            isInstructionVisible = false
            // Marks that the scene ended at the end state, so resetScene must rebuild it before
            // the next entry.
            animationSequenceEnd = true
        }
    }

    private fun animateErrorIn() {
        if (!isErrorVisible) {
            // The error transition runs from errorEnd to errorStart, which is the reverse of
            // animateErrorOut.
            livenessMotionLayout.setTransition(R.id.errorEnd, R.id.errorStart)
            livenessMotionLayout.transitionToEnd()
            isErrorVisible = true
        }
    }

    private fun animateErrorOut() {
        if (isErrorVisible) {
            livenessMotionLayout.setTransition(R.id.errorStart, R.id.errorEnd)
            livenessMotionLayout.transitionToEnd()
            isErrorVisible = false
            errorAnimationSequenceEnd = true
        }
    }

    private fun resetScene() {
        if (animationSequenceEnd) {
            // Rebuilding returns the MotionLayout to its defined states after an exit transition,
            // so that the next start-to-middle transition begins from the start state.
            livenessMotionLayout.rebuildScene()
            animationSequenceEnd = false
        }
    }

    /**
     * Slides the current instructions out, rebuilds the scene if an exit happened, and slides the
     * instructions in. Each step only runs when its visibility flag allows it.
     */
    private fun animateInstructions() = CoroutineScope(Dispatchers.Main).launch {
        animateInstructionsOut()
        async { delay(animationTime + 10) }.await()
        resetScene()
        animateInstructionsIn()
    }

    /**
     * Slides out any shown error and then slides the error back in, so that the new error content
     * appears through the entry transition.
     */
    private fun animateErrors() = CoroutineScope(Dispatchers.Main).launch {
        animateErrorOut()
        async { delay(animationTime + 10) }.await()
        animateErrorIn()
    }

    fun reset() {
        // Resets only the face outline. Instruction text, the action and the error flags are left
        // as they are.
        livenessFaceOutlineView.reset()
    }

    fun isFaceOutlineAnimating(): Boolean {
        return livenessFaceOutlineView.isAnimating()
    }
}
