/*
 * Binds the include_pro_vbc_payment_upsell layout to typed fields: a nested image-block binding, a
 * header text view and three description text views. inflate creates the layout and funnels its
 * root into bind, the only place instances are built. bind resolves the children one by one and
 * stops at the first miss, throwing a NullPointerException that carries that child's resource
 * name. Any binding handed back therefore has every field set.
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

public final class IncludeProVbcPaymentUpsellBinding implements ViewBinding {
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
   * Only bind calls this, after confirming every view is present.
   */
  private IncludeProVbcPaymentUpsellBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeProVbcPaymentUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProVbcPaymentUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. That way root is
    // always the layout's own top view, not the parent. A caller asking for attachment must supply
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.include_pro_vbc_payment_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProVbcPaymentUpsellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_upsell_payment;
      View layoutUpsellPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsellPayment == null) {
        break missingId;
      }
      // The include's root is turned into its own binding before the text views are checked.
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

      // This line is reached only when all five lookups succeeded. The cast requires a
      // ConstraintLayout root.
      return new IncludeProVbcPaymentUpsellBinding((ConstraintLayout) rootView,
          binding_layoutUpsellPayment, textviewUpsellDescription1, textviewUpsellDescription2,
          textviewUpsellDescription3, textviewUpsellDescriptionHeaderText);
    }
    // id still names whichever lookup broke out. For example, a missing header text view yields a
    // message ending in the resource name of textview_upsell_description_header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
