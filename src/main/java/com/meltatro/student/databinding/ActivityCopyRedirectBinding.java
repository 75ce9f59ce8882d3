/*
 * Binds a layout whose only view is its LinearLayout root, so the binding holds that one view
 * twice, as the root and as layoutCopyRedirect, and does no child lookups.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatro.student.R;

public final class ActivityCopyRedirectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned in bind from the root itself.
   */
  @NonNull
  public final LinearLayout layoutCopyRedirect;

  private ActivityCopyRedirectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCopyRedirect) {
    this.rootView = rootView;
    this.layoutCopyRedirect = layoutCopyRedirect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_copy_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyRedirectBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated or passed root is not a LinearLayout.
    LinearLayout layoutCopyRedirect = (LinearLayout) rootView;

    return new ActivityCopyRedirectBinding((LinearLayout) rootView, layoutCopyRedirect);
  }
}
