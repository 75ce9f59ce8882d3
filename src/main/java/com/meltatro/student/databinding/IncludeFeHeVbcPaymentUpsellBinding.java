/*
 * Binds the include_fe_he_vbc_payment_upsell layout, whose ConstraintLayout root holds the nested
 * layout_upsell_payment include and five text views. bind looks up each id in order and wraps the
 * include in an IncludeCardUpsellImageBinding. It builds the object only when all six are present;
 * otherwise it throws a NullPointerException naming the first missing id. Both inflate overloads
 * end in bind.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class IncludeFeHeVbcPaymentUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested binding, not the include's root view, so the card's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeCardUpsellImageBinding layoutUpsellPayment;

  @NonNull
  public final TextView textviewUpsellDescription1;

  @NonNull
  public final TextView textviewUpsellDescription2;

  @NonNull
  public final TextView textviewUpsellDescription3;

  @NonNull
  public final TextView textviewUpsellDescription4;

  @NonNull
  public final TextView textviewUpsellDescriptionHeaderText;

  /**
   * Private constructor whose only caller is bind, which passes views it has already checked for
   * null.
   */
  private IncludeFeHeVbcPaymentUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCardUpsellImageBinding layoutUpsellPayment,
      @NonNull TextView textviewUpsellDescription1, @NonNull TextView textviewUpsellDescription2,
      @NonNull TextView textviewUpsellDescription3, @NonNull TextView textviewUpsellDescription4,
      @NonNull TextView textviewUpsellDescriptionHeaderText) {
    this.rootView = rootView;
    this.layoutUpsellPayment = layoutUpsellPayment;
    this.textviewUpsellDescription1 = textviewUpsellDescription1;
    this.textviewUpsellDescription2 = textviewUpsellDescription2;
    this.textviewUpsellDescription3 = textviewUpsellDescription3;
    this.textviewUpsellDescription4 = textviewUpsellDescription4;
    this.textviewUpsellDescriptionHeaderText = textviewUpsellDescriptionHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static IncludeFeHeVbcPaymentUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static IncludeFeHeVbcPaymentUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root, which bind expects, rather
    // than parent.
    View root = inflater.inflate(R.layout.include_fe_he_vbc_payment_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeHeVbcPaymentUpsellBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves the failing id in place for the
    // message below.
    missingId: {
      id = R.id.layout_upsell_payment;
      View layoutUpsellPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsellPayment == null) {
        break missingId;
      }
      // Wrapped straight away, before any of the text views are looked up.
      IncludeCardUpsellImageBinding bindingLayoutUpsellPayment = IncludeCardUpsellImageBinding.bind(layoutUpsellPayment);

      id = R.id.textview_upsell_description_1;
      TextView textviewUpsellDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpsellDescription1 == null) {
        break missingId;
      }

      id = R.id.textview_upsell_description_2;
      TextView textviewUpsellDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpsellDescription2 == null) {
        break missingId;
      }

      id = R.id.textview_upsell_description_3;
      TextView textviewUpsellDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpsellDescription3 == null) {
        break missingId;
      }

      id = R.id.textview_upsell_description_4;
      TextView textviewUpsellDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpsellDescription4 == null) {
        break missingId;
      }

      id = R.id.textview_upsell_description_header_text;
      TextView textviewUpsellDescriptionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpsellDescriptionHeaderText == null) {
        break missingId;
      }

      // Cast only after every lookup has succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new IncludeFeHeVbcPaymentUpsellBinding((ConstraintLayout) rootView,
          bindingLayoutUpsellPayment, textviewUpsellDescription1, textviewUpsellDescription2,
          textviewUpsellDescription3, textviewUpsellDescription4,
          textviewUpsellDescriptionHeaderText);
    }
    // If, for example, textview_upsell_description_header_text is absent, getResourceName gives
    // com.meltatro.student:id/textview_upsell_description_header_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
