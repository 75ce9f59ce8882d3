/*
 * Binds the dialog_meltatro layout, a two-button dialog with a title, a message, negative and
 * positive buttons and a separator. inflate creates the tree, optionally adds it to a parent, and
 * calls bind. bind finds the five children by id and refuses to build a binding if any is absent,
 * throwing with the missing id's name instead.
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

public final class DialogMeltatroBinding implements ViewBinding {
  /**
   * Final and set once, so getRoot always returns this same instance, the object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDialogMessage;

  @NonNull
  public final TextView textDialogNegativeButton;

  @NonNull
  public final TextView textDialogPositiveButton;

  @NonNull
  public final TextView textDialogTitle;

  @NonNull
  public final View viewDialogSeparator;

  private DialogMeltatroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textDialogMessage,
      @NonNull TextView textDialogNegativeButton, @NonNull TextView textDialogPositiveButton,
      @NonNull TextView textDialogTitle, @NonNull View viewDialogSeparator) {
    this.rootView = rootView;
    this.textDialogMessage = textDialogMessage;
    this.textDialogNegativeButton = textDialogNegativeButton;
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
  public static DialogMeltatroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeltatroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ids looked up below, such as text_dialog_message and view_dialog_separator, are the same
    // constants other dialog bindings use; each bind searches only under its own root, so the
    // reuse causes no clash between layouts.
    View root = inflater.inflate(R.layout.dialog_meltatro, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested and calls addView on parent, so a null parent is
      // not allowed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeltatroBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_dialog_message;
      TextView textDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDialogMessage == null) {
        break missingId;
      }

      // The negative button is second in lookup order, so if both it and the positive button are
      // missing, the exception reports text_dialog_negative_button.
      id = R.id.text_dialog_negative_button;
      TextView textDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (textDialogNegativeButton == null) {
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

      // Reached only when all five lookups returned views; the cast then requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogMeltatroBinding((ConstraintLayout) rootView, textDialogMessage,
          textDialogNegativeButton, textDialogPositiveButton, textDialogTitle, viewDialogSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
