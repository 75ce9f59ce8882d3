/*
 * Wraps the include_pro_non_vbc_payment_upsell layout in a typed holder for its image block and
 * four text views. A binding comes from one of two paths. inflate builds the view tree and passes
 * its root to bind. bind can also be called on a tree that already exists. bind looks up each
 * required child in a fixed order, so a returned instance never holds a null field; otherwise it
 * throws a NullPointerException that names the first child it could not find.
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

public final class IncludeProNonVbcPaymentUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeCardUpsellImageBinding layoutUpsellPayment;

  @NonNull
  public final TextView textviewUpsellDescription1;

  @NonNull
  public final TextView textviewUpsellDescription2;

  @NonNull
  public final TextView textviewUpsellDescription3;

  @NonNull
  public final TextView textviewUpsellDescriptionHeaderText;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private IncludeProNonVbcPaymentUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCardUpsellImageBinding layoutUpsellPayment,
      @NonNull TextView textviewUpsellDescription1, @NonNull TextView textviewUpsellDescription2,
      @NonNull TextView textviewUpsellDescription3,
      @NonNull TextView textviewUpsellDescriptionHeaderText) {
    this.rootView = rootView;
    this.layoutUpsellPayment = layoutUpsellPayment;
    this.textviewUpsellDescription1 = textviewUpsellDescription1;
    this.textviewUpsellDescription2 = textviewUpsellDescription2;
    this.textviewUpsellDescription3 = textviewUpsellDescription3;
    this.textviewUpsellDescriptionHeaderText = textviewUpsellDescriptionHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProNonVbcPaymentUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProNonVbcPaymentUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while still returning the layout's own root, which bind needs. Attaching then happens by
    // hand. A true attachToParent requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_pro_non_vbc_payment_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProNonVbcPaymentUpsellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_upsell_payment;
      View layoutUpsellPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsellPayment == null) {
        break missingId;
      }
      // The found view is wrapped straight away through IncludeCardUpsellImageBinding.bind, and
      // the field stores that wrapper.
      IncludeCardUpsellImageBinding binding_layoutUpsellPayment = IncludeCardUpsellImageBinding.bind(layoutUpsellPayment);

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

      id = R.id.textview_upsell_description_header_text;
      TextView textviewUpsellDescriptionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpsellDescriptionHeaderText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeProNonVbcPaymentUpsellBinding((ConstraintLayout) rootView,
          binding_layoutUpsellPayment, textviewUpsellDescription1, textviewUpsellDescription2,
          textviewUpsellDescription3, textviewUpsellDescriptionHeaderText);
    }
    // Reached only through a break, with id left on the lookup that failed. If
    // textview_upsell_description_2 is absent, the first three lookups pass and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
