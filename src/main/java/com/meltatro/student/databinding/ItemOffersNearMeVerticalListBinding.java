/*
 * Binds one row of the vertical offers-near-me list: a ConstraintLayout root with a CardView, an
 * ItemLogo, two ImageViews, two FrameLayouts and three TextViews. inflate turns the layout
 * resource into a view tree and passes it to bind. bind finds all nine children by ID in a fixed
 * order and only then builds the instance. A missing child aborts binding with a
 * NullPointerException carrying its resource name. Otherwise every field is final and non-null for
 * the life of the instance.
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
import com.meltatro.student.ui.customviews.ItemLogo;

public final class ItemOffersNearMeVerticalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID among the root's children, so it is a separate view from rootView.
   */
  @NonNull
  public final CardView cvOffersNearMeVerList;

  @NonNull
  public final ItemLogo ilOffersNearMeVerListBrandImage;

  @NonNull
  public final ImageView ivOffersNearMeVerListDirection;

  @NonNull
  public final ImageView ivOffersNearMeVerListFavorite;

  @NonNull
  public final FrameLayout lyOffersNearMeVerListDirection;

  @NonNull
  public final FrameLayout lyOffersNearMeVerListFavorite;

  @NonNull
  public final TextView tvOffersNearMeVerListBrandTitle;

  @NonNull
  public final TextView tvOffersNearMeVerListDist;

  @NonNull
  public final TextView tvOffersNearMeVerListOfferTitle;

  private ItemOffersNearMeVerticalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvOffersNearMeVerList,
      @NonNull ItemLogo ilOffersNearMeVerListBrandImage,
      @NonNull ImageView ivOffersNearMeVerListDirection,
      @NonNull ImageView ivOffersNearMeVerListFavorite,
      @NonNull FrameLayout lyOffersNearMeVerListDirection,
      @NonNull FrameLayout lyOffersNearMeVerListFavorite,
      @NonNull TextView tvOffersNearMeVerListBrandTitle, @NonNull TextView tvOffersNearMeVerListDist,
      @NonNull TextView tvOffersNearMeVerListOfferTitle) {
    this.rootView = rootView;
    this.cvOffersNearMeVerList = cvOffersNearMeVerList;
    this.ilOffersNearMeVerListBrandImage = ilOffersNearMeVerListBrandImage;
    this.ivOffersNearMeVerListDirection = ivOffersNearMeVerListDirection;
    this.ivOffersNearMeVerListFavorite = ivOffersNearMeVerListFavorite;
    this.lyOffersNearMeVerListDirection = lyOffersNearMeVerListDirection;
    this.lyOffersNearMeVerListFavorite = lyOffersNearMeVerListFavorite;
    this.tvOffersNearMeVerListBrandTitle = tvOffersNearMeVerListBrandTitle;
    this.tvOffersNearMeVerListDist = tvOffersNearMeVerListDist;
    this.tvOffersNearMeVerListOfferTitle = tvOffersNearMeVerListOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersNearMeVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersNearMeVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated layout's root rather than parent, so bind
    // receives the right view either way. The separate addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offers_near_me_vertical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersNearMeVerticalListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Nine lookups run in declaration order. The first null breaks out with id still set to the
    // failing value, so later children are never checked.
    missingId: {
      // These IDs are camel-case, unlike the snake-case IDs of the other item layouts, and error
      // messages show them in that form.
      id = R.id.cvOffersNearMeVerList;
      CardView cvOffersNearMeVerList = ViewBindings.findChildViewById(rootView, id);
      if (cvOffersNearMeVerList == null) {
        break missingId;
      }

      id = R.id.ilOffersNearMeVerListBrandImage;
      ItemLogo ilOffersNearMeVerListBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ilOffersNearMeVerListBrandImage == null) {
        break missingId;
      }

      id = R.id.ivOffersNearMeVerListDirection;
      ImageView ivOffersNearMeVerListDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivOffersNearMeVerListDirection == null) {
        break missingId;
      }

      id = R.id.ivOffersNearMeVerListFavorite;
      ImageView ivOffersNearMeVerListFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivOffersNearMeVerListFavorite == null) {
        break missingId;
      }

      id = R.id.lyOffersNearMeVerListDirection;
      FrameLayout lyOffersNearMeVerListDirection = ViewBindings.findChildViewById(rootView, id);
      if (lyOffersNearMeVerListDirection == null) {
        break missingId;
      }

      id = R.id.lyOffersNearMeVerListFavorite;
      FrameLayout lyOffersNearMeVerListFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lyOffersNearMeVerListFavorite == null) {
        break missingId;
      }

      id = R.id.tvOffersNearMeVerListBrandTitle;
      TextView tvOffersNearMeVerListBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersNearMeVerListBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvOffersNearMeVerListDist;
      TextView tvOffersNearMeVerListDist = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersNearMeVerListDist == null) {
        break missingId;
      }

      id = R.id.tvOffersNearMeVerListOfferTitle;
      TextView tvOffersNearMeVerListOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersNearMeVerListOfferTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout passes all nine lookups and
      // then fails with ClassCastException.
      return new ItemOffersNearMeVerticalListBinding((ConstraintLayout) rootView,
          cvOffersNearMeVerList, ilOffersNearMeVerListBrandImage, ivOffersNearMeVerListDirection,
          ivOffersNearMeVerListFavorite, lyOffersNearMeVerListDirection,
          lyOffersNearMeVerListFavorite, tvOffersNearMeVerListBrandTitle, tvOffersNearMeVerListDist,
          tvOffersNearMeVerListOfferTitle);
    }
    // Example: if tvOffersNearMeVerListDist is absent, the seven lookups before it succeed and id
    // is left at that ID. The message ends with its resource name, and
    // tvOffersNearMeVerListOfferTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
