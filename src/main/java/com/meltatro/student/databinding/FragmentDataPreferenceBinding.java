/*
 * Binds the data preference screen, whose root is a ScrollView, exposing its toggle, text views,
 * containers and five included third-party sections as typed fields. inflate builds the tree from
 * R.layout.fragment_data_preference and hands it to bind. bind finds each included section as a
 * plain View and wraps it at once with IncludeGdprThirdPartyLayoutBinding.bind, so those five
 * fields are nested bindings rather than views; the other children are looked up directly. Every
 * lookup must succeed before the private constructor runs, and the first absent id ends the
 * process with an exception that names it.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDataPreferenceBinding implements ViewBinding {
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final IncludeGdprThirdPartyLayoutBinding fromGrbLayout;

  @NonNull
  public final IncludeGdprThirdPartyLayoutBinding fromNus;

  @NonNull
  public final IncludeGdprThirdPartyLayoutBinding fromPosLayout;

  @NonNull
  public final IncludeGdprThirdPartyLayoutBinding fromProspectsJob;

  @NonNull
  public final IncludeGdprThirdPartyLayoutBinding fromStudentsInsurance;

  @NonNull
  public final ConstraintLayout layoutSettingsThirdPartyOptions;

  @NonNull
  public final ConstraintLayout layoutSettingsMeltatroComms;

  @NonNull
  public final RelativeLayout progressbarSettings;

  @NonNull
  public final TextView textSettingsMeltatroCommsOptIn;

  @NonNull
  public final TextView textSettingsUpdateError;

  @NonNull
  public final TextView thirdPartyOptionsText;

  @NonNull
  public final SwitchCompat meltatroCommsConsentToggle;

  /**
   * Called only from bind, once all views and nested bindings exist.
   */
  private FragmentDataPreferenceBinding(@NonNull android.widget.ScrollView rootView,
      @NonNull IncludeGdprThirdPartyLayoutBinding fromGrbLayout,
      @NonNull IncludeGdprThirdPartyLayoutBinding fromNus,
      @NonNull IncludeGdprThirdPartyLayoutBinding fromPosLayout,
      @NonNull IncludeGdprThirdPartyLayoutBinding fromProspectsJob,
      @NonNull IncludeGdprThirdPartyLayoutBinding fromStudentsInsurance,
      @NonNull ConstraintLayout layoutSettingsThirdPartyOptions,
      @NonNull ConstraintLayout layoutSettingsMeltatroComms, @NonNull RelativeLayout progressbarSettings,
      @NonNull TextView textSettingsMeltatroCommsOptIn, @NonNull TextView textSettingsUpdateError,
      @NonNull TextView thirdPartyOptionsText, @NonNull SwitchCompat meltatroCommsConsentToggle) {
    this.rootView = rootView;
    this.fromGrbLayout = fromGrbLayout;
    this.fromNus = fromNus;
    this.fromPosLayout = fromPosLayout;
    this.fromProspectsJob = fromProspectsJob;
    this.fromStudentsInsurance = fromStudentsInsurance;
    this.layoutSettingsThirdPartyOptions = layoutSettingsThirdPartyOptions;
    this.layoutSettingsMeltatroComms = layoutSettingsMeltatroComms;
    this.progressbarSettings = progressbarSettings;
    this.textSettingsMeltatroCommsOptIn = textSettingsMeltatroCommsOptIn;
    this.textSettingsUpdateError = textSettingsUpdateError;
    this.thirdPartyOptionsText = thirdPartyOptionsText;
    this.meltatroCommsConsentToggle = meltatroCommsConsentToggle;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the new root itself and not the parent. Adding
    // to parent happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPreferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fromGrbLayout;
      // Looked up as a plain View because the field holds the include's binding, which is built on
      // the next line from this view.
      View fromGrbLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromGrbLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so this include is wrapped even if a later id turns out
      // absent and bind throws.
      IncludeGdprThirdPartyLayoutBinding binding_fromGrbLayout = IncludeGdprThirdPartyLayoutBinding.bind(fromGrbLayout);

      id = R.id.fromNus;
      View fromNus = ViewBindings.findChildViewById(rootView, id);
      if (fromNus == null) {
        break missingId;
      }
      IncludeGdprThirdPartyLayoutBinding binding_fromNus = IncludeGdprThirdPartyLayoutBinding.bind(fromNus);

      id = R.id.fromPosLayout;
      View fromPosLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromPosLayout == null) {
        break missingId;
      }
      IncludeGdprThirdPartyLayoutBinding binding_fromPosLayout = IncludeGdprThirdPartyLayoutBinding.bind(fromPosLayout);

      id = R.id.fromProspectsJob;
      View fromProspectsJob = ViewBindings.findChildViewById(rootView, id);
      if (fromProspectsJob == null) {
        break missingId;
      }
      IncludeGdprThirdPartyLayoutBinding binding_fromProspectsJob = IncludeGdprThirdPartyLayoutBinding.bind(fromProspectsJob);

      id = R.id.fromStudentsInsurance;
      View fromStudentsInsurance = ViewBindings.findChildViewById(rootView, id);
      if (fromStudentsInsurance == null) {
        break missingId;
      }
      IncludeGdprThirdPartyLayoutBinding binding_fromStudentsInsurance = IncludeGdprThirdPartyLayoutBinding.bind(fromStudentsInsurance);

      id = R.id.layoutSettingsThirdPartyOptions;
      ConstraintLayout layoutSettingsThirdPartyOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsThirdPartyOptions == null) {
        break missingId;
      }

      id = R.id.layoutSettingsMeltatroComms;
      ConstraintLayout layoutSettingsMeltatroComms = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsMeltatroComms == null) {
        break missingId;
      }

      id = R.id.progressbarSettings;
      // Cast to RelativeLayout on assignment, so a different view type under this id throws
      // ClassCastException instead of taking the missing-id path.
      RelativeLayout progressbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSettings == null) {
        break missingId;
      }

      id = R.id.textSettingsMeltatroCommsOptIn;
      TextView textSettingsMeltatroCommsOptIn = ViewBindings.findChildViewById(rootView, id);
      if (textSettingsMeltatroCommsOptIn == null) {
        break missingId;
      }

      id = R.id.textSettingsUpdateError;
      TextView textSettingsUpdateError = ViewBindings.findChildViewById(rootView, id);
      if (textSettingsUpdateError == null) {
        break missingId;
      }

      id = R.id.thirdPartyOptionsText;
      TextView thirdPartyOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyOptionsText == null) {
        break missingId;
      }

      id = R.id.meltatroCommsConsentToggle;
      // Assigned to SwitchCompat, so the view under this id must be that class or a subclass.
      SwitchCompat meltatroCommsConsentToggle = ViewBindings.findChildViewById(rootView, id);
      if (meltatroCommsConsentToggle == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. The nested bindings are passed in place of
      // the raw include views found above.
      return new FragmentDataPreferenceBinding((ScrollView) rootView, binding_fromGrbLayout,
          binding_fromNus, binding_fromPosLayout, binding_fromProspectsJob,
          binding_fromStudentsInsurance, layoutSettingsThirdPartyOptions, layoutSettingsMeltatroComms,
          progressbarSettings, textSettingsMeltatroCommsOptIn, textSettingsUpdateError,
          thirdPartyOptionsText, meltatroCommsConsentToggle);
    }
    // id is set before each lookup, so here it names the first absent view in order. If
    // fromGrbLayout exists but fromNus does not, the message names the fromNus resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
