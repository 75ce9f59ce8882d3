/*
 * A cart icon with a count badge, and a helper that attaches a plain Kotlin lambda as the whole
 * view's click handler.
 */
package com.meltatro.student.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltatro.student.databinding.LayoutShoppingCartBinding
import com.meltatro.student.utils.extensions.setVisible

class ShoppingCart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = LayoutShoppingCartBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setCartSize(cartSize: Int) {
        // Zero hides the badge. Any other value, negatives included, is shown as text, so -1 is
        // shown as "-1".
        if (cartSize == 0) {
            binding.textShoppingCartSize.setVisible(false)
        } else {
            binding.textShoppingCartSize.text = cartSize.toString()
            binding.textShoppingCartSize.setVisible(true)
        }
    }

    fun setCartClickListener(onclick: () -> Unit) {
        // This wraps the lambda in the view's own click listener, so each call replaces the
        // handler set by the previous one.
        setOnClickListener {
            onclick()
        }
    }


}
