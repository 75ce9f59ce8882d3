/*
 * Shows one bundle model, passed in the intent extras, in a window that spans the full width and
 * wraps its height. setData fills the title, price, description, recommended badge and up to four
 * product rows. It also picks a card image from the bundle's colour and its pass and itic flags.
 * Pressing select returns RESULT_OK, while close finishes without setting a result. setData must
 * run after the binding is inflated, because it writes to the binding's views.
 */
package com.meltatro.student.ui.bundle

import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityBundleDescriptionBinding
import com.meltatro.student.utils.extensions.getPriceFormat
import com.meltatro.student.utils.extensions.setVisible

class BundleDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBundleDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).awsSessionComponent.inject(this)
        binding = ActivityBundleDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs after setContentView, so the window is resized to full width with height
        // following the content.
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setData()
    }

    private fun setData() {
        // With no extras, nothing is filled and neither close nor select gets a listener.
        intent.extras?.let {
            // The extra must be the repos Bundle model, not android.os.Bundle. A missing value or
            // a value of another type makes this cast throw.
            val bundle = it[BUNDLE_KEY] as com.meltatro.student.repos.models.Bundle
            binding.tvBundleDescPrice.text = getString(R.string.from_price, bundle.price.getPriceFormat())
            binding.tvBundleDescBundleName.text = bundle.title
            // All four rows are hidden first, so only rows that receive a product become visible.
            // For example, with two products rows 1 and 2 are shown and rows 3 and 4 stay hidden.
            // A fifth or later product is never shown.
            hideProductNames()
            bundle.products?.let { products ->
                if (products.isNotEmpty()) {
                    setProductName(binding.tvBundleDescProduct1, products[0].name)
                }
                if (products.size > 1) {
                    setProductName(binding.tvBundleDescProduct2, products[1].name)
                }
                if (products.size > 2) {
                    setProductName(binding.tvBundleDescProduct3, products[2].name)
                }
                if (products.size > 3) {
                    setProductName(binding.tvBundleDescProduct4, products[3].name)
                }
            }
            binding.tvBundleDescBundleDesc.text = bundle.description
            binding.tvBundleDescRecommended.setVisible(bundle.isRecommended)
            setCardImage(bundle.color, bundle.hasPass, bundle.hasItic)
            // Close sets no result, so the caller receives RESULT_CANCELED.
            binding.tvBundleDescClose.setOnClickListener { finish() }
            binding.tvBundleDescSelectBundle.setOnClickListener {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, and any colour other than "BLACK" or "RED" takes the
     * pro branch. Only that branch checks hasItic. For example, "RED" with hasPass true gives
     * apprentince_passid_card, and "blue" with hasItic true and hasPass false gives pro_itic_card.
     */
    private fun setCardImage(color: String, hasPass: Boolean, hasItic: Boolean) {
        when {
            color == "BLACK" -> {
                if (hasPass) binding.ivBundleDescCard.setImageResource(R.drawable.smart_passid_isic_card)
                else binding.ivBundleDescCard.setImageResource(R.drawable.smart_isic_card)
            }
            color == "RED" -> {
                if (hasPass) binding.ivBundleDescCard.setImageResource(R.drawable.apprentince_passid_card)
                else binding.ivBundleDescCard.setImageResource(R.drawable.apprentince_card)
            }
            else -> {
                if (hasItic) {
                    if (hasPass) binding.ivBundleDescCard.setImageResource(R.drawable.pro_passid_itic_card)
                    else binding.ivBundleDescCard.setImageResource(R.drawable.pro_itic_card)
                } else {
                    if (hasPass) binding.ivBundleDescCard.setImageResource(R.drawable.pro_passid_card)
                    else binding.ivBundleDescCard.setImageResource(R.drawable.pro_card)
                }
            }
        }
    }

    /**
     * This sets the text and makes the row visible, undoing hideProductNames for this one row.
     */
    private fun setProductName(textView: TextView, name: String) {
        textView.text = name
        textView.setVisible(true)
    }

    private fun hideProductNames() {
        binding.tvBundleDescProduct1.setVisible(false)
        binding.tvBundleDescProduct2.setVisible(false)
        binding.tvBundleDescProduct3.setVisible(false)
        binding.tvBundleDescProduct4.setVisible(false)
    }

    companion object {
        /**
         * This is the extra key that callers must use to pass the bundle model.
         */
        const val BUNDLE_KEY = "bundle_key"
    }
}
