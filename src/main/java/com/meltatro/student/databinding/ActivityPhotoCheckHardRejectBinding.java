/*
 * Binds the photo-check hard-reject layout: a ConstraintLayout with a button, an icon, a
 * RelativeLayout, description and subtitle texts, and an UnderlinedTextView. inflate builds
 * R.layout.activity_photo_check_hard_reject and calls bind. bind resolves the six views in field
 * order and throws a NullPointerException naming the first id it cannot find.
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
import com.meltatro.student.utils.ui.UnderlinedTextView;

public final class ActivityPhotoCheckHardRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPhotoCheckHardReject;

  @NonNull
  public final ImageView ivPhotoCheckHardRejectIcon;

  /**
   * Declared as a RelativeLayout, so the view under this id must be that class or a subclass. Any
   * other class fails in bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout pbPhotoCheckHardReject;

  @NonNull
  public final TextView tvPhotoCheckHardRejectDesc;

  /**
   * Typed as UnderlinedTextView, so a plain TextView under this id would fail the assignment in
   * bind.
   */
  @NonNull
  public final UnderlinedTextView tvPhotoCheckHardRejectHelp;

  @NonNull
  public final TextView tvPhotoCheckHardRejectSubtitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityPhotoCheckHardRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btPhotoCheckHardReject, @NonNull ImageView ivPhotoCheckHardRejectIcon,
      @NonNull RelativeLayout pbPhotoCheckHardReject, @NonNull TextView tvPhotoCheckHardRejectDesc,
      @NonNull UnderlinedTextView tvPhotoCheckHardRejectHelp,
      @NonNull TextView tvPhotoCheckHardRejectSubtitle) {
    this.rootView = rootView;
    this.btPhotoCheckHardReject = btPhotoCheckHardReject;
    this.ivPhotoCheckHardRejectIcon = ivPhotoCheckHardRejectIcon;
    this.pbPhotoCheckHardReject = pbPhotoCheckHardReject;
    this.tvPhotoCheckHardRejectDesc = tvPhotoCheckHardRejectDesc;
    this.tvPhotoCheckHardRejectHelp = tvPhotoCheckHardRejectHelp;
    this.tvPhotoCheckHardRejectSubtitle = tvPhotoCheckHardRejectSubtitle;
  }

  /**
   * Returns the same ConstraintLayout on each call, typed narrowly so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCheckHardRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCheckHardRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the attach decision is made below. A true attachToParent needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_photo_check_hard_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the message. With both tv_photo_check_hard_reject_desc and
   * tv_photo_check_hard_reject_subtitle missing, the error names the desc id, which is checked
   * first.
   */
  @NonNull
  public static ActivityPhotoCheckHardRejectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_photo_check_hard_reject;
      Button btPhotoCheckHardReject = ViewBindings.findChildViewById(rootView, id);
      if (btPhotoCheckHardReject == null) {
        break missingId;
      }

      id = R.id.iv_photo_check_hard_reject_icon;
      ImageView ivPhotoCheckHardRejectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCheckHardRejectIcon == null) {
        break missingId;
      }

      id = R.id.pb_photo_check_hard_reject;
      RelativeLayout pbPhotoCheckHardReject = ViewBindings.findChildViewById(rootView, id);
      if (pbPhotoCheckHardReject == null) {
        break missingId;
      }

      id = R.id.tv_photo_check_hard_reject_desc;
      TextView tvPhotoCheckHardRejectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCheckHardRejectDesc == null) {
        break missingId;
      }

      id = R.id.tv_photo_check_hard_reject_help;
      UnderlinedTextView tvPhotoCheckHardRejectHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCheckHardRejectHelp == null) {
        break missingId;
      }

      id = R.id.tv_photo_check_hard_reject_subtitle;
      TextView tvPhotoCheckHardRejectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCheckHardRejectSubtitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or it throws a
      // ClassCastException.
      return new ActivityPhotoCheckHardRejectBinding((ConstraintLayout) rootView,
          btPhotoCheckHardReject, ivPhotoCheckHardRejectIcon, pbPhotoCheckHardReject,
          tvPhotoCheckHardRejectDesc, tvPhotoCheckHardRejectHelp, tvPhotoCheckHardRejectSubtitle);
    }
    // id still holds the value set just before the failing break, and that is the id turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
