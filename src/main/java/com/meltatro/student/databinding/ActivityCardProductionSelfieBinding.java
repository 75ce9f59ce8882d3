/*
 * Holds typed references to the views of the activity_card_production_selfie layout, including
 * three binding objects built from the views with ids selfie_error_view, selfie_instructions and
 * toolbar. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * id in a fixed order, wraps those three views in their binding types and builds the instance
 * through the private constructor. Unlike the other fields, selfieContainer is never looked up:
 * bind takes it to be the root itself, so it and getRoot refer to the same object. An absent id
 * stops binding with a NullPointerException that names it.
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

/**
 * All fields are final and set once, so an instance stays bound to the single hierarchy given to
 * bind.
 */
public final class ActivityCardProductionSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button buttonRetakeSelfie;

  @NonNull
  public final Button buttonRetakeSelfieError;

  @NonNull
  public final Button buttonSelfieNext;

  @NonNull
  public final Button buttonTakeASelfie;

  @NonNull
  public final Button buttonUseImage;

  @NonNull
  public final ConstraintLayout cardProductionSelfieButton;

  @NonNull
  public final ScrollView cardProductionSelfieScroll;

  @NonNull
  public final LinearLayout errorButtonLayout;

  @NonNull
  public final ImageView imageCardProduction;

  @NonNull
  public final ImageView imageCardProductionError;

  @NonNull
  public final RelativeLayout progressbarSubmitCard;

  /**
   * Same object as rootView, so changes made through either name affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout selfieContainer;

  /**
   * A binding object rather than a view, created in bind from the view whose id is
   * selfie_error_view.
   */
  @NonNull
  public final IncludeSelfieErrorBinding selfieErrorView;

  @NonNull
  public final IncludeSelfieInstructionsViewBinding selfieInstructions;

  @NonNull
  public final TextView textviewConfirmationMessage;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; bind is the only caller and supplies only non-null values, so the constructor stores
   * its arguments without checks.
   */
  private ActivityCardProductionSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull Button buttonRetakeSelfie,
      @NonNull Button buttonRetakeSelfieError, @NonNull Button buttonSelfieNext,
      @NonNull Button buttonTakeASelfie, @NonNull Button buttonUseImage,
      @NonNull ConstraintLayout cardProductionSelfieButton,
      @NonNull ScrollView cardProductionSelfieScroll, @NonNull LinearLayout errorButtonLayout,
      @NonNull ImageView imageCardProduction, @NonNull ImageView imageCardProductionError,
      @NonNull RelativeLayout progressbarSubmitCard, @NonNull ConstraintLayout selfieContainer,
      @NonNull IncludeSelfieErrorBinding selfieErrorView,
      @NonNull IncludeSelfieInstructionsViewBinding selfieInstructions,
      @NonNull TextView textviewConfirmationMessage, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonRetakeSelfie = buttonRetakeSelfie;
    this.buttonRetakeSelfieError = buttonRetakeSelfieError;
    this.buttonSelfieNext = buttonSelfieNext;
    this.buttonTakeASelfie = buttonTakeASelfie;
    this.buttonUseImage = buttonUseImage;
    this.cardProductionSelfieButton = cardProductionSelfieButton;
    this.cardProductionSelfieScroll = cardProductionSelfieScroll;
    this.errorButtonLayout = errorButtonLayout;
    this.imageCardProduction = imageCardProduction;
    this.imageCardProductionError = imageCardProductionError;
    this.progressbarSubmitCard = progressbarSubmitCard;
    this.selfieContainer = selfieContainer;
    this.selfieErrorView = selfieErrorView;
    this.selfieInstructions = selfieInstructions;
    this.textviewConfirmationMessage = textviewConfirmationMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardProductionSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardProductionSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred by passing false and done by addView below; parent is still passed so
    // the inflater can derive layout params from it.
    View root = inflater.inflate(R.layout.activity_card_production_selfie, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardProductionSelfieBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block; only a full pass returns a binding.
    missingId: {
      // Lookups run in this order, and the first absent id is the one reported.
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_retake_selfie;
      Button buttonRetakeSelfie = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetakeSelfie == null) {
        break missingId;
      }

      id = R.id.button_retake_selfie_error;
      Button buttonRetakeSelfieError = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetakeSelfieError == null) {
        break missingId;
      }

      id = R.id.button_selfie_next;
      Button buttonSelfieNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelfieNext == null) {
        break missingId;
      }

      id = R.id.button_take_a_selfie;
      Button buttonTakeASelfie = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakeASelfie == null) {
        break missingId;
      }

      id = R.id.button_use_image;
      Button buttonUseImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseImage == null) {
        break missingId;
      }

      id = R.id.card_production_selfie_button;
      ConstraintLayout cardProductionSelfieButton = ViewBindings.findChildViewById(rootView, id);
      if (cardProductionSelfieButton == null) {
        break missingId;
      }

      id = R.id.card_production_selfie_scroll;
      ScrollView cardProductionSelfieScroll = ViewBindings.findChildViewById(rootView, id);
      if (cardProductionSelfieScroll == null) {
        break missingId;
      }

      id = R.id.error_button_layout;
      LinearLayout errorButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonLayout == null) {
        break missingId;
      }

      id = R.id.image_card_production;
      ImageView imageCardProduction = ViewBindings.findChildViewById(rootView, id);
      if (imageCardProduction == null) {
        break missingId;
      }

      id = R.id.image_card_production_error;
      ImageView imageCardProductionError = ViewBindings.findChildViewById(rootView, id);
      if (imageCardProductionError == null) {
        break missingId;
      }

      id = R.id.progressbar_submit_card;
      RelativeLayout progressbarSubmitCard = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSubmitCard == null) {
        break missingId;
      }

      // No lookup and no update to id: the root itself is taken as the selfie container, so a root
      // that is not a ConstraintLayout throws ClassCastException here, before any later lookup
      // runs.
      ConstraintLayout selfieContainer = (ConstraintLayout) rootView;

      id = R.id.selfie_error_view;
      View selfieErrorView = ViewBindings.findChildViewById(rootView, id);
      if (selfieErrorView == null) {
        break missingId;
      }
      // The view is wrapped in its binding type before the remaining lookups, so that bind call
      // runs even if a later id turns out to be absent.
      IncludeSelfieErrorBinding binding_selfieErrorView = IncludeSelfieErrorBinding.bind(selfieErrorView);

      id = R.id.selfie_instructions;
      View selfieInstructions = ViewBindings.findChildViewById(rootView, id);
      if (selfieInstructions == null) {
        break missingId;
      }
      IncludeSelfieInstructionsViewBinding binding_selfieInstructions = IncludeSelfieInstructionsViewBinding.bind(selfieInstructions);

      id = R.id.textview_confirmation_message;
      TextView textviewConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when every lookup succeeded; rootView is passed twice, once as the private
      // root and once as selfieContainer.
      return new ActivityCardProductionSelfieBinding((ConstraintLayout) rootView, buttonLayout,
          buttonRetakeSelfie, buttonRetakeSelfieError, buttonSelfieNext, buttonTakeASelfie,
          buttonUseImage, cardProductionSelfieButton, cardProductionSelfieScroll,
          errorButtonLayout, imageCardProduction, imageCardProductionError, progressbarSubmitCard,
          selfieContainer, binding_selfieErrorView, binding_selfieInstructions,
          textviewConfirmationMessage, binding_toolbar);
    }
    // id holds the id of the failed lookup; for example, if button_use_image is absent, the
    // message names a resource ending in id/button_use_image.
    String missingId = rootView.getResources().getResourceName(id);
    // The container cast above never sets id, so a wrong root type surfaces as ClassCastException
    // and never reaches this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
