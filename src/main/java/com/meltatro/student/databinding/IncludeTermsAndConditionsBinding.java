/*
 * Binds the include_terms_and_conditions layout to its single terms text view. inflate creates the
 * layout and passes its root to bind, which throws if the view is missing.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class IncludeTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView terms;

  private IncludeTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView terms) {
    this.rootView = rootView;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_terms_and_conditions, parent, false);
    // Attaching is left to this branch, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTermsAndConditionsBinding bind(@NonNull View rootView) {
    // With only one lookup there is no label or tracked id. The id is repeated in the error
    // message instead.
    TextView terms = ViewBindings.findChildViewById(rootView, R.id.terms);
    if (terms == null) {
      // The message gives the full resource name of R.id.terms, so the failing layout can be
      // traced.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.terms)));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new IncludeTermsAndConditionsBinding((ConstraintLayout) rootView, terms);
  }
}
