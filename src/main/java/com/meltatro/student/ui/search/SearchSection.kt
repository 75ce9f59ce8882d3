/*
 * Lists the search tabs, each tied to a string resource for its title, and maps each tab to its
 * matching feed ItemType.
 */
package com.meltatro.student.ui.search

import androidx.annotation.StringRes
import com.meltatro.student.R
import com.meltatro.student.ui.feeds.model.ItemType

enum class SearchSection(@StringRes val titleid: Int) {
    OFFERS(R.string.search_tab_offers),
    EVENTS(R.string.search_tab_events),
    GROUPS(R.string.search_tab_groups),
    ALL(R.string.search_tab_all);

    companion object {
        /**
         * The when is exhaustive, so adding a section without a mapping will not compile.
         */
        fun mapToItemType(section: SearchSection): ItemType {
            return when(section) {
                OFFERS -> ItemType.OFFER
                EVENTS -> ItemType.EVENT
                GROUPS -> ItemType.GROUP
                ALL -> ItemType.ALL
            }
        }
    }
}
