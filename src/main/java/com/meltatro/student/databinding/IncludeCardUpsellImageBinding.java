/*
 * Wraps the card upsell image layout in a holder of direct view references. Both inflate paths end
 * in bind, which looks up an image view and a price tag text view by id. If both are found, it
 * stores them with the ConstraintLayout root; if either is missing, it throws.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class IncludeCardUpsellImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardUpsellPayment;

  @NonNull
  public final TextView tvPriceTagUpsellPayment;

  private IncludeCardUpsellImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardUpsellPayment, @NonNull TextView tvPriceTagUpsellPayment) {
    this.rootView = rootView;
    this.ivCardUpsellPayment = ivCardUpsellPayment;
    this.tvPriceTagUpsellPayment = tvPriceTagUpsellPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardUpsellImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardUpsellImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so both paths reach bind with the same unattached root.
    View root = inflater.inflate(R.layout.include_card_upsell_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardUpsellImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before its null check, so a break leaves id naming the view that failed.
    // For example, if only the price tag is absent, id holds R.id.tv_price_tag_upsell_payment when
    // the block exits.
    missingId: {
      id = R.id.iv_card_upsell_payment;
      ImageView ivCardUpsellPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivCardUpsellPayment == null) {
        break missingId;
      }

      id = R.id.tv_price_tag_upsell_payment;
      TextView tvPriceTagUpsellPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTagUpsellPayment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeCardUpsellImageBinding((ConstraintLayout) rootView, ivCardUpsellPayment,
          tvPriceTagUpsellPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
