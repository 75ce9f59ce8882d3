/*
 * Binds the campus delivery screen's views: a positive button, a selected-card image, an error
 * view, a progress container, an address list, an included toolbar, a subtitle and two dividers.
 * inflate builds R.layout.activity_campus_delivery and hands the root to bind. bind looks up the
 * nine children in a fixed order and turns the toolbar into a ToolbarBinding along the way; only
 * then does it construct the binding. The root here is a RelativeLayout, and both getRoot and the
 * cast in bind use that type.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityCampusDeliveryBinding implements ViewBinding {
  /**
   * Held as RelativeLayout; the cast in bind throws ClassCastException if the layout's top element
   * is any other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCampusDeliveryPositive;

  @NonNull
  public final ImageView ivCampusDeliverySelectedCard;

  @NonNull
  public final NudgeError layoutCampusDeliveryError;

  /**
   * Typed as RelativeLayout, the same class as the root, so ProgressBar methods are not available
   * through this field.
   */
  @NonNull
  public final RelativeLayout progressbarCampusDelivery;

  @NonNull
  public final RecyclerView rvCampusDeliveryAddressList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCampusDeliverySubtitle;

  @NonNull
  public final View vwCampusDeliveryDivider1;

  @NonNull
  public final View vwCampusDeliveryDivider2;

  private ActivityCampusDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCampusDeliveryPositive, @NonNull ImageView ivCampusDeliverySelectedCard,
      @NonNull NudgeError layoutCampusDeliveryError, @NonNull RelativeLayout progressbarCampusDelivery,
      @NonNull RecyclerView rvCampusDeliveryAddressList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCampusDeliverySubtitle, @NonNull View vwCampusDeliveryDivider1,
      @NonNull View vwCampusDeliveryDivider2) {
    this.rootView = rootView;
    this.buttonCampusDeliveryPositive = buttonCampusDeliveryPositive;
    this.ivCampusDeliverySelectedCard = ivCampusDeliverySelectedCard;
    this.layoutCampusDeliveryError = layoutCampusDeliveryError;
    this.progressbarCampusDelivery = progressbarCampusDelivery;
    this.rvCampusDeliveryAddressList = rvCampusDeliveryAddressList;
    this.toolbar = toolbar;
    this.tvCampusDeliverySubtitle = tvCampusDeliverySubtitle;
    this.vwCampusDeliveryDivider1 = vwCampusDeliveryDivider1;
    this.vwCampusDeliveryDivider2 = vwCampusDeliveryDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampusDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampusDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the parent only supplies layout
    // params; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_campus_delivery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampusDeliveryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so at any break it names the view being searched for.
    // The code after the block reads it only when a break occurred.
    missingId: {
      id = R.id.button_campus_delivery_positive;
      Button buttonCampusDeliveryPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonCampusDeliveryPositive == null) {
        break missingId;
      }

      id = R.id.iv_campus_delivery_selected_card;
      ImageView ivCampusDeliverySelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCampusDeliverySelectedCard == null) {
        break missingId;
      }

      id = R.id.layout_campus_delivery_error;
      NudgeError layoutCampusDeliveryError = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampusDeliveryError == null) {
        break missingId;
      }

      id = R.id.progressbar_campus_delivery;
      RelativeLayout progressbarCampusDelivery = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCampusDelivery == null) {
        break missingId;
      }

      id = R.id.rv_campus_delivery_address_list;
      RecyclerView rvCampusDeliveryAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvCampusDeliveryAddressList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the subtitle and dividers are checked.
      // If one of those later lookups breaks out, ToolbarBinding.bind has already run, and its
      // result is dropped along with the exception.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_campus_delivery_subtitle;
      TextView tvCampusDeliverySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampusDeliverySubtitle == null) {
        break missingId;
      }

      id = R.id.vw_campus_delivery_divider1;
      View vwCampusDeliveryDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vwCampusDeliveryDivider1 == null) {
        break missingId;
      }

      id = R.id.vw_campus_delivery_divider2;
      View vwCampusDeliveryDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vwCampusDeliveryDivider2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two dividers share the View
      // type, so swapping them would still compile but would put each view in the other's field.
      return new ActivityCampusDeliveryBinding((RelativeLayout) rootView,
          buttonCampusDeliveryPositive, ivCampusDeliverySelectedCard, layoutCampusDeliveryError,
          progressbarCampusDelivery, rvCampusDeliveryAddressList, binding_toolbar,
          tvCampusDeliverySubtitle, vwCampusDeliveryDivider1, vwCampusDeliveryDivider2);
    }
    // For example, if every view is present except vw_campus_delivery_divider2, the last lookup
    // breaks with id equal to R.id.vw_campus_delivery_divider2, and the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
