/*
 * Gives typed access to the views of the R.layout.activity_pass_take_photo layout. inflate builds
 * the tree and bind checks nine required children in a fixed order. Two of them are included
 * layouts, so they are exposed as their own binding objects and bound before the plain views are
 * checked. A returned instance always has every field non-null. It holds no state beyond these
 * references, so showing, hiding or filling the views is left to the caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityPassTakePhotoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root view to ConstraintLayout, so any other
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound first in bind, so a fault in this include is reported before any other view of this
   * screen.
   */
  @NonNull
  public final IncludePassPhotoCheckboxesBinding passPhotoCheckboxesLayout;

  /**
   * Built by IncludePassPhotoFinalCheckboxBinding.bind, which applies its own required-view
   * checks.
   */
  @NonNull
  public final IncludePassPhotoFinalCheckboxBinding passPhotoFinalCheckboxLayout;

  @NonNull
  public final Button passTakePhotoConfirm;

  /**
   * A ConstraintLayout found beneath the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout passTakePhotoContent;

  @NonNull
  public final NudgeError passTakePhotoError;

  @NonNull
  public final ImageView passTakePhotoImage;

  @NonNull
  public final RelativeLayout passTakePhotoProgress;

  @NonNull
  public final Button passTakePhotoRetake;

  @NonNull
  public final TextView passTakePhotoWarningLabel;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityPassTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludePassPhotoCheckboxesBinding passPhotoCheckboxesLayout,
      @NonNull IncludePassPhotoFinalCheckboxBinding passPhotoFinalCheckboxLayout,
      @NonNull Button passTakePhotoConfirm, @NonNull ConstraintLayout passTakePhotoContent,
      @NonNull NudgeError passTakePhotoError, @NonNull ImageView passTakePhotoImage,
      @NonNull RelativeLayout passTakePhotoProgress, @NonNull Button passTakePhotoRetake,
      @NonNull TextView passTakePhotoWarningLabel) {
    this.rootView = rootView;
    this.passPhotoCheckboxesLayout = passPhotoCheckboxesLayout;
    this.passPhotoFinalCheckboxLayout = passPhotoFinalCheckboxLayout;
    this.passTakePhotoConfirm = passTakePhotoConfirm;
    this.passTakePhotoContent = passTakePhotoContent;
    this.passTakePhotoError = passTakePhotoError;
    this.passTakePhotoImage = passTakePhotoImage;
    this.passTakePhotoProgress = passTakePhotoProgress;
    this.passTakePhotoRetake = passTakePhotoRetake;
    this.passTakePhotoWarningLabel = passTakePhotoWarningLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root, not the parent. Attachment
    // happens afterwards only when asked, and then parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_pass_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassTakePhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The id variable is set before each lookup, so at the break it names the first view that
    // failed. For example, if the confirm button is missing, R.id.pass_take_photo_confirm is
    // reported, and the content, error, image, progress, retake and warning views are not looked
    // up.
    missingId: {
      id = R.id.pass_photo_checkboxes_layout;
      View passPhotoCheckboxesLayout = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoCheckboxesLayout == null) {
        break missingId;
      }
      // This call can throw on its own if a view required by the include is absent. In that case
      // the remaining lookups in this block never run.
      IncludePassPhotoCheckboxesBinding binding_passPhotoCheckboxesLayout = IncludePassPhotoCheckboxesBinding.bind(passPhotoCheckboxesLayout);

      id = R.id.pass_photo_final_checkbox_layout;
      View passPhotoFinalCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoFinalCheckboxLayout == null) {
        break missingId;
      }
      // The final checkbox include is looked up only after the first include has bound
      // successfully.
      IncludePassPhotoFinalCheckboxBinding binding_passPhotoFinalCheckboxLayout = IncludePassPhotoFinalCheckboxBinding.bind(passPhotoFinalCheckboxLayout);

      id = R.id.pass_take_photo_confirm;
      Button passTakePhotoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passTakePhotoConfirm == null) {
        break missingId;
      }

      id = R.id.pass_take_photo_content;
      ConstraintLayout passTakePhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (passTakePhotoContent == null) {
        break missingId;
      }

      id = R.id.pass_take_photo_error;
      // Typed as NudgeError, so the view with this id must be that class or a subclass.
      NudgeError passTakePhotoError = ViewBindings.findChildViewById(rootView, id);
      if (passTakePhotoError == null) {
        break missingId;
      }

      id = R.id.pass_take_photo_image;
      ImageView passTakePhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (passTakePhotoImage == null) {
        break missingId;
      }

      id = R.id.pass_take_photo_progress;
      RelativeLayout passTakePhotoProgress = ViewBindings.findChildViewById(rootView, id);
      if (passTakePhotoProgress == null) {
        break missingId;
      }

      id = R.id.pass_take_photo_retake;
      Button passTakePhotoRetake = ViewBindings.findChildViewById(rootView, id);
      if (passTakePhotoRetake == null) {
        break missingId;
      }

      id = R.id.pass_take_photo_warning_label;
      TextView passTakePhotoWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (passTakePhotoWarningLabel == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a ConstraintLayout; otherwise a ClassCastException
      // replaces the missing-view error.
      return new ActivityPassTakePhotoBinding((ConstraintLayout) rootView,
          binding_passPhotoCheckboxesLayout, binding_passPhotoFinalCheckboxLayout,
          passTakePhotoConfirm, passTakePhotoContent, passTakePhotoError, passTakePhotoImage,
          passTakePhotoProgress, passTakePhotoRetake, passTakePhotoWarningLabel);
    }
    // Reached only by a break. The name comes from the app's resources, so the message shows the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
