/*
 * Binds the groups layout, whose root is a ConstraintLayout, to typed fields for its button,
 * placeholder layouts, error view, list and refresh container. Both inflate overloads inflate the
 * layout resource and hand the root to bind. bind then finds each child by id in a fixed order and
 * builds the instance only when all of them exist. Otherwise it throws, naming the first missing
 * id. getRoot and layoutGroups return the same root object.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;
import com.meltatro.student.ui.customviews.NudgeError;
import com.meltatro.student.ui.customviews.NudgePlaceOfStudy;

public final class FragmentGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartIdVerificationGroups;

  /**
   * Filled from the root itself rather than from an id lookup, so it can never be the cause of a
   * missing-view failure.
   */
  @NonNull
  public final ConstraintLayout layoutGroups;

  @NonNull
  public final BrushStrokeLayout layoutGroupsComingSoon;

  @NonNull
  public final NudgeError layoutGroupsError;

  @NonNull
  public final BrushStrokeLayout layoutNoGroups;

  @NonNull
  public final NudgePlaceOfStudy nudgePlaceOfStudy;

  @NonNull
  public final RecyclerView recyclerviewGroups;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutGroups;

  /**
   * Only reachable through bind, which guarantees that every argument refers to a view that was
   * actually found.
   */
  private FragmentGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartIdVerificationGroups, @NonNull ConstraintLayout layoutGroups,
      @NonNull BrushStrokeLayout layoutGroupsComingSoon, @NonNull NudgeError layoutGroupsError,
      @NonNull BrushStrokeLayout layoutNoGroups, @NonNull NudgePlaceOfStudy nudgePlaceOfStudy,
      @NonNull RecyclerView recyclerviewGroups,
      @NonNull SwipeRefreshLayout swiperefreshlayoutGroups) {
    this.rootView = rootView;
    this.btnStartIdVerificationGroups = btnStartIdVerificationGroups;
    this.layoutGroups = layoutGroups;
    this.layoutGroupsComingSoon = layoutGroupsComingSoon;
    this.layoutGroupsError = layoutGroupsError;
    this.layoutNoGroups = layoutNoGroups;
    this.nudgePlaceOfStudy = nudgePlaceOfStudy;
    this.recyclerviewGroups = recyclerviewGroups;
    this.swiperefreshlayoutGroups = swiperefreshlayoutGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params;
    // the manual addView then attaches only on request and will throw if parent is null at that
    // point.
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every null result breaks to the code after
    // it, with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_start_id_verification_groups;
      Button btnStartIdVerificationGroups = ViewBindings.findChildViewById(rootView, id);
      if (btnStartIdVerificationGroups == null) {
        break missingId;
      }

      // The cast happens between two lookups and does not touch id; if the root is not a
      // ConstraintLayout, this throws ClassCastException instead of the missing-view error.
      ConstraintLayout layoutGroups = (ConstraintLayout) rootView;

      id = R.id.layout_groups_coming_soon;
      BrushStrokeLayout layoutGroupsComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupsComingSoon == null) {
        break missingId;
      }

      id = R.id.layout_groups_error;
      NudgeError layoutGroupsError = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupsError == null) {
        break missingId;
      }

      id = R.id.layout_no_groups;
      BrushStrokeLayout layoutNoGroups = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoGroups == null) {
        break missingId;
      }

      id = R.id.nudge_place_of_study;
      NudgePlaceOfStudy nudgePlaceOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (nudgePlaceOfStudy == null) {
        break missingId;
      }

      id = R.id.recyclerview_groups;
      RecyclerView recyclerviewGroups = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGroups == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_groups;
      SwipeRefreshLayout swiperefreshlayoutGroups = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutGroups == null) {
        break missingId;
      }

      return new FragmentGroupsBinding((ConstraintLayout) rootView, btnStartIdVerificationGroups,
          layoutGroups, layoutGroupsComingSoon, layoutGroupsError, layoutNoGroups,
          nudgePlaceOfStudy, recyclerviewGroups, swiperefreshlayoutGroups);
    }
    // Turns the numeric id into its resource name so the exception says which view was absent, for
    // example one ending in id/layout_no_groups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
