/*
 * Binds a dialog layout made of three TextViews, an EditText and a plain View under a root
 * ConstraintLayout. Both inflate overloads delegate to bind, which checks five children in
 * declared order and builds the binding only when every one is present. Otherwise it throws with
 * the resource name of the first absent id. Once built, all fields are final and non-null.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class DialogNegativeFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDialogNegativeButton;

  @NonNull
  public final TextView textDialogPositiveButton;

  @NonNull
  public final TextView textDialogTitle;

  @NonNull
  public final EditText textInput;

  /**
   * Typed as a plain View, so any widget under this id satisfies the lookup; no narrower type is
   * checked.
   */
  @NonNull
  public final View viewDialogSeparator;

  private DialogNegativeFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDialogNegativeButton, @NonNull TextView textDialogPositiveButton,
      @NonNull TextView textDialogTitle, @NonNull EditText textInput,
      @NonNull View viewDialogSeparator) {
    this.rootView = rootView;
    this.textDialogNegativeButton = textDialogNegativeButton;
    this.textDialogPositiveButton = textDialogPositiveButton;
    this.textDialogTitle = textDialogTitle;
    this.textInput = textInput;
    this.viewDialogSeparator = viewDialogSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root rather than parent, which
    // bind depends on.
    View root = inflater.inflate(R.layout.dialog_negative_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNegativeFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the error names when several views are absent;
      // here the negative button is checked first.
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

      id = R.id.text_input;
      // The assignment's type makes the lookup demand an EditText, so a plain TextView under this
      // id throws ClassCastException instead of the missing-view message.
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.view_dialog_separator;
      View viewDialogSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogSeparator == null) {
        break missingId;
      }

      return new DialogNegativeFeedbackBinding((ConstraintLayout) rootView,
          textDialogNegativeButton, textDialogPositiveButton, textDialogTitle, textInput,
          viewDialogSeparator);
    }
    // For example, if only the separator is missing, id is R.id.view_dialog_separator and the
    // message ends with its name, such as package:id/view_dialog_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
