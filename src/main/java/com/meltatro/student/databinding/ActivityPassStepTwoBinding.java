/*
 * Binds the activity_pass_step_two layout, which, unlike the other step screens in this package,
 * has no toolbar field, only six views held directly under a ConstraintLayout root. inflate
 * creates the tree and calls bind. bind finds each child by id in order, stops at the first absent
 * one and reports it, and otherwise passes all six to the private constructor.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityPassStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStartStep;

  @NonNull
  public final ImageView startLivenessWarningIcon;

  @NonNull
  public final TextView startLivenessWarningMessage;

  /**
   * Declared as ImageView, so the view under text_pass_step_image must be an ImageView or
   * subclass; otherwise the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final ImageView textPassStepImage;

  @NonNull
  public final TextView textPassStepTitle;

  @NonNull
  public final TextView textStepOneDescription;

  private ActivityPassStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStartStep, @NonNull ImageView startLivenessWarningIcon,
      @NonNull TextView startLivenessWarningMessage, @NonNull ImageView textPassStepImage,
      @NonNull TextView textPassStepTitle, @NonNull TextView textStepOneDescription) {
    this.rootView = rootView;
    this.buttonStartStep = buttonStartStep;
    this.startLivenessWarningIcon = startLivenessWarningIcon;
    this.startLivenessWarningMessage = startLivenessWarningMessage;
    this.textPassStepImage = textPassStepImage;
    this.textPassStepTitle = textPassStepTitle;
    this.textStepOneDescription = textStepOneDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_pass_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassStepTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_start_step;
      // The button is checked first and the description last; when several views are missing, only
      // the earliest in this order is named.
      Button buttonStartStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartStep == null) {
        break missingId;
      }

      id = R.id.start_liveness_warning_icon;
      ImageView startLivenessWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (startLivenessWarningIcon == null) {
        break missingId;
      }

      id = R.id.start_liveness_warning_message;
      TextView startLivenessWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (startLivenessWarningMessage == null) {
        break missingId;
      }

      id = R.id.text_pass_step_image;
      ImageView textPassStepImage = ViewBindings.findChildViewById(rootView, id);
      if (textPassStepImage == null) {
        break missingId;
      }

      id = R.id.text_pass_step_title;
      TextView textPassStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPassStepTitle == null) {
        break missingId;
      }

      id = R.id.text_step_one_description;
      TextView textStepOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (textStepOneDescription == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityPassStepTwoBinding((ConstraintLayout) rootView, buttonStartStep,
          startLivenessWarningIcon, startLivenessWarningMessage, textPassStepImage,
          textPassStepTitle, textStepOneDescription);
    }
    // If only text_pass_step_title is absent, the first four lookups pass, id holds
    // R.id.text_pass_step_title, and the message ends with a name such as
    // package:id/text_pass_step_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
