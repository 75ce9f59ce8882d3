/*
 * Binds the item_list_offers_near_me layout's card, brand image and name, offer name, direction
 * and favorite controls, and an included pink divider to typed fields. inflate creates the layout
 * and hands its root to bind, and bind also accepts a root inflated elsewhere. bind tries nine ids
 * in order, jumps out at the first one not found and throws with that id's resource name, so no
 * field of a returned object is ever null. The divider is wrapped into an
 * OffersNearMePinkDividerBinding as soon as it is found.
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

public final class ItemListOffersNearMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvOffersNearMeItem;

  /**
   * A nested binding for the included divider layout rather than a View, so its own fields give
   * access to the views inside the include.
   */
  @NonNull
  public final OffersNearMePinkDividerBinding includeOfferNearMePinkDivider;

  @NonNull
  public final ImageView ivOfferNearMeDirection;

  @NonNull
  public final ImageView ivOfferNearMeFavorite;

  @NonNull
  public final ImageView ivOffersNearMeBrandImage;

  /**
   * Found separately from the ImageViews ivOfferNearMeDirection and ivOfferNearMeFavorite; each
   * FrameLayout has its own lookup and is its own object.
   */
  @NonNull
  public final FrameLayout lyOfferNearMeDirection;

  @NonNull
  public final FrameLayout lyOfferNearMeFavorite;

  @NonNull
  public final TextView tvOffersNearMeBrandName;

  @NonNull
  public final TextView tvOffersNearMeOfferName;

  private ItemListOffersNearMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvOffersNearMeItem,
      @NonNull OffersNearMePinkDividerBinding includeOfferNearMePinkDivider,
      @NonNull ImageView ivOfferNearMeDirection, @NonNull ImageView ivOfferNearMeFavorite,
      @NonNull ImageView ivOffersNearMeBrandImage, @NonNull FrameLayout lyOfferNearMeDirection,
      @NonNull FrameLayout lyOfferNearMeFavorite, @NonNull TextView tvOffersNearMeBrandName,
      @NonNull TextView tvOffersNearMeOfferName) {
    this.rootView = rootView;
    this.cvOffersNearMeItem = cvOffersNearMeItem;
    this.includeOfferNearMePinkDivider = includeOfferNearMePinkDivider;
    this.ivOfferNearMeDirection = ivOfferNearMeDirection;
    this.ivOfferNearMeFavorite = ivOfferNearMeFavorite;
    this.ivOffersNearMeBrandImage = ivOffersNearMeBrandImage;
    this.lyOfferNearMeDirection = lyOfferNearMeDirection;
    this.lyOfferNearMeFavorite = lyOfferNearMeFavorite;
    this.tvOffersNearMeBrandName = tvOffersNearMeBrandName;
    this.tvOffersNearMeOfferName = tvOffersNearMeOfferName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOffersNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOffersNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so bind sees
    // the same root view either way; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_offers_near_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOffersNearMeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // These ids are camelCase, matching the android:id names in the layout, and the lookup order
      // fixes which one an error reports: if both ivOfferNearMeFavorite and
      // tvOffersNearMeOfferName are missing, the message names ivOfferNearMeFavorite.
      id = R.id.cvOffersNearMeItem;
      CardView cvOffersNearMeItem = ViewBindings.findChildViewById(rootView, id);
      if (cvOffersNearMeItem == null) {
        break missingId;
      }

      id = R.id.includeOfferNearMePinkDivider;
      View includeOfferNearMePinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (includeOfferNearMePinkDivider == null) {
        break missingId;
      }
      // The include's root view is turned into its binding right here, before the remaining seven
      // lookups run.
      OffersNearMePinkDividerBinding binding_includeOfferNearMePinkDivider = OffersNearMePinkDividerBinding.bind(includeOfferNearMePinkDivider);

      id = R.id.ivOfferNearMeDirection;
      ImageView ivOfferNearMeDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferNearMeDirection == null) {
        break missingId;
      }

      id = R.id.ivOfferNearMeFavorite;
      ImageView ivOfferNearMeFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferNearMeFavorite == null) {
        break missingId;
      }

      id = R.id.ivOffersNearMeBrandImage;
      ImageView ivOffersNearMeBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOffersNearMeBrandImage == null) {
        break missingId;
      }

      id = R.id.lyOfferNearMeDirection;
      FrameLayout lyOfferNearMeDirection = ViewBindings.findChildViewById(rootView, id);
      if (lyOfferNearMeDirection == null) {
        break missingId;
      }

      id = R.id.lyOfferNearMeFavorite;
      FrameLayout lyOfferNearMeFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lyOfferNearMeFavorite == null) {
        break missingId;
      }

      id = R.id.tvOffersNearMeBrandName;
      TextView tvOffersNearMeBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersNearMeBrandName == null) {
        break missingId;
      }

      id = R.id.tvOffersNearMeOfferName;
      TextView tvOffersNearMeOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersNearMeOfferName == null) {
        break missingId;
      }

      // Passes the wrapped divider binding, not the raw include view, and casts the root, which
      // throws ClassCastException unless it is a ConstraintLayout.
      return new ItemListOffersNearMeBinding((ConstraintLayout) rootView, cvOffersNearMeItem,
          binding_includeOfferNearMePinkDivider, ivOfferNearMeDirection, ivOfferNearMeFavorite,
          ivOffersNearMeBrandImage, lyOfferNearMeDirection, lyOfferNearMeFavorite,
          tvOffersNearMeBrandName, tvOffersNearMeOfferName);
    }
    // Only the labelled break lands here, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
