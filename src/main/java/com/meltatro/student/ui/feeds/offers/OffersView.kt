/*
 * The offers feed: a categorised feed that also reloads when a filter is applied.
 */
package com.meltatro.student.ui.feeds.offers

import com.meltatro.student.ui.feeds.categorised.CategorisedItemsView

interface OffersView : CategorisedItemsView {
    fun onFilterApplied()
}
