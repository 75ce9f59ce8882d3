/*
 * Gives typed, non-null access to the document types layout: a button, a spinner, four text views
 * and a nested toolbar binding. inflate builds the tree from R.layout.activity_more_document_types
 * and hands the root to bind; bind alone works on a tree inflated by other means. bind finds all
 * seven children before constructing anything, so a partly bound instance never exists.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityMoreDocumentTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button documentTypesButton;

  /**
   * Only the Spinner view is held; any adapter or selection handling is left to the caller.
   */
  @NonNull
  public final Spinner documentTypesSpinner;

  /**
   * Nested binding rather than a raw View, created from the child found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDocumentTypesMessage;

  @NonNull
  public final TextView tvDocumentTypesMessage2;

  @NonNull
  public final TextView tvDocumentTypesSpinnerMessage;

  @NonNull
  public final TextView tvDocumentTypesTitle;

  private ActivityMoreDocumentTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button documentTypesButton, @NonNull Spinner documentTypesSpinner,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvDocumentTypesMessage,
      @NonNull TextView tvDocumentTypesMessage2, @NonNull TextView tvDocumentTypesSpinnerMessage,
      @NonNull TextView tvDocumentTypesTitle) {
    this.rootView = rootView;
    this.documentTypesButton = documentTypesButton;
    this.documentTypesSpinner = documentTypesSpinner;
    this.toolbar = toolbar;
    this.tvDocumentTypesMessage = tvDocumentTypesMessage;
    this.tvDocumentTypesMessage2 = tvDocumentTypesMessage2;
    this.tvDocumentTypesSpinnerMessage = tvDocumentTypesSpinnerMessage;
    this.tvDocumentTypesTitle = tvDocumentTypesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDocumentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDocumentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root even when a parent is given;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_more_document_types, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so the result is the same whether or not root was just added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDocumentTypesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Children are checked in the order written, and the first null decides the message: with both
    // the spinner and tv_document_types_title missing, document_types_spinner is the one named.
    missingId: {
      id = R.id.document_types_button;
      Button documentTypesButton = ViewBindings.findChildViewById(rootView, id);
      if (documentTypesButton == null) {
        break missingId;
      }

      id = R.id.document_types_spinner;
      Spinner documentTypesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypesSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar view is found, before the four text views are checked, so this
      // step is done even when a later lookup breaks out and the result is discarded.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_document_types_message;
      TextView tvDocumentTypesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTypesMessage == null) {
        break missingId;
      }

      id = R.id.tv_document_types_message2;
      TextView tvDocumentTypesMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTypesMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_document_types_spinner_message;
      TextView tvDocumentTypesSpinnerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTypesSpinnerMessage == null) {
        break missingId;
      }

      id = R.id.tv_document_types_title;
      TextView tvDocumentTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTypesTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded; a root of
      // another type throws ClassCastException here.
      return new ActivityMoreDocumentTypesBinding((ConstraintLayout) rootView, documentTypesButton,
          documentTypesSpinner, binding_toolbar, tvDocumentTypesMessage, tvDocumentTypesMessage2,
          tvDocumentTypesSpinnerMessage, tvDocumentTypesTitle);
    }
    // Only a break reaches this line, so id is the first id that was not found, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
