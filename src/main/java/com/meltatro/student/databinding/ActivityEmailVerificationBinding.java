/*
 * Binds the institution email verification layout. inflate builds the tree, bind looks up its six
 * required children by id, and the private constructor stores them with the root in final fields.
 * Callers use getRoot for the view to display and the public fields for direct, cast-free access
 * to each child. Lookups run in a fixed order and stop at the first absent view, so a binding is
 * either complete or not returned at all.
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

public final class ActivityEmailVerificationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonInstitutionEmailVerificationProceed;

  @NonNull
  public final TextInputEditText edittextInstitutionEmailVerification;

  @NonNull
  public final TextInputLayout inputlayoutInstitutionEmailVerification;

  @NonNull
  public final RelativeLayout progressbarInstitutionEmailVerification;

  @NonNull
  public final TextView verifyEmailMessage;

  @NonNull
  public final TextView verifyEmailPlaceOfStudy;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ActivityEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonInstitutionEmailVerificationProceed,
      @NonNull TextInputEditText edittextInstitutionEmailVerification,
      @NonNull TextInputLayout inputlayoutInstitutionEmailVerification,
      @NonNull RelativeLayout progressbarInstitutionEmailVerification,
      @NonNull TextView verifyEmailMessage, @NonNull TextView verifyEmailPlaceOfStudy) {
    this.rootView = rootView;
    this.buttonInstitutionEmailVerificationProceed = buttonInstitutionEmailVerificationProceed;
    this.edittextInstitutionEmailVerification = edittextInstitutionEmailVerification;
    this.inputlayoutInstitutionEmailVerification = inputlayoutInstitutionEmailVerification;
    this.progressbarInstitutionEmailVerification = progressbarInstitutionEmailVerification;
    this.verifyEmailMessage = verifyEmailMessage;
    this.verifyEmailPlaceOfStudy = verifyEmailPlaceOfStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout params declared on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params suited to
    // parent without adding the view; adding happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // Each failed lookup leaves its own id in id before breaking, which is what the error message
    // below reports.
    missingId: {
      id = R.id.button_institution_email_verification_proceed;
      Button buttonInstitutionEmailVerificationProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstitutionEmailVerificationProceed == null) {
        break missingId;
      }

      id = R.id.edittext_institution_email_verification;
      // The edit text and its enclosing input layout are separate required views, each found by
      // its own id rather than one through the other.
      TextInputEditText edittextInstitutionEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (edittextInstitutionEmailVerification == null) {
        break missingId;
      }

      id = R.id.inputlayout_institution_email_verification;
      TextInputLayout inputlayoutInstitutionEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutInstitutionEmailVerification == null) {
        break missingId;
      }

      id = R.id.progressbar_institution_email_verification;
      RelativeLayout progressbarInstitutionEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (progressbarInstitutionEmailVerification == null) {
        break missingId;
      }

      id = R.id.verify_email_message;
      TextView verifyEmailMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailMessage == null) {
        break missingId;
      }

      id = R.id.verify_email_place_of_study;
      TextView verifyEmailPlaceOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailPlaceOfStudy == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityEmailVerificationBinding((ConstraintLayout) rootView,
          buttonInstitutionEmailVerificationProceed, edittextInstitutionEmailVerification,
          inputlayoutInstitutionEmailVerification, progressbarInstitutionEmailVerification,
          verifyEmailMessage, verifyEmailPlaceOfStudy);
    }
    // For example, if only verify_email_place_of_study is absent, every earlier check passes and
    // the message ends in id/verify_email_place_of_study.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
