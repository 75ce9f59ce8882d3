/*
 * Shows an organisation logo loaded from a URL through PicassoHelper. When the URL is null or
 * empty, or the load fails, it shows initials built from the name instead.
 */
package com.meltatro.student.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.meltatro.student.R
import com.meltatro.student.databinding.ItemLogoBinding
import com.meltatro.student.utils.helper.PicassoHelper
import com.meltatro.student.utils.tools.StringTools
import com.squareup.picasso.Picasso

class ItemLogo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val binding = ItemLogoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLogo(
        logoUrl: String?,
        name: String
    ) {
        // A missing URL skips the network request and goes straight to the initials, clearing
        // any logo an earlier bind loaded or is still loading.
        if(logoUrl.isNullOrEmpty()) {
            Picasso.get().cancelRequest(binding.imageItemLogo)
            binding.imageItemLogo.setImageDrawable(null)
            onError(name)
        } else {
            // The initials are hidden before the load starts, and the error callback is the only
            // path that shows them again.
            binding.textItemLogoPlaceholder.visibility = View.GONE
            PicassoHelper.loadUrlWithErrorCallback(
                logoUrl,
                R.drawable.logo_placeholder,
                binding.imageItemLogo
            ) {
                onError(name)
            }

        }
    }

    private fun onError(name: String) {

        // How the initials are built, and what an empty name yields, is decided by
        // StringTools.createInitials.
        val initials = StringTools.createInitials(name)

        binding.textItemLogoPlaceholder.text = initials
        binding.textItemLogoPlaceholder.visibility = View.VISIBLE
    }
}
