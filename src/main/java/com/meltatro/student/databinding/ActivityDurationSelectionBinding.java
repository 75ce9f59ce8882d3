/*
 * Holds typed references to the views of the duration selection layout so callers reach each child
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind finds every required child by id, wraps the two included sub-layouts in their own binding
 * objects, and only then calls the private constructor. Every field is final and set once there,
 * so a returned instance always has all nine child references and never changes them. A layout
 * lacking any required id makes bind throw instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityDurationSelectionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cardDurationConfirm;

  @NonNull
  public final RecyclerView cardDurationYears;

  @NonNull
  public final ImageView durationSelectionCards;

  @NonNull
  public final ConstraintLayout durationSelectionContent;

  @NonNull
  public final NudgeError durationSelectionError;

  @NonNull
  public final RelativeLayout durationSelectionProgress;

  /**
   * Included sub-layouts are held as their own binding objects rather than raw views, so their
   * children are one more field access away.
   */
  @NonNull
  public final ToolbarBinding durationToolbar;

  @NonNull
  public final IncludeOrderDetailsCharitySwitchBinding orderDetailsCharity;

  @NonNull
  public final TextView textOrderDetailsYearsTitle;

  /**
   * Private, so instances come only from bind, which passes each argument only after confirming it
   * is non-null.
   */
  private ActivityDurationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cardDurationConfirm, @NonNull RecyclerView cardDurationYears,
      @NonNull ImageView durationSelectionCards, @NonNull ConstraintLayout durationSelectionContent,
      @NonNull NudgeError durationSelectionError, @NonNull RelativeLayout durationSelectionProgress,
      @NonNull ToolbarBinding durationToolbar,
      @NonNull IncludeOrderDetailsCharitySwitchBinding orderDetailsCharity,
      @NonNull TextView textOrderDetailsYearsTitle) {
    this.rootView = rootView;
    this.cardDurationConfirm = cardDurationConfirm;
    this.cardDurationYears = cardDurationYears;
    this.durationSelectionCards = durationSelectionCards;
    this.durationSelectionContent = durationSelectionContent;
    this.durationSelectionError = durationSelectionError;
    this.durationSelectionProgress = durationSelectionProgress;
    this.durationToolbar = durationToolbar;
    this.orderDetailsCharity = orderDetailsCharity;
    this.textOrderDetailsYearsTitle = textOrderDetailsYearsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDurationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root stands alone and the caller must place
    // getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDurationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_duration_selection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDurationSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // The labeled block gives every lookup one shared failure path. id always holds the last id
    // tried, so the exception names the first absent view in this order.
    missingId: {
      id = R.id.card_duration_confirm;
      Button cardDurationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cardDurationConfirm == null) {
        break missingId;
      }

      id = R.id.card_duration_years;
      RecyclerView cardDurationYears = ViewBindings.findChildViewById(rootView, id);
      if (cardDurationYears == null) {
        break missingId;
      }

      id = R.id.duration_selection_cards;
      ImageView durationSelectionCards = ViewBindings.findChildViewById(rootView, id);
      if (durationSelectionCards == null) {
        break missingId;
      }

      id = R.id.duration_selection_content;
      ConstraintLayout durationSelectionContent = ViewBindings.findChildViewById(rootView, id);
      if (durationSelectionContent == null) {
        break missingId;
      }

      id = R.id.duration_selection_error;
      NudgeError durationSelectionError = ViewBindings.findChildViewById(rootView, id);
      if (durationSelectionError == null) {
        break missingId;
      }

      id = R.id.duration_selection_progress;
      RelativeLayout durationSelectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (durationSelectionProgress == null) {
        break missingId;
      }

      id = R.id.duration_toolbar;
      // Looked up as a plain View because only the include's root is needed here;
      // ToolbarBinding.bind then builds the nested binding from it.
      View durationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (durationToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_durationToolbar = ToolbarBinding.bind(durationToolbar);

      id = R.id.order_details_charity;
      View orderDetailsCharity = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCharity == null) {
        break missingId;
      }
      IncludeOrderDetailsCharitySwitchBinding binding_orderDetailsCharity = IncludeOrderDetailsCharitySwitchBinding.bind(orderDetailsCharity);

      id = R.id.text_order_details_years_title;
      TextView textOrderDetailsYearsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDetailsYearsTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityDurationSelectionBinding((ConstraintLayout) rootView, cardDurationConfirm,
          cardDurationYears, durationSelectionCards, durationSelectionContent,
          durationSelectionError, durationSelectionProgress, binding_durationToolbar,
          binding_orderDetailsCharity, textOrderDetailsYearsTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing RecyclerView gives a message ending in
    // id/card_duration_years.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
