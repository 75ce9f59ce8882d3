/*
 * Binds the nudge_place_of_study layout, a FrameLayout with a brush-stroke container and one
 * button, to two typed fields. inflate creates the tree and calls bind. bind resolves the
 * container first and the button second, and throws on the first one missing.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;

public final class NudgePlaceOfStudyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BrushStrokeLayout brushStroke;

  @NonNull
  public final Button button;

  private NudgePlaceOfStudyBinding(@NonNull FrameLayout rootView,
      @NonNull BrushStrokeLayout brushStroke, @NonNull Button button) {
    this.rootView = rootView;
    this.brushStroke = brushStroke;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NudgePlaceOfStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no LayoutParams, so the caller
    // supplies them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NudgePlaceOfStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a parent only contributes LayoutParams. addView does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nudge_place_of_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NudgePlaceOfStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These are the same brush_stroke and button resource ids that NudgeErrorBinding looks up.
      // Any FrameLayout tree containing both views, including one that also has the nudge_error
      // views, satisfies this bind.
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

      // The cast requires a FrameLayout root and throws ClassCastException for any other root
      // type.
      return new NudgePlaceOfStudyBinding((FrameLayout) rootView, brushStroke, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
