/*
 * Binds the dialog_meltatro_neutral layout: a title, a message, a single positive button and a
 * separator. Its ids match those of DialogMeltatroBinding minus text_dialog_negative_button, so the
 * shared fields carry the same names. Here too the root is inflated without attaching, and every
 * child must be found, or an exception names the missing one.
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

public final class DialogMeltatroNeutralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null, because bind throws before constructing if this
   * view is absent.
   */
  @NonNull
  public final TextView textDialogMessage;

  @NonNull
  public final TextView textDialogPositiveButton;

  @NonNull
  public final TextView textDialogTitle;

  @NonNull
  public final View viewDialogSeparator;

  private DialogMeltatroNeutralBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogMeltatroNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeltatroNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still not attaching lets the root's layout_ attributes resolve
    // against that parent's layout params type.
    View root = inflater.inflate(R.layout.dialog_meltatro_neutral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeltatroNeutralBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Four lookups run in field order: message, positive button, title, separator. The first null
    // ends the block.
    missingId: {
      id = R.id.text_dialog_message;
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

      return new DialogMeltatroNeutralBinding((ConstraintLayout) rootView, textDialogMessage,
          textDialogPositiveButton, textDialogTitle, viewDialogSeparator);
    }
    // For example, if text_dialog_title is absent, id was last set to R.id.text_dialog_title, so
    // that name appears in the message and view_dialog_separator is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
