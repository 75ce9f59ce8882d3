/*
 * Two outcomes, each paired with the lowercase string held in value.
 */
package com.meltatro.student.ui.userprofile

enum class Result(val value: String) {
    SKIPPED("skipped"), SUCCESS("success")
}
