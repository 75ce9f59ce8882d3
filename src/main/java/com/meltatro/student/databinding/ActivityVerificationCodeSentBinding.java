/*
 * Binds the code-sent screen layout, whose root ConstraintLayout is also exposed as
 * signUpSectionActivationCodeSent, alongside text views, a FrameLayout, a ProgressBar and a
 * Button. The inflate overloads create the view tree and hand its root to bind. bind resolves six
 * children by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first absent id.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityVerificationCodeSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind accepts any TextView subclass for this id, Button included, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView activationCodeSentStartOverButton;

  @NonNull
  public final TextView errorContainerMessage;

  @NonNull
  public final FrameLayout imageviewInstitutionEmailVerificationTitle;

  @NonNull
  public final ProgressBar progressbarInstitutionEmailVerificationConfirmation;

  @NonNull
  public final Button signUpLaunchEmailButton;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout signUpSectionActivationCodeSent;

  @NonNull
  public final TextView textViewSignUpActivationCodeHelp;

  private ActivityVerificationCodeSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activationCodeSentStartOverButton, @NonNull TextView errorContainerMessage,
      @NonNull FrameLayout imageviewInstitutionEmailVerificationTitle,
      @NonNull ProgressBar progressbarInstitutionEmailVerificationConfirmation,
      @NonNull Button signUpLaunchEmailButton, @NonNull ConstraintLayout signUpSectionActivationCodeSent,
      @NonNull TextView textViewSignUpActivationCodeHelp) {
    this.rootView = rootView;
    this.activationCodeSentStartOverButton = activationCodeSentStartOverButton;
    this.errorContainerMessage = errorContainerMessage;
    this.imageviewInstitutionEmailVerificationTitle = imageviewInstitutionEmailVerificationTitle;
    this.progressbarInstitutionEmailVerificationConfirmation = progressbarInstitutionEmailVerificationConfirmation;
    this.signUpLaunchEmailButton = signUpLaunchEmailButton;
    this.signUpSectionActivationCodeSent = signUpSectionActivationCodeSent;
    this.textViewSignUpActivationCodeHelp = textViewSignUpActivationCodeHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs; with
    // true, inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_verification_code_sent, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeSentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activation_code_sent_start_over_button;
      TextView activationCodeSentStartOverButton = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeSentStartOverButton == null) {
        break missingId;
      }

      id = R.id.error_container_message;
      TextView errorContainerMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorContainerMessage == null) {
        break missingId;
      }

      id = R.id.imageview_institution_email_verification_title;
      // The view under this id must be a FrameLayout; any other type throws ClassCastException at
      // this assignment rather than reaching the missing-view path.
      FrameLayout imageviewInstitutionEmailVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInstitutionEmailVerificationTitle == null) {
        break missingId;
      }

      id = R.id.progressbar_institution_email_verification_confirmation;
      ProgressBar progressbarInstitutionEmailVerificationConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (progressbarInstitutionEmailVerificationConfirmation == null) {
        break missingId;
      }

      id = R.id.sign_up_launch_email_button;
      Button signUpLaunchEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpLaunchEmailButton == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is needed and id is left unchanged. This
      // step can never trigger the break.
      ConstraintLayout signUpSectionActivationCodeSent = (ConstraintLayout) rootView;

      // If only this last view is absent, id was just set here, so the message names
      // text_view_sign_up_activation_code_help even though five earlier lookups succeeded.
      id = R.id.text_view_sign_up_activation_code_help;
      TextView textViewSignUpActivationCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignUpActivationCodeHelp == null) {
        break missingId;
      }

      // rootView appears twice in these arguments, once as the root and once as
      // signUpSectionActivationCodeSent, so both fields refer to the same ConstraintLayout.
      return new ActivityVerificationCodeSentBinding((ConstraintLayout) rootView,
          activationCodeSentStartOverButton, errorContainerMessage,
          imageviewInstitutionEmailVerificationTitle,
          progressbarInstitutionEmailVerificationConfirmation, signUpLaunchEmailButton,
          signUpSectionActivationCodeSent, textViewSignUpActivationCodeHelp);
    }
    // getResourceName returns the package:type/entry form of the saved id. This point is reached
    // only via break, and id is assigned before every break, so it always holds a real lookup id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
