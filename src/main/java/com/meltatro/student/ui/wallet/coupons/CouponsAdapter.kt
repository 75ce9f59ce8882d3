/*
 * Shows a fixed list of coupons in a RecyclerView, one item_coupon row each, and reports taps to a
 * CouponClickListener. Each Viewholder looks up its child views once when it is created. bind then
 * fills them and replaces the click listener on every call, so a recycled row always reports the
 * coupon it currently displays.
 */
package com.meltatro.student.ui.wallet.coupons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.repos.models.Coupon
import com.meltatro.student.ui.customviews.ItemLogo
import com.meltatro.student.utils.extensions.setVisible

class CouponsAdapter(private val coupons: List<Coupon>, private val listener: CouponClickListener) : RecyclerView.Adapter<CouponsAdapter.Viewholder>() {

    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): Viewholder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_coupon, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(coupons[position], listener)
    }

    /**
     * The size is read on each call, so it always matches the list passed to the constructor.
     */
    override fun getItemCount(): Int = coupons.size

    class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val brandNameView: TextView = itemView.findViewById(R.id.text_coupon_brand_name)
        private val brandLogoView: ItemLogo = itemView.findViewById(R.id.image_coupon_brand_logo)
        private val titleView: TextView = itemView.findViewById(R.id.text_coupon_title)
        private val viewUnreadIndicator: View = itemView.findViewById(R.id.vw_unread_indicator)

        fun bind(coupon: Coupon, listener: CouponClickListener) {

            brandNameView.text = coupon.brandName
            titleView.text = coupon.title
            brandLogoView.setLogo(coupon.brandLogoUrl, coupon.brandName)
            // The dot is shown only while the coupon is unread.
            viewUnreadIndicator.setVisible(!coupon.is_read)

            itemView.setOnClickListener {
                // The unread flag and ids are captured when the row is bound, so a tap reports
                // is_read as of the last bind, not its current value.
                listener.onClick(coupon.id, coupon.couponId, !coupon.is_read)
            }
        }
    }

    interface CouponClickListener {
        fun onClick(offerId: String, couponId: String, isUnreadCoupon: Boolean)
    }

}
