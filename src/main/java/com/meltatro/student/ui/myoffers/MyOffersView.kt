/*
 * Callbacks MyOffersPresenter uses to toggle the empty message and to show, prune or clear offers.
 */
package com.meltatro.student.ui.myoffers

import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.myoffers.model.MyOffer

interface MyOffersView : BaseView {
    fun showEmptyMessage(show: Boolean)

    fun showMyOffers(items: List<MyOffer>)

    fun deleteOffers(deletedOffers: List<MyOffer>)

    fun deleteAllOffers()
}
