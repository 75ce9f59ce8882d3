/*
 * Renders each UserType as a card in a RecyclerView and forwards taps on a card's content to the
 * listener, passing that card's item. Each holder gets the adapter's listener, so a null listener
 * makes taps do nothing.
 */
package com.meltatro.student.ui.onboarding.usertype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.databinding.ItemUserSelectionBinding

class UserTypeAdapter(
    private var userType: List<UserType>,
    private val onItemClickListener: OnUserTypeItemClickListener?
) :
    RecyclerView.Adapter<UserTypeAdapter.UserSelectViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSelectViewHolder {
        val binding = ItemUserSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserSelectViewHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: UserSelectViewHolder, position: Int) {
        holder.bind(userType[position])
    }

    override fun getItemCount() = userType.size

    class UserSelectViewHolder(
        private val binding: ItemUserSelectionBinding,
        private val clickListener: OnUserTypeItemClickListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userType: UserType) {

            binding.tvUserType.text = userType.type
            binding.ivUserTypeCard.setImageResource(userType.image)
            binding.tvUserTypeDesc.text = userType.description
            // Each item must carry at least four features: indices 0 to 3 fill the four rows, and
            // any beyond the fourth are not shown.
            binding.tvUserWhatsIncluded.text = userType.features[0]
            binding.tvUserWhatsIncluded2.text = userType.features[1]
            binding.tvUserWhatsIncluded3.text = userType.features[2]
            binding.tvUserWhatsIncluded4.text = userType.features[3]

            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.userSelectContent.setOnClickListener {
                clickListener?.onUserTypeItemClick(userType)
            }
        }
    }

    interface OnUserTypeItemClickListener {
        fun onUserTypeItemClick(userType: UserType)
    }
}
