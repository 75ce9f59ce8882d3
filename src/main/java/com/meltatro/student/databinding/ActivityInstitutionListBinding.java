/*
 * Binds the institution list layout, a ConstraintLayout root holding an autocomplete text field, a
 * ConstraintLayout Group, a tab strip inside a card, a heading, an error text, a help image and a
 * progress bar. inflate builds the tree and passes it to bind, which looks up each child id in
 * order, casts the root, and stops at the first absent view to report it. Every stored reference
 * is final and non-null. The root is exposed twice, through getRoot and through institutionView.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.meltatro.student.R;

public final class ActivityInstitutionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvInstitutionList;

  /**
   * A ConstraintLayout Group sets visibility on its referenced views together; bind fetches it by
   * id like any other view.
   */
  @NonNull
  public final Group groupInstitutionList;

  @NonNull
  public final TextView heading;

  /**
   * Holds the TabLayout itself; the tabLayout field holds the card around it.
   */
  @NonNull
  public final TabLayout institute;

  @NonNull
  public final TextView institutionListError;

  @NonNull
  public final ImageView institutionListHelp;

  /**
   * Same object as rootView, filled by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout institutionView;

  @NonNull
  public final ProgressBar progressbarUpdateInstitution;

  /**
   * Typed as MaterialCardView, not TabLayout; the tabs are in the institute field.
   */
  @NonNull
  public final MaterialCardView tabLayout;

  private ActivityInstitutionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvInstitutionList, @NonNull Group groupInstitutionList,
      @NonNull TextView heading, @NonNull TabLayout institute,
      @NonNull TextView institutionListError, @NonNull ImageView institutionListHelp,
      @NonNull ConstraintLayout institutionView, @NonNull ProgressBar progressbarUpdateInstitution,
      @NonNull MaterialCardView tabLayout) {
    this.rootView = rootView;
    this.actvInstitutionList = actvInstitutionList;
    this.groupInstitutionList = groupInstitutionList;
    this.heading = heading;
    this.institute = institute;
    this.institutionListError = institutionListError;
    this.institutionListHelp = institutionListHelp;
    this.institutionView = institutionView;
    this.progressbarUpdateInstitution = progressbarUpdateInstitution;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstitutionListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root's own layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstitutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of the flag; the addView below attaches only on request, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_institution_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstitutionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.actv_institution_list;
      AutoCompleteTextView actvInstitutionList = ViewBindings.findChildViewById(rootView, id);
      if (actvInstitutionList == null) {
        break missingId;
      }

      id = R.id.group_institution_list;
      Group groupInstitutionList = ViewBindings.findChildViewById(rootView, id);
      if (groupInstitutionList == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.institute;
      TabLayout institute = ViewBindings.findChildViewById(rootView, id);
      if (institute == null) {
        break missingId;
      }

      id = R.id.institution_list_error;
      TextView institutionListError = ViewBindings.findChildViewById(rootView, id);
      if (institutionListError == null) {
        break missingId;
      }

      id = R.id.institution_list_help;
      ImageView institutionListHelp = ViewBindings.findChildViewById(rootView, id);
      if (institutionListHelp == null) {
        break missingId;
      }

      // No lookup, because the root itself becomes institutionView; a root of another type fails
      // here with ClassCastException after six lookups have passed.
      ConstraintLayout institutionView = (ConstraintLayout) rootView;

      id = R.id.progressbar_update_institution;
      ProgressBar progressbarUpdateInstitution = ViewBindings.findChildViewById(rootView, id);
      if (progressbarUpdateInstitution == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MaterialCardView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityInstitutionListBinding((ConstraintLayout) rootView, actvInstitutionList,
          groupInstitutionList, heading, institute, institutionListError, institutionListHelp,
          institutionView, progressbarUpdateInstitution, tabLayout);
    }
    // Example: if tab_layout is the only missing view, all earlier lookups pass and the cast
    // succeeds, so the message ends with the resource name for id tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
