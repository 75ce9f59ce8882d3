/*
 * Contract through which the presenter fills this screen with courses, names and birth date, and
 * switches its loading and error dialogs.
 */
package com.meltatro.student.ui.onboarding.signup

import com.meltatro.student.network.models.Course
import com.meltatro.student.ui.base.BaseView

interface CreateAccountView : BaseView {
  fun setCourseName(subjects: MutableList<Course>, position: Int)
  fun setDateOfBirth(dateOfBirth: String)
  fun setFirstName(firstName: String)
  fun setLastName(lastName: String)
  fun showUserProfileUpdateError(isConnectivityError: Boolean)
  fun showError(isConnectivityError: Boolean)
  fun showLoading(show: Boolean)
}
