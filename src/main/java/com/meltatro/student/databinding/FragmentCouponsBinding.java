/*
 * Binds the coupons screen layout, giving typed access to its error view, loading container and
 * list. inflate builds the tree from R.layout.fragment_coupons and passes it to bind. bind looks
 * up all three children before the private constructor runs, so an instance never holds a null
 * view, and a missing child raises an exception that names it.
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

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NudgeError layoutCouponsError;

  @NonNull
  public final RelativeLayout progressbarCoupons;

  @NonNull
  public final RecyclerView recyclerviewCoupons;

  private FragmentCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NudgeError layoutCouponsError, @NonNull RelativeLayout progressbarCoupons,
      @NonNull RecyclerView recyclerviewCoupons) {
    this.rootView = rootView;
    this.layoutCouponsError = layoutCouponsError;
    this.progressbarCoupons = progressbarCoupons;
    this.recyclerviewCoupons = recyclerviewCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is done afterwards when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.layout_coupons_error;
      NudgeError layoutCouponsError = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponsError == null) {
        break missingId;
      }

      id = R.id.progressbar_coupons;
      // The result is cast to RelativeLayout on assignment, so a view of another type under this
      // id throws ClassCastException instead of breaking out.
      RelativeLayout progressbarCoupons = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCoupons == null) {
        break missingId;
      }

      id = R.id.recyclerview_coupons;
      RecyclerView recyclerviewCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCoupons == null) {
        break missingId;
      }

      return new FragmentCouponsBinding((ConstraintLayout) rootView, layoutCouponsError,
          progressbarCoupons, recyclerviewCoupons);
    }
    // Each step sets id before its lookup, so id still holds the last id tried, which is the
    // absent one. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
