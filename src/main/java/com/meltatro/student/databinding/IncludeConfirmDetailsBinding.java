/*
 * Wraps the confirm-details layout, which holds ten views: text views for first name, last name
 * and date of birth with their labels, an image, and three plain View underlays. inflate builds
 * the view tree and delegates to bind. bind resolves every id in a fixed order and only then
 * constructs the holder, so a caller gets either all ten references or an exception. Fields are
 * final and set once in the private constructor, so the binding keeps the views found at bind
 * time.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

/**
 * Callers read the public fields instead of searching the tree again. getRoot supplies the view to
 * place on screen.
 */
public final class IncludeConfirmDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView passConfirmDetailsDob;

  @NonNull
  public final TextView passConfirmDetailsDobLabel;

  /**
   * The underlays are typed as plain View, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View passConfirmDetailsDobUnderlay;

  @NonNull
  public final TextView passConfirmDetailsFirstName;

  @NonNull
  public final TextView passConfirmDetailsFirstNameLabel;

  @NonNull
  public final ImageView passConfirmDetailsImage;

  @NonNull
  public final TextView passConfirmDetailsLastName;

  @NonNull
  public final TextView passConfirmDetailsLastNameLabel;

  @NonNull
  public final View passConfirmDetailsLastNameUnderlay;

  @NonNull
  public final View passConfirmDetailsNameUnderlay;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private IncludeConfirmDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView passConfirmDetailsDob, @NonNull TextView passConfirmDetailsDobLabel,
      @NonNull View passConfirmDetailsDobUnderlay, @NonNull TextView passConfirmDetailsFirstName,
      @NonNull TextView passConfirmDetailsFirstNameLabel,
      @NonNull ImageView passConfirmDetailsImage, @NonNull TextView passConfirmDetailsLastName,
      @NonNull TextView passConfirmDetailsLastNameLabel,
      @NonNull View passConfirmDetailsLastNameUnderlay,
      @NonNull View passConfirmDetailsNameUnderlay) {
    this.rootView = rootView;
    this.passConfirmDetailsDob = passConfirmDetailsDob;
    this.passConfirmDetailsDobLabel = passConfirmDetailsDobLabel;
    this.passConfirmDetailsDobUnderlay = passConfirmDetailsDobUnderlay;
    this.passConfirmDetailsFirstName = passConfirmDetailsFirstName;
    this.passConfirmDetailsFirstNameLabel = passConfirmDetailsFirstNameLabel;
    this.passConfirmDetailsImage = passConfirmDetailsImage;
    this.passConfirmDetailsLastName = passConfirmDetailsLastName;
    this.passConfirmDetailsLastNameLabel = passConfirmDetailsLastNameLabel;
    this.passConfirmDetailsLastNameUnderlay = passConfirmDetailsLastNameUnderlay;
    this.passConfirmDetailsNameUnderlay = passConfirmDetailsNameUnderlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent at inflate time, and it is
    // never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. When attachToParent is true, the root is added
    // afterwards with addView, so the binding is built from the same root either way.
    View root = inflater.inflate(R.layout.include_confirm_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConfirmDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Control only
    // falls out of the block through a break, because a complete match returns from inside it.
    missingId: {
      id = R.id.pass_confirm_details_dob;
      TextView passConfirmDetailsDob = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsDob == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_dob_label;
      TextView passConfirmDetailsDobLabel = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsDobLabel == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_dob_underlay;
      View passConfirmDetailsDobUnderlay = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsDobUnderlay == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_first_name;
      TextView passConfirmDetailsFirstName = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsFirstName == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_first_name_label;
      TextView passConfirmDetailsFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsFirstNameLabel == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name. If both the image and the last name label
      // are missing, the error names pass_confirm_details_image, since that lookup comes first.
      id = R.id.pass_confirm_details_image;
      ImageView passConfirmDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsImage == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_last_name;
      TextView passConfirmDetailsLastName = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsLastName == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_last_name_label;
      TextView passConfirmDetailsLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsLastNameLabel == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_last_name_underlay;
      View passConfirmDetailsLastNameUnderlay = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsLastNameUnderlay == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_name_underlay;
      View passConfirmDetailsNameUnderlay = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsNameUnderlay == null) {
        break missingId;
      }

      return new IncludeConfirmDetailsBinding((ConstraintLayout) rootView, passConfirmDetailsDob,
          passConfirmDetailsDobLabel, passConfirmDetailsDobUnderlay, passConfirmDetailsFirstName,
          passConfirmDetailsFirstNameLabel, passConfirmDetailsImage, passConfirmDetailsLastName,
          passConfirmDetailsLastNameLabel, passConfirmDetailsLastNameUnderlay,
          passConfirmDetailsNameUnderlay);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // <package>:id/pass_confirm_details_dob, so the message says which view is missing rather than
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
