/*
 * Holds the three views of the activity_update_app layout: a BrushStrokeLayout from the app's
 * customviews package, a button and a main text view. inflate builds the tree and forwards it to
 * bind. bind finds each view by id under the root and throws if any is absent; otherwise it wraps
 * them with the root in one holder.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;

public final class ActivityUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrushStrokeLayout updateAppBrushStroke;

  @NonNull
  public final Button updateAppButton;

  @NonNull
  public final TextView updateAppMainText;

  /**
   * Only bind calls this, so the three view fields are non-null whenever an instance exists.
   */
  private ActivityUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrushStrokeLayout updateAppBrushStroke, @NonNull Button updateAppButton,
      @NonNull TextView updateAppMainText) {
    this.rootView = rootView;
    this.updateAppBrushStroke = updateAppBrushStroke;
    this.updateAppButton = updateAppButton;
    this.updateAppMainText = updateAppMainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which the other overload accepts without touching parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater, so root is the inflated layout
    // itself in both cases and never the parent. This matters because bind casts it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAppBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any check skips the constructor call and lands on the throw, with id holding
    // the view that was not found. For example, a missing update_app_button leaves
    // update_app_main_text unchecked.
    missingId: {
      id = R.id.update_app_brush_stroke;
      BrushStrokeLayout updateAppBrushStroke = ViewBindings.findChildViewById(rootView, id);
      if (updateAppBrushStroke == null) {
        break missingId;
      }

      id = R.id.update_app_button;
      Button updateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAppButton == null) {
        break missingId;
      }

      id = R.id.update_app_main_text;
      TextView updateAppMainText = ViewBindings.findChildViewById(rootView, id);
      if (updateAppMainText == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a ConstraintLayout.
      return new ActivityUpdateAppBinding((ConstraintLayout) rootView, updateAppBrushStroke,
          updateAppButton, updateAppMainText);
    }
    // Converts the numeric id into its resource name so the exception text names the view, not a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
