/*
 * An error card that forwards its title and message to an embedded BrushStrokeLayout. It exposes
 * toggles and click listeners for a main button, a close button and a help control. Becoming
 * visible also calls the brush stroke's playAnimation.
 */
package com.meltatro.student.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meltatro.student.databinding.NudgeErrorBinding
import com.meltatro.student.utils.extensions.setVisible

class NudgeError @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = NudgeErrorBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setVisibility(visibility: Int) {
        // The parent's visibility is updated first, and only then is the animation called, and
        // only for VISIBLE.
        super.setVisibility(visibility)

        if(visibility == View.VISIBLE) {
            binding.brushStroke.playAnimation()
        }

    }

    fun setCloseVisible(visible: Boolean) {
        binding.imagebuttonNudgeErrorClose.setVisible(visible)
    }

    fun setCloseOnClickListener(onClickListener: OnClickListener?) {
        binding.imagebuttonNudgeErrorClose.setOnClickListener(onClickListener)
    }

    fun setTitle(title: Int) {
        binding.brushStroke.setTitle(title)
    }

    fun setMessage(message: Int) {
        binding.brushStroke.setMessage(message)
    }

    /**
     * This override sends the listener to the inner button, so taps on the rest of the card do not
     * reach it, and the card itself gets no click listener.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.button.setOnClickListener(onClickListener)
    }

    fun setButtonText(text: Int) {
        binding.button.setText(text)
    }

    fun setButtonVisible(visible: Boolean) {
        binding.button.setVisible(visible)
    }

    fun setHelpOnClickListener(onClickListener: OnClickListener?) {
        binding.nudgeErrorHelp.setOnClickListener(onClickListener)
    }

    fun setHelpVisible(visible: Boolean) {
        binding.nudgeErrorHelp.setVisible(visible)
    }

    /**
     * Reads the help control's current label, converting its CharSequence text to a String.
     */
    fun getHelpButtonText() = binding.nudgeErrorHelp.text.toString()

}
