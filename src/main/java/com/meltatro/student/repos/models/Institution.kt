/*
 * A place of study: its id and name, which sections it shows (groups, events), its student groups
 * and, for card collection, whether its union hands cards out and at which addresses.
 */
package com.meltatro.student.repos.models

import java.io.Serializable

data class Institution(
    val id: String,
    val name: String,
    val isSelected: Boolean = false,
    private val showGroups: Boolean,
    private val showEvents: Boolean,
    val studentGroups: List<String> = listOf(),
    val canCollectFromUnion: Boolean = false,
    val unionAddresses: List<UnionAddress> = listOf()
) : Serializable {
    val isShowGroups: Boolean
        get() = showGroups
    val isShowEvents: Boolean
        get() = showEvents
}
