/*
 * Shows each product as an equal-width duration option in a list, keeps one option selected and
 * reports every selection to the listener. The constructor preselects the product with the lowest
 * price per duration unit. When that product's row is bound, it is marked selected and the
 * listener is called. A click moves the selection: the previously selected row is cleared before
 * the clicked row is marked. Because the view holder is an inner class, all rows share
 * selectedBinding and selectedProduct.
 */
package com.meltatro.student.ui.cardpurchase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.databinding.ItemProductDurationBinding
import com.meltatro.student.repos.models.Product
import com.meltatro.student.utils.extensions.setPrice
import com.meltatro.student.utils.extensions.setVisible

class CardProductionDurationAdapter(
    private val products: List<Product>,
    private val context: Context,
    private val listener: OnDurationOptionClickListener
) : RecyclerView.Adapter<CardProductionDurationAdapter.ProductDurationViewHolder>() {

    /**
     * Binding of the row currently shown as selected; it is shared by all holders so that a new
     * selection can clear the old row.
     */
    private var selectedBinding: ItemProductDurationBinding? = null
    /**
     * Product last passed to the listener; rows compare against it by equality in bindData.
     */
    private var selectedProduct: Product? = null

    init {
        // With an empty product list, minByOrNull returns null and nothing is preselected.
        val bestValueProduct = calculateBestValueProduct()

        if (bestValueProduct != null) {
            selectedProduct = bestValueProduct
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ProductDurationViewHolder {
        val binding = ItemProductDurationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every item gets an equal share of the parent width minus its end padding, e.g. width
        // 900, padding 60, 3 products gives 280 each.
        binding.root.layoutParams.width = (parent.measuredWidth - parent.paddingEnd) / products.size

        return ProductDurationViewHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductDurationViewHolder, position: Int) {
        holder.bindData(products[position])
    }

    // The product with the lowest price per unit of duration
    private fun calculateBestValueProduct(): Product? {
        // Example: a 24-month product at 48 gives 2 and a 12-month product at 36 gives 3, so the
        // 24-month product wins.
        return products.minByOrNull { it.price / it.duration }
    }

    inner class ProductDurationViewHolder(private val binding: ItemProductDurationBinding)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        fun bindData(bindProduct: Product) {
            // Whole years use the years plural, e.g. 24 months shows as 2 years; 18 months uses
            // the months plural with 18.
            binding.productDurationText.text = if (bindProduct.duration % 12 == 0) {
                context.resources.getQuantityString(R.plurals.format_years, bindProduct.duration / 12, bindProduct.duration / 12)
            } else {
                context.resources.getQuantityString(R.plurals.format_months, bindProduct.duration, bindProduct.duration)
            }
            binding.productDurationPrice.setPrice(bindProduct.price, context)

            // Each rebind of the selected product runs setSelected again, which calls the listener
            // again.
            if (bindProduct == selectedProduct) {
                setSelected()
                // After setSelected, selectedBinding is this row, so the best-value label appears
                // on it.
                selectedBinding?.textBestValue?.setVisible(true)
            }
        }

        override fun onClick(v: View?) {
            selectedProduct = products[absoluteAdapterPosition]

            setSelected()
        }

        private fun setSelected() {
            // Clears the tick and selected state on the previous row while selectedBinding still
            // points to it.
            if (selectedBinding != null) {
                setViewSelected(false)
            }

            selectedBinding = binding

            setViewSelected(true)

            // The listener is called for every selection, including the preselection applied
            // during binding.
            selectedProduct?.let {
                listener.onDurationOptionClick(it)
            }
        }

        private fun setViewSelected(selected: Boolean) {
            selectedBinding?.root?.isSelected = selected
            selectedBinding?.productDurationTick?.setVisible(selected)
        }
    }

    interface OnDurationOptionClickListener {
        fun onDurationOptionClick(product: Product)
    }
}
