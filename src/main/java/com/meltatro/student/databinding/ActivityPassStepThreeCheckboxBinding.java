/*
 * Binds the activity_pass_step_three_checkbox layout, giving callers three CheckBoxes, a button, a
 * warning image with a title and message, a bottom message and a wrapped toolbar. inflate builds
 * the tree and defers to bind. bind resolves each child by id in declaration order, wraps the
 * toolbar view in ToolbarBinding and then builds the immutable holder. The boxes' checked state
 * lives in the views themselves; this class keeps only the references.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityPassStepThreeCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three boxes are separate fields with distinct ids; the binding does not group or check
   * them, so any rule that spans them belongs to the caller.
   */
  @NonNull
  public final CheckBox stepThreeCheckbox1;

  @NonNull
  public final CheckBox stepThreeCheckbox2;

  @NonNull
  public final CheckBox stepThreeCheckbox3;

  @NonNull
  public final TextView stepThreeCheckboxBottomMessage;

  @NonNull
  public final Button stepThreeCheckboxButton;

  @NonNull
  public final ImageView stepThreeCheckboxWarningImage;

  @NonNull
  public final TextView stepThreeCheckboxWarningMessage;

  @NonNull
  public final TextView stepThreeCheckboxWarningTitle;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPassStepThreeCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox stepThreeCheckbox1, @NonNull CheckBox stepThreeCheckbox2,
      @NonNull CheckBox stepThreeCheckbox3, @NonNull TextView stepThreeCheckboxBottomMessage,
      @NonNull Button stepThreeCheckboxButton, @NonNull ImageView stepThreeCheckboxWarningImage,
      @NonNull TextView stepThreeCheckboxWarningMessage,
      @NonNull TextView stepThreeCheckboxWarningTitle, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.stepThreeCheckbox1 = stepThreeCheckbox1;
    this.stepThreeCheckbox2 = stepThreeCheckbox2;
    this.stepThreeCheckbox3 = stepThreeCheckbox3;
    this.stepThreeCheckboxBottomMessage = stepThreeCheckboxBottomMessage;
    this.stepThreeCheckboxButton = stepThreeCheckboxButton;
    this.stepThreeCheckboxWarningImage = stepThreeCheckboxWarningImage;
    this.stepThreeCheckboxWarningMessage = stepThreeCheckboxWarningMessage;
    this.stepThreeCheckboxWarningTitle = stepThreeCheckboxWarningTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassStepThreeCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassStepThreeCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and with attachToParent
    // true the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pass_step_three_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassStepThreeCheckboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checkbox ids are checked first, in the order 1, 2, 3; if checkbox2 is absent, the error
      // names step_three_checkbox2 even if the toolbar is missing too.
      id = R.id.step_three_checkbox1;
      CheckBox stepThreeCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCheckbox1 == null) {
        break missingId;
      }

      id = R.id.step_three_checkbox2;
      CheckBox stepThreeCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCheckbox2 == null) {
        break missingId;
      }

      id = R.id.step_three_checkbox3;
      CheckBox stepThreeCheckbox3 = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCheckbox3 == null) {
        break missingId;
      }

      id = R.id.step_three_checkbox_bottom_message;
      TextView stepThreeCheckboxBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCheckboxBottomMessage == null) {
        break missingId;
      }

      id = R.id.step_three_checkbox_button;
      Button stepThreeCheckboxButton = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCheckboxButton == null) {
        break missingId;
      }

      id = R.id.step_three_checkbox_warning_image;
      ImageView stepThreeCheckboxWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCheckboxWarningImage == null) {
        break missingId;
      }

      id = R.id.step_three_checkbox_warning_message;
      TextView stepThreeCheckboxWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCheckboxWarningMessage == null) {
        break missingId;
      }

      id = R.id.step_three_checkbox_warning_title;
      TextView stepThreeCheckboxWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCheckboxWarningTitle == null) {
        break missingId;
      }

      // R.id.toolbar is the same id constant the other bindings use; the lookup searches only
      // beneath this rootView, so a toolbar elsewhere in the window does not satisfy it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast to ConstraintLayout happens after all nine lookups, so a root of the wrong type
      // throws ClassCastException, not the missing-view error.
      return new ActivityPassStepThreeCheckboxBinding((ConstraintLayout) rootView,
          stepThreeCheckbox1, stepThreeCheckbox2, stepThreeCheckbox3, stepThreeCheckboxBottomMessage,
          stepThreeCheckboxButton, stepThreeCheckboxWarningImage, stepThreeCheckboxWarningMessage,
          stepThreeCheckboxWarningTitle, binding_toolbar);
    }
    // With the warning title as the first absent view, id holds
    // R.id.step_three_checkbox_warning_title, and the message ends with a name of the form
    // package:id/step_three_checkbox_warning_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
