/*
 * Gives typed, non-null access to the offer redemption layout: two TextViews acting as section
 * tabs, a divider, a FrameLayout container for sections, and the root itself. inflate builds the
 * tree from R.layout.activity_offer_redemption and hands the root to bind. bind looks up the four
 * child views in order, treats the root as one of the exposed views, and constructs only after
 * every lookup succeeds.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityOfferRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView buttonShowSectionInstore;

  @NonNull
  public final TextView buttonShowSectionOnline;

  @NonNull
  public final View offerRedemptionTabDivider;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout redemptionFragmentContainer;

  @NonNull
  public final FrameLayout sectionsContainer;

  private ActivityOfferRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonShowSectionInstore, @NonNull TextView buttonShowSectionOnline,
      @NonNull View offerRedemptionTabDivider,
      @NonNull ConstraintLayout redemptionFragmentContainer,
      @NonNull FrameLayout sectionsContainer) {
    this.rootView = rootView;
    this.buttonShowSectionInstore = buttonShowSectionInstore;
    this.buttonShowSectionOnline = buttonShowSectionOnline;
    this.offerRedemptionTabDivider = offerRedemptionTabDivider;
    this.redemptionFragmentContainer = redemptionFragmentContainer;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value; the parent, if any, supplies layout
    // parameters, and addView attaches only on request.
    View root = inflater.inflate(R.layout.activity_offer_redemption, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferRedemptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_show_section_instore;
      TextView buttonShowSectionInstore = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowSectionInstore == null) {
        break missingId;
      }

      id = R.id.button_show_section_online;
      TextView buttonShowSectionOnline = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowSectionOnline == null) {
        break missingId;
      }

      id = R.id.offer_redemption_tab_divider;
      View offerRedemptionTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerRedemptionTabDivider == null) {
        break missingId;
      }

      // Taken from the root by cast and not by lookup, so it can never be the missing view, and id
      // keeps its previous value here. A root that is not a ConstraintLayout throws
      // ClassCastException at this step, before sections_container is checked.
      ConstraintLayout redemptionFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.sections_container;
      FrameLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      // Both the root and redemptionFragmentContainer receive the same ConstraintLayout.
      return new ActivityOfferRedemptionBinding((ConstraintLayout) rootView,
          buttonShowSectionInstore, buttonShowSectionOnline, offerRedemptionTabDivider,
          redemptionFragmentContainer, sectionsContainer);
    }
    // id holds the first id in the order above that was not found; with both
    // offer_redemption_tab_divider and sections_container missing, the divider is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
