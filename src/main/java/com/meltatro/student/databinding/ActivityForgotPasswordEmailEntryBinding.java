/*
 * Holds typed references to the views of the forgot-password email entry layout, so callers avoid
 * repeated lookups by id. Both inflate overloads build
 * R.layout.activity_forgot_password_email_entry and always pass the result through bind. bind
 * finds each required child, stops at the first absent one, and only then builds the instance
 * through the private constructor. The root must be a ScrollView, and both getRoot and the
 * forgotPasswordEmailEntryForm field expose that same object.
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

public final class ActivityForgotPasswordEmailEntryBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the cast in bind guarantees it is a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText edittextForgotPasswordEmail;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by id lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final ScrollView forgotPasswordEmailEntryForm;

  @NonNull
  public final RelativeLayout forgotPasswordValidatingEmailAddressProgressBar;

  @NonNull
  public final Button goToResetPassword;

  @NonNull
  public final FrameLayout imageForgotPasswordTitle;

  @NonNull
  public final TextInputLayout inputlayoutForgotPasswordEmail;

  @NonNull
  public final TextView textViewForgotPasswordHelp;

  @NonNull
  public final TextView textWelcomeMessage;

  /**
   * Private, so instances come only from bind, after every view has been found and checked
   * non-null.
   */
  private ActivityForgotPasswordEmailEntryBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText edittextForgotPasswordEmail,
      @NonNull ScrollView forgotPasswordEmailEntryForm,
      @NonNull RelativeLayout forgotPasswordValidatingEmailAddressProgressBar,
      @NonNull Button goToResetPassword, @NonNull FrameLayout imageForgotPasswordTitle,
      @NonNull TextInputLayout inputlayoutForgotPasswordEmail,
      @NonNull TextView textViewForgotPasswordHelp, @NonNull TextView textWelcomeMessage) {
    this.rootView = rootView;
    this.edittextForgotPasswordEmail = edittextForgotPasswordEmail;
    this.forgotPasswordEmailEntryForm = forgotPasswordEmailEntryForm;
    this.forgotPasswordValidatingEmailAddressProgressBar = forgotPasswordValidatingEmailAddressProgressBar;
    this.goToResetPassword = goToResetPassword;
    this.imageForgotPasswordTitle = imageForgotPasswordTitle;
    this.inputlayoutForgotPasswordEmail = inputlayoutForgotPasswordEmail;
    this.textViewForgotPasswordHelp = textViewForgotPasswordHelp;
    this.textWelcomeMessage = textWelcomeMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordEmailEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so layout params declared on the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordEmailEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach. The parent
    // only supplies layout params, and the view is added manually below, so bind still receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_forgot_password_email_entry, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordEmailEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.edittext_forgot_password_email;
      TextInputEditText edittextForgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextForgotPasswordEmail == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the form; a root that is not a ScrollView fails
      // with ClassCastException at this cast.
      ScrollView forgotPasswordEmailEntryForm = (ScrollView) rootView;

      id = R.id.forgot_password_validating_email_address_progress_bar;
      RelativeLayout forgotPasswordValidatingEmailAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordValidatingEmailAddressProgressBar == null) {
        break missingId;
      }

      id = R.id.go_to_reset_password;
      Button goToResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (goToResetPassword == null) {
        break missingId;
      }

      id = R.id.image_forgot_password_title;
      FrameLayout imageForgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageForgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.inputlayout_forgot_password_email;
      TextInputLayout inputlayoutForgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutForgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.text_view_forgot_password_help;
      TextView textViewForgotPasswordHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPasswordHelp == null) {
        break missingId;
      }

      id = R.id.text_welcome_message;
      TextView textWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeMessage == null) {
        break missingId;
      }

      return new ActivityForgotPasswordEmailEntryBinding((ScrollView) rootView,
          edittextForgotPasswordEmail, forgotPasswordEmailEntryForm,
          forgotPasswordValidatingEmailAddressProgressBar, goToResetPassword,
          imageForgotPasswordTitle, inputlayoutForgotPasswordEmail, textViewForgotPasswordHelp,
          textWelcomeMessage);
    }
    // Example: if go_to_reset_password is absent, id still holds R.id.go_to_reset_password when
    // the break happens. getResourceName turns it into a name of the form
    // package:id/go_to_reset_password, and that name ends the message. Only the first missing view
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
