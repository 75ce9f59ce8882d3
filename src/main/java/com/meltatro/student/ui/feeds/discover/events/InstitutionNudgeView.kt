/*
 * A categorised feed that needs the user's place of study first (events, groups): it hears
 * whether one is set.
 */
package com.meltatro.student.ui.feeds.discover.events

import com.meltatro.student.ui.feeds.categorised.CategorisedItemsView

interface InstitutionNudgeView : CategorisedItemsView {
    fun onInstitutionSet()
    fun onInstitutionNotSet()
}
