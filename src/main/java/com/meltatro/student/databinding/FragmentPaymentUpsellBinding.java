/*
 * Holds typed references to the payment-upsell screen layout: two action buttons and five included
 * upsell sections, each wrapped in its own nested binding. inflate always ends in bind. bind looks
 * up every child in order, binds each include the moment it is found, and either returns a holder
 * with all seven references set or throws naming the first absent id. All five upsell variants
 * must be present in the layout together, whichever of them a caller later shows.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class FragmentPaymentUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinuePayment;

  @NonNull
  public final Button buttonSkipToOffers;

  /**
   * Like the other four upsell fields, this is a nested binding. A layout missing any one variant
   * fails bind, even if only one variant is ever displayed.
   */
  @NonNull
  public final IncludeApprenticeNonVbcUpsellBinding upsellApprenticeNonVbcPayment;

  @NonNull
  public final IncludeFeHeNonVbcUpsellBinding upsellFeHeNonVbcPayment;

  @NonNull
  public final IncludeFeHeVbcPaymentUpsellBinding upsellFeHeVbcPayment;

  @NonNull
  public final IncludeProNonVbcPaymentUpsellBinding upsellProNonVbcPayment;

  @NonNull
  public final IncludeProVbcPaymentUpsellBinding upsellProVbcPayment;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPaymentUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinuePayment, @NonNull Button buttonSkipToOffers,
      @NonNull IncludeApprenticeNonVbcUpsellBinding upsellApprenticeNonVbcPayment,
      @NonNull IncludeFeHeNonVbcUpsellBinding upsellFeHeNonVbcPayment,
      @NonNull IncludeFeHeVbcPaymentUpsellBinding upsellFeHeVbcPayment,
      @NonNull IncludeProNonVbcPaymentUpsellBinding upsellProNonVbcPayment,
      @NonNull IncludeProVbcPaymentUpsellBinding upsellProVbcPayment) {
    this.rootView = rootView;
    this.buttonContinuePayment = buttonContinuePayment;
    this.buttonSkipToOffers = buttonSkipToOffers;
    this.upsellApprenticeNonVbcPayment = upsellApprenticeNonVbcPayment;
    this.upsellFeHeNonVbcPayment = upsellFeHeNonVbcPayment;
    this.upsellFeHeVbcPayment = upsellFeHeVbcPayment;
    this.upsellProNonVbcPayment = upsellProNonVbcPayment;
    this.upsellProVbcPayment = upsellProVbcPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching. The
    // explicit addView then attaches only when requested and requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_payment_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentUpsellBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The order of lookups decides which id the error reports. Only the first missing view is
    // named, because the block exits on the first null.
    missingId: {
      id = R.id.button_continue_payment;
      Button buttonContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinuePayment == null) {
        break missingId;
      }

      id = R.id.button_skip_to_offers;
      Button buttonSkipToOffers = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipToOffers == null) {
        break missingId;
      }

      id = R.id.upsell_apprentice_non_vbc_payment;
      View upsellApprenticeNonVbcPayment = ViewBindings.findChildViewById(rootView, id);
      if (upsellApprenticeNonVbcPayment == null) {
        break missingId;
      }
      // Each upsell include is bound right after its lookup. An exception from a nested bind
      // therefore surfaces before the remaining upsell views are searched for.
      IncludeApprenticeNonVbcUpsellBinding binding_upsellApprenticeNonVbcPayment = IncludeApprenticeNonVbcUpsellBinding.bind(upsellApprenticeNonVbcPayment);

      id = R.id.upsell_fe_he_non_vbc_payment;
      View upsellFeHeNonVbcPayment = ViewBindings.findChildViewById(rootView, id);
      if (upsellFeHeNonVbcPayment == null) {
        break missingId;
      }
      IncludeFeHeNonVbcUpsellBinding binding_upsellFeHeNonVbcPayment = IncludeFeHeNonVbcUpsellBinding.bind(upsellFeHeNonVbcPayment);

      id = R.id.upsell_fe_he_vbc_payment;
      View upsellFeHeVbcPayment = ViewBindings.findChildViewById(rootView, id);
      if (upsellFeHeVbcPayment == null) {
        break missingId;
      }
      // This and the two Pro variants follow the same find-then-bind pattern. Each is reached only
      // when every earlier lookup in this block succeeded.
      IncludeFeHeVbcPaymentUpsellBinding binding_upsellFeHeVbcPayment = IncludeFeHeVbcPaymentUpsellBinding.bind(upsellFeHeVbcPayment);

      id = R.id.upsell_pro_non_vbc_payment;
      View upsellProNonVbcPayment = ViewBindings.findChildViewById(rootView, id);
      if (upsellProNonVbcPayment == null) {
        break missingId;
      }
      IncludeProNonVbcPaymentUpsellBinding binding_upsellProNonVbcPayment = IncludeProNonVbcPaymentUpsellBinding.bind(upsellProNonVbcPayment);

      id = R.id.upsell_pro_vbc_payment;
      View upsellProVbcPayment = ViewBindings.findChildViewById(rootView, id);
      if (upsellProVbcPayment == null) {
        break missingId;
      }
      IncludeProVbcPaymentUpsellBinding binding_upsellProVbcPayment = IncludeProVbcPaymentUpsellBinding.bind(upsellProVbcPayment);

      // The root is cast to ConstraintLayout only at this point. A root of another type passes
      // every lookup and then throws ClassCastException here. The five nested bindings must be
      // passed in the constructor's parameter order, since each has its own type.
      return new FragmentPaymentUpsellBinding((ConstraintLayout) rootView, buttonContinuePayment,
          buttonSkipToOffers, binding_upsellApprenticeNonVbcPayment, binding_upsellFeHeNonVbcPayment,
          binding_upsellFeHeVbcPayment, binding_upsellProNonVbcPayment, binding_upsellProVbcPayment);
    }
    // The exception names the id as "package:id/name", for example ending in
    // id/button_skip_to_offers when that button is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
