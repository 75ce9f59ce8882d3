/*
 * Binds the payment confirmation layout: a ConstraintLayout holding two buttons, a tick image, a
 * RelativeLayout, title and message texts, and two constraint Groups. inflate builds
 * R.layout.activity_payment_confirmation and passes its root to bind. bind resolves the eleven
 * views by id in field order and either returns a binding holding them all or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoToOffers;

  @NonNull
  public final Button buttonPaymentConfirmationContinue;

  /**
   * A ConstraintLayout Group references other views by id, so setting its visibility shows or
   * hides all of them together. Both Group lookups in bind must succeed like any other view.
   */
  @NonNull
  public final Group groupMvPaymentData;

  @NonNull
  public final Group groupPaymentRefData;

  @NonNull
  public final ImageView ivPaymentConfirmationTick;

  @NonNull
  public final RelativeLayout rlPaymentConfirmationProgressBar;

  @NonNull
  public final TextView textMvPaymentConfirmationMessage;

  @NonNull
  public final TextView textMvPaymentConfirmationTitle;

  @NonNull
  public final TextView textPaymentConfirmationReferenceMessage;

  @NonNull
  public final TextView textPaymentConfirmationTitle;

  @NonNull
  public final TextView textPaymentReference;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGoToOffers, @NonNull Button buttonPaymentConfirmationContinue,
      @NonNull Group groupMvPaymentData, @NonNull Group groupPaymentRefData,
      @NonNull ImageView ivPaymentConfirmationTick,
      @NonNull RelativeLayout rlPaymentConfirmationProgressBar,
      @NonNull TextView textMvPaymentConfirmationMessage,
      @NonNull TextView textMvPaymentConfirmationTitle,
      @NonNull TextView textPaymentConfirmationReferenceMessage,
      @NonNull TextView textPaymentConfirmationTitle, @NonNull TextView textPaymentReference) {
    this.rootView = rootView;
    this.buttonGoToOffers = buttonGoToOffers;
    this.buttonPaymentConfirmationContinue = buttonPaymentConfirmationContinue;
    this.groupMvPaymentData = groupMvPaymentData;
    this.groupPaymentRefData = groupPaymentRefData;
    this.ivPaymentConfirmationTick = ivPaymentConfirmationTick;
    this.rlPaymentConfirmationProgressBar = rlPaymentConfirmationProgressBar;
    this.textMvPaymentConfirmationMessage = textMvPaymentConfirmationMessage;
    this.textMvPaymentConfirmationTitle = textMvPaymentConfirmationTitle;
    this.textPaymentConfirmationReferenceMessage = textPaymentConfirmationReferenceMessage;
    this.textPaymentConfirmationTitle = textPaymentConfirmationTitle;
    this.textPaymentReference = textPaymentReference;
  }

  /**
   * Returns the ConstraintLayout root unchanged on every call. The narrowed type lets callers use
   * it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A root inflated without a parent gets no layout parameters from one, which leaves placement
   * entirely to the caller.
   */
  @NonNull
  public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_confirmation, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView. The root is
    // attached before bind runs, so it stays attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the same order as the fields. For instance, if group_payment_ref_data and
   * text_payment_reference were both missing, only group_payment_ref_data would appear in the
   * message.
   */
  @NonNull
  public static ActivityPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_go_to_offers;
      // A view found under this id but of another class fails with a ClassCastException on this
      // assignment rather than reaching the missing-view message below.
      Button buttonGoToOffers = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToOffers == null) {
        break missingId;
      }

      id = R.id.button_payment_confirmation_continue;
      Button buttonPaymentConfirmationContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentConfirmationContinue == null) {
        break missingId;
      }

      id = R.id.group_mv_payment_data;
      Group groupMvPaymentData = ViewBindings.findChildViewById(rootView, id);
      if (groupMvPaymentData == null) {
        break missingId;
      }

      id = R.id.group_payment_ref_data;
      Group groupPaymentRefData = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentRefData == null) {
        break missingId;
      }

      id = R.id.ivPaymentConfirmationTick;
      ImageView ivPaymentConfirmationTick = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentConfirmationTick == null) {
        break missingId;
      }

      id = R.id.rl_payment_confirmation_progressBar;
      RelativeLayout rlPaymentConfirmationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentConfirmationProgressBar == null) {
        break missingId;
      }

      id = R.id.text_mv_payment_confirmation_message;
      TextView textMvPaymentConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMvPaymentConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.text_mv_payment_confirmation_title;
      TextView textMvPaymentConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMvPaymentConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.text_payment_confirmation_reference_message;
      TextView textPaymentConfirmationReferenceMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentConfirmationReferenceMessage == null) {
        break missingId;
      }

      id = R.id.text_payment_confirmation_title;
      TextView textPaymentConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.text_payment_reference;
      TextView textPaymentReference = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentReference == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's top element is not a
      // ConstraintLayout, even though every child lookup passed.
      return new ActivityPaymentConfirmationBinding((ConstraintLayout) rootView, buttonGoToOffers,
          buttonPaymentConfirmationContinue, groupMvPaymentData, groupPaymentRefData,
          ivPaymentConfirmationTick, rlPaymentConfirmationProgressBar,
          textMvPaymentConfirmationMessage, textMvPaymentConfirmationTitle,
          textPaymentConfirmationReferenceMessage, textPaymentConfirmationTitle,
          textPaymentReference);
    }
    // Only a break lands here, so id is the first missing one. getResourceName gives its full
    // package:type/entry name and would itself throw Resources.NotFoundException for an unknown
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
