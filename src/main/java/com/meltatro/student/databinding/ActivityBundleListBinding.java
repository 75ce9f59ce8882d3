/*
 * Binds the bundle list layout: an error view, a progress container, a RecyclerView and an
 * included toolbar. inflate builds R.layout.activity_bundle_list and passes the root to bind. bind
 * finds each view in order and wraps the toolbar view in its own ToolbarBinding. It constructs
 * this binding only when every lookup has succeeded.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityBundleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NudgeError errorBundleList;

  @NonNull
  public final RelativeLayout rlBundleListProgressBar;

  @NonNull
  public final RecyclerView rvBundleList;

  /**
   * A nested binding rather than a View; the views inside the included toolbar layout are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBundleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NudgeError errorBundleList, @NonNull RelativeLayout rlBundleListProgressBar,
      @NonNull RecyclerView rvBundleList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.errorBundleList = errorBundleList;
    this.rlBundleListProgressBar = rlBundleListProgressBar;
    this.rvBundleList = rvBundleList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBundleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBundleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it below, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bundle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBundleListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.error_bundle_list;
      NudgeError errorBundleList = ViewBindings.findChildViewById(rootView, id);
      if (errorBundleList == null) {
        break missingId;
      }

      id = R.id.rl_bundle_list_progress_bar;
      RelativeLayout rlBundleListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBundleListProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_bundle_list;
      RecyclerView rvBundleList = ViewBindings.findChildViewById(rootView, id);
      if (rvBundleList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first found as a plain View and checked for null before ToolbarBinding.bind
      // sees it. A missing toolbar is therefore reported with this layout's ID rather than failing
      // inside the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityBundleListBinding((ConstraintLayout) rootView, errorBundleList,
          rlBundleListProgressBar, rvBundleList, binding_toolbar);
    }
    // Reached only through a break, so id names the first missing view. For example, if the error
    // view and the progress container exist but the list does not, id is R.id.rv_bundle_list and
    // the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
