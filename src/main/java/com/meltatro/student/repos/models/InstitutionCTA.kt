/*
 * Pairs each institution call-to-action with the string resource displayed for it.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.R

enum class InstitutionCTA(val textId: Int) {
    TELL_US(R.string.profile_institution_cta_set_institution_text),
    CHANGE(R.string.profile_institution_cta_change_institution_text)
}
