/*
 * Holds the views of the include_apprentice_non_vbc_upsell layout: a ConstraintLayout root with a
 * header text, four numbered description texts and an included card image section. bind looks each
 * view up by id and wraps the included section in IncludeCardUpsellImageBinding. It builds the
 * object only after every lookup has succeeded. inflate produces the tree and always finishes by
 * calling bind. The four description fields map one to one to the ids ending in _1 to _4.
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

public final class IncludeApprenticeNonVbcUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included card image layout; that layout's own children are reached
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

  private IncludeApprenticeNonVbcUpsellBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static IncludeApprenticeNonVbcUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeApprenticeNonVbcUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and honouring attachToParent through addView lets parent supply layout
    // params without the view being attached twice. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.include_apprentice_non_vbc_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeApprenticeNonVbcUpsellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves the failing id in it. For example,
    // if only textview_upsell_description_3 is missing, the three lookups before it pass and the
    // thrown message names textview_upsell_description_3.
    missingId: {
      id = R.id.layout_upsell_payment;
      View layoutUpsellPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsellPayment == null) {
        break missingId;
      }
      // The include is bound before any text view is searched, so an error inside
      // IncludeCardUpsellImageBinding.bind surfaces first, as that method's own exception.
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

      // Reached only when all six lookups returned non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new IncludeApprenticeNonVbcUpsellBinding((ConstraintLayout) rootView,
          binding_layoutUpsellPayment, textviewUpsellDescription1, textviewUpsellDescription2,
          textviewUpsellDescription3, textviewUpsellDescription4,
          textviewUpsellDescriptionHeaderText);
    }
    // getResourceName gives the full resource name of the failed id, for example one ending in
    // id/textview_upsell_description_header_text, and it is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
