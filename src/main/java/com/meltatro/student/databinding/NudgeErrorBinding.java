/*
 * Exposes the brush-stroke container, action button, close button and help text of the nudge_error
 * layout through one immutable object whose root is a FrameLayout. The inflate overloads only
 * create the tree; bind does the work of resolving all four children. The constructor runs only
 * after every lookup has succeeded, so no field is ever left null.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;

public final class NudgeErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BrushStrokeLayout brushStroke;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton imagebuttonNudgeErrorClose;

  @NonNull
  public final TextView nudgeErrorHelp;

  private NudgeErrorBinding(@NonNull FrameLayout rootView, @NonNull BrushStrokeLayout brushStroke,
      @NonNull Button button, @NonNull ImageButton imagebuttonNudgeErrorClose,
      @NonNull TextView nudgeErrorHelp) {
    this.rootView = rootView;
    this.brushStroke = brushStroke;
    this.button = button;
    this.imagebuttonNudgeErrorClose = imagebuttonNudgeErrorClose;
    this.nudgeErrorHelp = nudgeErrorHelp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NudgeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes give no LayoutParams, so the caller sets them
    // when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NudgeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; a parent only provides LayoutParams.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nudge_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NudgeErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order brush_stroke, button, imagebutton_nudge_error_close,
    // nudge_error_help. id is reassigned before each one, so after a break it names the view that
    // failed. For example, if both button and nudge_error_help are missing, only button appears in
    // the message.
    missingId: {
      id = R.id.brush_stroke;
      BrushStrokeLayout brushStroke = ViewBindings.findChildViewById(rootView, id);
      if (brushStroke == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imagebutton_nudge_error_close;
      ImageButton imagebuttonNudgeErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonNudgeErrorClose == null) {
        break missingId;
      }

      id = R.id.nudge_error_help;
      TextView nudgeErrorHelp = ViewBindings.findChildViewById(rootView, id);
      if (nudgeErrorHelp == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException after
      // all four lookups pass.
      return new NudgeErrorBinding((FrameLayout) rootView, brushStroke, button,
          imagebuttonNudgeErrorClose, nudgeErrorHelp);
    }
    // The failure surfaces as a NullPointerException carrying the package:id/name of the missing
    // view, so callers must catch that exception type to intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
