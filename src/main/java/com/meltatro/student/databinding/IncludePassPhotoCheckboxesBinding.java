/*
 * Binds the include_pass_photo_checkboxes layout, rooted at a ConstraintLayout, to a warning
 * TextView and five CheckBoxes numbered one to five. inflate creates the view tree and delegates
 * to bind. bind verifies that every child exists before calling the private constructor. A missing
 * child aborts the whole binding with a NullPointerException that names the first absent ID.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

/**
 * A binding is immutable after construction: each field points at one view in the tree passed to
 * bind for the lifetime of the object.
 */
public final class IncludePassPhotoCheckboxesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView passTakePhotoWarningMessage;

  /**
   * The five checkboxes are separate fields, not a collection, so code needing all of them must
   * reference each of the five by name.
   */
  @NonNull
  public final CheckBox reviewPhotoCheckbox1;

  @NonNull
  public final CheckBox reviewPhotoCheckbox2;

  @NonNull
  public final CheckBox reviewPhotoCheckbox3;

  @NonNull
  public final CheckBox reviewPhotoCheckbox4;

  @NonNull
  public final CheckBox reviewPhotoCheckbox5;

  private IncludePassPhotoCheckboxesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView passTakePhotoWarningMessage, @NonNull CheckBox reviewPhotoCheckbox1,
      @NonNull CheckBox reviewPhotoCheckbox2, @NonNull CheckBox reviewPhotoCheckbox3,
      @NonNull CheckBox reviewPhotoCheckbox4, @NonNull CheckBox reviewPhotoCheckbox5) {
    this.rootView = rootView;
    this.passTakePhotoWarningMessage = passTakePhotoWarningMessage;
    this.reviewPhotoCheckbox1 = reviewPhotoCheckbox1;
    this.reviewPhotoCheckbox2 = reviewPhotoCheckbox2;
    this.reviewPhotoCheckbox3 = reviewPhotoCheckbox3;
    this.reviewPhotoCheckbox4 = reviewPhotoCheckbox4;
    this.reviewPhotoCheckbox5 = reviewPhotoCheckbox5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePassPhotoCheckboxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePassPhotoCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-typed LayoutParams without adding it;
    // the addView below does the adding only when asked.
    View root = inflater.inflate(R.layout.include_pass_photo_checkboxes, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed; the lookups examine its
   * descendants, not rootView itself.
   */
  @NonNull
  public static IncludePassPhotoCheckboxesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields; the first null breaks out with id still naming
    // that view, so for a layout lacking checkboxes 3 and 5 the message names checkbox 3.
    missingId: {
      id = R.id.pass_take_photo_warning_message;
      TextView passTakePhotoWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (passTakePhotoWarningMessage == null) {
        break missingId;
      }

      id = R.id.review_photo_checkbox1;
      CheckBox reviewPhotoCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotoCheckbox1 == null) {
        break missingId;
      }

      id = R.id.review_photo_checkbox2;
      CheckBox reviewPhotoCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotoCheckbox2 == null) {
        break missingId;
      }

      id = R.id.review_photo_checkbox3;
      CheckBox reviewPhotoCheckbox3 = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotoCheckbox3 == null) {
        break missingId;
      }

      id = R.id.review_photo_checkbox4;
      CheckBox reviewPhotoCheckbox4 = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotoCheckbox4 == null) {
        break missingId;
      }

      id = R.id.review_photo_checkbox5;
      CheckBox reviewPhotoCheckbox5 = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotoCheckbox5 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, so the constructor never receives null.
      return new IncludePassPhotoCheckboxesBinding((ConstraintLayout) rootView,
          passTakePhotoWarningMessage, reviewPhotoCheckbox1, reviewPhotoCheckbox2,
          reviewPhotoCheckbox3, reviewPhotoCheckbox4, reviewPhotoCheckbox5);
    }
    // Only reached by a break; getResourceName makes the message show the ID's resource name
    // rather than its integer, and throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
