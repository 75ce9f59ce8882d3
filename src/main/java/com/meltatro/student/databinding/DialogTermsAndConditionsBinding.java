/*
 * Holds typed references to the dialog_terms_and_conditions layout: a title, a message, one
 * positive button and a separator. inflate builds the view tree and passes its root to bind, which
 * resolves the four children by id in turn. The first absent child stops the search and raises an
 * exception naming it; otherwise bind returns a binding with every field set.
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

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDialogMessage;

  @NonNull
  public final TextView textDialogPositiveButton;

  @NonNull
  public final TextView textDialogTitle;

  @NonNull
  public final View viewDialogSeparator;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDialogMessage, @NonNull TextView textDialogPositiveButton,
      @NonNull TextView textDialogTitle, @NonNull View viewDialogSeparator) {
    this.rootView = rootView;
    this.textDialogMessage = textDialogMessage;
    this.textDialogPositiveButton = textDialogPositiveButton;
    this.textDialogTitle = textDialogTitle;
    this.viewDialogSeparator = viewDialogSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached; the
    // caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_dialog_message;
      // findChildViewById is generic, so the result is typed by the variable: a view with this id
      // that is not a TextView fails on assignment with a ClassCastException, not at the null
      // check.
      TextView textDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDialogMessage == null) {
        break missingId;
      }

      id = R.id.text_dialog_positive_button;
      TextView textDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (textDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_separator;
      View viewDialogSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogSeparator == null) {
        break missingId;
      }

      return new DialogTermsAndConditionsBinding((ConstraintLayout) rootView, textDialogMessage,
          textDialogPositiveButton, textDialogTitle, viewDialogSeparator);
    }
    // Built only on failure, so resolving the resource name costs nothing on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
