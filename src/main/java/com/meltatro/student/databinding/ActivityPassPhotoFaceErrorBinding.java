/*
 * Binds the pass photo face error layout: a ConstraintLayout root with a scroll view, two images,
 * title, message and reasons text views, and a confirm button. bind is the only place views are
 * located; inflate just creates the tree and delegates to it. Either all seven views are found and
 * stored in public final fields, or a NullPointerException names the first missing one, and no
 * partial binding is ever returned.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityPassPhotoFaceErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by a card production id, unlike the pass photo face error ids of most other fields;
   * each field is tied to its R.id constant in bind, so an id renamed in the layout needs the
   * matching change there.
   */
  @NonNull
  public final ScrollView cardProductionSelfieScroll;

  @NonNull
  public final ImageView imageCardProductionError;

  @NonNull
  public final ImageView passPhotoFaceErrorImage;

  @NonNull
  public final TextView passPhotoFaceErrorMessage;

  @NonNull
  public final TextView passPhotoFaceErrorReasons;

  @NonNull
  public final TextView passPhotoFaceErrorTitle;

  @NonNull
  public final Button passTakePhotoConfirm;

  /**
   * Each argument becomes one public final field with no checks, so the binding always reflects
   * the views found at bind time.
   */
  private ActivityPassPhotoFaceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView cardProductionSelfieScroll, @NonNull ImageView imageCardProductionError,
      @NonNull ImageView passPhotoFaceErrorImage, @NonNull TextView passPhotoFaceErrorMessage,
      @NonNull TextView passPhotoFaceErrorReasons, @NonNull TextView passPhotoFaceErrorTitle,
      @NonNull Button passTakePhotoConfirm) {
    this.rootView = rootView;
    this.cardProductionSelfieScroll = cardProductionSelfieScroll;
    this.imageCardProductionError = imageCardProductionError;
    this.passPhotoFaceErrorImage = passPhotoFaceErrorImage;
    this.passPhotoFaceErrorMessage = passPhotoFaceErrorMessage;
    this.passPhotoFaceErrorReasons = passPhotoFaceErrorReasons;
    this.passPhotoFaceErrorTitle = passPhotoFaceErrorTitle;
    this.passTakePhotoConfirm = passTakePhotoConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassPhotoFaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassPhotoFaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps root as the inflated layout root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_pass_photo_face_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassPhotoFaceErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field-name order, with the scroll view first and the confirm button last. If
    // only pass_take_photo_confirm is missing, all six earlier lookups succeed and the message
    // names that button.
    missingId: {
      id = R.id.card_production_selfie_scroll;
      ScrollView cardProductionSelfieScroll = ViewBindings.findChildViewById(rootView, id);
      if (cardProductionSelfieScroll == null) {
        break missingId;
      }

      id = R.id.image_card_production_error;
      ImageView imageCardProductionError = ViewBindings.findChildViewById(rootView, id);
      if (imageCardProductionError == null) {
        break missingId;
      }

      id = R.id.pass_photo_face_error_image;
      ImageView passPhotoFaceErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoFaceErrorImage == null) {
        break missingId;
      }

      id = R.id.pass_photo_face_error_message;
      TextView passPhotoFaceErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoFaceErrorMessage == null) {
        break missingId;
      }

      id = R.id.pass_photo_face_error_reasons;
      TextView passPhotoFaceErrorReasons = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoFaceErrorReasons == null) {
        break missingId;
      }

      id = R.id.pass_photo_face_error_title;
      TextView passPhotoFaceErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoFaceErrorTitle == null) {
        break missingId;
      }

      id = R.id.pass_take_photo_confirm;
      Button passTakePhotoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passTakePhotoConfirm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, even after
      // every child was found.
      return new ActivityPassPhotoFaceErrorBinding((ConstraintLayout) rootView,
          cardProductionSelfieScroll, imageCardProductionError, passPhotoFaceErrorImage,
          passPhotoFaceErrorMessage, passPhotoFaceErrorReasons, passPhotoFaceErrorTitle,
          passTakePhotoConfirm);
    }
    // getResourceName gives a name such as package:id/pass_photo_face_error_title, which is
    // appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
