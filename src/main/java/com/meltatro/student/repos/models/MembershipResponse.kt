/*
 * Carries the list of memberships returned together in one response.
 */
package com.meltatro.student.repos.models

data class MembershipResponse(
    val memberships: List<Membership>
)
