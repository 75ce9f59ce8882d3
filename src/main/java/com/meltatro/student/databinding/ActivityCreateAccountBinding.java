/*
 * Binds the create-account layout, a ConstraintLayout root holding name fields, a date picker, a
 * subject spinner, labels, dividers and a progress container, to typed public fields. Callers
 * either inflate the layout here or pass an existing root to bind. bind resolves all fifteen
 * children by id in a fixed order, builds the object only when every one is present, and otherwise
 * throws with the resource name of the first id that was not found. Because the constructor is
 * reachable only from bind, each field of a returned instance is non-null for the binding's
 * lifetime.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatro.student.R;

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCreateAccountContinue;

  /**
   * Typed as a RelativeLayout, so it is a container found by id and not a ProgressBar.
   */
  @NonNull
  public final RelativeLayout createAccountProgressBar;

  @NonNull
  public final DatePicker dpCreateAccountDateOfBirth;

  @NonNull
  public final TextInputEditText ietCreateAccountFirstName;

  @NonNull
  public final TextInputEditText ietCreateAccountLastName;

  /**
   * Unlike the root, this ConstraintLayout is a separate child found by id, so it is distinct from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutCreateAccountContainer;

  @NonNull
  public final Spinner spCreateAccountSubjectOfStudy;

  @NonNull
  public final TextInputLayout tilCreateAccountFirstName;

  @NonNull
  public final TextInputLayout tilCreateAccountLastName;

  @NonNull
  public final TextView tvCreateAccountDateOfBirth;

  @NonNull
  public final TextView tvCreateAccountStudyEndDate;

  @NonNull
  public final TextView tvCreateAccountStudyEndDateLabel;

  @NonNull
  public final TextView tvCreateAccountSubjectOfStudy;

  /**
   * Plain View with no narrower type, so no widget-specific methods are available through it.
   */
  @NonNull
  public final View vwCreateAccountStudyEndDateDivider;

  @NonNull
  public final View vwCreateAccountSubjectOfStudyDivider;

  /**
   * Private; bind calls it only after all fifteen lookups have returned non-null views.
   */
  private ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCreateAccountContinue,
      @NonNull RelativeLayout createAccountProgressBar,
      @NonNull DatePicker dpCreateAccountDateOfBirth,
      @NonNull TextInputEditText ietCreateAccountFirstName,
      @NonNull TextInputEditText ietCreateAccountLastName,
      @NonNull ConstraintLayout layoutCreateAccountContainer,
      @NonNull Spinner spCreateAccountSubjectOfStudy,
      @NonNull TextInputLayout tilCreateAccountFirstName,
      @NonNull TextInputLayout tilCreateAccountLastName,
      @NonNull TextView tvCreateAccountDateOfBirth,
      @NonNull TextView tvCreateAccountStudyEndDate,
      @NonNull TextView tvCreateAccountStudyEndDateLabel,
      @NonNull TextView tvCreateAccountSubjectOfStudy,
      @NonNull View vwCreateAccountStudyEndDateDivider,
      @NonNull View vwCreateAccountSubjectOfStudyDivider) {
    this.rootView = rootView;
    this.btCreateAccountContinue = btCreateAccountContinue;
    this.createAccountProgressBar = createAccountProgressBar;
    this.dpCreateAccountDateOfBirth = dpCreateAccountDateOfBirth;
    this.ietCreateAccountFirstName = ietCreateAccountFirstName;
    this.ietCreateAccountLastName = ietCreateAccountLastName;
    this.layoutCreateAccountContainer = layoutCreateAccountContainer;
    this.spCreateAccountSubjectOfStudy = spCreateAccountSubjectOfStudy;
    this.tilCreateAccountFirstName = tilCreateAccountFirstName;
    this.tilCreateAccountLastName = tilCreateAccountLastName;
    this.tvCreateAccountDateOfBirth = tvCreateAccountDateOfBirth;
    this.tvCreateAccountStudyEndDate = tvCreateAccountStudyEndDate;
    this.tvCreateAccountStudyEndDateLabel = tvCreateAccountStudyEndDateLabel;
    this.tvCreateAccountSubjectOfStudy = tvCreateAccountSubjectOfStudy;
    this.vwCreateAccountStudyEndDateDivider = vwCreateAccountStudyEndDateDivider;
    this.vwCreateAccountSubjectOfStudyDivider = vwCreateAccountSubjectOfStudyDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a container
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the inflater can create layout parameters from it;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // A true attachToParent with a null parent would fail at addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflate path funnels into bind, so both entry points apply the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Every lookup that fails breaks out of this labelled block, skipping the return; control then
    // reaches the throw with id set to the failing id.
    missingId: {
      // Checked first, so if this button and later views are all missing,
      // bt_create_account_continue is the id reported.
      id = R.id.bt_create_account_continue;
      Button btCreateAccountContinue = ViewBindings.findChildViewById(rootView, id);
      if (btCreateAccountContinue == null) {
        break missingId;
      }

      id = R.id.create_account_progressBar;
      RelativeLayout createAccountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (createAccountProgressBar == null) {
        break missingId;
      }

      id = R.id.dp_create_account_dateOfBirth;
      DatePicker dpCreateAccountDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpCreateAccountDateOfBirth == null) {
        break missingId;
      }

      id = R.id.iet_create_account_first_name;
      TextInputEditText ietCreateAccountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ietCreateAccountFirstName == null) {
        break missingId;
      }

      id = R.id.iet_create_account_last_name;
      TextInputEditText ietCreateAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (ietCreateAccountLastName == null) {
        break missingId;
      }

      // If this container is absent, every id checked before it has already resolved, since the
      // earlier failures would have exited the block first.
      id = R.id.layout_create_account_container;
      ConstraintLayout layoutCreateAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateAccountContainer == null) {
        break missingId;
      }

      id = R.id.sp_create_account_subjectOfStudy;
      Spinner spCreateAccountSubjectOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (spCreateAccountSubjectOfStudy == null) {
        break missingId;
      }

      id = R.id.til_create_account_first_name;
      TextInputLayout tilCreateAccountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilCreateAccountFirstName == null) {
        break missingId;
      }

      id = R.id.til_create_account_last_name;
      TextInputLayout tilCreateAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilCreateAccountLastName == null) {
        break missingId;
      }

      id = R.id.tv_create_account_dateOfBirth;
      TextView tvCreateAccountDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_create_account_study_end_date;
      TextView tvCreateAccountStudyEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountStudyEndDate == null) {
        break missingId;
      }

      id = R.id.tv_create_account_studyEndDate_label;
      TextView tvCreateAccountStudyEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountStudyEndDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_create_account_subjectOfStudy;
      TextView tvCreateAccountSubjectOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountSubjectOfStudy == null) {
        break missingId;
      }

      id = R.id.vw_create_account_study_end_date_divider;
      View vwCreateAccountStudyEndDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwCreateAccountStudyEndDateDivider == null) {
        break missingId;
      }

      // The final lookup; when it succeeds, all fifteen ids are present.
      id = R.id.vw_create_account_subjectOfStudy_divider;
      View vwCreateAccountSubjectOfStudyDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwCreateAccountSubjectOfStudyDivider == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view message.
      return new ActivityCreateAccountBinding((ConstraintLayout) rootView, btCreateAccountContinue,
          createAccountProgressBar, dpCreateAccountDateOfBirth, ietCreateAccountFirstName,
          ietCreateAccountLastName, layoutCreateAccountContainer, spCreateAccountSubjectOfStudy,
          tilCreateAccountFirstName, tilCreateAccountLastName, tvCreateAccountDateOfBirth,
          tvCreateAccountStudyEndDate, tvCreateAccountStudyEndDateLabel, tvCreateAccountSubjectOfStudy,
          vwCreateAccountStudyEndDateDivider, vwCreateAccountSubjectOfStudyDivider);
    }
    // Turns the failing numeric id into its full resource name, package:type/entry, so the message
    // points at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it surfaces at bind time to the caller of inflate or bind when a required id
    // is not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
