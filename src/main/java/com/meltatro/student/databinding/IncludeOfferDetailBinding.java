/*
 * Holds typed references to every view in the include_offer_detail layout, whose root is a
 * ScrollView, so callers reach them without repeated lookups. Instances come only from bind. It
 * works either on a tree that already exists or through the inflate overloads, which inflate the
 * layout and then delegate to bind. bind resolves each child by ID in a fixed order, wraps two
 * included sub-layouts in their own binding classes and passes everything to the private
 * constructor. If any required child is absent, no binding is returned; bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ItemLogo;
import com.meltatro.student.utils.ui.InlineMapView;

/**
 * All references are final and set once in the constructor, so a binding stays tied to the single
 * view tree it was built from; a freshly inflated tree needs a new binding.
 */
public final class IncludeOfferDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ScrollView return type narrows the plain View
   * that ViewBinding requires.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three Barrier helpers are looked up like any other child, so the layout must declare all
   * three or bind fails.
   */
  @NonNull
  public final Barrier barrierEventDetail;

  @NonNull
  public final Barrier barrierIndicator;

  @NonNull
  public final Barrier barrierMap;

  @NonNull
  public final ImageView btnOfferDetailClose;

  @NonNull
  public final ImageView btnOfferDetailFavourite;

  @NonNull
  public final ImageView btnOfferDetailShare;

  /**
   * Stored as the nested binding built from the included view, not as the view itself, so that
   * sub-layout's children are reached through this object.
   */
  @NonNull
  public final IncludeTermsAndConditionsBinding buttonOfferTermsAndConditions;

  /**
   * Same nested-binding pattern as buttonOfferTermsAndConditions, built from the view found under
   * the divider ID.
   */
  @NonNull
  public final PinkDividerBinding divider;

  @NonNull
  public final ImageView exclusiveOfferIndicator;

  @NonNull
  public final Button grantPermission;

  @NonNull
  public final View indicatorDivider;

  @NonNull
  public final TextView instoreIndicator;

  /**
   * Each of the close, favourite and share ImageViews has a matching FrameLayout field, and both
   * are required, so callers can address either the icon or its container.
   */
  @NonNull
  public final FrameLayout layoutOfferDetailClose;

  @NonNull
  public final FrameLayout layoutOfferDetailFavourite;

  @NonNull
  public final FrameLayout layoutOfferDetailShare;

  @NonNull
  public final ProgressBar mapLoadProgressBar;

  @NonNull
  public final ConstraintLayout mapPermissionContainer;

  @NonNull
  public final ImageView newOfferIndicator;

  @NonNull
  public final ItemLogo offerBrandLogo;

  @NonNull
  public final TextView offerBrandName;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView onlineIndicator;

  @NonNull
  public final InlineMapView promotionDetailEmbeddedMapView;

  @NonNull
  public final ImageView promotionDetailImage;

  @NonNull
  public final TextView promotionDetailLongDescription;

  @NonNull
  public final LinearLayout promotionDetailMapSection;

  @NonNull
  public final TextView timeIndicator;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument; the constructor itself checks nothing.
   */
  private IncludeOfferDetailBinding(@NonNull ScrollView rootView, @NonNull Barrier barrierEventDetail,
      @NonNull Barrier barrierIndicator, @NonNull Barrier barrierMap,
      @NonNull ImageView btnOfferDetailClose, @NonNull ImageView btnOfferDetailFavourite,
      @NonNull ImageView btnOfferDetailShare,
      @NonNull IncludeTermsAndConditionsBinding buttonOfferTermsAndConditions,
      @NonNull PinkDividerBinding divider, @NonNull ImageView exclusiveOfferIndicator,
      @NonNull Button grantPermission, @NonNull View indicatorDivider,
      @NonNull TextView instoreIndicator, @NonNull FrameLayout layoutOfferDetailClose,
      @NonNull FrameLayout layoutOfferDetailFavourite,
      @NonNull FrameLayout layoutOfferDetailShare, @NonNull ProgressBar mapLoadProgressBar,
      @NonNull ConstraintLayout mapPermissionContainer, @NonNull ImageView newOfferIndicator,
      @NonNull ItemLogo offerBrandLogo, @NonNull TextView offerBrandName,
      @NonNull TextView offerTitle, @NonNull TextView onlineIndicator,
      @NonNull InlineMapView promotionDetailEmbeddedMapView,
      @NonNull ImageView promotionDetailImage,
      @NonNull TextView promotionDetailLongDescription,
      @NonNull LinearLayout promotionDetailMapSection, @NonNull TextView timeIndicator) {
    this.rootView = rootView;
    this.barrierEventDetail = barrierEventDetail;
    this.barrierIndicator = barrierIndicator;
    this.barrierMap = barrierMap;
    this.btnOfferDetailClose = btnOfferDetailClose;
    this.btnOfferDetailFavourite = btnOfferDetailFavourite;
    this.btnOfferDetailShare = btnOfferDetailShare;
    this.buttonOfferTermsAndConditions = buttonOfferTermsAndConditions;
    this.divider = divider;
    this.exclusiveOfferIndicator = exclusiveOfferIndicator;
    this.grantPermission = grantPermission;
    this.indicatorDivider = indicatorDivider;
    this.instoreIndicator = instoreIndicator;
    this.layoutOfferDetailClose = layoutOfferDetailClose;
    this.layoutOfferDetailFavourite = layoutOfferDetailFavourite;
    this.layoutOfferDetailShare = layoutOfferDetailShare;
    this.mapLoadProgressBar = mapLoadProgressBar;
    this.mapPermissionContainer = mapPermissionContainer;
    this.newOfferIndicator = newOfferIndicator;
    this.offerBrandLogo = offerBrandLogo;
    this.offerBrandName = offerBrandName;
    this.offerTitle = offerTitle;
    this.onlineIndicator = onlineIndicator;
    this.promotionDetailEmbeddedMapView = promotionDetailEmbeddedMapView;
    this.promotionDetailImage = promotionDetailImage;
    this.promotionDetailLongDescription = promotionDetailLongDescription;
    this.promotionDetailMapSection = promotionDetailMapSection;
    this.timeIndicator = timeIndicator;
  }

  /**
   * Returns the same ScrollView that bind received, so attaching or detaching it moves every view
   * referenced by this binding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes produce no parent-typed
   * LayoutParams, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static IncludeOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become LayoutParams of the parent's
    // type; attach is kept false, so inflate returns the inflated root rather than the parent, and
    // attachment happens explicitly below.
    View root = inflater.inflate(R.layout.include_offer_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, because the final cast is unchecked and throws
   * ClassCastException otherwise; lookups search only below rootView, never rootView itself.
   */
  @NonNull
  public static IncludeOfferDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing ID,
    // which skips the constructor call and falls through to the throw. Lookups stop at the first
    // miss, so only one ID is reported: if both barrier_map and offer_title were absent, only
    // barrier_map would be named, since it is checked earlier.
    missingId: {
      id = R.id.barrier_event_detail;
      Barrier barrierEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (barrierEventDetail == null) {
        break missingId;
      }

      id = R.id.barrier_indicator;
      Barrier barrierIndicator = ViewBindings.findChildViewById(rootView, id);
      if (barrierIndicator == null) {
        break missingId;
      }

      id = R.id.barrier_map;
      Barrier barrierMap = ViewBindings.findChildViewById(rootView, id);
      if (barrierMap == null) {
        break missingId;
      }

      id = R.id.btn_offer_detail_close;
      ImageView btnOfferDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferDetailClose == null) {
        break missingId;
      }

      id = R.id.btn_offer_detail_favourite;
      ImageView btnOfferDetailFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferDetailFavourite == null) {
        break missingId;
      }

      id = R.id.btn_offer_detail_share;
      ImageView btnOfferDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferDetailShare == null) {
        break missingId;
      }

      id = R.id.button_offer_terms_and_conditions;
      // Looked up as a plain View because only the include's root is needed here; the typed access
      // comes from the binding built on the next step.
      View buttonOfferTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferTermsAndConditions == null) {
        break missingId;
      }
      // The null check above guarantees this call never receives null; any exception it throws
      // propagates out of this bind unchanged.
      IncludeTermsAndConditionsBinding binding_buttonOfferTermsAndConditions = IncludeTermsAndConditionsBinding.bind(buttonOfferTermsAndConditions);

      id = R.id.divider;
      // Same include pattern as the terms-and-conditions block, with the null check placed before
      // PinkDividerBinding.bind.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      PinkDividerBinding binding_divider = PinkDividerBinding.bind(divider);

      id = R.id.exclusive_offer_indicator;
      ImageView exclusiveOfferIndicator = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveOfferIndicator == null) {
        break missingId;
      }

      id = R.id.grant_permission;
      Button grantPermission = ViewBindings.findChildViewById(rootView, id);
      if (grantPermission == null) {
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

      id = R.id.layout_offer_detail_close;
      FrameLayout layoutOfferDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferDetailClose == null) {
        break missingId;
      }

      id = R.id.layout_offer_detail_favourite;
      FrameLayout layoutOfferDetailFavourite = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferDetailFavourite == null) {
        break missingId;
      }

      id = R.id.layout_offer_detail_share;
      FrameLayout layoutOfferDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferDetailShare == null) {
        break missingId;
      }

      id = R.id.map_load_progress_bar;
      ProgressBar mapLoadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadProgressBar == null) {
        break missingId;
      }

      id = R.id.map_permission_container;
      ConstraintLayout mapPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapPermissionContainer == null) {
        break missingId;
      }

      id = R.id.new_offer_indicator;
      ImageView newOfferIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newOfferIndicator == null) {
        break missingId;
      }

      id = R.id.offer_brand_logo;
      ItemLogo offerBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (offerBrandLogo == null) {
        break missingId;
      }

      id = R.id.offer_brand_name;
      TextView offerBrandName = ViewBindings.findChildViewById(rootView, id);
      if (offerBrandName == null) {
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

      id = R.id.promotion_detail_embedded_map_view;
      InlineMapView promotionDetailEmbeddedMapView = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailEmbeddedMapView == null) {
        break missingId;
      }

      id = R.id.promotion_detail_image;
      ImageView promotionDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailImage == null) {
        break missingId;
      }

      id = R.id.promotion_detail_long_description;
      TextView promotionDetailLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailLongDescription == null) {
        break missingId;
      }

      id = R.id.promotion_detail_map_section;
      LinearLayout promotionDetailMapSection = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailMapSection == null) {
        break missingId;
      }

      id = R.id.time_indicator;
      TextView timeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every @NonNull field of the new
      // binding holds a real view.
      return new IncludeOfferDetailBinding((ScrollView) rootView, barrierEventDetail,
          barrierIndicator, barrierMap, btnOfferDetailClose, btnOfferDetailFavourite,
          btnOfferDetailShare, binding_buttonOfferTermsAndConditions, binding_divider,
          exclusiveOfferIndicator, grantPermission, indicatorDivider, instoreIndicator,
          layoutOfferDetailClose, layoutOfferDetailFavourite, layoutOfferDetailShare,
          mapLoadProgressBar, mapPermissionContainer, newOfferIndicator, offerBrandLogo,
          offerBrandName, offerTitle, onlineIndicator, promotionDetailEmbeddedMapView,
          promotionDetailImage, promotionDetailLongDescription, promotionDetailMapSection,
          timeIndicator);
    }
    // Reached only through a break. getResourceName turns the integer ID into its resource name,
    // so the message names the view rather than printing a number; it throws
    // Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that wants to handle a missing view must
    // catch that, not a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
