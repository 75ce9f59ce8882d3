/*
 * A prompt card holding a brush-stroke header and a button. It calls the header's playAnimation
 * whenever the card becomes visible.
 */
package com.meltatro.student.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meltatro.student.databinding.NudgePlaceOfStudyBinding

class NudgePlaceOfStudy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = NudgePlaceOfStudyBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if(visibility == View.VISIBLE) {
            binding.brushStroke.playAnimation()
        }
    }

    /**
     * The listener goes to the inner button rather than to the card, so only button taps trigger
     * it.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.button.setOnClickListener(onClickListener)
    }
}
