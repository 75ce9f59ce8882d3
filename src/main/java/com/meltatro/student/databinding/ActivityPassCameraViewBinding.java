/*
 * Wraps the pass camera screen's layout so callers can reach its preview surface, capture and flip
 * buttons, silhouette, progress overlay and text as typed fields instead of repeated ID lookups.
 * Either inflate method builds the tree from R.layout.activity_pass_camera_view and hands its top
 * view to bind, or a caller passes an existing tree straight to bind. Bind finds each child by ID
 * and only then calls the private constructor, so a binding either holds all seven views or is
 * never created.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityPassCameraViewBinding implements ViewBinding {
  /**
   * This is the layout's top view, cast from the View given to bind. That view must itself be a
   * ConstraintLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout passCameraBottomLayout;

  @NonNull
  public final ImageButton passCameraButton;

  @NonNull
  public final ImageView passCameraFlipButton;

  @NonNull
  public final TextureView passCameraPreview;

  @NonNull
  public final RelativeLayout passCameraProgress;

  @NonNull
  public final ImageView passCameraSilhouette;

  @NonNull
  public final TextView passCameraText;

  /**
   * The constructor is private, so only bind creates instances, and bind reaches it only after
   * every lookup has returned a non-null view. That is what makes the NonNull marks on the public
   * fields hold.
   */
  private ActivityPassCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout passCameraBottomLayout, @NonNull ImageButton passCameraButton,
      @NonNull ImageView passCameraFlipButton, @NonNull TextureView passCameraPreview,
      @NonNull RelativeLayout passCameraProgress, @NonNull ImageView passCameraSilhouette,
      @NonNull TextView passCameraText) {
    this.rootView = rootView;
    this.passCameraBottomLayout = passCameraBottomLayout;
    this.passCameraButton = passCameraButton;
    this.passCameraFlipButton = passCameraFlipButton;
    this.passCameraPreview = passCameraPreview;
    this.passCameraProgress = passCameraProgress;
    this.passCameraSilhouette = passCameraSilhouette;
    this.passCameraText = passCameraText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is left detached for the
   * caller to place.
   */
  @NonNull
  public static ActivityPassCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // supplies layout parameters here, and attaching is done by hand below, so it happens at most
    // once.
    View root = inflater.inflate(R.layout.activity_pass_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassCameraViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error. The
    // lookups run in field order, so if both the button and the text are missing, the message
    // names only pass_camera_button.
    missingId: {
      id = R.id.pass_camera_bottom_layout;
      ConstraintLayout passCameraBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (passCameraBottomLayout == null) {
        break missingId;
      }

      id = R.id.pass_camera_button;
      ImageButton passCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (passCameraButton == null) {
        break missingId;
      }

      id = R.id.pass_camera_flip_button;
      ImageView passCameraFlipButton = ViewBindings.findChildViewById(rootView, id);
      if (passCameraFlipButton == null) {
        break missingId;
      }

      id = R.id.pass_camera_preview;
      TextureView passCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (passCameraPreview == null) {
        break missingId;
      }

      id = R.id.pass_camera_progress;
      RelativeLayout passCameraProgress = ViewBindings.findChildViewById(rootView, id);
      if (passCameraProgress == null) {
        break missingId;
      }

      id = R.id.pass_camera_silhouette;
      ImageView passCameraSilhouette = ViewBindings.findChildViewById(rootView, id);
      if (passCameraSilhouette == null) {
        break missingId;
      }

      id = R.id.pass_camera_text;
      TextView passCameraText = ViewBindings.findChildViewById(rootView, id);
      if (passCameraText == null) {
        break missingId;
      }

      return new ActivityPassCameraViewBinding((ConstraintLayout) rootView,
          passCameraBottomLayout, passCameraButton, passCameraFlipButton, passCameraPreview,
          passCameraProgress, passCameraSilhouette, passCameraText);
    }
    // getResourceName turns the last recorded ID into its full package:type/entry name, so the
    // exception says which child of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
