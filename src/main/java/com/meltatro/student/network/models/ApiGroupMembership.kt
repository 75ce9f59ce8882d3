/*
 * One membership option with id, name and price, all nullable.
 */
package com.meltatro.student.network.models

data class ApiGroupMembership(
    val id : String?,
    val name : String?,
    val price : Double?
)
