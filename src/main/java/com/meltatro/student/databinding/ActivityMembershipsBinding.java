/*
 * Maps the activity_memberships layout to typed fields under a ConstraintLayout root: an error
 * view, a constraint Group, a progress bar, a recycler view and an included shopping-cart toolbar.
 * inflate builds the tree and passes it to bind. bind checks each id in turn, wraps the included
 * toolbar in its own binding and throws a NullPointerException naming the first id not found.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityMembershipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NudgeError errorMemberships;

  /**
   * A ConstraintLayout Group is found by id like any other view and is required here just as the
   * visible children are; a layout without it fails bind.
   */
  @NonNull
  public final Group layoutgroupMemberships;

  @NonNull
  public final ProgressBar progressbarMemberships;

  @NonNull
  public final RecyclerView recyclerviewMemberships;

  /**
   * Nested binding for the included toolbar layout, built from the view found under
   * toolbar_memberships.
   */
  @NonNull
  public final ToolbarShoppingCartBinding toolbarMemberships;

  private ActivityMembershipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NudgeError errorMemberships, @NonNull Group layoutgroupMemberships,
      @NonNull ProgressBar progressbarMemberships, @NonNull RecyclerView recyclerviewMemberships,
      @NonNull ToolbarShoppingCartBinding toolbarMemberships) {
    this.rootView = rootView;
    this.errorMemberships = errorMemberships;
    this.layoutgroupMemberships = layoutgroupMemberships;
    this.progressbarMemberships = progressbarMemberships;
    this.recyclerviewMemberships = recyclerviewMemberships;
    this.toolbarMemberships = toolbarMemberships;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A true attachToParent adds the root through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_memberships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_memberships;
      NudgeError errorMemberships = ViewBindings.findChildViewById(rootView, id);
      if (errorMemberships == null) {
        break missingId;
      }

      id = R.id.layoutgroup_memberships;
      Group layoutgroupMemberships = ViewBindings.findChildViewById(rootView, id);
      if (layoutgroupMemberships == null) {
        break missingId;
      }

      id = R.id.progressbar_memberships;
      ProgressBar progressbarMemberships = ViewBindings.findChildViewById(rootView, id);
      if (progressbarMemberships == null) {
        break missingId;
      }

      id = R.id.recyclerview_memberships;
      RecyclerView recyclerviewMemberships = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMemberships == null) {
        break missingId;
      }

      id = R.id.toolbar_memberships;
      View toolbarMemberships = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMemberships == null) {
        break missingId;
      }
      // The include is bound only after its root view is found, so a missing include is reported
      // under toolbar_memberships.
      ToolbarShoppingCartBinding binding_toolbarMemberships = ToolbarShoppingCartBinding.bind(toolbarMemberships);

      // The cast requires the layout's root to be a ConstraintLayout; any other type fails here
      // with a ClassCastException.
      return new ActivityMembershipsBinding((ConstraintLayout) rootView, errorMemberships,
          layoutgroupMemberships, progressbarMemberships, recyclerviewMemberships,
          binding_toolbarMemberships);
    }
    // id is the last one tried, which is the one whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
