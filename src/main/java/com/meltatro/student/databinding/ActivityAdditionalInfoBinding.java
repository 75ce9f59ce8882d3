/*
 * Wraps the activity_additional_info layout so callers reach its seventeen child views through
 * typed final fields. Control runs inflate → bind → private constructor: inflate builds the view
 * tree, bind looks up every required child by id and casts the root, and the constructor only
 * stores the results. A binding is therefore either complete, with every field non-null, or never
 * created, because bind throws on the first id it cannot find. The fields share no mutable state;
 * they point into the tree owned by the root that getRoot returns.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityAdditionalInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the root to ConstraintLayout, so a
   * layout whose top element is another type fails there with ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAdditionalInfoCancel;

  @NonNull
  public final Button buttonAdditionalInfoNext;

  @NonNull
  public final ConstraintLayout layoutAdditionalInfoContainer;

  /**
   * Typed as a RelativeLayout, not a progress widget, so only View and ViewGroup operations are
   * available on it through this field.
   */
  @NonNull
  public final RelativeLayout progressbarAdditionalInfo;

  @NonNull
  public final ScrollView scrollviewAdditionalInfo;

  /**
   * Three Spinner fields follow; this class sets no adapters or listeners on them, so callers must
   * supply both.
   */
  @NonNull
  public final Spinner spinnerActivationAdditionalInfoCourse;

  @NonNull
  public final Spinner spinnerActivationAdditionalInfoCourseQualification;

  @NonNull
  public final Spinner spinnerActivationAdditionalInfoYearOfStudy;

  @NonNull
  public final TextView textAdditionalInfoCourseHint;

  @NonNull
  public final TextView textAdditionalInfoCourseQualificationHint;

  @NonNull
  public final TextView textAdditionalInfoStudyEndDate;

  @NonNull
  public final TextView textAdditionalInfoStudyEndDateHint;

  @NonNull
  public final TextView textAdditionalInfoYearOfStudyHint;

  /**
   * Four plain View fields follow, and bind requires every one of them, so removing any separator
   * from the layout makes bind throw.
   */
  @NonNull
  public final View viewAdditionalInfoCourseLevelSeparator;

  @NonNull
  public final View viewAdditionalInfoCourseQualificationSeparator;

  @NonNull
  public final View viewAdditionalInfoStudyEndDateSeparator;

  @NonNull
  public final View viewAdditionalInfoYearOfStudySeparator;

  /**
   * Private, so the only way to get an instance is bind, which has already proven every argument
   * non-null; the constructor itself checks nothing.
   */
  private ActivityAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAdditionalInfoCancel, @NonNull Button buttonAdditionalInfoNext,
      @NonNull ConstraintLayout layoutAdditionalInfoContainer,
      @NonNull RelativeLayout progressbarAdditionalInfo,
      @NonNull ScrollView scrollviewAdditionalInfo,
      @NonNull Spinner spinnerActivationAdditionalInfoCourse,
      @NonNull Spinner spinnerActivationAdditionalInfoCourseQualification,
      @NonNull Spinner spinnerActivationAdditionalInfoYearOfStudy,
      @NonNull TextView textAdditionalInfoCourseHint,
      @NonNull TextView textAdditionalInfoCourseQualificationHint,
      @NonNull TextView textAdditionalInfoStudyEndDate,
      @NonNull TextView textAdditionalInfoStudyEndDateHint,
      @NonNull TextView textAdditionalInfoYearOfStudyHint,
      @NonNull View viewAdditionalInfoCourseLevelSeparator,
      @NonNull View viewAdditionalInfoCourseQualificationSeparator,
      @NonNull View viewAdditionalInfoStudyEndDateSeparator,
      @NonNull View viewAdditionalInfoYearOfStudySeparator) {
    // The fields are final, so these references stay fixed for the binding's lifetime even if the
    // views are later removed from the tree.
    this.rootView = rootView;
    this.buttonAdditionalInfoCancel = buttonAdditionalInfoCancel;
    this.buttonAdditionalInfoNext = buttonAdditionalInfoNext;
    this.layoutAdditionalInfoContainer = layoutAdditionalInfoContainer;
    this.progressbarAdditionalInfo = progressbarAdditionalInfo;
    this.scrollviewAdditionalInfo = scrollviewAdditionalInfo;
    this.spinnerActivationAdditionalInfoCourse = spinnerActivationAdditionalInfoCourse;
    this.spinnerActivationAdditionalInfoCourseQualification = spinnerActivationAdditionalInfoCourseQualification;
    this.spinnerActivationAdditionalInfoYearOfStudy = spinnerActivationAdditionalInfoYearOfStudy;
    this.textAdditionalInfoCourseHint = textAdditionalInfoCourseHint;
    this.textAdditionalInfoCourseQualificationHint = textAdditionalInfoCourseQualificationHint;
    this.textAdditionalInfoStudyEndDate = textAdditionalInfoStudyEndDate;
    this.textAdditionalInfoStudyEndDateHint = textAdditionalInfoStudyEndDateHint;
    this.textAdditionalInfoYearOfStudyHint = textAdditionalInfoYearOfStudyHint;
    this.viewAdditionalInfoCourseLevelSeparator = viewAdditionalInfoCourseLevelSeparator;
    this.viewAdditionalInfoCourseQualificationSeparator = viewAdditionalInfoCourseQualificationSeparator;
    this.viewAdditionalInfoStudyEndDateSeparator = viewAdditionalInfoStudyEndDateSeparator;
    this.viewAdditionalInfoYearOfStudySeparator = viewAdditionalInfoYearOfStudySeparator;
  }

  /**
   * Returns exactly the object bind received and cast, so it is never null and is the view to
   * attach to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent-derived
    // layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater returns this layout's own root rather than
    // parent; passing parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.activity_additional_info, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits inside this labeled block: a null result breaks out to the error lines
    // after it, while full success returns from inside, so those lines run only when a view is
    // missing.
    missingId: {
      // id is set before each lookup so that, at a break, it still names the view that failed;
      // lookups run in this fixed order and stop at the first miss, so only the earliest missing
      // id is reported.
      id = R.id.button_additional_info_cancel;
      // ViewBindings.findChildViewById returns null rather than throwing when the id is absent
      // under rootView, which is what each null check relies on.
      Button buttonAdditionalInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdditionalInfoCancel == null) {
        break missingId;
      }

      id = R.id.button_additional_info_next;
      Button buttonAdditionalInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdditionalInfoNext == null) {
        break missingId;
      }

      id = R.id.layout_additional_info_container;
      ConstraintLayout layoutAdditionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.progressbar_additional_info;
      RelativeLayout progressbarAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressbarAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.scrollview_additional_info;
      ScrollView scrollviewAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.spinner_activation_additional_info_course;
      Spinner spinnerActivationAdditionalInfoCourse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActivationAdditionalInfoCourse == null) {
        break missingId;
      }

      id = R.id.spinner_activation_additional_info_course_qualification;
      Spinner spinnerActivationAdditionalInfoCourseQualification = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActivationAdditionalInfoCourseQualification == null) {
        break missingId;
      }

      id = R.id.spinner_activation_additional_info_year_of_study;
      Spinner spinnerActivationAdditionalInfoYearOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActivationAdditionalInfoYearOfStudy == null) {
        break missingId;
      }

      id = R.id.text_additional_info_course_hint;
      TextView textAdditionalInfoCourseHint = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfoCourseHint == null) {
        break missingId;
      }

      id = R.id.text_additional_info_course_qualification_hint;
      TextView textAdditionalInfoCourseQualificationHint = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfoCourseQualificationHint == null) {
        break missingId;
      }

      id = R.id.text_additional_info_study_end_date;
      TextView textAdditionalInfoStudyEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfoStudyEndDate == null) {
        break missingId;
      }

      id = R.id.text_additional_info_study_end_date_hint;
      TextView textAdditionalInfoStudyEndDateHint = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfoStudyEndDateHint == null) {
        break missingId;
      }

      id = R.id.text_additional_info_year_of_study_hint;
      TextView textAdditionalInfoYearOfStudyHint = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfoYearOfStudyHint == null) {
        break missingId;
      }

      id = R.id.view_additional_info_course_level_separator;
      View viewAdditionalInfoCourseLevelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalInfoCourseLevelSeparator == null) {
        break missingId;
      }

      id = R.id.view_additional_info_course_qualification_separator;
      View viewAdditionalInfoCourseQualificationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalInfoCourseQualificationSeparator == null) {
        break missingId;
      }

      id = R.id.view_additional_info_study_end_date_separator;
      View viewAdditionalInfoStudyEndDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalInfoStudyEndDateSeparator == null) {
        break missingId;
      }

      id = R.id.view_additional_info_year_of_study_separator;
      View viewAdditionalInfoYearOfStudySeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalInfoYearOfStudySeparator == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast is unchecked, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new ActivityAdditionalInfoBinding((ConstraintLayout) rootView,
          buttonAdditionalInfoCancel, buttonAdditionalInfoNext, layoutAdditionalInfoContainer,
          progressbarAdditionalInfo, scrollviewAdditionalInfo, spinnerActivationAdditionalInfoCourse,
          spinnerActivationAdditionalInfoCourseQualification, spinnerActivationAdditionalInfoYearOfStudy,
          textAdditionalInfoCourseHint, textAdditionalInfoCourseQualificationHint,
          textAdditionalInfoStudyEndDate, textAdditionalInfoStudyEndDateHint,
          textAdditionalInfoYearOfStudyHint, viewAdditionalInfoCourseLevelSeparator,
          viewAdditionalInfoCourseQualificationSeparator, viewAdditionalInfoStudyEndDateSeparator,
          viewAdditionalInfoYearOfStudySeparator);
    }
    // Runs only after a break. For example, if the course-qualification spinner is absent, id
    // still holds R.id.spinner_activation_additional_info_course_qualification, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound object;
    // getResourceName itself throws Resources.NotFoundException if the id cannot be resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
