/*
 * Binds the pass_step_three_view_pager_one layout and keeps only its ConstraintLayout root, since
 * no child views are exposed here.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meltatro.student.R;

public final class PassStepThreeViewPagerOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PassStepThreeViewPagerOneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassStepThreeViewPagerOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassStepThreeViewPagerOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; when attachToParent is true, addView attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pass_step_three_view_pager_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassStepThreeViewPagerOneBinding bind(@NonNull View rootView) {
    // With no children to look up, a null rootView fails here with the message "rootView". A root
    // that is not a ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PassStepThreeViewPagerOneBinding((ConstraintLayout) rootView);
  }
}
