/*
 * Stand-in for the ID-scan SDK's liveness face outline and haptics (com.wellenix.mjcs.liveness.view;
 * the vendor SDK is served by no registry), with the members LivenessView calls. The outline is an
 * oval with an arc for the progress of the current pose (0 to 100); reaching 100 reports completion.
 * The face tracking that moves the real outline and its arrow is not rebuilt, and the haptic
 * feedback, a device effect, does nothing here.
 */
package com.wellenix.mjcs.liveness.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class LivenessFaceOutlineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Action { EXPRESSION, LEFT, RIGHT, UP, DOWN }

    var onProgressCompleted: () -> Unit = {}
    var onCurrentProgress: (currentActionNumber: Int, progress: Int) -> Unit = { _, _ -> }
    var onArrowChanged: (arrowX: Float, arrowY: Float, action: Action) -> Unit = { _, _, _ -> }

    private var action = Action.EXPRESSION
    private var actionNumber = 0
    private var progress = 0
    private var focused = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }

    fun setAction(action: Action) {
        this.action = action
        actionNumber++
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        onCurrentProgress(actionNumber, this.progress)
        if (this.progress == 100) onProgressCompleted()
        invalidate()
    }

    fun focus() {
        focused = true
        invalidate()
    }

    fun reset() {
        progress = 0
        focused = false
        invalidate()
    }

    fun isAnimating(): Boolean = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val oval = RectF(width * 0.15f, height * 0.1f, width * 0.85f, height * 0.9f)
        paint.color = if (focused) Color.WHITE else Color.LTGRAY
        canvas.drawOval(oval, paint)
        paint.color = Color.GREEN
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}

object LivenessHapticFeedback {

    enum class Type { ERROR, ACTION_CHANGE }

    fun triggerHapticResponse(context: Context, type: Type) {
        // No haptic effect in the stand-in.
    }
}
