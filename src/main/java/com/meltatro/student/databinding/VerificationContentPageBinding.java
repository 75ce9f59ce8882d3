/*
 * Binds one verification-method page laid out in a ConstraintLayout: a select button, two circular
 * images, a LinearLayout and two text views. Callers get an instance from an inflate overload or
 * by passing an inflated view to bind. bind looks up all six children in declaration order and
 * stops at the first missing one, throwing with its resource name. Only then does the private
 * constructor store the references, so every public field is non-null on a returned instance.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VerificationContentPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Button. A view with this id that is only a TextView, for example, passes the null check but
   * fails the cast in bind.
   */
  @NonNull
  public final Button btnVerificationMethodSelect;

  /**
   * Both image fields are CircleImageView from the hdodenhof library, so the layout must use that
   * class for both ids.
   */
  @NonNull
  public final CircleImageView ivVerificationMethodLogo;

  @NonNull
  public final CircleImageView ivVerificationMethodLogoBg;

  /**
   * Looked up by the id lnr_1.
   */
  @NonNull
  public final LinearLayout lnr1;

  @NonNull
  public final TextView tvVerificationMethodMsgOne;

  @NonNull
  public final TextView tvVerificationMethodMsgTwo;

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private VerificationContentPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVerificationMethodSelect,
      @NonNull CircleImageView ivVerificationMethodLogo,
      @NonNull CircleImageView ivVerificationMethodLogoBg, @NonNull LinearLayout lnr1,
      @NonNull TextView tvVerificationMethodMsgOne,
      @NonNull TextView tvVerificationMethodMsgTwo) {
    this.rootView = rootView;
    this.btnVerificationMethodSelect = btnVerificationMethodSelect;
    this.ivVerificationMethodLogo = ivVerificationMethodLogo;
    this.ivVerificationMethodLogoBg = ivVerificationMethodLogoBg;
    this.lnr1 = lnr1;
    this.tvVerificationMethodMsgOne = tvVerificationMethodMsgOne;
    this.tvVerificationMethodMsgTwo = tvVerificationMethodMsgTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the ConstraintLayout root comes back for bind; a
    // true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.verification_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationContentPageBinding bind(@NonNull View rootView) {
    // Holds whichever id was tried last, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btn_verification_method_select;
      Button btnVerificationMethodSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationMethodSelect == null) {
        break missingId;
      }

      id = R.id.iv_verification_method_logo;
      // findChildViewById casts to CircleImageView, so a view of another class with this id throws
      // ClassCastException here.
      CircleImageView ivVerificationMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationMethodLogo == null) {
        break missingId;
      }

      id = R.id.iv_verification_method_logo_bg;
      CircleImageView ivVerificationMethodLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationMethodLogoBg == null) {
        break missingId;
      }

      // The id is lnr_1 while the field is lnr1; a lookup by either spelling elsewhere must use
      // lnr_1.
      id = R.id.lnr_1;
      LinearLayout lnr1 = ViewBindings.findChildViewById(rootView, id);
      if (lnr1 == null) {
        break missingId;
      }

      id = R.id.tv_verification_method_msg_one;
      TextView tvVerificationMethodMsgOne = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationMethodMsgOne == null) {
        break missingId;
      }

      id = R.id.tv_verification_method_msg_two;
      TextView tvVerificationMethodMsgTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationMethodMsgTwo == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new VerificationContentPageBinding((ConstraintLayout) rootView,
          btnVerificationMethodSelect, ivVerificationMethodLogo, ivVerificationMethodLogoBg, lnr1,
          tvVerificationMethodMsgOne, tvVerificationMethodMsgTwo);
    }
    // For example, if only tv_verification_method_msg_two is absent, the first five lookups
    // succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
