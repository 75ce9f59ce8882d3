/*
 * The additional information screen (course, qualification, year of study, study end date and
 * the server's extra questions), as its presenter sees it.
 */
package com.meltatro.student.ui.activation

import com.meltatro.student.repos.models.ActivationOptionItem
import com.meltatro.student.ui.base.BaseView

interface AdditionalInfoView : BaseView {
    fun showLoading(show: Boolean)
    fun showView(show: Boolean)
    fun setCourses(courses: MutableList<ActivationOptionItem>, position: Int)
    fun setQualifications(qualifications: MutableList<ActivationOptionItem>, position: Int)
    fun setYears(years: MutableList<String>, position: Int)
    fun showGetActivationOptionsError(isConnectivityError: Boolean)
    fun showSetActivationStatusError(isConnectivityError: Boolean)
    fun setAdditionalQuestions(questions: List<ActivationOptionItem>)
    fun setCourseEndDate(date: String)
}
