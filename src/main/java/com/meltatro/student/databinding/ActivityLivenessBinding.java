/*
 * Binds the activity_liveness layout. inflate creates the views and passes the root to bind, which
 * resolves a frame container, a NudgeError view, a progress overlay and the included toolbar, then
 * wraps them in one holder. Lookups run in a fixed order and stop at the first missing id, which
 * is reported by resource name. The finished object only holds references and adds no behaviour of
 * its own.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityLivenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NudgeError layoutLivenessError;

  @NonNull
  public final RelativeLayout progressbarLiveness;

  /**
   * Holds a nested binding built from the included toolbar's root, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull NudgeError layoutLivenessError,
      @NonNull RelativeLayout progressbarLiveness, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.layoutLivenessError = layoutLivenessError;
    this.progressbarLiveness = progressbarLiveness;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching, when asked for, is the
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivenessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If both container and toolbar were absent, only container would be reported, because the
    // checks run top to bottom and the first miss leaves the block.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_liveness_error;
      // A view of another type under this id fails with a ClassCastException at this assignment
      // instead of being reported as missing.
      NudgeError layoutLivenessError = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivenessError == null) {
        break missingId;
      }

      id = R.id.progressbar_liveness;
      RelativeLayout progressbarLiveness = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLiveness == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new ActivityLivenessBinding((ConstraintLayout) rootView, container,
          layoutLivenessError, progressbarLiveness, binding_toolbar);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
