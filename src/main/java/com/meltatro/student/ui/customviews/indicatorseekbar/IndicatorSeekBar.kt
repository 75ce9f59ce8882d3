/*
 * Slider built in code through IndicatorSeekBar.with(context)...build(): a track whose part left
 * of the thumb shows in the progress colour, evenly spaced tick marks with a text under each, and
 * a thumb the user drags. Progress runs from min to max and snaps to the nearest tick; the
 * listener hears each move to another tick (with that tick's text) and the start and end of the
 * touch. Sizes given to the builder are in dp.
 */
package com.meltatro.student.ui.customviews.indicatorseekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The lint rule on standard view constructors is silenced because this view is built only through
 * its Builder, so it cannot be declared in XML.
 */
@SuppressLint("ViewConstructor")
class IndicatorSeekBar private constructor(builder: Builder) : View(builder.context) {

    private val max = builder.max
    private val min = builder.min
    private val tickCount = builder.tickCount
    private val tickTexts = builder.tickTexts
    private val showTickTexts = builder.showTickTexts
    private val tickMarksType = builder.tickMarksType
    private val onlyThumbDraggable = builder.onlyThumbDraggable
    /**
     * The starting progress is clamped into the range, so progress 150 with max 100 starts at 100.
     * coerceIn throws when min exceeds max, so the builder's min must not be above its max.
     */
    private var value = builder.progress.toFloat().coerceIn(min, max)
    private var listener: OnSeekChangeListener? = null

    private val density = resources.displayMetrics.density
    /**
     * Radii are in pixels. A 14 dp thumb on a density-2 screen gives a radius of 14 px.
     */
    private val thumbRadius = THUMB_SIZE_DP * density / 2
    private val tickRadius = TICK_SIZE_DP * density / 2
    private val backgroundPaint = strokePaint(builder.trackBackgroundColor, builder.trackBackgroundSize)
    private val progressPaint = strokePaint(builder.trackProgressColor, builder.trackProgressSize)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.tickMarksColor }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.thumbColor }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.tickTextsColor
        // The text size uses the scaled density, so it follows the user's font size setting.
        textSize = TICK_TEXT_SIZE_SP * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    /**
     * Rounds the float value, so 33.3 reads as 33.
     */
    val progress: Int get() = value.roundToInt()

    fun setOnSeekChangeListener(listener: OnSeekChangeListener) {
        this.listener = listener
    }

    private fun strokePaint(color: Int, sizeDp: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        strokeWidth = sizeDp * density
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * The track is inset by the thumb radius at each end, so a thumb at min or max stays inside
     * the view.
     */
    private val trackLeft get() = paddingLeft + thumbRadius
    private val trackRight get() = width - paddingRight - thumbRadius
    private val trackY get() = paddingTop + thumbRadius
    /**
     * The value distance between ticks: min 0, max 100 and 5 ticks give 25. With fewer than two
     * ticks it is 0, and the value is not snapped.
     */
    private val step get() = if (tickCount > 1) (max - min) / (tickCount - 1) else 0f

    /**
     * Maps a value linearly onto the track. With trackLeft 20, trackRight 220, min 0 and max 100,
     * the value 25 lands at x 70. An empty range puts every value at trackLeft.
     */
    private fun xOf(v: Float) = if (max > min) trackLeft + (trackRight - trackLeft) * (v - min) / (max - min) else trackLeft

    /**
     * Finds the nearest tick for a value: 55 with step 25 gives round(2.2) = 2. It returns -1 when
     * there is no step, which makes the tick text lookup in seekTo give null.
     */
    private fun tickIndex(v: Float) = if (step > 0f) ((v - min) / step).roundToInt() else -1

    /**
     * Height is the padding plus the thumb diameter, plus the gap and one line of text when texts
     * show. Width comes from the parent's spec, with the suggested minimum as the view's own
     * request.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textHeight = if (showTickTexts) TEXT_GAP_DP * density + textPaint.fontSpacing else 0f
        val height = (paddingTop + 2 * thumbRadius + textHeight + paddingBottom).roundToInt()
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    /**
     * The background runs from the thumb to the right end and progress from the left end to the
     * thumb. Ticks are drawn over the track, and the thumb last so it sits above them.
     */
    override fun onDraw(canvas: Canvas) {
        val thumbX = xOf(value)
        canvas.drawLine(thumbX, trackY, trackRight, trackY, backgroundPaint)
        canvas.drawLine(trackLeft, trackY, thumbX, trackY, progressPaint)
        for (i in 0 until tickCount) {
            // Ticks are spaced by index alone, independent of the value range. A single tick sits
            // at the left end.
            val x = if (tickCount > 1) trackLeft + (trackRight - trackLeft) * i / (tickCount - 1) else trackLeft
            // Types other than OVAL, SQUARE and DIVIDER, such as NONE, draw no mark.
            when (tickMarksType) {
                TickMarkType.OVAL -> canvas.drawCircle(x, trackY, tickRadius, tickPaint)
                TickMarkType.SQUARE -> canvas.drawRect(x - tickRadius, trackY - tickRadius, x + tickRadius, trackY + tickRadius, tickPaint)
                // A divider is one dp wide and as tall as a tick mark.
                TickMarkType.DIVIDER -> canvas.drawRect(x - density / 2, trackY - tickRadius, x + density / 2, trackY + tickRadius, tickPaint)
            }
            if (showTickTexts && i < tickTexts.size) {
                // The ascent is negative, so subtracting it puts the top of the text one gap below
                // the thumb's bottom edge.
                canvas.drawText(tickTexts[i], x, trackY + thumbRadius + TEXT_GAP_DP * density - textPaint.ascent(), textPaint)
            }
        }
        canvas.drawCircle(thumbX, trackY, thumbRadius, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // With onlyThumbDraggable, a press more than a thumb diameter left or right of the
                // thumb centre returns false. This view then receives no further events of that
                // gesture.
                if (onlyThumbDraggable && abs(event.x - xOf(value)) > thumbRadius * 2) return false
                // Stops the parent, such as a scrolling container, from taking over the drag. This
                // is released again on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                seekTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> seekTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The final position is applied before the listener hears that the touch ended.
                seekTo(event.x)
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    /**
     * Moves the thumb to the tick nearest the touch; the listener hears only real moves.
     */
    private fun seekTo(x: Float) {
        // Turns the touch into a fraction of the track, clamped to 0..1. With trackLeft 20 and
        // trackRight 220, x 120 gives 0.5, which is 50 for a 0..100 range; with step 25 that snaps
        // to tick 2, still 50. A later x of 130 gives 55, which also snaps to 50.
        val fraction = if (trackRight > trackLeft) ((x - trackLeft) / (trackRight - trackLeft)).coerceIn(0f, 1f) else 0f
        var newValue = min + (max - min) * fraction
        if (step > 0f) newValue = min + tickIndex(newValue) * step
        // Only a changed value redraws and notifies, so the move to x 130 above stays silent.
        if (newValue != value) {
            value = newValue
            invalidate()
            // The text is that of the tick now under the thumb, or null when there is no such
            // text.
            listener?.onSeeking(SeekParams(progress, tickTexts.getOrNull(tickIndex(value))))
        }
    }

    /**
     * The defaults give a 0..100 slider with no ticks, and so no snapping, and no tick texts.
     */
    class Builder internal constructor(internal val context: Context) {
        internal var max = 100f
        internal var min = 0f
        internal var progress = 0
        internal var tickCount = 0
        internal var tickTexts: Array<String> = emptyArray()
        internal var showTickTexts = false
        internal var tickTextsColor = Color.GRAY
        internal var thumbColor = Color.GRAY
        internal var trackProgressColor = Color.GRAY
        internal var trackProgressSize = 2
        internal var trackBackgroundColor = Color.LTGRAY
        internal var trackBackgroundSize = 2
        internal var onlyThumbDraggable = false
        internal var tickMarksType = TickMarkType.NONE
        internal var tickMarksColor = Color.GRAY
        internal var indicatorType = 0

        /**
         * Each setter returns the builder for chaining; the view copies these values when build
         * runs.
         */
        fun max(max: Float) = apply { this.max = max }
        fun min(min: Float) = apply { this.min = min }
        fun progress(progress: Int) = apply { this.progress = progress }
        fun tickCount(tickCount: Int) = apply { this.tickCount = tickCount }
        fun tickTextsArray(tickTexts: Array<String>) = apply { this.tickTexts = tickTexts }
        fun showTickTexts(show: Boolean) = apply { showTickTexts = show }
        fun tickTextsColor(color: Int) = apply { tickTextsColor = color }
        fun thumbColor(color: Int) = apply { thumbColor = color }
        fun trackProgressColor(color: Int) = apply { trackProgressColor = color }
        fun trackProgressSize(sizeDp: Int) = apply { trackProgressSize = sizeDp }
        fun trackBackgroundColor(color: Int) = apply { trackBackgroundColor = color }
        fun trackBackgroundSize(sizeDp: Int) = apply { trackBackgroundSize = sizeDp }
        fun onlyThumbDraggable(only: Boolean) = apply { onlyThumbDraggable = only }
        /**
         * Takes the type as an Int and stores it unchanged.
         */
        fun showTickMarksType(type: Int) = apply { tickMarksType = type }
        fun tickMarksColor(color: Int) = apply { tickMarksColor = color }

        /**
         * Type 0 shows no floating indicator above the thumb, the only kind this app asks for.
         */
        fun showIndicatorType(type: Int) = apply { indicatorType = type }

        /**
         * The new view reads the builder's fields once, in its constructor. Reassigning them
         * afterwards does not affect it.
         */
        fun build() = IndicatorSeekBar(this)
    }

    companion object {
        /**
         * Fixed sizes in dp, and in sp for the text, converted with the screen density where they
         * are used.
         */
        private const val THUMB_SIZE_DP = 14
        private const val TICK_SIZE_DP = 8
        private const val TICK_TEXT_SIZE_SP = 13
        private const val TEXT_GAP_DP = 6

        /**
         * Entry point for the builder chain.
         */
        fun with(context: Context) = Builder(context)
    }
}
