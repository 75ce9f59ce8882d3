/*
 * Binds the offer item layout: a ConstraintLayout root with sixteen required children, among them
 * a Barrier, several ImageViews and TextViews, an ItemLogo, a FrameLayout and a separator held as
 * a nested binding. inflate turns the layout resource into a tree and passes it to bind. bind
 * finds every child by ID in a fixed order, wraps the separator in a PinkDividerBinding, and then
 * builds the instance. Any absent child stops the lookup with a NullPointerException naming that
 * ID, so a partly bound instance never exists. All fields are final and set once by the private
 * constructor.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ItemLogo;

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView exclusiveOfferIndicator;

  @NonNull
  public final ImageView favoriteOffer;

  @NonNull
  public final ItemLogo imageOfferBrandLogo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View indicatorDivider;

  @NonNull
  public final TextView instoreIndicator;

  @NonNull
  public final FrameLayout layoutFavoriteOffer;

  @NonNull
  public final ImageView newOfferIndicator;

  @NonNull
  public final TextView offerBrandName;

  @NonNull
  public final ImageView offerImage;

  /**
   * A ConstraintLayout found by ID among the children, separate from rootView, which is the outer
   * layout.
   */
  @NonNull
  public final ConstraintLayout offerLayout;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView onlineIndicator;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView timeIndicator;

  /**
   * Holds the nested binding returned by PinkDividerBinding.bind rather than the separator view
   * itself.
   */
  @NonNull
  public final PinkDividerBinding viewSeparator;

  private ItemOfferBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView exclusiveOfferIndicator, @NonNull ImageView favoriteOffer,
      @NonNull ItemLogo imageOfferBrandLogo, @NonNull View indicatorDivider,
      @NonNull TextView instoreIndicator, @NonNull FrameLayout layoutFavoriteOffer,
      @NonNull ImageView newOfferIndicator, @NonNull TextView offerBrandName,
      @NonNull ImageView offerImage, @NonNull ConstraintLayout offerLayout,
      @NonNull TextView offerTitle, @NonNull TextView onlineIndicator,
      @NonNull ConstraintLayout tagLayout, @NonNull TextView timeIndicator,
      @NonNull PinkDividerBinding viewSeparator) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.exclusiveOfferIndicator = exclusiveOfferIndicator;
    this.favoriteOffer = favoriteOffer;
    this.imageOfferBrandLogo = imageOfferBrandLogo;
    this.indicatorDivider = indicatorDivider;
    this.instoreIndicator = instoreIndicator;
    this.layoutFavoriteOffer = layoutFavoriteOffer;
    this.newOfferIndicator = newOfferIndicator;
    this.offerBrandName = offerBrandName;
    this.offerImage = offerImage;
    this.offerLayout = offerLayout;
    this.offerTitle = offerTitle;
    this.onlineIndicator = onlineIndicator;
    this.tagLayout = tagLayout;
    this.timeIndicator = timeIndicator;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs. addView below
    // attaches on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Sixteen lookups run in this order, and the first null ends the block. With several children
    // absent, only the earliest in this sequence is reported; for example, barrier is reported
    // ahead of time_indicator.
    missingId: {
      id = R.id.barrier;
      // findChildViewById takes its return type from the declared variable, so the result is
      // assigned to Barrier without a cast.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.exclusive_offer_indicator;
      ImageView exclusiveOfferIndicator = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveOfferIndicator == null) {
        break missingId;
      }

      id = R.id.favorite_offer;
      ImageView favoriteOffer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOffer == null) {
        break missingId;
      }

      id = R.id.image_offer_brand_logo;
      ItemLogo imageOfferBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageOfferBrandLogo == null) {
        break missingId;
      }

      id = R.id.indicator_divider;
      View indicatorDivider = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDivider == null) {
        break missingId;
      }

      id = R.id.instore_indicator;
      TextView instoreIndicator = ViewBindings.findChildViewById(rootView, id);
      if (instoreIndicator == null) {
        break missingId;
      }

      id = R.id.layout_favorite_offer;
      FrameLayout layoutFavoriteOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteOffer == null) {
        break missingId;
      }

      id = R.id.new_offer_indicator;
      ImageView newOfferIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newOfferIndicator == null) {
        break missingId;
      }

      id = R.id.offer_brand_name;
      TextView offerBrandName = ViewBindings.findChildViewById(rootView, id);
      if (offerBrandName == null) {
        break missingId;
      }

      id = R.id.offer_image;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      ConstraintLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.online_indicator;
      TextView onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.time_indicator;
      TextView timeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeIndicator == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // The separator is found as a plain View first, so the null check can report view_separator
      // by ID before the view is handed to the nested binding.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }
      // The separator view is passed as the root of the nested binding, so the field stores that
      // binding and not the raw view.
      PinkDividerBinding binding_viewSeparator = PinkDividerBinding.bind(viewSeparator);

      // The root is cast only here, after all lookups, so a root of another type passes every
      // check and then fails with ClassCastException.
      return new ItemOfferBinding((ConstraintLayout) rootView, barrier, exclusiveOfferIndicator,
          favoriteOffer, imageOfferBrandLogo, indicatorDivider, instoreIndicator,
          layoutFavoriteOffer, newOfferIndicator, offerBrandName, offerImage, offerLayout,
          offerTitle, onlineIndicator, tagLayout, timeIndicator, binding_viewSeparator);
    }
    // Example: if only favorite_offer is absent, barrier and exclusive_offer_indicator are found
    // and the break leaves id at favorite_offer. The message then ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
