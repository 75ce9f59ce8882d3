/*
 * Wraps the include_selfie_instructions_view layout: an image view, a linear container and two
 * message text views. Both inflate overloads end in bind, which is also callable on an existing
 * tree. bind finds each child in turn and returns a complete binding only if all four exist;
 * otherwise it throws a NullPointerException carrying the resource name of the first absent one.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class IncludeSelfieInstructionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCardProductionSelectedCard;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final TextView textviewCameraPermissionMessage;

  @NonNull
  public final TextView textviewFaceDetectionMessage;

  /**
   * The private constructor means only bind's checked path can create an instance.
   */
  private IncludeSelfieInstructionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCardProductionSelectedCard,
      @NonNull LinearLayout instructionsLayout,
      @NonNull TextView textviewCameraPermissionMessage,
      @NonNull TextView textviewFaceDetectionMessage) {
    this.rootView = rootView;
    this.imageCardProductionSelectedCard = imageCardProductionSelectedCard;
    this.instructionsLayout = instructionsLayout;
    this.textviewCameraPermissionMessage = textviewCameraPermissionMessage;
    this.textviewFaceDetectionMessage = textviewFaceDetectionMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelfieInstructionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelfieInstructionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params while keeping root as the
    // layout's top view. Attachment is done below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_selfie_instructions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelfieInstructionsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_card_production_selected_card;
      // Each lookup's result type comes from the declared variable, so an ImageView is returned
      // without a cast.
      ImageView imageCardProductionSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCardProductionSelectedCard == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      // This is a plain LinearLayout; its children are not bound individually.
      LinearLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.textview_camera_permission_message;
      TextView textviewCameraPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewCameraPermissionMessage == null) {
        break missingId;
      }

      id = R.id.textview_face_detection_message;
      TextView textviewFaceDetectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewFaceDetectionMessage == null) {
        break missingId;
      }

      // All four children were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new IncludeSelfieInstructionsViewBinding((ConstraintLayout) rootView,
          imageCardProductionSelectedCard, instructionsLayout, textviewCameraPermissionMessage,
          textviewFaceDetectionMessage);
    }
    // For example, if only textview_camera_permission_message is missing, the two earlier lookups
    // pass and that name appears after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
