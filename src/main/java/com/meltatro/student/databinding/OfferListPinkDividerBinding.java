/*
 * Wraps the offer_list_pink_divider layout, a FrameLayout holding two plain Views named as a
 * divider and a triangle, so callers reach both without their own lookups. inflate builds the tree
 * and calls bind. bind checks viewPinkDivider and then viewPinkTriangle, and builds the binding
 * only when both exist.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class OfferListPinkDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so a caller that needs a specific subclass must cast it.
   */
  @NonNull
  public final View viewPinkDivider;

  @NonNull
  public final View viewPinkTriangle;

  private OfferListPinkDividerBinding(@NonNull FrameLayout rootView,
      @NonNull View viewPinkDivider, @NonNull View viewPinkTriangle) {
    this.rootView = rootView;
    this.viewPinkDivider = viewPinkDivider;
    this.viewPinkTriangle = viewPinkTriangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferListPinkDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferListPinkDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; a parent only supplies LayoutParams. When
    // attachToParent is true, addView attaches the root and a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.offer_list_pink_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferListPinkDividerBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves the block with id still holding that view's id, so the
    // message names only that view.
    missingId: {
      id = R.id.viewPinkDivider;
      View viewPinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPinkDivider == null) {
        break missingId;
      }

      id = R.id.viewPinkTriangle;
      View viewPinkTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewPinkTriangle == null) {
        break missingId;
      }

      return new OfferListPinkDividerBinding((FrameLayout) rootView, viewPinkDivider,
          viewPinkTriangle);
    }
    // getResourceName converts the failing id into package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
