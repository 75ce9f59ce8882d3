/*
 * Binds the include_gdpr_third_party_layout layout, whose ConstraintLayout root holds an
 * ImageView, a SwitchCompat and a TextView. bind finds the three by id and throws a
 * NullPointerException naming the first missing one. Callers therefore get either a complete
 * binding or an exception.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class IncludeGdprThirdPartyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThirdPartyOptIn;

  /**
   * The toggle itself, so reading or changing its checked state goes through this field.
   */
  @NonNull
  public final SwitchCompat scThirdPartyConsentToggle;

  @NonNull
  public final TextView tvThirdPartyOptIn;

  private IncludeGdprThirdPartyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThirdPartyOptIn, @NonNull SwitchCompat scThirdPartyConsentToggle,
      @NonNull TextView tvThirdPartyOptIn) {
    this.rootView = rootView;
    this.ivThirdPartyOptIn = ivThirdPartyOptIn;
    this.scThirdPartyConsentToggle = scThirdPartyConsentToggle;
    this.tvThirdPartyOptIn = tvThirdPartyOptIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGdprThirdPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only supplies layout parameters. With attachToParent true it must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static IncludeGdprThirdPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_gdpr_third_party_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGdprThirdPartyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, switch, text. If the switch and the text are both missing,
    // id still holds R.id.scThirdPartyConsentToggle at the break, so only that id is reported.
    missingId: {
      id = R.id.ivThirdPartyOptIn;
      ImageView ivThirdPartyOptIn = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPartyOptIn == null) {
        break missingId;
      }

      id = R.id.scThirdPartyConsentToggle;
      SwitchCompat scThirdPartyConsentToggle = ViewBindings.findChildViewById(rootView, id);
      if (scThirdPartyConsentToggle == null) {
        break missingId;
      }

      id = R.id.tvThirdPartyOptIn;
      TextView tvThirdPartyOptIn = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyOptIn == null) {
        break missingId;
      }

      // The root is cast after all three lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new IncludeGdprThirdPartyLayoutBinding((ConstraintLayout) rootView, ivThirdPartyOptIn,
          scThirdPartyConsentToggle, tvThirdPartyOptIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
