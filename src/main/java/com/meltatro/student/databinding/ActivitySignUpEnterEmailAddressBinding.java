/*
 * Binds the activity_sign_up_enter_email_address layout into typed fields. These cover three
 * TextInputEditText fields with their TextInputLayout wrappers, four PasswordValidationView rows,
 * a SwitchCompat with its text and error views, mismatch labels, a help text, a ScrollView, a
 * RelativeLayout, a FrameLayout, an inner ConstraintLayout and a button. inflate produces the tree
 * and calls bind, which checks twenty-one ids in a fixed order and throws on the first one absent.
 * clSignUpSection is never looked up: bind assigns it the root itself. Every field is final, so
 * the binding never re-reads the tree after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatro.student.R;
import com.meltatro.student.ui.onboarding.password.PasswordValidationView;

public final class ActivitySignUpEnterEmailAddressBinding implements ViewBinding {
  /**
   * Refers to the same object as clSignUpSection, since both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignUpContinueCta;

  /**
   * Not a separate child: bind assigns the root to it, so it aliases rootView and the value
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSignUpSection;

  @NonNull
  public final FrameLayout ivSignUpTitle;

  @NonNull
  public final ConstraintLayout layoutCreatePasswordGdpr;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final PasswordValidationView pvvValidationLowercase;

  @NonNull
  public final PasswordValidationView pvvValidationMinCharacters;

  @NonNull
  public final PasswordValidationView pvvValidationNumber;

  @NonNull
  public final PasswordValidationView pvvValidationUppercase;

  @NonNull
  public final SwitchCompat scTermsOfService;

  @NonNull
  public final ScrollView svSignUpSection;

  @NonNull
  public final TextInputEditText tietConfirmEmailAddress;

  @NonNull
  public final TextInputEditText tietCreatePassword;

  @NonNull
  public final TextInputEditText tietSignUpEmailAddress;

  @NonNull
  public final TextInputLayout tilConfirmEmail;

  @NonNull
  public final TextInputLayout tilCreatePassword;

  @NonNull
  public final TextInputLayout tilSignUpEmail;

  @NonNull
  public final TextView tvConfirmEmailMismatch;

  @NonNull
  public final TextView tvEmailMismatch;

  @NonNull
  public final TextView tvSignUpHelp;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvTermsOfServiceError;

  /**
   * Private; receives the root twice, once as rootView and once as clSignUpSection, and stores
   * both unchanged.
   */
  private ActivitySignUpEnterEmailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignUpContinueCta, @NonNull ConstraintLayout clSignUpSection,
      @NonNull FrameLayout ivSignUpTitle, @NonNull ConstraintLayout layoutCreatePasswordGdpr,
      @NonNull RelativeLayout progressBar, @NonNull PasswordValidationView pvvValidationLowercase,
      @NonNull PasswordValidationView pvvValidationMinCharacters,
      @NonNull PasswordValidationView pvvValidationNumber,
      @NonNull PasswordValidationView pvvValidationUppercase, @NonNull SwitchCompat scTermsOfService,
      @NonNull ScrollView svSignUpSection, @NonNull TextInputEditText tietConfirmEmailAddress,
      @NonNull TextInputEditText tietCreatePassword,
      @NonNull TextInputEditText tietSignUpEmailAddress, @NonNull TextInputLayout tilConfirmEmail,
      @NonNull TextInputLayout tilCreatePassword, @NonNull TextInputLayout tilSignUpEmail,
      @NonNull TextView tvConfirmEmailMismatch, @NonNull TextView tvEmailMismatch,
      @NonNull TextView tvSignUpHelp, @NonNull TextView tvTermsOfService,
      @NonNull TextView tvTermsOfServiceError) {
    this.rootView = rootView;
    this.btnSignUpContinueCta = btnSignUpContinueCta;
    this.clSignUpSection = clSignUpSection;
    this.ivSignUpTitle = ivSignUpTitle;
    this.layoutCreatePasswordGdpr = layoutCreatePasswordGdpr;
    this.progressBar = progressBar;
    this.pvvValidationLowercase = pvvValidationLowercase;
    this.pvvValidationMinCharacters = pvvValidationMinCharacters;
    this.pvvValidationNumber = pvvValidationNumber;
    this.pvvValidationUppercase = pvvValidationUppercase;
    this.scTermsOfService = scTermsOfService;
    this.svSignUpSection = svSignUpSection;
    this.tietConfirmEmailAddress = tietConfirmEmailAddress;
    this.tietCreatePassword = tietCreatePassword;
    this.tietSignUpEmailAddress = tietSignUpEmailAddress;
    this.tilConfirmEmail = tilConfirmEmail;
    this.tilCreatePassword = tilCreatePassword;
    this.tilSignUpEmail = tilSignUpEmail;
    this.tvConfirmEmailMismatch = tvConfirmEmailMismatch;
    this.tvEmailMismatch = tvEmailMismatch;
    this.tvSignUpHelp = tvSignUpHelp;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTermsOfServiceError = tvTermsOfServiceError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpEnterEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpEnterEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself for bind; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_sign_up_enter_email_address, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpEnterEmailAddressBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so if this button is missing the message names it even when other views are
      // missing too.
      id = R.id.btnSignUpContinueCta;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      Button btnSignUpContinueCta = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpContinueCta == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused. This cast throws ClassCastException for a
      // non-ConstraintLayout root before any later id is checked, and it can never trigger
      // missingId.
      ConstraintLayout clSignUpSection = (ConstraintLayout) rootView;

      id = R.id.ivSignUpTitle;
      FrameLayout ivSignUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpTitle == null) {
        break missingId;
      }

      id = R.id.layoutCreatePasswordGdpr;
      // A child ConstraintLayout found by id, unlike clSignUpSection, which is the root.
      ConstraintLayout layoutCreatePasswordGdpr = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePasswordGdpr == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The four PasswordValidationView rows are checked in the order lowercase, min characters,
      // number, uppercase, which decides which id a failure reports.
      id = R.id.pvvValidationLowercase;
      PasswordValidationView pvvValidationLowercase = ViewBindings.findChildViewById(rootView, id);
      if (pvvValidationLowercase == null) {
        break missingId;
      }

      id = R.id.pvvValidationMinCharacters;
      PasswordValidationView pvvValidationMinCharacters =
          ViewBindings.findChildViewById(rootView, id);
      if (pvvValidationMinCharacters == null) {
        break missingId;
      }

      id = R.id.pvvValidationNumber;
      PasswordValidationView pvvValidationNumber = ViewBindings.findChildViewById(rootView, id);
      if (pvvValidationNumber == null) {
        break missingId;
      }

      id = R.id.pvvValidationUppercase;
      PasswordValidationView pvvValidationUppercase = ViewBindings.findChildViewById(rootView, id);
      if (pvvValidationUppercase == null) {
        break missingId;
      }

      id = R.id.scTermsOfService;
      SwitchCompat scTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (scTermsOfService == null) {
        break missingId;
      }

      id = R.id.svSignUpSection;
      ScrollView svSignUpSection = ViewBindings.findChildViewById(rootView, id);
      if (svSignUpSection == null) {
        break missingId;
      }

      id = R.id.tietConfirmEmailAddress;
      TextInputEditText tietConfirmEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietConfirmEmailAddress == null) {
        break missingId;
      }

      id = R.id.tietCreatePassword;
      TextInputEditText tietCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (tietCreatePassword == null) {
        break missingId;
      }

      id = R.id.tietSignUpEmailAddress;
      TextInputEditText tietSignUpEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietSignUpEmailAddress == null) {
        break missingId;
      }

      // The three TextInputLayout wrappers are looked up after all three TextInputEditText fields,
      // so a missing edit text is reported before any missing wrapper.
      id = R.id.tilConfirmEmail;
      TextInputLayout tilConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tilCreatePassword;
      TextInputLayout tilCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilCreatePassword == null) {
        break missingId;
      }

      id = R.id.tilSignUpEmail;
      TextInputLayout tilSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilSignUpEmail == null) {
        break missingId;
      }

      id = R.id.tvConfirmEmailMismatch;
      TextView tvConfirmEmailMismatch = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmailMismatch == null) {
        break missingId;
      }

      id = R.id.tvEmailMismatch;
      TextView tvEmailMismatch = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMismatch == null) {
        break missingId;
      }

      id = R.id.tvSignUpHelp;
      TextView tvSignUpHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpHelp == null) {
        break missingId;
      }

      id = R.id.tvTermsOfService;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-one ids resolved.
      id = R.id.tvTermsOfServiceError;
      TextView tvTermsOfServiceError = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfServiceError == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside clSignUpSection, so both fields end up
      // referring to the same view.
      return new ActivitySignUpEnterEmailAddressBinding((ConstraintLayout) rootView,
          btnSignUpContinueCta, clSignUpSection, ivSignUpTitle, layoutCreatePasswordGdpr,
          progressBar, pvvValidationLowercase, pvvValidationMinCharacters, pvvValidationNumber,
          pvvValidationUppercase, scTermsOfService, svSignUpSection, tietConfirmEmailAddress,
          tietCreatePassword, tietSignUpEmailAddress, tilConfirmEmail, tilCreatePassword,
          tilSignUpEmail, tvConfirmEmailMismatch, tvEmailMismatch, tvSignUpHelp, tvTermsOfService,
          tvTermsOfServiceError);
    }
    // id holds the first id whose lookup returned null; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type as a null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
