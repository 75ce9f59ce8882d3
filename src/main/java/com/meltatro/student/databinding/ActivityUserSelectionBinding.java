/*
 * Holds direct references to the views of the user-selection layout: its root ConstraintLayout, a
 * RecyclerView, a nested toolbar binding and a RelativeLayout progress container. Both inflate
 * overloads end in bind, which looks up each child once and stops at the first absent one, so
 * every field is non-null once an instance exists.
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

public final class ActivityUserSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewUsertype;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout userTypeProgressBar;

  private ActivityUserSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewUsertype, @NonNull ToolbarBinding toolbar,
      @NonNull RelativeLayout userTypeProgressBar) {
    this.rootView = rootView;
    this.recyclerviewUsertype = recyclerviewUsertype;
    this.toolbar = toolbar;
    this.userTypeProgressBar = userTypeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview_usertype;
      RecyclerView recyclerviewUsertype = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewUsertype == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, so callers reach its children through the
      // toolbar field instead of through a plain View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.user_type_progressBar;
      RelativeLayout userTypeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userTypeProgressBar == null) {
        break missingId;
      }

      return new ActivityUserSelectionBinding((ConstraintLayout) rootView, recyclerviewUsertype,
          binding_toolbar, userTypeProgressBar);
    }
    // Only the id assigned last before the break is reported. For example, if the RecyclerView is
    // found but the toolbar is not, id still holds R.id.toolbar and the message ends with its
    // resource name, such as package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
