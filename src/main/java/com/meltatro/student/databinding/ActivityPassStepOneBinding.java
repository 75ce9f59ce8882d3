/*
 * Binds the activity_pass_step_one layout: inflate produces the root, and bind collects ten
 * required children plus a toolbar that it wraps in ToolbarBinding. The fields include three
 * tick-image and label pairs named for driving license, passport and no docs, alongside a title,
 * description, warning text and next-step button. The code only stores these references and keeps
 * no state of its own. Instances can be built only through bind, so every field is non-null.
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

public final class ActivityPassStepOneBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNextStep;

  /**
   * Each tick ImageView has a matching label TextView, but nothing here links them, so keeping a
   * pair consistent is up to the code that uses this binding.
   */
  @NonNull
  public final ImageView imageDrivingLicenseTick;

  @NonNull
  public final ImageView imageNoDocsTick;

  @NonNull
  public final ImageView imagePassportTick;

  @NonNull
  public final TextView startLivenessWarningMessage;

  @NonNull
  public final TextView textDrivingLicenseLabel;

  @NonNull
  public final TextView textNoDocsLabel;

  @NonNull
  public final TextView textPassStepOneTitle;

  @NonNull
  public final TextView textPassportLabel;

  @NonNull
  public final TextView textStepOneDescription;

  /**
   * Exposed as a ToolbarBinding rather than a View, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPassStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNextStep, @NonNull ImageView imageDrivingLicenseTick,
      @NonNull ImageView imageNoDocsTick, @NonNull ImageView imagePassportTick,
      @NonNull TextView startLivenessWarningMessage,
      @NonNull TextView textDrivingLicenseLabel, @NonNull TextView textNoDocsLabel,
      @NonNull TextView textPassStepOneTitle, @NonNull TextView textPassportLabel,
      @NonNull TextView textStepOneDescription, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonNextStep = buttonNextStep;
    this.imageDrivingLicenseTick = imageDrivingLicenseTick;
    this.imageNoDocsTick = imageNoDocsTick;
    this.imagePassportTick = imagePassportTick;
    this.startLivenessWarningMessage = startLivenessWarningMessage;
    this.textDrivingLicenseLabel = textDrivingLicenseLabel;
    this.textNoDocsLabel = textNoDocsLabel;
    this.textPassStepOneTitle = textPassStepOneTitle;
    this.textPassportLabel = textPassportLabel;
    this.textStepOneDescription = textStepOneDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pass_step_one, parent, false);
    // Attaching is done here by hand rather than by the inflater; a true flag with a null parent
    // throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassStepOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_next_step;
      // Lookups follow this order, from the button first to the toolbar last; if several ids are
      // absent, only the first one reached is reported.
      Button buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.image_driving_license_tick;
      ImageView imageDrivingLicenseTick = ViewBindings.findChildViewById(rootView, id);
      if (imageDrivingLicenseTick == null) {
        break missingId;
      }

      id = R.id.image_no_docs_tick;
      ImageView imageNoDocsTick = ViewBindings.findChildViewById(rootView, id);
      if (imageNoDocsTick == null) {
        break missingId;
      }

      id = R.id.image_passport_tick;
      ImageView imagePassportTick = ViewBindings.findChildViewById(rootView, id);
      if (imagePassportTick == null) {
        break missingId;
      }

      id = R.id.start_liveness_warning_message;
      TextView startLivenessWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (startLivenessWarningMessage == null) {
        break missingId;
      }

      id = R.id.text_driving_license_label;
      TextView textDrivingLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingLicenseLabel == null) {
        break missingId;
      }

      id = R.id.text_no_docs_label;
      TextView textNoDocsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNoDocsLabel == null) {
        break missingId;
      }

      id = R.id.text_pass_step_one_title;
      TextView textPassStepOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPassStepOneTitle == null) {
        break missingId;
      }

      id = R.id.text_passport_label;
      TextView textPassportLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPassportLabel == null) {
        break missingId;
      }

      id = R.id.text_step_one_description;
      TextView textStepOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (textStepOneDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view has been found, so ToolbarBinding.bind always receives
      // a non-null view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast to ConstraintLayout runs last, so a root of another type throws
      // ClassCastException only after every child lookup has passed.
      return new ActivityPassStepOneBinding((ConstraintLayout) rootView, buttonNextStep,
          imageDrivingLicenseTick, imageNoDocsTick, imagePassportTick, startLivenessWarningMessage,
          textDrivingLicenseLabel, textNoDocsLabel, textPassStepOneTitle, textPassportLabel,
          textStepOneDescription, binding_toolbar);
    }
    // If text_no_docs_label is the first absent id, the seven lookups before it pass, id holds
    // R.id.text_no_docs_label, and the thrown NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
