/*
 * Gives typed, non-null access to the document feedback layout: two buttons, two text views and a
 * nested toolbar binding. inflate builds the tree from R.layout.activity_more_document_feedback
 * and passes its root to bind, which can also be used on a tree inflated elsewhere. An instance is
 * built only after all five lookups succeed.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityMoreDocumentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button documentFeedbackAnotherDocBtn;

  @NonNull
  public final Button documentFeedbackWithoutIdBtn;

  /**
   * Nested binding built from the view with the shared R.id.toolbar id, not a raw View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDocumentFeedbackMessage;

  @NonNull
  public final TextView tvDocumentFeedbackTitle;

  private ActivityMoreDocumentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button documentFeedbackAnotherDocBtn, @NonNull Button documentFeedbackWithoutIdBtn,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvDocumentFeedbackMessage,
      @NonNull TextView tvDocumentFeedbackTitle) {
    this.rootView = rootView;
    this.documentFeedbackAnotherDocBtn = documentFeedbackAnotherDocBtn;
    this.documentFeedbackWithoutIdBtn = documentFeedbackWithoutIdBtn;
    this.toolbar = toolbar;
    this.tvDocumentFeedbackMessage = tvDocumentFeedbackMessage;
    this.tvDocumentFeedbackTitle = tvDocumentFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDocumentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDocumentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflated root is returned rather than the
    // parent; the parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_more_document_feedback, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDocumentFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checks run in declaration order, so with both the toolbar and the title missing, the message
    // names toolbar.
    missingId: {
      id = R.id.document_feedback_another_doc_btn;
      Button documentFeedbackAnotherDocBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentFeedbackAnotherDocBtn == null) {
        break missingId;
      }

      id = R.id.document_feedback_without_id_btn;
      Button documentFeedbackWithoutIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentFeedbackWithoutIdBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the two text views are looked up, so it has already run
      // even when a later lookup breaks out and discards the result.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_document_feedback_message;
      TextView tvDocumentFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.tv_document_feedback_title;
      TextView tvDocumentFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentFeedbackTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of the wrong type throws
      // ClassCastException and not the missing-view error.
      return new ActivityMoreDocumentFeedbackBinding((ConstraintLayout) rootView,
          documentFeedbackAnotherDocBtn, documentFeedbackWithoutIdBtn, binding_toolbar,
          tvDocumentFeedbackMessage, tvDocumentFeedbackTitle);
    }
    // id still holds the value set just before the failed lookup, which is what makes the reported
    // name point to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
