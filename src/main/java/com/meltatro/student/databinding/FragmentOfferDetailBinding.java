/*
 * Holds typed references to the views of the offer-detail screen layout: a redemption button, an
 * included detail section, an error view, a progress bar and the root. Callers either inflate the
 * layout, which always ends in bind, or pass an inflated view to bind directly. bind looks up each
 * required child in a fixed order. It either builds the holder or throws naming the first absent
 * id, so a returned binding always has every field set.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class FragmentOfferDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOfferDetailRedemption;

  @NonNull
  public final IncludeOfferDetailBinding layoutOfferDetail;

  @NonNull
  public final NudgeError layoutOfferDetailError;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout offerDetailFragment;

  @NonNull
  public final ProgressBar progressbarOfferDetail;

  private FragmentOfferDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonOfferDetailRedemption,
      @NonNull IncludeOfferDetailBinding layoutOfferDetail,
      @NonNull NudgeError layoutOfferDetailError, @NonNull RelativeLayout offerDetailFragment,
      @NonNull ProgressBar progressbarOfferDetail) {
    this.rootView = rootView;
    this.buttonOfferDetailRedemption = buttonOfferDetailRedemption;
    this.layoutOfferDetail = layoutOfferDetail;
    this.layoutOfferDetailError = layoutOfferDetailError;
    this.offerDetailFragment = offerDetailFragment;
    this.progressbarOfferDetail = progressbarOfferDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when attaching, so parent only supplies
    // layout params here and the view is added by hand below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching. A null result breaks out of this block, skipping
    // the constructor and reaching the throw with id still set to the failed lookup. For example,
    // if the button is found but layout_offer_detail is not, id is R.id.layout_offer_detail and
    // the message names that resource.
    missingId: {
      id = R.id.button_offer_detail_redemption;
      Button buttonOfferDetailRedemption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferDetailRedemption == null) {
        break missingId;
      }

      id = R.id.layout_offer_detail;
      View layoutOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferDetail == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a failure inside the nested bind surfaces
      // before the lookups that follow.
      IncludeOfferDetailBinding binding_layoutOfferDetail = IncludeOfferDetailBinding.bind(layoutOfferDetail);

      id = R.id.layout_offer_detail_error;
      NudgeError layoutOfferDetailError = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferDetailError == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup because findChildViewById searches only
      // the root's children. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout offerDetailFragment = (RelativeLayout) rootView;

      id = R.id.progressbar_offer_detail;
      ProgressBar progressbarOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOfferDetail == null) {
        break missingId;
      }

      return new FragmentOfferDetailBinding((RelativeLayout) rootView, buttonOfferDetailRedemption,
          binding_layoutOfferDetail, layoutOfferDetailError, offerDetailFragment,
          progressbarOfferDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
