/*
 * A compound view that shows a title and a message over a brush-stroke background. The init block
 * reads the BrushStrokeLayout styled attributes once, when the view is inflated. It applies each
 * value only when that attribute was set. After that, the public setters can replace the title or
 * message text at runtime.
 */
package com.meltatro.student.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltatro.student.R
import com.meltatro.student.databinding.LayoutBrushStrokeTextViewBinding

class BrushStrokeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutBrushStrokeTextViewBinding =
        LayoutBrushStrokeTextViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The attributes are read by their position in the styleable array, and -1 or -1f is the
     * default that marks an attribute as absent. Each value is then applied only when it differs
     * from that default.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.BrushStrokeLayout, 0, 0
        ).apply {
            try {
                val titleResource = getResourceId(3, -1)
                val messageResource = getResourceId(1, -1)
                val strokeIndex = getInt(6, -1)
                val textAppearance = getResourceId(5, -1)
                // getDimension returns pixels as a float, and the margin is later truncated by
                // toInt, so 12.7 becomes 12.
                val messageMarginTop =
                    getDimension(2, -1f)
                val titleLineHight = getDimension(4, -1f)

                if (titleResource != -1) {
                    binding.textviewTitle.setText(titleResource)
                }

                if (messageResource != -1) {
                    binding.textviewMessage.setText(messageResource)
                }

                if (strokeIndex != -1) {
                    // A set value outside 1 to 5, such as 0, passes the -1 check but matches no
                    // branch in setBrushStroke, so the background stays unchanged.
                    setBrushStroke(strokeIndex)
                }

                if (textAppearance != -1) {
                    binding.textviewTitle.setTextAppearance(textAppearance)
                }

                if(titleLineHight != -1f) {
                    // The dimension is added as extra spacing in pixels, and the multiplier of 1
                    // keeps the font's own line height.
                    binding.textviewTitle.setLineSpacing(titleLineHight, 1f)
                }

                if(messageMarginTop != -1f) {
                    // The cast requires the message view's parent to be a ConstraintLayout,
                    // otherwise it throws. Only the top margin is replaced, and the other three
                    // margins are kept.
                    val messageLayoutParams = binding.textviewMessage.layoutParams as ConstraintLayout.LayoutParams
                    messageLayoutParams.setMargins(
                        messageLayoutParams.leftMargin,
                        messageMarginTop.toInt(),
                        messageLayoutParams.rightMargin,
                        messageLayoutParams.bottomMargin
                    )
                    // Assigning the params back makes the view request a new layout with the
                    // changed margin.
                    binding.textviewMessage.layoutParams = messageLayoutParams
                }

            } finally {
                // Runs in finally so that the TypedArray is recycled even if one of the setters
                // above throws.
                recycle()
            }
        }
    }
    /**
     * Maps stroke indices 1 to 5 to the matching brush drawables; any other value leaves the
     * current background in place.
     */
    private fun setBrushStroke(strokeIndex: Int) {
        when (strokeIndex) {
            1 -> binding.animationBrush.background = ContextCompat.getDrawable(context, R.drawable.brush_1)
            2 -> binding.animationBrush.background = ContextCompat.getDrawable(context, R.drawable.brush_2)
            3 -> binding.animationBrush.background = ContextCompat.getDrawable(context, R.drawable.brush_3)
            4 -> binding.animationBrush.background = ContextCompat.getDrawable(context, R.drawable.brush_4)
            5 -> binding.animationBrush.background = ContextCompat.getDrawable(context, R.drawable.brush_5)
        }
    }


    fun setTitle(titleResId: Int) {
        binding.textviewTitle.setText(titleResId)
    }

    fun setMessage(messageResId: Int) {
        binding.textviewMessage.setText(messageResId)
    }

    fun setMessage(message: String) {
        binding.textviewMessage.text = message
    }

    fun playAnimation() {
    }


}
