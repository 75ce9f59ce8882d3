/*
 * Binds the include_fe_he_non_vbc_upsell layout. inflate or bind finds the eight required views
 * plus the nested layout_upsell_payment include under a ConstraintLayout root and stores them in
 * final fields. bind checks each id in turn and throws a NullPointerException naming the first
 * missing one, so a returned binding is always complete. The nested include is kept as an
 * IncludeCardUpsellImageBinding, not as a raw view.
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

public final class IncludeFeHeNonVbcUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this is declared and looked up as a TextView. The view under
   * imageview_unlock_offer must be a TextView or a subclass of it, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView imageviewUnlockOffer;

  /**
   * Holds the binding that IncludeCardUpsellImageBinding.bind builds from the view under
   * layout_upsell_payment.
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

  @NonNull
  public final TextView textviewUpsellGoPremiumText;

  @NonNull
  public final TextView textviewUpsellUnlockedOfferText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private IncludeFeHeNonVbcUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageviewUnlockOffer,
      @NonNull IncludeCardUpsellImageBinding layoutUpsellPayment,
      @NonNull TextView textviewUpsellDescription1, @NonNull TextView textviewUpsellDescription2,
      @NonNull TextView textviewUpsellDescription3, @NonNull TextView textviewUpsellDescription4,
      @NonNull TextView textviewUpsellDescriptionHeaderText,
      @NonNull TextView textviewUpsellGoPremiumText,
      @NonNull TextView textviewUpsellUnlockedOfferText) {
    this.rootView = rootView;
    this.imageviewUnlockOffer = imageviewUnlockOffer;
    this.layoutUpsellPayment = layoutUpsellPayment;
    this.textviewUpsellDescription1 = textviewUpsellDescription1;
    this.textviewUpsellDescription2 = textviewUpsellDescription2;
    this.textviewUpsellDescription3 = textviewUpsellDescription3;
    this.textviewUpsellDescription4 = textviewUpsellDescription4;
    this.textviewUpsellDescriptionHeaderText = textviewUpsellDescriptionHeaderText;
    this.textviewUpsellGoPremiumText = textviewUpsellGoPremiumText;
    this.textviewUpsellUnlockedOfferText = textviewUpsellUnlockedOfferText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters stay unset until a container adds it.
   */
  @NonNull
  public static IncludeFeHeNonVbcUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout parameters. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static IncludeFeHeNonVbcUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_fe_he_non_vbc_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeHeNonVbcUpsellBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the absent id that the error
    // path reports.
    missingId: {
      id = R.id.imageview_unlock_offer;
      TextView imageviewUnlockOffer = ViewBindings.findChildViewById(rootView, id);
      if (imageviewUnlockOffer == null) {
        break missingId;
      }

      id = R.id.layout_upsell_payment;
      // Found as a plain View and wrapped on the next line, which happens before any of the text
      // views are checked.
      View layoutUpsellPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsellPayment == null) {
        break missingId;
      }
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

      id = R.id.textview_upsell_go_premium_text;
      TextView textviewUpsellGoPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpsellGoPremiumText == null) {
        break missingId;
      }

      id = R.id.textview_upsell_unlocked_offer_text;
      TextView textviewUpsellUnlockedOfferText = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpsellUnlockedOfferText == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all nine lookups succeed. A root of another type
      // throws ClassCastException here.
      return new IncludeFeHeNonVbcUpsellBinding((ConstraintLayout) rootView, imageviewUnlockOffer,
          bindingLayoutUpsellPayment, textviewUpsellDescription1, textviewUpsellDescription2,
          textviewUpsellDescription3, textviewUpsellDescription4,
          textviewUpsellDescriptionHeaderText, textviewUpsellGoPremiumText,
          textviewUpsellUnlockedOfferText);
    }
    // For example, if only textview_upsell_description_3 is missing, the message ends with
    // com.meltatro.student:id/textview_upsell_description_3, the full name that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
