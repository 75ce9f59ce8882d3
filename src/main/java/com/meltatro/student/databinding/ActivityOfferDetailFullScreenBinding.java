/*
 * Binds a layout whose root FrameLayout is itself the only exposed view, the container for the
 * offer detail. inflate builds it from R.layout.activity_offer_detail_full_screen, and bind wraps
 * the root without any child lookups.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatro.student.R;

public final class ActivityOfferDetailFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind passes the root in for both fields.
   */
  @NonNull
  public final FrameLayout layoutOfferDetailFullScreenContainer;

  private ActivityOfferDetailFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutOfferDetailFullScreenContainer) {
    this.rootView = rootView;
    this.layoutOfferDetailFullScreenContainer = layoutOfferDetailFullScreenContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated FrameLayout as the return value; attaching, when asked for, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offer_detail_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferDetailFullScreenBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard on the input, so a null root
    // gives a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout layoutOfferDetailFullScreenContainer = (FrameLayout) rootView;

    return new ActivityOfferDetailFullScreenBinding((FrameLayout) rootView,
        layoutOfferDetailFullScreenContainer);
  }
}
