/*
 * Wraps the password_validation_view layout so callers reach its icon ImageView and label TextView
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind, the
 * single place that checks the layout and builds an instance; the private constructor only stores
 * what bind found.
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

public final class PasswordValidationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePasswordValidationViewIcon;

  @NonNull
  public final TextView textPasswordValidationViewLabel;

  private PasswordValidationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePasswordValidationViewIcon,
      @NonNull TextView textPasswordValidationViewLabel) {
    this.rootView = rootView;
    this.imagePasswordValidationViewIcon = imagePasswordValidationViewIcon;
    this.textPasswordValidationViewLabel = textPasswordValidationViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordValidationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordValidationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.password_validation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordValidationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves the id of the first missing view; a
    // found icon with no label leaves text_password_validation_view_label.
    missingId: {
      id = R.id.image_password_validation_view_icon;
      ImageView imagePasswordValidationViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePasswordValidationViewIcon == null) {
        break missingId;
      }

      id = R.id.text_password_validation_view_label;
      TextView textPasswordValidationViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordValidationViewLabel == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new PasswordValidationViewBinding((ConstraintLayout) rootView,
          imagePasswordValidationViewIcon, textPasswordValidationViewLabel);
    }
    // getResourceName gives the package:type/entry form, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
