/*
 * One selectable membership option; groupType is the code sent when it is chosen.
 */
package com.meltatro.student.ui.onboarding.usertype

import androidx.annotation.DrawableRes

data class UserType(
    val type: String,
    @DrawableRes val image: Int,
    val description: String,
    val features: List<String>,
    val groupType: String
)
