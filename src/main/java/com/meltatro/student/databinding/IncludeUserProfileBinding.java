/*
 * Holds direct, typed references to every view of the include_user_profile layout, so callers can
 * reach them without repeated lookups. Instances come only from bind, which both inflate overloads
 * reach after inflating the layout. bind looks up each required child by ID in a fixed order. It
 * then either hands them all to the private constructor or throws an error that names the first
 * one that is absent. The root is kept apart and returned by getRoot, and layoutIncludeUserProfile
 * is that same root object. All fields are final and set once, so a binding keeps pointing at the
 * views it found at bind time.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.utils.ui.UnderlinedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is non-null once an instance exists, because bind never calls the constructor
 * while any lookup has returned null.
 */
public final class IncludeUserProfileBinding implements ViewBinding {
  /**
   * This is the top of the inflated hierarchy. It is private and exposed only through getRoot,
   * which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonProfileMembershipAction;

  @NonNull
  public final ConstraintLayout completeProfileLayout;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView imageProfileAddImage;

  @NonNull
  public final ImageView imageTitleBackground;

  /**
   * This is the very same object as rootView, because bind assigns it from the root instead of
   * looking up a child. Layout changes made through either reference affect both.
   */
  @NonNull
  public final ConstraintLayout layoutIncludeUserProfile;

  @NonNull
  public final FrameLayout profileActionLayout;

  /**
   * The four progress indicator fields are typed as plain View, so only View-level operations such
   * as visibility or background are available without a cast.
   */
  @NonNull
  public final View progressIndicatorLevelFour;

  @NonNull
  public final View progressIndicatorLevelOne;

  @NonNull
  public final View progressIndicatorLevelThree;

  @NonNull
  public final View progressIndicatorLevelTwo;

  @NonNull
  public final RatingBar ratingbarProfileStars;

  @NonNull
  public final UnderlinedTextView textCancelPassId;

  @NonNull
  public final TextView textDontWantPassId;

  @NonNull
  public final TextView textMembershipName;

  @NonNull
  public final TextView textPlaceOfStudyInput;

  @NonNull
  public final TextView textPlaceOfStudyLabel;

  @NonNull
  public final TextView textProfileInstitutionCta;

  @NonNull
  public final TextView textProfileInstitutionCtaText;

  @NonNull
  public final TextView textProfileName;

  @NonNull
  public final TextView textUserProfileEmail;

  @NonNull
  public final TextView textviewCtaDescription;

  @NonNull
  public final ImageView userProfileHelp;

  @NonNull
  public final View viewSeparatorPlaceOfStudy;

  /**
   * The constructor is private, so bind is the only way to build an instance. It only stores its
   * arguments and relies on bind having already checked that each one is non-null.
   */
  private IncludeUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonProfileMembershipAction,
      @NonNull ConstraintLayout completeProfileLayout, @NonNull CircleImageView imageProfile,
      @NonNull ImageView imageProfileAddImage, @NonNull ImageView imageTitleBackground,
      @NonNull ConstraintLayout layoutIncludeUserProfile,
      @NonNull FrameLayout profileActionLayout, @NonNull View progressIndicatorLevelFour,
      @NonNull View progressIndicatorLevelOne, @NonNull View progressIndicatorLevelThree,
      @NonNull View progressIndicatorLevelTwo, @NonNull RatingBar ratingbarProfileStars,
      @NonNull UnderlinedTextView textCancelPassId, @NonNull TextView textDontWantPassId,
      @NonNull TextView textMembershipName, @NonNull TextView textPlaceOfStudyInput,
      @NonNull TextView textPlaceOfStudyLabel, @NonNull TextView textProfileInstitutionCta,
      @NonNull TextView textProfileInstitutionCtaText, @NonNull TextView textProfileName,
      @NonNull TextView textUserProfileEmail, @NonNull TextView textviewCtaDescription,
      @NonNull ImageView userProfileHelp, @NonNull View viewSeparatorPlaceOfStudy) {
    this.rootView = rootView;
    this.buttonProfileMembershipAction = buttonProfileMembershipAction;
    this.completeProfileLayout = completeProfileLayout;
    this.imageProfile = imageProfile;
    this.imageProfileAddImage = imageProfileAddImage;
    this.imageTitleBackground = imageTitleBackground;
    this.layoutIncludeUserProfile = layoutIncludeUserProfile;
    this.profileActionLayout = profileActionLayout;
    this.progressIndicatorLevelFour = progressIndicatorLevelFour;
    this.progressIndicatorLevelOne = progressIndicatorLevelOne;
    this.progressIndicatorLevelThree = progressIndicatorLevelThree;
    this.progressIndicatorLevelTwo = progressIndicatorLevelTwo;
    this.ratingbarProfileStars = ratingbarProfileStars;
    this.textCancelPassId = textCancelPassId;
    this.textDontWantPassId = textDontWantPassId;
    this.textMembershipName = textMembershipName;
    this.textPlaceOfStudyInput = textPlaceOfStudyInput;
    this.textPlaceOfStudyLabel = textPlaceOfStudyLabel;
    this.textProfileInstitutionCta = textProfileInstitutionCta;
    this.textProfileInstitutionCtaText = textProfileInstitutionCtaText;
    this.textProfileName = textProfileName;
    this.textUserProfileEmail = textUserProfileEmail;
    this.textviewCtaDescription = textviewCtaDescription;
    this.userProfileHelp = userProfileHelp;
    this.viewSeparatorPlaceOfStudy = viewSeparatorPlaceOfStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes from the XML are not applied. Whoever adds the root to a container later
   * must supply params.
   */
  @NonNull
  public static IncludeUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. A given parent is used only to resolve the root's
    // layout params.
    View root = inflater.inflate(R.layout.include_user_profile, parent, false);
    // Passing attachToParent as true with a null parent fails on this call, so callers that want
    // attaching must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated elsewhere. rootView must be a ConstraintLayout,
   * because it is cast to that type further down.
   */
  @NonNull
  public static IncludeUserProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight past construction to the throw, with
    // id still holding the failing resource. For example, if image_profile is absent, the lookups
    // stop there, the later IDs are never queried, and the message names image_profile even if
    // other views are missing too.
    missingId: {
      id = R.id.button_profile_membership_action;
      // findChildViewById searches rootView's descendants by ID and casts the result to the
      // declared type. A view with the right ID but the wrong class therefore throws
      // ClassCastException instead of breaking out.
      Button buttonProfileMembershipAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfileMembershipAction == null) {
        break missingId;
      }

      id = R.id.complete_profile_layout;
      ConstraintLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.image_profile_add_image;
      ImageView imageProfileAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileAddImage == null) {
        break missingId;
      }

      id = R.id.image_title_background;
      ImageView imageTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleBackground == null) {
        break missingId;
      }

      // There is no lookup here because this is the root itself, cast directly. A root that is not
      // a ConstraintLayout throws ClassCastException at this point rather than the missing-view
      // error.
      ConstraintLayout layoutIncludeUserProfile = (ConstraintLayout) rootView;

      id = R.id.profile_action_layout;
      FrameLayout profileActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileActionLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator_level_four;
      View progressIndicatorLevelFour = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLevelFour == null) {
        break missingId;
      }

      id = R.id.progress_indicator_level_one;
      View progressIndicatorLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLevelOne == null) {
        break missingId;
      }

      id = R.id.progress_indicator_level_three;
      View progressIndicatorLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLevelThree == null) {
        break missingId;
      }

      id = R.id.progress_indicator_level_two;
      View progressIndicatorLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLevelTwo == null) {
        break missingId;
      }

      id = R.id.ratingbar_profile_stars;
      RatingBar ratingbarProfileStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarProfileStars == null) {
        break missingId;
      }

      id = R.id.text_cancel_pass_id;
      UnderlinedTextView textCancelPassId = ViewBindings.findChildViewById(rootView, id);
      if (textCancelPassId == null) {
        break missingId;
      }

      id = R.id.text_dont_want_pass_id;
      TextView textDontWantPassId = ViewBindings.findChildViewById(rootView, id);
      if (textDontWantPassId == null) {
        break missingId;
      }

      id = R.id.text_membership_name;
      TextView textMembershipName = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipName == null) {
        break missingId;
      }

      id = R.id.text_place_of_study_input;
      TextView textPlaceOfStudyInput = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceOfStudyInput == null) {
        break missingId;
      }

      id = R.id.text_place_of_study_label;
      TextView textPlaceOfStudyLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceOfStudyLabel == null) {
        break missingId;
      }

      id = R.id.text_profile_institution_cta;
      TextView textProfileInstitutionCta = ViewBindings.findChildViewById(rootView, id);
      if (textProfileInstitutionCta == null) {
        break missingId;
      }

      id = R.id.text_profile_institution_cta_text;
      TextView textProfileInstitutionCtaText = ViewBindings.findChildViewById(rootView, id);
      if (textProfileInstitutionCtaText == null) {
        break missingId;
      }

      id = R.id.text_profile_name;
      TextView textProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textProfileName == null) {
        break missingId;
      }

      id = R.id.text_user_profile_email;
      TextView textUserProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (textUserProfileEmail == null) {
        break missingId;
      }

      id = R.id.textview_cta_description;
      TextView textviewCtaDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCtaDescription == null) {
        break missingId;
      }

      id = R.id.user_profile_help;
      ImageView userProfileHelp = ViewBindings.findChildViewById(rootView, id);
      if (userProfileHelp == null) {
        break missingId;
      }

      id = R.id.view_separator_place_of_study;
      View viewSeparatorPlaceOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorPlaceOfStudy == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so all arguments passed to the
      // constructor are non-null.
      return new IncludeUserProfileBinding((ConstraintLayout) rootView,
          buttonProfileMembershipAction, completeProfileLayout, imageProfile, imageProfileAddImage,
          imageTitleBackground, layoutIncludeUserProfile, profileActionLayout,
          progressIndicatorLevelFour, progressIndicatorLevelOne, progressIndicatorLevelThree,
          progressIndicatorLevelTwo, ratingbarProfileStars, textCancelPassId, textDontWantPassId,
          textMembershipName, textPlaceOfStudyInput, textPlaceOfStudyLabel,
          textProfileInstitutionCta, textProfileInstitutionCtaText, textProfileName,
          textUserProfileEmail, textviewCtaDescription, userProfileHelp, viewSeparatorPlaceOfStudy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies which layout child is missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException at bind time, with the offending ID in the
    // message, instead of later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
