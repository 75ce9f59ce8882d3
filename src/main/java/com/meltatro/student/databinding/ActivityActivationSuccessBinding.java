/*
 * Inflates the activation-success layout and exposes its brush-stroke layout, negative and
 * positive buttons, progress layout and message text as typed final fields. inflate always goes
 * through bind, which resolves the five children in turn. bind either returns a filled holder or
 * throws with the resource name of the first absent child. getRoot returns the ConstraintLayout
 * the children were found under.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;

public final class ActivityActivationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrushStrokeLayout brushStroke;

  @NonNull
  public final Button buttonActivationSuccessNegative;

  @NonNull
  public final Button buttonActivationSuccessPositive;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final TextView textActivationSuccessMessage;

  private ActivityActivationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrushStrokeLayout brushStroke,
      @NonNull Button buttonActivationSuccessNegative,
      @NonNull Button buttonActivationSuccessPositive, @NonNull RelativeLayout progress,
      @NonNull TextView textActivationSuccessMessage) {
    this.rootView = rootView;
    this.brushStroke = brushStroke;
    this.buttonActivationSuccessNegative = buttonActivationSuccessNegative;
    this.buttonActivationSuccessPositive = buttonActivationSuccessPositive;
    this.progress = progress;
    this.textActivationSuccessMessage = textActivationSuccessMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and no attachment, so the root's layout
   * attributes get no parent to generate layout parameters from.
   */
  @NonNull
  public static ActivityActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent before bind runs. If a view is
   * missing, the root therefore stays attached even though the call throws.
   */
  @NonNull
  public static ActivityActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is checked in order and none has a fallback, so a layout lacking any of
   * them, such as brush_stroke, makes bind throw rather than return a partial binding.
   */
  @NonNull
  public static ActivityActivationSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.brush_stroke;
      BrushStrokeLayout brushStroke = ViewBindings.findChildViewById(rootView, id);
      if (brushStroke == null) {
        break missingId;
      }

      id = R.id.button_activation_success_negative;
      Button buttonActivationSuccessNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivationSuccessNegative == null) {
        break missingId;
      }

      id = R.id.button_activation_success_positive;
      Button buttonActivationSuccessPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivationSuccessPositive == null) {
        break missingId;
      }

      // The lookup searches only under this rootView, so the same progress id used in another
      // layout does not interfere.
      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_activation_success_message;
      TextView textActivationSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (textActivationSuccessMessage == null) {
        break missingId;
      }

      return new ActivityActivationSuccessBinding((ConstraintLayout) rootView, brushStroke,
          buttonActivationSuccessNegative, buttonActivationSuccessPositive, progress,
          textActivationSuccessMessage);
    }
    // getResourceName turns the numeric id into a readable name for the message, and it runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
