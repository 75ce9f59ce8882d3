/*
 * Inflates or wraps the settings screen layout and resolves its twenty-five required views into
 * final fields: mostly paired containers and text labels, plus two switches, a divider and a
 * RelativeLayout. Both inflate overloads end in bind, which checks each ID in a fixed order. It
 * returns a binding only when all are present and otherwise throws, naming the first missing one.
 * The root is a ScrollView and no field aliases it, so getRoot is the only way to reach it.
 * Nothing in this layout is wrapped as a nested binding, so every field is a plain view.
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

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the lookups in bind reach views at any depth below it, not only its
   * direct children, which matters because a ScrollView holds a single direct child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clDebugMenu;

  @NonNull
  public final ConstraintLayout clDeleteAccount;

  @NonNull
  public final ConstraintLayout clEmailPreferences;

  @NonNull
  public final ConstraintLayout clEnableFingerprint;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clNotifications;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clReferAFriend;

  @NonNull
  public final ConstraintLayout clSettingsLogout;

  @NonNull
  public final ConstraintLayout clTermsAndConditions;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this ID and the assignment
   * cannot fail on type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout pbSetting;

  /**
   * Found like the others; bind neither reads nor sets its checked state, so any initial state
   * comes from the layout or from callers.
   */
  @NonNull
  public final SwitchCompat scFingerprint;

  @NonNull
  public final SwitchCompat scNotifications;

  @NonNull
  public final TextView tvDebugMenu;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmailPreferences;

  @NonNull
  public final TextView tvEnableFingerprint;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvReferAFriend;

  @NonNull
  public final TextView tvSettingsLogout;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes every view already resolved and non-null; argument order must match the call at the end
   * of bind, because many parameters share a type and a swapped pair, for instance two TextViews,
   * would still compile.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clDebugMenu, @NonNull ConstraintLayout clDeleteAccount,
      @NonNull ConstraintLayout clEmailPreferences, @NonNull ConstraintLayout clEnableFingerprint,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clNotifications,
      @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ConstraintLayout clReferAFriend,
      @NonNull ConstraintLayout clSettingsLogout, @NonNull ConstraintLayout clTermsAndConditions,
      @NonNull View divider, @NonNull RelativeLayout pbSetting, @NonNull SwitchCompat scFingerprint,
      @NonNull SwitchCompat scNotifications, @NonNull TextView tvDebugMenu,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmailPreferences,
      @NonNull TextView tvEnableFingerprint, @NonNull TextView tvHelp,
      @NonNull TextView tvNotifications, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvReferAFriend, @NonNull TextView tvSettingsLogout,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clDebugMenu = clDebugMenu;
    this.clDeleteAccount = clDeleteAccount;
    this.clEmailPreferences = clEmailPreferences;
    this.clEnableFingerprint = clEnableFingerprint;
    this.clHelp = clHelp;
    this.clNotifications = clNotifications;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clReferAFriend = clReferAFriend;
    this.clSettingsLogout = clSettingsLogout;
    this.clTermsAndConditions = clTermsAndConditions;
    this.divider = divider;
    this.pbSetting = pbSetting;
    this.scFingerprint = scFingerprint;
    this.scNotifications = scNotifications;
    this.tvDebugMenu = tvDebugMenu;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmailPreferences = tvEmailPreferences;
    this.tvEnableFingerprint = tvEnableFingerprint;
    this.tvHelp = tvHelp;
    this.tvNotifications = tvNotifications;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReferAFriend = tvReferAFriend;
    this.tvSettingsLogout = tvSettingsLogout;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the ScrollView typed as such, so callers can scroll it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For callers without a container; the root is created detached, and its XML layout_ attributes
   * only take effect once a parent supplies layout params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true fails at addView with NullPointerException, so
   * the flag may be true only when a parent is given.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the ScrollView root; with true,
    // the inflater would return parent, and bind would search that tree and cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Records the ID of the view being looked up, so the message after the labeled block can name
    // it.
    int id;
    missingId: {
      id = R.id.clDebugMenu;
      // Lookups run in declaration order, so when several views are absent, the first in this
      // order, here clDebugMenu, is the one reported.
      ConstraintLayout clDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (clDebugMenu == null) {
        break missingId;
      }

      id = R.id.clDeleteAccount;
      ConstraintLayout clDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteAccount == null) {
        break missingId;
      }

      id = R.id.clEmailPreferences;
      ConstraintLayout clEmailPreferences = ViewBindings.findChildViewById(rootView, id);
      if (clEmailPreferences == null) {
        break missingId;
      }

      id = R.id.clEnableFingerprint;
      ConstraintLayout clEnableFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (clEnableFingerprint == null) {
        break missingId;
      }

      id = R.id.clHelp;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.clNotifications;
      ConstraintLayout clNotifications = ViewBindings.findChildViewById(rootView, id);
      if (clNotifications == null) {
        break missingId;
      }

      id = R.id.clPrivacyPolicy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clReferAFriend;
      ConstraintLayout clReferAFriend = ViewBindings.findChildViewById(rootView, id);
      if (clReferAFriend == null) {
        break missingId;
      }

      id = R.id.clSettingsLogout;
      ConstraintLayout clSettingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (clSettingsLogout == null) {
        break missingId;
      }

      id = R.id.clTermsAndConditions;
      ConstraintLayout clTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pbSetting;
      RelativeLayout pbSetting = ViewBindings.findChildViewById(rootView, id);
      if (pbSetting == null) {
        break missingId;
      }

      id = R.id.scFingerprint;
      // Both switches are looked up the same way; a view under this ID that is not a SwitchCompat
      // fails with ClassCastException on assignment.
      SwitchCompat scFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (scFingerprint == null) {
        break missingId;
      }

      id = R.id.scNotifications;
      SwitchCompat scNotifications = ViewBindings.findChildViewById(rootView, id);
      if (scNotifications == null) {
        break missingId;
      }

      id = R.id.tvDebugMenu;
      TextView tvDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugMenu == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvEmailPreferences;
      TextView tvEmailPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPreferences == null) {
        break missingId;
      }

      id = R.id.tvEnableFingerprint;
      TextView tvEnableFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableFingerprint == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvReferAFriend;
      TextView tvReferAFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvReferAFriend == null) {
        break missingId;
      }

      id = R.id.tvSettingsLogout;
      TextView tvSettingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsLogout == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      // Last lookup; reaching the return means all twenty-five views were found.
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups, so a root of another type
      // throws ClassCastException even though every child was found.
      return new FragmentSettingsBinding((ScrollView) rootView, clDebugMenu, clDeleteAccount,
          clEmailPreferences, clEnableFingerprint, clHelp, clNotifications, clPrivacyPolicy,
          clReferAFriend, clSettingsLogout, clTermsAndConditions, divider, pbSetting, scFingerprint,
          scNotifications, tvDebugMenu, tvDeleteAccount, tvEmailPreferences, tvEnableFingerprint,
          tvHelp, tvNotifications, tvPrivacyPolicy, tvReferAFriend, tvSettingsLogout,
          tvTermsAndConditions, tvVersion);
    }
    // getResourceName gives the ID's full name, for example package:id/tvVersion when the last
    // lookup fails, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returned, so inflate and bind never hand back a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
