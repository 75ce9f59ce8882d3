/*
 * Gives typed access to the views of the activity_login layout, mainly its form fields, buttons
 * and message texts, under a ScrollView root. inflate builds the tree from the layout and passes
 * it to bind. bind looks up each view by id in a set order and fails on the first absent one with
 * a NullPointerException that names it. The root is exposed twice, through getRoot and through
 * layoutLogin, and both refer to the same view.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatro.student.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonLogin;

  /**
   * The edit texts and the two TextInputLayout fields are bound separately, each found by its own
   * id, so every one must exist in the layout.
   */
  @NonNull
  public final TextInputEditText edittextLoginEmail;

  @NonNull
  public final TextInputEditText edittextLoginPassword;

  @NonNull
  public final FrameLayout imageLoginTitle;

  @NonNull
  public final TextInputLayout inputlayoutLoginEmail;

  @NonNull
  public final TextInputLayout inputlayoutLoginPassword;

  @NonNull
  public final ScrollView layoutLogin;

  @NonNull
  public final RelativeLayout progressbarLogin;

  @NonNull
  public final TextView textButtonLoginForgotPassword;

  @NonNull
  public final TextView tvEmailMismatch;

  @NonNull
  public final TextView tvLoginHelp;

  @NonNull
  public final TextView tvPasswordMismatch;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button buttonLogin,
      @NonNull TextInputEditText edittextLoginEmail,
      @NonNull TextInputEditText edittextLoginPassword, @NonNull FrameLayout imageLoginTitle,
      @NonNull TextInputLayout inputlayoutLoginEmail,
      @NonNull TextInputLayout inputlayoutLoginPassword, @NonNull ScrollView layoutLogin,
      @NonNull RelativeLayout progressbarLogin, @NonNull TextView textButtonLoginForgotPassword,
      @NonNull TextView tvEmailMismatch, @NonNull TextView tvLoginHelp,
      @NonNull TextView tvPasswordMismatch) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.edittextLoginEmail = edittextLoginEmail;
    this.edittextLoginPassword = edittextLoginPassword;
    this.imageLoginTitle = imageLoginTitle;
    this.inputlayoutLoginEmail = inputlayoutLoginEmail;
    this.inputlayoutLoginPassword = inputlayoutLoginPassword;
    this.layoutLogin = layoutLogin;
    this.progressbarLogin = progressbarLogin;
    this.textButtonLoginForgotPassword = textButtonLoginForgotPassword;
    this.tvEmailMismatch = tvEmailMismatch;
    this.tvLoginHelp = tvLoginHelp;
    this.tvPasswordMismatch = tvPasswordMismatch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With attachToParent true the code attaches through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Eleven ids are looked up in turn. If any one is absent, the break skips the remaining
    // lookups and the constructor call, and control falls through to the error report.
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.edittext_login_email;
      TextInputEditText edittextLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextLoginEmail == null) {
        break missingId;
      }

      id = R.id.edittext_login_password;
      TextInputEditText edittextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextLoginPassword == null) {
        break missingId;
      }

      id = R.id.image_login_title;
      FrameLayout imageLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageLoginTitle == null) {
        break missingId;
      }

      id = R.id.inputlayout_login_email;
      TextInputLayout inputlayoutLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutLoginEmail == null) {
        break missingId;
      }

      id = R.id.inputlayout_login_password;
      TextInputLayout inputlayoutLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutLoginPassword == null) {
        break missingId;
      }

      // layoutLogin is the root itself rather than a child, so it needs no lookup and can never be
      // missing. The cast fails with a ClassCastException if the root is not a ScrollView.
      ScrollView layoutLogin = (ScrollView) rootView;

      id = R.id.progressbar_login;
      RelativeLayout progressbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLogin == null) {
        break missingId;
      }

      id = R.id.text_button_login_forgot_password;
      TextView textButtonLoginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textButtonLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvEmailMismatch;
      TextView tvEmailMismatch = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMismatch == null) {
        break missingId;
      }

      id = R.id.tv_login_help;
      TextView tvLoginHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHelp == null) {
        break missingId;
      }

      id = R.id.tvPasswordMismatch;
      TextView tvPasswordMismatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMismatch == null) {
        break missingId;
      }

      // rootView is cast again and passed next to layoutLogin, so the two fields hold the same
      // ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, buttonLogin, edittextLoginEmail,
          edittextLoginPassword, imageLoginTitle, inputlayoutLoginEmail, inputlayoutLoginPassword,
          layoutLogin, progressbarLogin, textButtonLoginForgotPassword, tvEmailMismatch,
          tvLoginHelp, tvPasswordMismatch);
    }
    // Runs only after a break, when id holds the failed lookup. For example, if tv_login_help were
    // absent, the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
