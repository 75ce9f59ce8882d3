/*
 * Holds typed references to every view with an id in the activity_card_production_order_summary
 * layout, so callers reach widgets through fields instead of repeated lookups. Every instance is
 * created through bind, either on a hierarchy the caller already has or through the inflate
 * overloads, which inflate the layout and then pass its root to bind. bind resolves each id in a
 * fixed order and wraps the toolbar view in its own ToolbarBinding. It then hands everything to
 * the private constructor, so a returned instance never has a null field. If any id cannot be
 * found, no instance is built and a NullPointerException names the first absent id.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

/**
 * Instances are immutable: every field is final and assigned once in the private constructor, so
 * the references stay tied to the one hierarchy passed to bind.
 */
public final class ActivityCardProductionOrderSummaryBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to ConstraintLayout in bind; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageIcon;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final TextView bundleName;

  @NonNull
  public final TextView bundleValue;

  @NonNull
  public final ConstraintLayout cardProdOrderSummaryContent;

  /**
   * Assigned from a generic lookup whose result type comes from this field's type, so a view with
   * this id but of another class fails with ClassCastException in bind rather than yielding null.
   */
  @NonNull
  public final NudgeError cardProdOrderSummaryNudgeError;

  @NonNull
  public final RelativeLayout cardProdProgressbar;

  /**
   * Typed as plain View, so a view of any class carrying id divider_1 satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ScrollView innerScrollView;

  @NonNull
  public final ImageView ivCardProdOrderSummary;

  @NonNull
  public final ImageView lockImageIcon;

  @NonNull
  public final TextView productDiscounts;

  @NonNull
  public final TextView productIsic;

  @NonNull
  public final TextView productPassId;

  @NonNull
  public final TextView productTastecard;

  @NonNull
  public final LinearLayout summaryProductsLayout;

  @NonNull
  public final TextView textPaymentInfo;

  /**
   * Not a raw view but a binding object built in bind from the view whose id is toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCardProdAddress;

  @NonNull
  public final TextView tvCardProdDeliveryInfo;

  @NonNull
  public final TextView tvCardProdDeliveryInfoValue;

  @NonNull
  public final TextView tvCardProdDonation;

  @NonNull
  public final TextView tvCardProdDonationValue;

  @NonNull
  public final TextView tvCardProdOrder;

  @NonNull
  public final TextView tvCardProdOrderValue;

  /**
   * Private so the only way in is bind, which passes only non-null values; the constructor itself
   * does no checks and just stores each argument.
   */
  private ActivityCardProductionOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageIcon, @NonNull Button btnBuyNow, @NonNull TextView bundleName,
      @NonNull TextView bundleValue, @NonNull ConstraintLayout cardProdOrderSummaryContent,
      @NonNull NudgeError cardProdOrderSummaryNudgeError,
      @NonNull RelativeLayout cardProdProgressbar, @NonNull View divider1, @NonNull View divider2,
      @NonNull ScrollView innerScrollView, @NonNull ImageView ivCardProdOrderSummary,
      @NonNull ImageView lockImageIcon, @NonNull TextView productDiscounts,
      @NonNull TextView productIsic, @NonNull TextView productPassId,
      @NonNull TextView productTastecard, @NonNull LinearLayout summaryProductsLayout,
      @NonNull TextView textPaymentInfo, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCardProdAddress, @NonNull TextView tvCardProdDeliveryInfo,
      @NonNull TextView tvCardProdDeliveryInfoValue, @NonNull TextView tvCardProdDonation,
      @NonNull TextView tvCardProdDonationValue, @NonNull TextView tvCardProdOrder,
      @NonNull TextView tvCardProdOrderValue) {
    this.rootView = rootView;
    this.arrowImageIcon = arrowImageIcon;
    this.btnBuyNow = btnBuyNow;
    this.bundleName = bundleName;
    this.bundleValue = bundleValue;
    this.cardProdOrderSummaryContent = cardProdOrderSummaryContent;
    this.cardProdOrderSummaryNudgeError = cardProdOrderSummaryNudgeError;
    this.cardProdProgressbar = cardProdProgressbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.innerScrollView = innerScrollView;
    this.ivCardProdOrderSummary = ivCardProdOrderSummary;
    this.lockImageIcon = lockImageIcon;
    this.productDiscounts = productDiscounts;
    this.productIsic = productIsic;
    this.productPassId = productPassId;
    this.productTastecard = productTastecard;
    this.summaryProductsLayout = summaryProductsLayout;
    this.textPaymentInfo = textPaymentInfo;
    this.toolbar = toolbar;
    this.tvCardProdAddress = tvCardProdAddress;
    this.tvCardProdDeliveryInfo = tvCardProdDeliveryInfo;
    this.tvCardProdDeliveryInfoValue = tvCardProdDeliveryInfoValue;
    this.tvCardProdDonation = tvCardProdDonation;
    this.tvCardProdDonationValue = tvCardProdDonationValue;
    this.tvCardProdOrder = tvCardProdOrder;
    this.tvCardProdOrderValue = tvCardProdOrderValue;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which for the inflate overloads is
   * the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, exactly as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityCardProductionOrderSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardProductionOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, but attachment is always
    // deferred by passing false here; the caller's flag is honoured manually below.
    View root = inflater.inflate(R.layout.activity_card_production_order_summary, parent, false);
    // Setting attachToParent to true requires a non-null parent, since the next line calls addView
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCardProductionOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below the block, while a
    // full pass returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Lookups run top to bottom and the first absent id wins; for example, if both bundle_name
      // and toolbar are absent, the message names bundle_name.
      id = R.id.arrow_image_icon;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // the result type is taken from the assignment target.
      ImageView arrowImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageIcon == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.bundle_name;
      TextView bundleName = ViewBindings.findChildViewById(rootView, id);
      if (bundleName == null) {
        break missingId;
      }

      id = R.id.bundle_value;
      TextView bundleValue = ViewBindings.findChildViewById(rootView, id);
      if (bundleValue == null) {
        break missingId;
      }

      id = R.id.card_prod_order_summary_content;
      ConstraintLayout cardProdOrderSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (cardProdOrderSummaryContent == null) {
        break missingId;
      }

      id = R.id.card_prod_order_summary_nudge_error;
      NudgeError cardProdOrderSummaryNudgeError = ViewBindings.findChildViewById(rootView, id);
      if (cardProdOrderSummaryNudgeError == null) {
        break missingId;
      }

      id = R.id.card_prod_progressbar;
      RelativeLayout cardProdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cardProdProgressbar == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.inner_scroll_view;
      ScrollView innerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (innerScrollView == null) {
        break missingId;
      }

      id = R.id.iv_card_prod_order_summary;
      ImageView ivCardProdOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivCardProdOrderSummary == null) {
        break missingId;
      }

      id = R.id.lock_image_icon;
      ImageView lockImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockImageIcon == null) {
        break missingId;
      }

      id = R.id.product_discounts;
      TextView productDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (productDiscounts == null) {
        break missingId;
      }

      id = R.id.product_isic;
      TextView productIsic = ViewBindings.findChildViewById(rootView, id);
      if (productIsic == null) {
        break missingId;
      }

      id = R.id.product_pass_id;
      TextView productPassId = ViewBindings.findChildViewById(rootView, id);
      if (productPassId == null) {
        break missingId;
      }

      id = R.id.product_tastecard;
      TextView productTastecard = ViewBindings.findChildViewById(rootView, id);
      if (productTastecard == null) {
        break missingId;
      }

      id = R.id.summary_products_layout;
      LinearLayout summaryProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryProductsLayout == null) {
        break missingId;
      }

      id = R.id.text_payment_info;
      TextView textPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its binding before the remaining lookups run, so whatever
      // ToolbarBinding.bind does with it happens at this point in the sequence.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_card_prod_address;
      TextView tvCardProdAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProdAddress == null) {
        break missingId;
      }

      id = R.id.tv_card_prod_delivery_info;
      TextView tvCardProdDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProdDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_prod_delivery_info_value;
      TextView tvCardProdDeliveryInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProdDeliveryInfoValue == null) {
        break missingId;
      }

      id = R.id.tv_card_prod_donation;
      TextView tvCardProdDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProdDonation == null) {
        break missingId;
      }

      id = R.id.tv_card_prod_donation_value;
      TextView tvCardProdDonationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProdDonationValue == null) {
        break missingId;
      }

      id = R.id.tv_card_prod_order;
      TextView tvCardProdOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProdOrder == null) {
        break missingId;
      }

      id = R.id.tv_card_prod_order_value;
      TextView tvCardProdOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProdOrderValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCardProductionOrderSummaryBinding((ConstraintLayout) rootView,
          arrowImageIcon, btnBuyNow, bundleName, bundleValue, cardProdOrderSummaryContent,
          cardProdOrderSummaryNudgeError, cardProdProgressbar, divider1, divider2, innerScrollView,
          ivCardProdOrderSummary, lockImageIcon, productDiscounts, productIsic, productPassId,
          productTastecard, summaryProductsLayout, textPaymentInfo, binding_toolbar,
          tvCardProdAddress, tvCardProdDeliveryInfo, tvCardProdDeliveryInfoValue, tvCardProdDonation,
          tvCardProdDonationValue, tvCardProdOrder, tvCardProdOrderValue);
    }
    // id still holds the last id tried, which is the one whose lookup failed; for example, a
    // failed btn_buy_now lookup yields a full resource name ending in id/btn_buy_now.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
