/*
 * Holds typed references to the views of the offer-redemption screen layout: action buttons, a
 * logo, barcode and QR includes, a countdown row, redemption text and a terms include. inflate
 * always routes through bind. bind finds each child in a fixed order and wraps the three includes
 * in their own bindings as soon as they are found. It then builds the holder through the private
 * constructor, or throws naming the first missing id. Every field of a returned instance is
 * non-null, and layoutOfferRedemption and getRoot() refer to the same ConstraintLayout.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class FragmentOfferRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOfferRedemptionAction;

  @NonNull
  public final Button buttonOfferRedemptionGetNewCode;

  @NonNull
  public final Button buttonOfferRedemptionNearestLocation;

  @NonNull
  public final Button buttonShowId;

  @NonNull
  public final ImageView imageOfferRedemptionLogo;

  /**
   * A nested binding rather than a view. Its own fields reach into the barcode include, and its
   * root is the view found under include_barcode.
   */
  @NonNull
  public final IncludeBarcodeBinding includeBarcode;

  @NonNull
  public final IncludeQrBinding includeQr;

  /**
   * Set from the cast root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutOfferRedemption;

  @NonNull
  public final LinearLayout linearLayoutUniqueCodeTimer;

  @NonNull
  public final ProgressBar progressbarMapLoader;

  /**
   * A child ConstraintLayout found by id, distinct from the root even though it has the same type.
   */
  @NonNull
  public final ConstraintLayout redemptionContainer;

  @NonNull
  public final TextView redemptionLabel;

  @NonNull
  public final TextView redemptionValue;

  @NonNull
  public final IncludeTermsAndConditionsBinding termsView;

  @NonNull
  public final TextView textOfferDescription;

  @NonNull
  public final TextView textOfferRedemptionInstructions;

  @NonNull
  public final TextView textViewUniqueCodeTimeLeft;

  /**
   * Private, so bind is the only path that creates an instance. This is what guarantees that all
   * eighteen references were resolved before construction.
   */
  private FragmentOfferRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOfferRedemptionAction, @NonNull Button buttonOfferRedemptionGetNewCode,
      @NonNull Button buttonOfferRedemptionNearestLocation, @NonNull Button buttonShowId,
      @NonNull ImageView imageOfferRedemptionLogo, @NonNull IncludeBarcodeBinding includeBarcode,
      @NonNull IncludeQrBinding includeQr, @NonNull ConstraintLayout layoutOfferRedemption,
      @NonNull LinearLayout linearLayoutUniqueCodeTimer, @NonNull ProgressBar progressbarMapLoader,
      @NonNull ConstraintLayout redemptionContainer, @NonNull TextView redemptionLabel,
      @NonNull TextView redemptionValue, @NonNull IncludeTermsAndConditionsBinding termsView,
      @NonNull TextView textOfferDescription, @NonNull TextView textOfferRedemptionInstructions,
      @NonNull TextView textViewUniqueCodeTimeLeft) {
    this.rootView = rootView;
    this.buttonOfferRedemptionAction = buttonOfferRedemptionAction;
    this.buttonOfferRedemptionGetNewCode = buttonOfferRedemptionGetNewCode;
    this.buttonOfferRedemptionNearestLocation = buttonOfferRedemptionNearestLocation;
    this.buttonShowId = buttonShowId;
    this.imageOfferRedemptionLogo = imageOfferRedemptionLogo;
    this.includeBarcode = includeBarcode;
    this.includeQr = includeQr;
    this.layoutOfferRedemption = layoutOfferRedemption;
    this.linearLayoutUniqueCodeTimer = linearLayoutUniqueCodeTimer;
    this.progressbarMapLoader = progressbarMapLoader;
    this.redemptionContainer = redemptionContainer;
    this.redemptionLabel = redemptionLabel;
    this.redemptionValue = redemptionValue;
    this.termsView = termsView;
    this.textOfferDescription = textOfferDescription;
    this.textOfferRedemptionInstructions = textOfferRedemptionInstructions;
    this.textViewUniqueCodeTimeLeft = textViewUniqueCodeTimeLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent contributes only layout params, then it is added
    // explicitly. A true attachToParent needs a non-null parent for that addView.
    View root = inflater.inflate(R.layout.fragment_offer_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferRedemptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A null from any lookup exits this block with id left at the failing lookup, so the code
    // after it can name that view. For example, if everything through image_offer_redemption_logo
    // exists but include_barcode does not, the message names include_barcode and none of the later
    // views are searched for.
    missingId: {
      id = R.id.button_offer_redemption_action;
      Button buttonOfferRedemptionAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferRedemptionAction == null) {
        break missingId;
      }

      id = R.id.button_offer_redemption_get_new_code;
      Button buttonOfferRedemptionGetNewCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferRedemptionGetNewCode == null) {
        break missingId;
      }

      id = R.id.button_offer_redemption_nearest_location;
      Button buttonOfferRedemptionNearestLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferRedemptionNearestLocation == null) {
        break missingId;
      }

      id = R.id.button_show_id;
      Button buttonShowId = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowId == null) {
        break missingId;
      }

      id = R.id.image_offer_redemption_logo;
      ImageView imageOfferRedemptionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageOfferRedemptionLogo == null) {
        break missingId;
      }

      id = R.id.include_barcode;
      View includeBarcode = ViewBindings.findChildViewById(rootView, id);
      if (includeBarcode == null) {
        break missingId;
      }
      // The barcode include is bound straight away. Any error raised by its own bind propagates
      // out before include_qr is even looked up.
      IncludeBarcodeBinding binding_includeBarcode = IncludeBarcodeBinding.bind(includeBarcode);

      id = R.id.include_qr;
      View includeQr = ViewBindings.findChildViewById(rootView, id);
      if (includeQr == null) {
        break missingId;
      }
      // The QR include is bound in the same way as the barcode one. Both includes must be present
      // in the layout even if only one is shown at a time.
      IncludeQrBinding binding_includeQr = IncludeQrBinding.bind(includeQr);

      // The root is obtained by a cast, not a lookup, because findChildViewById only searches
      // descendants of the root. A non-ConstraintLayout root throws ClassCastException at this
      // point.
      ConstraintLayout layoutOfferRedemption = (ConstraintLayout) rootView;

      id = R.id.linear_layout_unique_code_timer;
      LinearLayout linearLayoutUniqueCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUniqueCodeTimer == null) {
        break missingId;
      }

      id = R.id.progressbar_map_loader;
      ProgressBar progressbarMapLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressbarMapLoader == null) {
        break missingId;
      }

      id = R.id.redemption_container;
      ConstraintLayout redemptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (redemptionContainer == null) {
        break missingId;
      }

      id = R.id.redemption_label;
      TextView redemptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (redemptionLabel == null) {
        break missingId;
      }

      id = R.id.redemption_value;
      TextView redemptionValue = ViewBindings.findChildViewById(rootView, id);
      if (redemptionValue == null) {
        break missingId;
      }

      id = R.id.terms_view;
      View termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }
      // The terms include is wrapped in its own binding, which is stored in termsView in place of
      // the raw view.
      IncludeTermsAndConditionsBinding binding_termsView = IncludeTermsAndConditionsBinding.bind(termsView);

      id = R.id.text_offer_description;
      TextView textOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOfferDescription == null) {
        break missingId;
      }

      id = R.id.text_offer_redemption_instructions;
      TextView textOfferRedemptionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textOfferRedemptionInstructions == null) {
        break missingId;
      }

      id = R.id.text_view_unique_code_time_left;
      TextView textViewUniqueCodeTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewUniqueCodeTimeLeft == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several parameters
      // share a type, such as the four Buttons and the TextViews, so a swap would still compile
      // but wire the wrong views.
      return new FragmentOfferRedemptionBinding((ConstraintLayout) rootView,
          buttonOfferRedemptionAction, buttonOfferRedemptionGetNewCode,
          buttonOfferRedemptionNearestLocation, buttonShowId, imageOfferRedemptionLogo,
          binding_includeBarcode, binding_includeQr, layoutOfferRedemption,
          linearLayoutUniqueCodeTimer, progressbarMapLoader, redemptionContainer, redemptionLabel,
          redemptionValue, binding_termsView, textOfferDescription,
          textOfferRedemptionInstructions, textViewUniqueCodeTimeLeft);
    }
    // getResourceName converts the stored int id to its "package:id/name" form, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
