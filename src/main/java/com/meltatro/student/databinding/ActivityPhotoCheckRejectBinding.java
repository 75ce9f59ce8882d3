/*
 * Wraps the activity_photo_check_reject layout in typed references: inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and calls the private
 * constructor only when every lookup succeeds. The result holds the root ConstraintLayout and
 * seven children, each set once, so callers reach them without searching the tree again. bind is
 * the only place the tree is checked, so a root passed to it directly must already contain every
 * listed id.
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

public final class ActivityPhotoCheckRejectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPhotoCheckReject;

  @NonNull
  public final ImageView ivPhotoCheckClose;

  @NonNull
  public final ImageView ivPhotoCheckRejectIcon;

  @NonNull
  public final RelativeLayout pbPhotoCheckReject;

  @NonNull
  public final TextView tvPhotoCheckRejectDesc;

  @NonNull
  public final UnderlinedTextView tvPhotoCheckRejectHelp;

  @NonNull
  public final TextView tvPhotoCheckRejectSubtitle;

  /**
   * Private, so instances exist only after bind has found all seven views non-null.
   */
  private ActivityPhotoCheckRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btPhotoCheckReject, @NonNull ImageView ivPhotoCheckClose,
      @NonNull ImageView ivPhotoCheckRejectIcon, @NonNull RelativeLayout pbPhotoCheckReject,
      @NonNull TextView tvPhotoCheckRejectDesc, @NonNull UnderlinedTextView tvPhotoCheckRejectHelp,
      @NonNull TextView tvPhotoCheckRejectSubtitle) {
    this.rootView = rootView;
    this.btPhotoCheckReject = btPhotoCheckReject;
    this.ivPhotoCheckClose = ivPhotoCheckClose;
    this.ivPhotoCheckRejectIcon = ivPhotoCheckRejectIcon;
    this.pbPhotoCheckReject = pbPhotoCheckReject;
    this.tvPhotoCheckRejectDesc = tvPhotoCheckRejectDesc;
    this.tvPhotoCheckRejectHelp = tvPhotoCheckRejectHelp;
    this.tvPhotoCheckRejectSubtitle = tvPhotoCheckRejectSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCheckRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCheckRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself, which bind needs; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_photo_check_reject, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCheckRejectBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both the button and the help view were absent, the
      // message would name bt_photo_check_reject because it is checked first.
      id = R.id.bt_photo_check_reject;
      Button btPhotoCheckReject = ViewBindings.findChildViewById(rootView, id);
      if (btPhotoCheckReject == null) {
        break missingId;
      }

      id = R.id.iv_photo_check_close;
      ImageView ivPhotoCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCheckClose == null) {
        break missingId;
      }

      id = R.id.iv_photo_check_reject_icon;
      ImageView ivPhotoCheckRejectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCheckRejectIcon == null) {
        break missingId;
      }

      id = R.id.pb_photo_check_reject;
      RelativeLayout pbPhotoCheckReject = ViewBindings.findChildViewById(rootView, id);
      if (pbPhotoCheckReject == null) {
        break missingId;
      }

      id = R.id.tv_photo_check_reject_desc;
      TextView tvPhotoCheckRejectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCheckRejectDesc == null) {
        break missingId;
      }

      id = R.id.tv_photo_check_reject_help;
      UnderlinedTextView tvPhotoCheckRejectHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCheckRejectHelp == null) {
        break missingId;
      }

      id = R.id.tv_photo_check_reject_subtitle;
      TextView tvPhotoCheckRejectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCheckRejectSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; it runs
      // only after all seven lookups succeed.
      return new ActivityPhotoCheckRejectBinding((ConstraintLayout) rootView, btPhotoCheckReject,
          ivPhotoCheckClose, ivPhotoCheckRejectIcon, pbPhotoCheckReject, tvPhotoCheckRejectDesc,
          tvPhotoCheckRejectHelp, tvPhotoCheckRejectSubtitle);
    }
    // Reached only by break, so id still holds the id whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
