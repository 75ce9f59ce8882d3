/*
 * A tab view that inflates its own caption, icon and badge layout, fills them from XML attributes,
 * and offers setters to change the badge text and visibility at runtime.
 */
package com.meltatro.student.ui.primarynavbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meltatro.student.R
import com.meltatro.student.databinding.PrimaryNavBarItemViewBinding
import com.meltatro.student.utils.extensions.setVisible

class PrimaryNavBarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PrimaryNavBarItemViewBinding
            = PrimaryNavBarItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes are read by styleable index. A missing icon gives resource 0, and the badge
        // shows only when the integer attribute equals 1, so its default of 0 hides it. The typed
        // array is recycled even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.PrimaryNavBarItem, 0, 0).apply {
            try {
                binding.primaryNavBarItemCaption.text = getText(2)
                binding.primaryNavBarItemIcon.setImageResource(getResourceId(3, 0))
                val badgeRes = getInt(1, 0)
                binding.primaryNavBarItemBadge.setVisible(badgeRes == 1)
            } finally {
                recycle()
            }
        }
    }

    fun setBadgeText(badgeText: String) {
        binding.primaryNavBarItemBadge.text = badgeText
    }

    fun showHideBadge(isShow: Boolean) {
        binding.primaryNavBarItemBadge.setVisible(isShow)
    }

}
