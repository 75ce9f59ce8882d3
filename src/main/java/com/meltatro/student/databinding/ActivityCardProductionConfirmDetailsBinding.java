/*
 * Binds the card production confirm-details screen. Its views are label and value pairs for first
 * name, surname and date of birth, a profile picture, continue and edit buttons, two inner
 * ConstraintLayout containers and a progress container. inflate builds
 * R.layout.activity_card_production_confirm_details and passes the root to bind. bind checks the
 * twelve children in a fixed order and throws on the first absent one. Only a complete lookup
 * reaches the private constructor, which stores each view in a public final field that stays fixed
 * for the life of the instance.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityCardProductionConfirmDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmDetailsContinue;

  /**
   * Each detail has a separate label view and value view, and bind requires both of them.
   */
  @NonNull
  public final TextView confirmDetailsDateOfBirthLabel;

  @NonNull
  public final TextView confirmDetailsDateOfBirthValue;

  @NonNull
  public final Button confirmDetailsEdit;

  @NonNull
  public final TextView confirmDetailsFirstNameLabel;

  @NonNull
  public final TextView confirmDetailsFirstNameValue;

  /**
   * The two inner containers are ConstraintLayouts like the root, but they are separate children
   * found by their own IDs, not the root itself.
   */
  @NonNull
  public final ConstraintLayout confirmDetailsInfoContainer;

  @NonNull
  public final ConstraintLayout confirmDetailsLeftColumn;

  @NonNull
  public final ImageView confirmDetailsProfilePicture;

  @NonNull
  public final TextView confirmDetailsSurnameLabel;

  @NonNull
  public final TextView confirmDetailsSurnameValue;

  /**
   * Typed as RelativeLayout, so ProgressBar methods are not available through this field.
   */
  @NonNull
  public final RelativeLayout progressbarConfirmDetails;

  /**
   * Many parameters share the TextView type, so the call in bind must keep this exact order. A
   * swapped label and value would compile but would bind each view to the wrong field.
   */
  private ActivityCardProductionConfirmDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmDetailsContinue, @NonNull TextView confirmDetailsDateOfBirthLabel,
      @NonNull TextView confirmDetailsDateOfBirthValue, @NonNull Button confirmDetailsEdit,
      @NonNull TextView confirmDetailsFirstNameLabel, @NonNull TextView confirmDetailsFirstNameValue,
      @NonNull ConstraintLayout confirmDetailsInfoContainer,
      @NonNull ConstraintLayout confirmDetailsLeftColumn,
      @NonNull ImageView confirmDetailsProfilePicture, @NonNull TextView confirmDetailsSurnameLabel,
      @NonNull TextView confirmDetailsSurnameValue, @NonNull RelativeLayout progressbarConfirmDetails) {
    this.rootView = rootView;
    this.confirmDetailsContinue = confirmDetailsContinue;
    this.confirmDetailsDateOfBirthLabel = confirmDetailsDateOfBirthLabel;
    this.confirmDetailsDateOfBirthValue = confirmDetailsDateOfBirthValue;
    this.confirmDetailsEdit = confirmDetailsEdit;
    this.confirmDetailsFirstNameLabel = confirmDetailsFirstNameLabel;
    this.confirmDetailsFirstNameValue = confirmDetailsFirstNameValue;
    this.confirmDetailsInfoContainer = confirmDetailsInfoContainer;
    this.confirmDetailsLeftColumn = confirmDetailsLeftColumn;
    this.confirmDetailsProfilePicture = confirmDetailsProfilePicture;
    this.confirmDetailsSurnameLabel = confirmDetailsSurnameLabel;
    this.confirmDetailsSurnameValue = confirmDetailsSurnameValue;
    this.progressbarConfirmDetails = progressbarConfirmDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no container-specific layout params.
   */
  @NonNull
  public static ActivityCardProductionConfirmDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardProductionConfirmDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the root's layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_card_production_confirm_details, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardProductionConfirmDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each null result breaks out of this block with id left on the failing ID. For example, if
    // confirm_details_edit is missing, the three lookups before it succeed and the fourth breaks
    // with id equal to R.id.confirm_details_edit, so the constructor call is skipped.
    missingId: {
      id = R.id.confirm_details_continue;
      // If a view has this ID but is not a Button, the generic cast fails here with
      // ClassCastException instead of reaching the missing-view message.
      Button confirmDetailsContinue = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsContinue == null) {
        break missingId;
      }

      id = R.id.confirm_details_date_of_birth_label;
      TextView confirmDetailsDateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsDateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.confirm_details_date_of_birth_value;
      TextView confirmDetailsDateOfBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsDateOfBirthValue == null) {
        break missingId;
      }

      id = R.id.confirm_details_edit;
      Button confirmDetailsEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsEdit == null) {
        break missingId;
      }

      id = R.id.confirm_details_first_name_label;
      TextView confirmDetailsFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.confirm_details_first_name_value;
      TextView confirmDetailsFirstNameValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsFirstNameValue == null) {
        break missingId;
      }

      id = R.id.confirm_details_info_container;
      ConstraintLayout confirmDetailsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsInfoContainer == null) {
        break missingId;
      }

      id = R.id.confirm_details_left_column;
      ConstraintLayout confirmDetailsLeftColumn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsLeftColumn == null) {
        break missingId;
      }

      id = R.id.confirm_details_profile_picture;
      ImageView confirmDetailsProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsProfilePicture == null) {
        break missingId;
      }

      id = R.id.confirm_details_surname_label;
      TextView confirmDetailsSurnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsSurnameLabel == null) {
        break missingId;
      }

      id = R.id.confirm_details_surname_value;
      TextView confirmDetailsSurnameValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsSurnameValue == null) {
        break missingId;
      }

      id = R.id.progressbar_confirm_details;
      // This is the last lookup, so a missing progress container is reported only after the other
      // eleven views have been found.
      RelativeLayout progressbarConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (progressbarConfirmDetails == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast to ConstraintLayout to
      // match the return type of getRoot.
      return new ActivityCardProductionConfirmDetailsBinding((ConstraintLayout) rootView,
          confirmDetailsContinue, confirmDetailsDateOfBirthLabel, confirmDetailsDateOfBirthValue,
          confirmDetailsEdit, confirmDetailsFirstNameLabel, confirmDetailsFirstNameValue,
          confirmDetailsInfoContainer, confirmDetailsLeftColumn, confirmDetailsProfilePicture,
          confirmDetailsSurnameLabel, confirmDetailsSurnameValue, progressbarConfirmDetails);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
