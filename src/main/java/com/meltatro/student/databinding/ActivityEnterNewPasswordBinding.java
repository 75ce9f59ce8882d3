/*
 * Binds the new password layout, whose root is a ScrollView, to typed fields for two password
 * inputs and their input layouts, the reset button, a progress overlay, help text and four
 * PasswordValidationView rows. inflate builds the tree and calls bind, which finds each child by
 * id in declaration order and fails fast with the id of the first absent one. One field,
 * forgotPasswordSectionCreatePassword, is never looked up: it is the root itself, so it and
 * getRoot return the same object. The constructor is private and runs only after every lookup
 * succeeds.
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
import com.meltatro.student.ui.onboarding.password.PasswordValidationView;

public final class ActivityEnterNewPasswordBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the same instance is also stored in
   * forgotPasswordSectionCreatePassword.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final TextInputEditText edittextResetPassword;

  @NonNull
  public final TextInputEditText edittextResetPasswordConfirm;

  @NonNull
  public final RelativeLayout forgotPasswordResetPasswordProgressBar;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ScrollView forgotPasswordSectionCreatePassword;

  @NonNull
  public final FrameLayout imageResetPasswordTitle;

  @NonNull
  public final TextInputLayout inputlayoutResetPassword;

  @NonNull
  public final TextInputLayout inputlayoutResetPasswordConfirm;

  @NonNull
  public final TextView textViewResetPasswordHelp;

  /**
   * Four separate validation rows; each is bound by its own id and all four must be present for
   * bind to return.
   */
  @NonNull
  public final PasswordValidationView validationLowercase;

  @NonNull
  public final PasswordValidationView validationMinCharacters;

  @NonNull
  public final PasswordValidationView validationNumber;

  @NonNull
  public final PasswordValidationView validationUppercase;

  /**
   * Both ScrollView arguments receive the same root from bind, which keeps them identical for the
   * life of the binding.
   */
  private ActivityEnterNewPasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonResetPassword, @NonNull TextInputEditText edittextResetPassword,
      @NonNull TextInputEditText edittextResetPasswordConfirm,
      @NonNull RelativeLayout forgotPasswordResetPasswordProgressBar,
      @NonNull ScrollView forgotPasswordSectionCreatePassword,
      @NonNull FrameLayout imageResetPasswordTitle,
      @NonNull TextInputLayout inputlayoutResetPassword,
      @NonNull TextInputLayout inputlayoutResetPasswordConfirm,
      @NonNull TextView textViewResetPasswordHelp,
      @NonNull PasswordValidationView validationLowercase,
      @NonNull PasswordValidationView validationMinCharacters,
      @NonNull PasswordValidationView validationNumber,
      @NonNull PasswordValidationView validationUppercase) {
    this.rootView = rootView;
    this.buttonResetPassword = buttonResetPassword;
    this.edittextResetPassword = edittextResetPassword;
    this.edittextResetPasswordConfirm = edittextResetPasswordConfirm;
    this.forgotPasswordResetPasswordProgressBar = forgotPasswordResetPasswordProgressBar;
    this.forgotPasswordSectionCreatePassword = forgotPasswordSectionCreatePassword;
    this.imageResetPasswordTitle = imageResetPasswordTitle;
    this.inputlayoutResetPassword = inputlayoutResetPassword;
    this.inputlayoutResetPasswordConfirm = inputlayoutResetPasswordConfirm;
    this.textViewResetPasswordHelp = textViewResetPasswordHelp;
    this.validationLowercase = validationLowercase;
    this.validationMinCharacters = validationMinCharacters;
    this.validationNumber = validationNumber;
    this.validationUppercase = validationUppercase;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from the layout are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only informs layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.activity_enter_new_password, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterNewPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // id tracks the lookup in progress; it is left untouched by the root cast below because that
    // step cannot fail on a missing id.
    missingId: {
      id = R.id.button_reset_password;
      Button buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.edittext_reset_password;
      TextInputEditText edittextResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextResetPassword == null) {
        break missingId;
      }

      // Checked after the first password field, so a layout missing both reports
      // edittext_reset_password, not the confirm id.
      id = R.id.edittext_reset_password_confirm;
      TextInputEditText edittextResetPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edittextResetPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.forgot_password_reset_password_progress_bar;
      RelativeLayout forgotPasswordResetPasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordResetPasswordProgressBar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so this
      // field is taken by casting rootView. A non-ScrollView root throws ClassCastException here,
      // before the remaining lookups.
      ScrollView forgotPasswordSectionCreatePassword = (ScrollView) rootView;

      id = R.id.image_reset_password_title;
      FrameLayout imageResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageResetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.inputlayout_reset_password;
      TextInputLayout inputlayoutResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutResetPassword == null) {
        break missingId;
      }

      id = R.id.inputlayout_reset_password_confirm;
      TextInputLayout inputlayoutResetPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutResetPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.text_view_reset_password_help;
      TextView textViewResetPasswordHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetPasswordHelp == null) {
        break missingId;
      }

      id = R.id.validation_lowercase;
      // The four validation rows are checked lowercase, min characters, number, uppercase; the
      // first one missing decides the reported id.
      PasswordValidationView validationLowercase = ViewBindings.findChildViewById(rootView, id);
      if (validationLowercase == null) {
        break missingId;
      }

      id = R.id.validation_min_characters;
      PasswordValidationView validationMinCharacters = ViewBindings.findChildViewById(rootView, id);
      if (validationMinCharacters == null) {
        break missingId;
      }

      id = R.id.validation_number;
      PasswordValidationView validationNumber = ViewBindings.findChildViewById(rootView, id);
      if (validationNumber == null) {
        break missingId;
      }

      id = R.id.validation_uppercase;
      PasswordValidationView validationUppercase = ViewBindings.findChildViewById(rootView, id);
      if (validationUppercase == null) {
        break missingId;
      }

      // The same root is cast again and passed twice, as rootView and as
      // forgotPasswordSectionCreatePassword.
      return new ActivityEnterNewPasswordBinding((ScrollView) rootView, buttonResetPassword,
          edittextResetPassword, edittextResetPasswordConfirm,
          forgotPasswordResetPasswordProgressBar, forgotPasswordSectionCreatePassword,
          imageResetPasswordTitle, inputlayoutResetPassword, inputlayoutResetPasswordConfirm,
          textViewResetPasswordHelp, validationLowercase, validationMinCharacters,
          validationNumber, validationUppercase);
    }
    // Only reached through a break, so id holds a real lookup id, never the root's; for example, a
    // missing uppercase row gives a message ending in id/validation_uppercase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
