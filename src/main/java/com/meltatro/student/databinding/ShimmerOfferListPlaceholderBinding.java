/*
 * Holds typed references to every view of the offer-list loading placeholder layout, including two
 * CardView children and two included divider layouts. Callers either inflate the layout through an
 * inflate overload or pass an already inflated view to bind; both routes end in bind. bind looks
 * up each required child by id and calls the private constructor only after all of them are found.
 * The included dividers are wrapped in their own OfferListPinkDividerBinding objects instead of
 * being stored as plain views. Every field is final and set once, so an instance is a fixed
 * snapshot of one inflated hierarchy.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ShimmerOfferListPlaceholderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers attach, detach or show the whole
   * placeholder as one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields ending in 2 are looked up by their own ids, separately from the unsuffixed fields;
   * each one must exist in the layout or bind throws.
   */
  @NonNull
  public final View brandImage2;

  @NonNull
  public final View brandName2;

  @NonNull
  public final View offerListImage2;

  @NonNull
  public final LinearLayout offerListPlaceholder;

  @NonNull
  public final View offerListTitle2;

  @NonNull
  public final View shimmerBrandImage;

  @NonNull
  public final View shimmerBrandName;

  @NonNull
  public final View shimmerCategoryName;

  @NonNull
  public final CardView shimmerOfferListCardView;

  @NonNull
  public final CardView shimmerOfferListCardView2;

  @NonNull
  public final View shimmerOfferListImage;

  /**
   * A nested binding rather than a View: bind finds the included divider's root by id and passes
   * it to OfferListPinkDividerBinding.bind, which checks that layout's own children at the same
   * moment.
   */
  @NonNull
  public final OfferListPinkDividerBinding shimmerOfferListPinkDivider;

  @NonNull
  public final OfferListPinkDividerBinding shimmerOfferListPinkDivider2;

  @NonNull
  public final View shimmerOfferListTitle;

  @NonNull
  public final View shimmerViewAllArrow;

  /**
   * Private, so instances come only from bind, after every reference has been found to be
   * non-null.
   */
  private ShimmerOfferListPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View brandImage2, @NonNull View brandName2, @NonNull View offerListImage2,
      @NonNull LinearLayout offerListPlaceholder, @NonNull View offerListTitle2,
      @NonNull View shimmerBrandImage, @NonNull View shimmerBrandName,
      @NonNull View shimmerCategoryName, @NonNull CardView shimmerOfferListCardView,
      @NonNull CardView shimmerOfferListCardView2, @NonNull View shimmerOfferListImage,
      @NonNull OfferListPinkDividerBinding shimmerOfferListPinkDivider,
      @NonNull OfferListPinkDividerBinding shimmerOfferListPinkDivider2,
      @NonNull View shimmerOfferListTitle, @NonNull View shimmerViewAllArrow) {
    this.rootView = rootView;
    this.brandImage2 = brandImage2;
    this.brandName2 = brandName2;
    this.offerListImage2 = offerListImage2;
    this.offerListPlaceholder = offerListPlaceholder;
    this.offerListTitle2 = offerListTitle2;
    this.shimmerBrandImage = shimmerBrandImage;
    this.shimmerBrandName = shimmerBrandName;
    this.shimmerCategoryName = shimmerCategoryName;
    this.shimmerOfferListCardView = shimmerOfferListCardView;
    this.shimmerOfferListCardView2 = shimmerOfferListCardView2;
    this.shimmerOfferListImage = shimmerOfferListImage;
    this.shimmerOfferListPinkDivider = shimmerOfferListPinkDivider;
    this.shimmerOfferListPinkDivider2 = shimmerOfferListPinkDivider2;
    this.shimmerOfferListTitle = shimmerOfferListTitle;
    this.shimmerViewAllArrow = shimmerViewAllArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerOfferListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOfferListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand below, so the inflater returns the layout's
    // own root rather than the parent; bind needs that root to cast and search it. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.shimmer_offer_list_placeholder, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOfferListPlaceholderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. For example, if brand_name2 is absent, the lookups stop there and the message names
    // brand_name2, not a later id.
    int id;
    // Any missing view breaks out of this block to the throw below. The block ends in a return, so
    // the throw is reached only through a break.
    missingId: {
      id = R.id.brand_image2;
      View brandImage2 = ViewBindings.findChildViewById(rootView, id);
      if (brandImage2 == null) {
        break missingId;
      }

      id = R.id.brand_name2;
      View brandName2 = ViewBindings.findChildViewById(rootView, id);
      if (brandName2 == null) {
        break missingId;
      }

      id = R.id.offer_list_image2;
      View offerListImage2 = ViewBindings.findChildViewById(rootView, id);
      if (offerListImage2 == null) {
        break missingId;
      }

      id = R.id.offer_list_placeholder;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // LinearLayout fails with ClassCastException here, not with the missing-view message.
      LinearLayout offerListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (offerListPlaceholder == null) {
        break missingId;
      }

      id = R.id.offer_list_title2;
      View offerListTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (offerListTitle2 == null) {
        break missingId;
      }

      id = R.id.shimmer_brand_image;
      View shimmerBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBrandImage == null) {
        break missingId;
      }

      id = R.id.shimmer_brand_name;
      View shimmerBrandName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBrandName == null) {
        break missingId;
      }

      id = R.id.shimmer_category_name;
      View shimmerCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryName == null) {
        break missingId;
      }

      id = R.id.shimmer_offer_list_card_view;
      CardView shimmerOfferListCardView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOfferListCardView == null) {
        break missingId;
      }

      id = R.id.shimmer_offer_list_card_view2;
      CardView shimmerOfferListCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOfferListCardView2 == null) {
        break missingId;
      }

      id = R.id.shimmer_offer_list_image;
      View shimmerOfferListImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOfferListImage == null) {
        break missingId;
      }

      id = R.id.shimmer_offer_list_pink_divider;
      View shimmerOfferListPinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOfferListPinkDivider == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a real view. A child
      // missing inside the divider throws from that nested bind, with that child's id in the
      // message.
      OfferListPinkDividerBinding binding_shimmerOfferListPinkDivider = OfferListPinkDividerBinding.bind(shimmerOfferListPinkDivider);

      id = R.id.shimmer_offer_list_pink_divider2;
      View shimmerOfferListPinkDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOfferListPinkDivider2 == null) {
        break missingId;
      }
      OfferListPinkDividerBinding binding_shimmerOfferListPinkDivider2 = OfferListPinkDividerBinding.bind(shimmerOfferListPinkDivider2);

      id = R.id.shimmer_offer_list_title;
      View shimmerOfferListTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOfferListTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_view_all_arrow;
      View shimmerViewAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewAllArrow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // every child was found.
      return new ShimmerOfferListPlaceholderBinding((ConstraintLayout) rootView, brandImage2,
          brandName2, offerListImage2, offerListPlaceholder, offerListTitle2, shimmerBrandImage,
          shimmerBrandName, shimmerCategoryName, shimmerOfferListCardView, shimmerOfferListCardView2,
          shimmerOfferListImage, binding_shimmerOfferListPinkDivider,
          binding_shimmerOfferListPinkDivider2, shimmerOfferListTitle, shimmerViewAllArrow);
    }
    // Converts the numeric id into its package:type/name form for the message; getResourceName
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
