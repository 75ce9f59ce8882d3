/*
 * One row of a feed list (offer, event, group, nudge, loading row, notification...): ItemsAdapter
 * hands each to the delegate that claims its type and finds rows again by id.
 */
package com.meltatro.student.ui.feeds.model

interface Item {
    val id: String
}
