/*
 * Exposes the dialog_vbc_alert layout: a title, four numbered message texts, image views numbered
 * 2 and 3, negative and positive buttons and a separator. inflate builds the tree and passes the
 * root to bind. bind resolves all ten children by id in a fixed order and builds the binding only
 * if every one is present; otherwise it throws with the name of the first missing id. getRoot
 * returns the top ConstraintLayout.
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

public final class DialogVbcAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only message slots 2 and 3 have an image view; there are no image fields numbered 1 or 4.
   */
  @NonNull
  public final ImageView imageDialogMessage2;

  @NonNull
  public final ImageView imageDialogMessage3;

  @NonNull
  public final TextView textDialogMessage1;

  @NonNull
  public final TextView textDialogMessage2;

  @NonNull
  public final TextView textDialogMessage3;

  @NonNull
  public final TextView textDialogMessage4;

  @NonNull
  public final TextView textDialogNegativeButton;

  @NonNull
  public final TextView textDialogPositiveButton;

  @NonNull
  public final TextView textDialogTitle;

  /**
   * Typed as a plain View, so any widget with this id passes the lookup; only a null result fails.
   */
  @NonNull
  public final View viewDialogSeparator;

  /**
   * Private and fed only by bind, so each of the ten arguments has already passed a null check.
   */
  private DialogVbcAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDialogMessage2, @NonNull ImageView imageDialogMessage3,
      @NonNull TextView textDialogMessage1, @NonNull TextView textDialogMessage2,
      @NonNull TextView textDialogMessage3, @NonNull TextView textDialogMessage4,
      @NonNull TextView textDialogNegativeButton, @NonNull TextView textDialogPositiveButton,
      @NonNull TextView textDialogTitle, @NonNull View viewDialogSeparator) {
    this.rootView = rootView;
    this.imageDialogMessage2 = imageDialogMessage2;
    this.imageDialogMessage3 = imageDialogMessage3;
    this.textDialogMessage1 = textDialogMessage1;
    this.textDialogMessage2 = textDialogMessage2;
    this.textDialogMessage3 = textDialogMessage3;
    this.textDialogMessage4 = textDialogMessage4;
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
  public static DialogVbcAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVbcAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; the caller's attach request is
    // carried out by addView below instead.
    View root = inflater.inflate(R.layout.dialog_vbc_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVbcAlertBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookups go images first, then texts, buttons, title and separator, matching the
      // constructor's argument order, and that order decides which id a failure reports.
      id = R.id.image_dialog_message2;
      ImageView imageDialogMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogMessage2 == null) {
        break missingId;
      }

      id = R.id.image_dialog_message3;
      ImageView imageDialogMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogMessage3 == null) {
        break missingId;
      }

      id = R.id.text_dialog_message1;
      TextView textDialogMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textDialogMessage1 == null) {
        break missingId;
      }

      id = R.id.text_dialog_message2;
      TextView textDialogMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textDialogMessage2 == null) {
        break missingId;
      }

      id = R.id.text_dialog_message3;
      TextView textDialogMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (textDialogMessage3 == null) {
        break missingId;
      }

      // Example: a layout lacking text_dialog_message4 passes the first five checks, breaks here
      // with id equal to R.id.text_dialog_message4, and skips the buttons, title and separator.
      id = R.id.text_dialog_message4;
      TextView textDialogMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (textDialogMessage4 == null) {
        break missingId;
      }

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

      // The cast requires the layout's top element to be a ConstraintLayout, and it runs only
      // after all ten lookups succeed.
      return new DialogVbcAlertBinding((ConstraintLayout) rootView, imageDialogMessage2,
          imageDialogMessage3, textDialogMessage1, textDialogMessage2, textDialogMessage3,
          textDialogMessage4, textDialogNegativeButton, textDialogPositiveButton, textDialogTitle,
          viewDialogSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
