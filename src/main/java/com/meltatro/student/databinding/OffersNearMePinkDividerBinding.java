/*
 * Wraps the offers_near_me_pink_divider layout, a FrameLayout holding two plain Views named
 * offerPinkDivider and offerPinkTriangle, behind typed fields. inflate creates the tree and passes
 * it to bind. bind resolves the divider first and the triangle second, and throws with the missing
 * id's name if either is absent.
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

public final class OffersNearMePinkDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View; callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View offerPinkDivider;

  @NonNull
  public final View offerPinkTriangle;

  private OffersNearMePinkDividerBinding(@NonNull FrameLayout rootView,
      @NonNull View offerPinkDivider, @NonNull View offerPinkTriangle) {
    this.rootView = rootView;
    this.offerPinkDivider = offerPinkDivider;
    this.offerPinkTriangle = offerPinkTriangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersNearMePinkDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no LayoutParams and the caller
    // must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersNearMePinkDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a parent only shapes LayoutParams. The
    // explicit addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offers_near_me_pink_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersNearMePinkDividerBinding bind(@NonNull View rootView) {
    int id;
    // If offer_pink_divider is missing, the triangle is never looked up and the message names only
    // offer_pink_divider.
    missingId: {
      id = R.id.offer_pink_divider;
      View offerPinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerPinkDivider == null) {
        break missingId;
      }

      id = R.id.offer_pink_triangle;
      View offerPinkTriangle = ViewBindings.findChildViewById(rootView, id);
      if (offerPinkTriangle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new OffersNearMePinkDividerBinding((FrameLayout) rootView, offerPinkDivider,
          offerPinkTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
