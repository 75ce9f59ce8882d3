/*
 * Gives typed access to the seven views of the activity_token_verification layout: a proceed
 * button, the token text field with its TextInputLayout, a RelativeLayout named as a progress bar,
 * and three text views. The static inflate methods create the view tree and pass it to bind. bind
 * resolves each id in turn under the root and builds the holder only when every one is present.
 * The holder cannot be changed after construction, so binding a different view tree means calling
 * bind or inflate again.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatro.student.R;

public final class ActivityTokenVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonVerifyTokenProceed;

  @NonNull
  public final TextInputEditText edittextVerifyToken;

  @NonNull
  public final TextInputLayout inputlayoutVerifyToken;

  /**
   * Declared as a RelativeLayout, not a ProgressBar, so only layout-container and View methods
   * apply to it.
   */
  @NonNull
  public final RelativeLayout progressbarVerifyToken;

  @NonNull
  public final TextView tokenVerificationHelp;

  @NonNull
  public final TextView tvTokenVerificationInfo;

  @NonNull
  public final TextView verifyTokenMessage;

  /**
   * Only bind calls this, after each of the seven lookups has returned a view, so no field is ever
   * null.
   */
  private ActivityTokenVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonVerifyTokenProceed, @NonNull TextInputEditText edittextVerifyToken,
      @NonNull TextInputLayout inputlayoutVerifyToken,
      @NonNull RelativeLayout progressbarVerifyToken, @NonNull TextView tokenVerificationHelp,
      @NonNull TextView tvTokenVerificationInfo, @NonNull TextView verifyTokenMessage) {
    this.rootView = rootView;
    this.buttonVerifyTokenProceed = buttonVerifyTokenProceed;
    this.edittextVerifyToken = edittextVerifyToken;
    this.inputlayoutVerifyToken = inputlayoutVerifyToken;
    this.progressbarVerifyToken = progressbarVerifyToken;
    this.tokenVerificationHelp = tokenVerificationHelp;
    this.tvTokenVerificationInfo = tvTokenVerificationInfo;
    this.verifyTokenMessage = verifyTokenMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater: with false the inflater returns the layout
    // root itself, not parent, which bind needs. parent still shapes the root's layout params. The
    // flag is applied afterwards through addView, and true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_token_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenVerificationBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // The checks run in field order and stop at the first null. For example, if
    // edittext_verify_token and verify_token_message are both absent, the break at the second
    // check leaves id on edittext_verify_token and the later ids are never looked up.
    missingId: {
      id = R.id.button_verify_token_proceed;
      Button buttonVerifyTokenProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyTokenProceed == null) {
        break missingId;
      }

      id = R.id.edittext_verify_token;
      TextInputEditText edittextVerifyToken = ViewBindings.findChildViewById(rootView, id);
      if (edittextVerifyToken == null) {
        break missingId;
      }

      id = R.id.inputlayout_verify_token;
      TextInputLayout inputlayoutVerifyToken = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutVerifyToken == null) {
        break missingId;
      }

      id = R.id.progressbar_verify_token;
      RelativeLayout progressbarVerifyToken = ViewBindings.findChildViewById(rootView, id);
      if (progressbarVerifyToken == null) {
        break missingId;
      }

      id = R.id.token_verification_help;
      TextView tokenVerificationHelp = ViewBindings.findChildViewById(rootView, id);
      if (tokenVerificationHelp == null) {
        break missingId;
      }

      id = R.id.tv_token_verification_info;
      TextView tvTokenVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenVerificationInfo == null) {
        break missingId;
      }

      id = R.id.verify_token_message;
      TextView verifyTokenMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyTokenMessage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is another type fails here
      // with ClassCastException after every child was found.
      return new ActivityTokenVerificationBinding((ConstraintLayout) rootView,
          buttonVerifyTokenProceed, edittextVerifyToken, inputlayoutVerifyToken,
          progressbarVerifyToken, tokenVerificationHelp, tvTokenVerificationInfo, verifyTokenMessage);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends with
    // the package name followed by :id/ and the missing entry, such as edittext_verify_token.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
