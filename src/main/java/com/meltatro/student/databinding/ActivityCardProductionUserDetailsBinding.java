/*
 * Wraps the user-details screen layout, with a RelativeLayout root and twelve child views, in one
 * object whose public final fields give typed access to each view. Callers either inflate the
 * layout through one of the two inflate methods, or hand an already inflated root to bind. Both
 * paths end in bind, which looks up every child by id in a fixed order and builds the object only
 * when all twelve are found. Otherwise it throws with the resource name of the first missing id,
 * so a returned binding never holds a null view.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatro.student.R;

public final class ActivityCardProductionUserDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNameNext;

  @NonNull
  public final TextView dobLabel;

  @NonNull
  public final DatePicker dobPicker;

  @NonNull
  public final TextInputEditText edittextForename;

  @NonNull
  public final TextInputEditText edittextSurname;

  @NonNull
  public final TextInputLayout inputlayoutForename;

  @NonNull
  public final TextInputLayout inputlayoutSurname;

  @NonNull
  public final ImageView ivCardUserDetail;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final ProgressBar progressbarFetchUserProfile;

  @NonNull
  public final ScrollView scrollviewUserDetail;

  @NonNull
  public final TextView tvUserDetailInfo;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private ActivityCardProductionUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonNameNext, @NonNull TextView dobLabel, @NonNull DatePicker dobPicker,
      @NonNull TextInputEditText edittextForename, @NonNull TextInputEditText edittextSurname,
      @NonNull TextInputLayout inputlayoutForename, @NonNull TextInputLayout inputlayoutSurname,
      @NonNull ImageView ivCardUserDetail, @NonNull ConstraintLayout nameContainer,
      @NonNull ProgressBar progressbarFetchUserProfile, @NonNull ScrollView scrollviewUserDetail,
      @NonNull TextView tvUserDetailInfo) {
    this.rootView = rootView;
    this.buttonNameNext = buttonNameNext;
    this.dobLabel = dobLabel;
    this.dobPicker = dobPicker;
    this.edittextForename = edittextForename;
    this.edittextSurname = edittextSurname;
    this.inputlayoutForename = inputlayoutForename;
    this.inputlayoutSurname = inputlayoutSurname;
    this.ivCardUserDetail = ivCardUserDetail;
    this.nameContainer = nameContainer;
    this.progressbarFetchUserProfile = progressbarFetchUserProfile;
    this.scrollviewUserDetail = scrollviewUserDetail;
    this.tvUserDetailInfo = tvUserDetailInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardProductionUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardProductionUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching stays false, so the inflater can build the root's
    // layout parameters from the parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.activity_card_production_user_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated view goes through the same checks as an externally supplied root.
    return bind(root);
  }

  @NonNull
  public static ActivityCardProductionUserDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw below with id still holding the failed id.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one checked,
      // here button_name_next, is reported.
      id = R.id.button_name_next;
      Button buttonNameNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNameNext == null) {
        break missingId;
      }

      id = R.id.dob_label;
      TextView dobLabel = ViewBindings.findChildViewById(rootView, id);
      if (dobLabel == null) {
        break missingId;
      }

      id = R.id.dob_picker;
      DatePicker dobPicker = ViewBindings.findChildViewById(rootView, id);
      if (dobPicker == null) {
        break missingId;
      }

      id = R.id.edittext_forename;
      TextInputEditText edittextForename = ViewBindings.findChildViewById(rootView, id);
      if (edittextForename == null) {
        break missingId;
      }

      id = R.id.edittext_surname;
      TextInputEditText edittextSurname = ViewBindings.findChildViewById(rootView, id);
      if (edittextSurname == null) {
        break missingId;
      }

      id = R.id.inputlayout_forename;
      TextInputLayout inputlayoutForename = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutForename == null) {
        break missingId;
      }

      id = R.id.inputlayout_surname;
      TextInputLayout inputlayoutSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutSurname == null) {
        break missingId;
      }

      id = R.id.iv_card_user_detail;
      ImageView ivCardUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCardUserDetail == null) {
        break missingId;
      }

      id = R.id.name_container;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.progressbar_fetch_user_profile;
      ProgressBar progressbarFetchUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFetchUserProfile == null) {
        break missingId;
      }

      id = R.id.scrollview_user_detail;
      ScrollView scrollviewUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewUserDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_detail_info;
      TextView tvUserDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailInfo == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of another type fails with
      // ClassCastException here and not with the missing-view message.
      return new ActivityCardProductionUserDetailsBinding((RelativeLayout) rootView, buttonNameNext,
          dobLabel, dobPicker, edittextForename, edittextSurname, inputlayoutForename,
          inputlayoutSurname, ivCardUserDetail, nameContainer, progressbarFetchUserProfile,
          scrollviewUserDetail, tvUserDetailInfo);
    }
    // Resolves the numeric id to its full resource name, of the form package:type/entry, so the
    // message names the layout entry and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers do not have to catch it; a layout that lacks
    // one of the ids fails on first bind rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
