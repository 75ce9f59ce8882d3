/*
 * Holds a group's name, logo, sales URL, text fields, already_member flag and membership list, all
 * nullable.
 */
package com.meltatro.student.network.models

data class ApiGroupPayload(
    val sales_url : String?,
    val name : String?,
    val logo_url : String?,
    val already_member : Boolean?,
    val description : String?,
    val terms_and_conditions : String?,
    val memberships : List<ApiGroupMembership>?
)
