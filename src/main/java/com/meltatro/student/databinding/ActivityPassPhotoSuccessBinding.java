/*
 * Binds the pass photo success layout, a ConstraintLayout root with a continue button, title and
 * message text views, a tick image and a toolbar view held as a ToolbarBinding. inflate creates
 * the tree and defers to bind. bind checks the five children in order and builds the binding only
 * when all of them are present.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityPassPhotoSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button passPhotoContinueBtn;

  @NonNull
  public final TextView passPhotoSuccessMessage;

  @NonNull
  public final ImageView passPhotoSuccessTick;

  @NonNull
  public final TextView passPhotoSuccessTitle;

  /**
   * Built from the view with id toolbar, the same id the journey step zero layout uses; each
   * binding searches only beneath its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPassPhotoSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button passPhotoContinueBtn, @NonNull TextView passPhotoSuccessMessage,
      @NonNull ImageView passPhotoSuccessTick, @NonNull TextView passPhotoSuccessTitle,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.passPhotoContinueBtn = passPhotoContinueBtn;
    this.passPhotoSuccessMessage = passPhotoSuccessMessage;
    this.passPhotoSuccessTick = passPhotoSuccessTick;
    this.passPhotoSuccessTitle = passPhotoSuccessTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassPhotoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassPhotoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps root as the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_pass_photo_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassPhotoSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pass_photo_continue_btn;
      Button passPhotoContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoContinueBtn == null) {
        break missingId;
      }

      id = R.id.pass_photo_success_message;
      TextView passPhotoSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoSuccessMessage == null) {
        break missingId;
      }

      id = R.id.pass_photo_success_tick;
      ImageView passPhotoSuccessTick = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoSuccessTick == null) {
        break missingId;
      }

      id = R.id.pass_photo_success_title;
      TextView passPhotoSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoSuccessTitle == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a layout missing both the toolbar and the tick reports
      // the tick.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ToolbarBinding.bind never receives null
      // here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast to ConstraintLayout fails with ClassCastException if the root is a different
      // type.
      return new ActivityPassPhotoSuccessBinding((ConstraintLayout) rootView, passPhotoContinueBtn,
          passPhotoSuccessMessage, passPhotoSuccessTick, passPhotoSuccessTitle, binding_toolbar);
    }
    // The message names the first missing child by resource name, such as
    // package:id/pass_photo_success_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
