/*
 * The progress row a paged feed list shows at its end while the next page loads.
 */
package com.meltatro.student.ui.feeds.model

class Loading : Item {
    override val id: String get() = "loading"
}
