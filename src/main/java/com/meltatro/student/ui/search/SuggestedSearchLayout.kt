/*
 * Shows a label plus suggested search terms as tappable chips. Construction inflates the binding
 * into this view and applies an optional label resource from XML. setSearches then rebuilds the
 * chips and reports each tap with its term.
 */
package com.meltatro.student.ui.search

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.google.android.material.chip.Chip
import com.meltatro.student.R
import com.meltatro.student.databinding.LayoutSearchSuggestionsBinding
import com.meltatro.student.utils.ui.dialog.ScreenCalculations

class SuggestedSearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutSearchSuggestionsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SuggestedSearchLayout,
            0,
            0
        )
        try {
            // Index 0 is the first attribute of the styleable, and -1 marks it absent so the label
            // keeps its inflated text.
            val resId = typedArray.getResourceId(0, -1)
            if(resId != -1) {
                binding.textviewLabel.setText(resId)
            }
        } finally {
            typedArray.recycle()
        }
    }

    fun setSearches(searches: List<String>, onClick: (String) -> Unit) {
        // Clearing first stops repeated calls from stacking duplicate chips, and an empty list
        // leaves no chips at all.
        binding.chipGroup.removeAllViews()

        searches.forEach { search ->
            val chip: Chip = setChipViewProperties(search)
            chip.setOnClickListener { onClick(search) }
            binding.chipGroup.addView(chip)
        }
    }

    private fun setChipViewProperties(name: String): Chip {
        val chip = Chip(context)
        chip.text = name
        chip.setTextColor(resources.getColor(R.color.white, null))
        chip.gravity = Gravity.CENTER
        // Caps chip width through ScreenCalculations.getPixel with WIDTH_IN_DP, and with END
        // ellipsize a longer term is truncated with an ellipsis rather than widening the chip.
        chip.maxWidth = ScreenCalculations.getPixel(context, WIDTH_IN_DP)
        chip.ellipsize = TextUtils.TruncateAt.END
        chip.setChipBackgroundColorResource(R.color.app_primary_1)
        return chip
    }

    companion object {
        const val WIDTH_IN_DP = 140
    }
}
