/*
 * Holds typed references to the activity_membership_order_summary layout: a button, a recycler
 * view, four text views and a plain separator view under a ConstraintLayout root. inflate creates
 * the views and hands the root to bind. bind resolves each child by id in declaration order and
 * builds the holder only when all seven are present. A missing id stops the lookups and raises a
 * NullPointerException naming that id, and no included layouts are bound here.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityMembershipOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final RecyclerView recyclerviewMembershipSummary;

  @NonNull
  public final TextView textOrderReference;

  @NonNull
  public final TextView textOrderReferenceMessage;

  @NonNull
  public final TextView textOrderSummaryTitle;

  @NonNull
  public final TextView textPaymentApprovedTitle;

  /**
   * Typed as a plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View viewSearchAllGroupSeparator;

  private ActivityMembershipOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDone, @NonNull RecyclerView recyclerviewMembershipSummary,
      @NonNull TextView textOrderReference, @NonNull TextView textOrderReferenceMessage,
      @NonNull TextView textOrderSummaryTitle, @NonNull TextView textPaymentApprovedTitle,
      @NonNull View viewSearchAllGroupSeparator) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.recyclerviewMembershipSummary = recyclerviewMembershipSummary;
    this.textOrderReference = textOrderReference;
    this.textOrderReferenceMessage = textOrderReferenceMessage;
    this.textOrderSummaryTitle = textOrderSummaryTitle;
    this.textPaymentApprovedTitle = textPaymentApprovedTitle;
    this.viewSearchAllGroupSeparator = viewSearchAllGroupSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching, if requested, is done by the addView
    // below, so parent must then be non-null. A non-null parent with attachToParent false still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_membership_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, and that order is what lets the error path report which
    // view was absent.
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.recyclerview_membership_summary;
      RecyclerView recyclerviewMembershipSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMembershipSummary == null) {
        break missingId;
      }

      id = R.id.text_order_reference;
      TextView textOrderReference = ViewBindings.findChildViewById(rootView, id);
      if (textOrderReference == null) {
        break missingId;
      }

      id = R.id.text_order_reference_message;
      TextView textOrderReferenceMessage = ViewBindings.findChildViewById(rootView, id);
      if (textOrderReferenceMessage == null) {
        break missingId;
      }

      id = R.id.text_order_summary_title;
      TextView textOrderSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderSummaryTitle == null) {
        break missingId;
      }

      id = R.id.text_payment_approved_title;
      TextView textPaymentApprovedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentApprovedTitle == null) {
        break missingId;
      }

      id = R.id.view_search_all_group_separator;
      View viewSearchAllGroupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchAllGroupSeparator == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The cast requires a ConstraintLayout
      // root.
      return new ActivityMembershipOrderSummaryBinding((ConstraintLayout) rootView, buttonDone,
          recyclerviewMembershipSummary, textOrderReference, textOrderReferenceMessage,
          textOrderSummaryTitle, textPaymentApprovedTitle, viewSearchAllGroupSeparator);
    }
    // For example, if the separator were missing, id would still be
    // R.id.view_search_all_group_separator and its full resource name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
