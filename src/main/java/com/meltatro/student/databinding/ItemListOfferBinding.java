/*
 * Binds the item_list_offer layout's children to typed fields for code that fills in an offer row,
 * including an included divider wrapped in its own binding. Either inflate overload ends in bind,
 * and bind can also take a root that was inflated elsewhere. bind checks eleven ids in a fixed
 * order and throws on the first missing one, so a returned object always holds every view
 * non-null. The divider field is the nested OfferListPinkDividerBinding rather than a raw view, so
 * the views inside the include are reached through it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ItemListOfferBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; the offerListItem field is a different view
   * found under it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView exclusiveTagOfferList;

  @NonNull
  public final FrameLayout layoutOfferListFavorite;

  @NonNull
  public final ImageView newTagOfferList;

  @NonNull
  public final CardView offerListCardView;

  @NonNull
  public final ImageView offerListFavorite;

  @NonNull
  public final ImageView offerListImage;

  @NonNull
  public final ConstraintLayout offerListItem;

  /**
   * Holds a binding object, not a View; callers go through its own fields to reach the views
   * inside the included layout.
   */
  @NonNull
  public final OfferListPinkDividerBinding offerListPinkDivider;

  @NonNull
  public final TextView offerListTitle;

  private ItemListOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandImage,
      @NonNull TextView brandName, @NonNull ImageView exclusiveTagOfferList,
      @NonNull FrameLayout layoutOfferListFavorite, @NonNull ImageView newTagOfferList,
      @NonNull CardView offerListCardView, @NonNull ImageView offerListFavorite,
      @NonNull ImageView offerListImage, @NonNull ConstraintLayout offerListItem,
      @NonNull OfferListPinkDividerBinding offerListPinkDivider, @NonNull TextView offerListTitle) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.brandName = brandName;
    this.exclusiveTagOfferList = exclusiveTagOfferList;
    this.layoutOfferListFavorite = layoutOfferListFavorite;
    this.newTagOfferList = newTagOfferList;
    this.offerListCardView = offerListCardView;
    this.offerListFavorite = offerListFavorite;
    this.offerListImage = offerListImage;
    this.offerListItem = offerListItem;
    this.offerListPinkDivider = offerListPinkDivider;
    this.offerListTitle = offerListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and the
    // explicit addView below does the attaching, which fails with a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_list_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOfferBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.brand_image;
      // Each lookup searches below the root through ViewBindings.findChildViewById and sets id
      // first, so a miss at any step is reported by that id.
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.exclusive_tag_offer_list;
      ImageView exclusiveTagOfferList = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveTagOfferList == null) {
        break missingId;
      }

      id = R.id.layout_offer_list_favorite;
      FrameLayout layoutOfferListFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferListFavorite == null) {
        break missingId;
      }

      id = R.id.new_tag_offer_list;
      ImageView newTagOfferList = ViewBindings.findChildViewById(rootView, id);
      if (newTagOfferList == null) {
        break missingId;
      }

      id = R.id.offer_list_card_view;
      CardView offerListCardView = ViewBindings.findChildViewById(rootView, id);
      if (offerListCardView == null) {
        break missingId;
      }

      id = R.id.offer_list_favorite;
      ImageView offerListFavorite = ViewBindings.findChildViewById(rootView, id);
      if (offerListFavorite == null) {
        break missingId;
      }

      id = R.id.offer_list_image;
      ImageView offerListImage = ViewBindings.findChildViewById(rootView, id);
      if (offerListImage == null) {
        break missingId;
      }

      id = R.id.offer_list_item;
      ConstraintLayout offerListItem = ViewBindings.findChildViewById(rootView, id);
      if (offerListItem == null) {
        break missingId;
      }

      id = R.id.offer_list_pink_divider;
      // The include is first found as a plain View, then wrapped by
      // OfferListPinkDividerBinding.bind before offer_list_title is looked up.
      View offerListPinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerListPinkDivider == null) {
        break missingId;
      }
      OfferListPinkDividerBinding binding_offerListPinkDivider = OfferListPinkDividerBinding.bind(offerListPinkDivider);

      id = R.id.offer_list_title;
      TextView offerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerListTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ItemListOfferBinding((ConstraintLayout) rootView, brandImage, brandName,
          exclusiveTagOfferList, layoutOfferListFavorite, newTagOfferList, offerListCardView,
          offerListFavorite, offerListImage, offerListItem, binding_offerListPinkDivider,
          offerListTitle);
    }
    // If brand_name is absent, for example, id still holds R.id.brand_name here and the message
    // ends with its package:id/brand_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
