/*
 * Holds typed references to the views of the offer-list screen layout: an error view, two
 * empty-state nudges, the list and its swipe-to-refresh container, all under a LinearLayout root.
 * inflate always finishes through bind. bind resolves every required child in order and either
 * returns a fully populated holder or throws for the first id it cannot find. The root is exposed
 * twice, as getRoot() and as layoutOffers.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;
import com.meltatro.student.ui.customviews.NudgeError;

public final class FragmentOfferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutOffers;

  @NonNull
  public final NudgeError layoutOffersError;

  @NonNull
  public final BrushStrokeLayout noOffersCategoryNudge;

  @NonNull
  public final BrushStrokeLayout noOffersNudge;

  @NonNull
  public final RecyclerView recyclerviewOffers;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutOffers;

  private FragmentOfferListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOffers, @NonNull NudgeError layoutOffersError,
      @NonNull BrushStrokeLayout noOffersCategoryNudge, @NonNull BrushStrokeLayout noOffersNudge,
      @NonNull RecyclerView recyclerviewOffers,
      @NonNull SwipeRefreshLayout swiperefreshlayoutOffers) {
    this.rootView = rootView;
    this.layoutOffers = layoutOffers;
    this.layoutOffersError = layoutOffersError;
    this.noOffersCategoryNudge = noOffersCategoryNudge;
    this.noOffersNudge = noOffersNudge;
    this.recyclerviewOffers = recyclerviewOffers;
    this.swiperefreshlayoutOffers = swiperefreshlayoutOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent only supplies layout params, then it
    // is attached manually when asked. attachToParent true with a null parent reaches addView on
    // null.
    View root = inflater.inflate(R.layout.fragment_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The lookup order here fixes which id is reported when several views are missing. Only the
    // first absent one is named, because the block is left at the first null.
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only below the
      // root. A root of another type fails with ClassCastException before any lookup runs.
      LinearLayout layoutOffers = (LinearLayout) rootView;

      id = R.id.layout_offers_error;
      NudgeError layoutOffersError = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffersError == null) {
        break missingId;
      }

      id = R.id.no_offers_category_nudge;
      BrushStrokeLayout noOffersCategoryNudge = ViewBindings.findChildViewById(rootView, id);
      if (noOffersCategoryNudge == null) {
        break missingId;
      }

      id = R.id.no_offers_nudge;
      BrushStrokeLayout noOffersNudge = ViewBindings.findChildViewById(rootView, id);
      if (noOffersNudge == null) {
        break missingId;
      }

      id = R.id.recyclerview_offers;
      RecyclerView recyclerviewOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOffers == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_offers;
      // The RecyclerView above is looked up separately from its SwipeRefreshLayout. Both must
      // exist as descendants of the root, wherever they sit in the tree.
      SwipeRefreshLayout swiperefreshlayoutOffers = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutOffers == null) {
        break missingId;
      }

      return new FragmentOfferListBinding((LinearLayout) rootView, layoutOffers, layoutOffersError,
          noOffersCategoryNudge, noOffersNudge, recyclerviewOffers, swiperefreshlayoutOffers);
    }
    // getResourceName returns the full "package:id/name" form, so the exception text ends in
    // something like id/no_offers_nudge for the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
