/*
 * Carries a redeemed unique code, its start and end as strings, and a Date expiry.
 */
package com.meltatro.student.repos.models

import java.util.Date

data class RedeemUniqueCode(val uniqueCode: String?,
                            val startDate: String?,
                            val endDate: String?,
                            val expirationDate: Date?)
