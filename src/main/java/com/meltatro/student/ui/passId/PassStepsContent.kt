/*
 * Lists the pass journey steps, each pairing string resources for the step label, title and
 * description with a drawable resource for its image.
 */
package com.meltatro.student.ui.passId

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meltatro.student.R

enum class PassStepsContent(
    @StringRes val stepNo: Int,
    @StringRes val title: Int,
    @DrawableRes val stepImage: Int,
    @StringRes val description: Int
) {
    STEP_1(
        stepNo = R.string.pass_journey_step_number_1,
        title = R.string.pass_journey_step_1_title,
        stepImage = R.drawable.pass_step_one,
        description = R.string.pass_journey_step_1_description
    ),
    STEP_2(
        stepNo = R.string.pass_journey_step_number_2,
        title = R.string.pass_journey_step_2_title,
        stepImage = R.drawable.pass_step_two,
        description = R.string.pass_journey_step_2_description
    ),
    STEP_3(
        stepNo = R.string.pass_journey_step_number_3,
        title = R.string.pass_journey_step_3_title,
        stepImage = R.drawable.pass_step_three,
        description = R.string.pass_journey_step_3_description
    )
}
