/*
 * Holds typed references to the views of the activity_data_preferences layout, whose root is a
 * ScrollView. Either inflate overload inflates that layout and hands the root to bind. bind looks
 * up each required child by id, wraps the four included third-party sections in
 * IncludeGdprThirdPartyLayoutBinding, and passes everything to the private constructor. Only bind
 * builds an instance, and it throws on the first missing view, so every public field of a returned
 * object is non-null and never reassigned.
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

import com.meltatro.student.R;

public final class ActivityDataPreferencesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDataPreference;

  @NonNull
  public final FrameLayout ivDataPreferenceTitle;

  @NonNull
  public final ConstraintLayout layoutThirdPartyOptions;

  @NonNull
  public final RelativeLayout pbDataPref;

  /**
   * scFromGrb, scFromNus, scFromPos and scFromTj hold nested bindings for included layouts rather
   * than raw views, so their inner views are reached through those objects.
   */
  @NonNull
  public final IncludeGdprThirdPartyLayoutBinding scFromGrb;

  @NonNull
  public final IncludeGdprThirdPartyLayoutBinding scFromNus;

  @NonNull
  public final IncludeGdprThirdPartyLayoutBinding scFromPos;

  /**
   * Unlike the four include-backed sc fields, the two SwitchCompat fields are plain switches found
   * directly in this layout.
   */
  @NonNull
  public final SwitchCompat scFromProspectsJob;

  @NonNull
  public final SwitchCompat scFromStudentsInsurance;

  @NonNull
  public final IncludeGdprThirdPartyLayoutBinding scFromTj;

  @NonNull
  public final TextView thirdPartyOptionsText;

  /**
   * Private, so bind is the only way in; it stores each argument as given and checks nothing,
   * relying on bind to have found every view.
   */
  private ActivityDataPreferencesBinding(@NonNull ScrollView rootView,
      @NonNull Button btnDataPreference, @NonNull FrameLayout ivDataPreferenceTitle,
      @NonNull ConstraintLayout layoutThirdPartyOptions, @NonNull RelativeLayout pbDataPref,
      @NonNull IncludeGdprThirdPartyLayoutBinding scFromGrb,
      @NonNull IncludeGdprThirdPartyLayoutBinding scFromNus,
      @NonNull IncludeGdprThirdPartyLayoutBinding scFromPos,
      @NonNull SwitchCompat scFromProspectsJob,
      @NonNull SwitchCompat scFromStudentsInsurance,
      @NonNull IncludeGdprThirdPartyLayoutBinding scFromTj,
      @NonNull TextView thirdPartyOptionsText) {
    this.rootView = rootView;
    this.btnDataPreference = btnDataPreference;
    this.ivDataPreferenceTitle = ivDataPreferenceTitle;
    this.layoutThirdPartyOptions = layoutThirdPartyOptions;
    this.pbDataPref = pbDataPref;
    this.scFromGrb = scFromGrb;
    this.scFromNus = scFromNus;
    this.scFromPos = scFromPos;
    this.scFromProspectsJob = scFromProspectsJob;
    this.scFromStudentsInsurance = scFromStudentsInsurance;
    this.scFromTj = scFromTj;
    this.thirdPartyOptionsText = thirdPartyOptionsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must put getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the inflater returns
    // the layout root rather than the parent. Parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.activity_data_preferences, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataPreferencesBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    // Children are checked in alphabetical order of field name. If pbDataPref and scFromTj were
    // both absent, the exception would name pbDataPref.
    missingId: {
      id = R.id.btnDataPreference;
      Button btnDataPreference = ViewBindings.findChildViewById(rootView, id);
      if (btnDataPreference == null) {
        break missingId;
      }

      id = R.id.ivDataPreferenceTitle;
      FrameLayout ivDataPreferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDataPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.layoutThirdPartyOptions;
      ConstraintLayout layoutThirdPartyOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdPartyOptions == null) {
        break missingId;
      }

      id = R.id.pbDataPref;
      RelativeLayout pbDataPref = ViewBindings.findChildViewById(rootView, id);
      if (pbDataPref == null) {
        break missingId;
      }

      id = R.id.scFromGrb;
      View scFromGrb = ViewBindings.findChildViewById(rootView, id);
      if (scFromGrb == null) {
        break missingId;
      }
      // The include is bound right after its root is found, so any exception from
      // IncludeGdprThirdPartyLayoutBinding.bind leaves here before scFromNus and later ids are
      // checked.
      IncludeGdprThirdPartyLayoutBinding binding_scFromGrb = IncludeGdprThirdPartyLayoutBinding.bind(scFromGrb);

      id = R.id.scFromNus;
      View scFromNus = ViewBindings.findChildViewById(rootView, id);
      if (scFromNus == null) {
        break missingId;
      }
      IncludeGdprThirdPartyLayoutBinding binding_scFromNus = IncludeGdprThirdPartyLayoutBinding.bind(scFromNus);

      id = R.id.scFromPos;
      View scFromPos = ViewBindings.findChildViewById(rootView, id);
      if (scFromPos == null) {
        break missingId;
      }
      IncludeGdprThirdPartyLayoutBinding binding_scFromPos = IncludeGdprThirdPartyLayoutBinding.bind(scFromPos);

      id = R.id.scFromProspectsJob;
      SwitchCompat scFromProspectsJob = ViewBindings.findChildViewById(rootView, id);
      if (scFromProspectsJob == null) {
        break missingId;
      }

      id = R.id.scFromStudentsInsurance;
      SwitchCompat scFromStudentsInsurance = ViewBindings.findChildViewById(rootView, id);
      if (scFromStudentsInsurance == null) {
        break missingId;
      }

      id = R.id.scFromTj;
      View scFromTj = ViewBindings.findChildViewById(rootView, id);
      if (scFromTj == null) {
        break missingId;
      }
      IncludeGdprThirdPartyLayoutBinding binding_scFromTj = IncludeGdprThirdPartyLayoutBinding.bind(scFromTj);

      id = R.id.thirdPartyOptionsText;
      TextView thirdPartyOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyOptionsText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityDataPreferencesBinding((ScrollView) rootView, btnDataPreference,
          ivDataPreferenceTitle, layoutThirdPartyOptions, pbDataPref, binding_scFromGrb,
          binding_scFromNus, binding_scFromPos, scFromProspectsJob, scFromStudentsInsurance,
          binding_scFromTj, thirdPartyOptionsText);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
