/*
 * Renders Nudge feed items in a delegate-based list. It claims every item that is a Nudge and
 * inflates the nudge layout with the parent's context. Each holder gets the same activation
 * callback, so the hosting screen decides what activation does.
 */
package com.meltatro.student.ui.feeds.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.databinding.ItemNudgeBinding
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.Nudge

class NudgeAdapterDelegate(
    private val activateClickListener: () -> Unit
) : AbsListItemAdapterDelegate<Nudge, Item, NudgeViewHolder>() {


  override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
      item is Nudge

  override fun onCreateViewHolder(parent: ViewGroup): NudgeViewHolder {
    val binding = ItemNudgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return NudgeViewHolder(binding, parent.context, activateClickListener)
  }

  /**
   * Payloads are ignored, so every bind, including partial updates, re-applies the whole nudge.
   */
  override fun onBindViewHolder(
      nudge: Nudge,
      nudgeViewHolder: NudgeViewHolder,
      payloads: MutableList<Any>
  ) {
    nudgeViewHolder.bind(nudge)
  }

}
