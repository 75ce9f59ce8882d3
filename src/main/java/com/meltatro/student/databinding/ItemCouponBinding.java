/*
 * Gives typed access to the views of one item_coupon entry: a background image, the brand logo and
 * name, the coupon title, an unread indicator and a horizontal view. inflate creates the tree and
 * forwards it to bind, which finds all six children by id in declaration order. The binding is
 * built only once every lookup has returned a view; otherwise an exception names the first missing
 * one. Fields never change after construction and all sit under the same root.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ItemLogo;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final ImageView imageCouponBackground;

  @NonNull
  public final ItemLogo imageCouponBrandLogo;

  @NonNull
  public final TextView textCouponBrandName;

  @NonNull
  public final TextView textCouponTitle;

  /**
   * Held as a plain View, so only generic View operations such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View vwUnreadIndicator;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontalView,
      @NonNull ImageView imageCouponBackground, @NonNull ItemLogo imageCouponBrandLogo,
      @NonNull TextView textCouponBrandName, @NonNull TextView textCouponTitle,
      @NonNull View vwUnreadIndicator) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.imageCouponBackground = imageCouponBackground;
    this.imageCouponBrandLogo = imageCouponBrandLogo;
    this.textCouponBrandName = textCouponBrandName;
    this.textCouponTitle = textCouponTitle;
    this.vwUnreadIndicator = vwUnreadIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and is added to parent afterwards when
    // attachToParent is true, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // The label names a block rather than a loop, so each break jumps straight past the return to
    // the error path. For example, if only vw_unread_indicator is absent, five lookups succeed, id
    // becomes vw_unread_indicator and the sixth break reports it.
    missingId: {
      id = R.id.horizontal_view;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.image_coupon_background;
      ImageView imageCouponBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageCouponBackground == null) {
        break missingId;
      }

      id = R.id.image_coupon_brand_logo;
      ItemLogo imageCouponBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCouponBrandLogo == null) {
        break missingId;
      }

      id = R.id.text_coupon_brand_name;
      TextView textCouponBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textCouponBrandName == null) {
        break missingId;
      }

      id = R.id.text_coupon_title;
      TextView textCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCouponTitle == null) {
        break missingId;
      }

      id = R.id.vw_unread_indicator;
      View vwUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vwUnreadIndicator == null) {
        break missingId;
      }

      return new ItemCouponBinding((ConstraintLayout) rootView, horizontalView, imageCouponBackground, imageCouponBrandLogo, textCouponBrandName, textCouponTitle, vwUnreadIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
