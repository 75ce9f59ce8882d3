/*
 * Binds the email verification confirmation layout, exposing its open-mail button, title layout,
 * progress overlay and no-email text as typed final fields. inflate creates the tree and delegates
 * to bind. bind resolves each child in turn and calls the private constructor only when all four
 * were found; otherwise it throws, naming the missing id. The root is kept separately and returned
 * by getRoot.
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

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;

public final class ActivityEmailVerificationConfirmationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonInstitutionEmailVerificationOpenMail;

  @NonNull
  public final BrushStrokeLayout imageviewInstitutionEmailVerificationTitle;

  @NonNull
  public final RelativeLayout progressbarInstitutionEmailVerificationConfirmation;

  @NonNull
  public final TextView textVerifyEmailNoEmail;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ActivityEmailVerificationConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonInstitutionEmailVerificationOpenMail,
      @NonNull BrushStrokeLayout imageviewInstitutionEmailVerificationTitle,
      @NonNull RelativeLayout progressbarInstitutionEmailVerificationConfirmation,
      @NonNull TextView textVerifyEmailNoEmail) {
    this.rootView = rootView;
    this.buttonInstitutionEmailVerificationOpenMail = buttonInstitutionEmailVerificationOpenMail;
    this.imageviewInstitutionEmailVerificationTitle = imageviewInstitutionEmailVerificationTitle;
    this.progressbarInstitutionEmailVerificationConfirmation = progressbarInstitutionEmailVerificationConfirmation;
    this.textVerifyEmailNoEmail = textVerifyEmailNoEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller is responsible for placing getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_email_verification_confirmation, parent, false);
    // A true attachToParent with a null parent would call addView on null, so callers must supply
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // Lookups stop at the first null, so only one missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.button_institution_email_verification_open_mail;
      Button buttonInstitutionEmailVerificationOpenMail = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstitutionEmailVerificationOpenMail == null) {
        break missingId;
      }

      id = R.id.imageview_institution_email_verification_title;
      // findChildViewById returns a generic type that is cast to BrushStrokeLayout on assignment,
      // so a view of another type under this id throws ClassCastException.
      BrushStrokeLayout imageviewInstitutionEmailVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInstitutionEmailVerificationTitle == null) {
        break missingId;
      }

      id = R.id.progressbar_institution_email_verification_confirmation;
      RelativeLayout progressbarInstitutionEmailVerificationConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (progressbarInstitutionEmailVerificationConfirmation == null) {
        break missingId;
      }

      id = R.id.text_verify_email_no_email;
      TextView textVerifyEmailNoEmail = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyEmailNoEmail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityEmailVerificationConfirmationBinding((ConstraintLayout) rootView,
          buttonInstitutionEmailVerificationOpenMail, imageviewInstitutionEmailVerificationTitle,
          progressbarInstitutionEmailVerificationConfirmation, textVerifyEmailNoEmail);
    }
    // Turns the saved id into its resource name so the exception text identifies the view, for
    // example one ending in id/text_verify_email_no_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
