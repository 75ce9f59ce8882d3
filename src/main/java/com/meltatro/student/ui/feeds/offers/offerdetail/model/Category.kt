/*
 * An offer category as the feeds list it: its id and display name. Serializable, so a screen can
 * pass the selected category on in its arguments.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.model

import java.io.Serializable

data class Category(
    val id: Int,
    val name: String
) : Serializable
