/*
 * Binds the six views of an offer row in the combined search results to final fields. inflate
 * creates the view tree and passes its root to bind. bind finds the barrier, brand logo, brand
 * name, title, item-type label and separator by ID, and only then calls the private constructor.
 * As a result, every binding it returns has all six fields non-null.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ItemLogo;

/**
 * A view binding class for the item_search_all_result_offer.xml layout file.
 */
public final class ItemSearchAllResultOfferBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Even this non-drawing Barrier is mandatory: bind fails if its ID is absent.
   */
  @NonNull
  public final Barrier barrierItemSearchAllOffer;

  @NonNull
  public final ItemLogo offerBrandLogo;

  @NonNull
  public final TextView offerBrandName;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView textSearchAllOfferItemType;

  @NonNull
  public final View viewSearchAllOfferSeparator;

  /**
   * Reachable only through bind, after every argument has been found and checked.
   */
  private ItemSearchAllResultOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierItemSearchAllOffer, @NonNull ItemLogo offerBrandLogo,
      @NonNull TextView offerBrandName, @NonNull TextView offerTitle,
      @NonNull TextView textSearchAllOfferItemType, @NonNull View viewSearchAllOfferSeparator) {
    this.rootView = rootView;
    this.barrierItemSearchAllOffer = barrierItemSearchAllOffer;
    this.offerBrandLogo = offerBrandLogo;
    this.offerBrandName = offerBrandName;
    this.offerTitle = offerTitle;
    this.textSearchAllOfferItemType = textSearchAllOfferItemType;
    this.viewSearchAllOfferSeparator = viewSearchAllOfferSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAllResultOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAllResultOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. The addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_all_result_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAllResultOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so a break carries the ID of the first missing view out of the
    // block. For example, a missing title with a present logo reports offer_title.
    missingId: {
      id = R.id.barrier_item_search_all_offer;
      Barrier barrierItemSearchAllOffer = ViewBindings.findChildViewById(rootView, id);
      if (barrierItemSearchAllOffer == null) {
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

      id = R.id.text_search_all_offer_item_type;
      TextView textSearchAllOfferItemType = ViewBindings.findChildViewById(rootView, id);
      if (textSearchAllOfferItemType == null) {
        break missingId;
      }

      id = R.id.view_search_all_offer_separator;
      View viewSearchAllOfferSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchAllOfferSeparator == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ItemSearchAllResultOfferBinding((ConstraintLayout) rootView,
          barrierItemSearchAllOffer, offerBrandLogo, offerBrandName, offerTitle,
          textSearchAllOfferItemType, viewSearchAllOfferSeparator);
    }
    // Runs only on a break and names the missing view, as in
    // "com.meltatro.student:id/offer_brand_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
