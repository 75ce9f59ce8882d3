/*
 * Exposes the seven views of the activity_upload_evidence layout as final fields: two buttons, a
 * text field with its TextInputLayout, a RelativeLayout named progressBar, a help text and a
 * message text. A caller gets an instance only through inflate or bind. inflate loads the layout
 * and hands the root to bind, and bind returns the holder or throws for the first missing id. The
 * fields never change after construction, so each instance stays tied to the one view tree it was
 * built from.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatro.student.R;

public final class ActivityUploadEvidenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDocumentCriteria;

  @NonNull
  public final Button buttonUploadEvidence;

  @NonNull
  public final TextInputEditText edittextUploadEvidence;

  @NonNull
  public final TextInputLayout inputlayoutUploadEvidence;

  /**
   * Despite its name this is a RelativeLayout, so ProgressBar methods cannot be called on it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView verifyMvMessage;

  private ActivityUploadEvidenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDocumentCriteria, @NonNull Button buttonUploadEvidence,
      @NonNull TextInputEditText edittextUploadEvidence,
      @NonNull TextInputLayout inputlayoutUploadEvidence, @NonNull RelativeLayout progressBar,
      @NonNull TextView tvHelp, @NonNull TextView verifyMvMessage) {
    this.rootView = rootView;
    this.buttonDocumentCriteria = buttonDocumentCriteria;
    this.buttonUploadEvidence = buttonUploadEvidence;
    this.edittextUploadEvidence = edittextUploadEvidence;
    this.inputlayoutUploadEvidence = inputlayoutUploadEvidence;
    this.progressBar = progressBar;
    this.tvHelp = tvHelp;
    this.verifyMvMessage = verifyMvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the result has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added as the parent's last child before bind runs. The
    // method still binds root itself, since the inflater was told not to attach and so returned
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_upload_evidence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadEvidenceBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup searches below the given view; bind checks only that the ids exist there, not
    // where they sit relative to one another.
    missingId: {
      id = R.id.button_document_criteria;
      Button buttonDocumentCriteria = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocumentCriteria == null) {
        break missingId;
      }

      id = R.id.button_upload_evidence;
      Button buttonUploadEvidence = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadEvidence == null) {
        break missingId;
      }

      id = R.id.edittext_upload_evidence;
      TextInputEditText edittextUploadEvidence = ViewBindings.findChildViewById(rootView, id);
      if (edittextUploadEvidence == null) {
        break missingId;
      }

      id = R.id.inputlayout_upload_evidence;
      TextInputLayout inputlayoutUploadEvidence = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutUploadEvidence == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.verify_mv_message;
      TextView verifyMvMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyMvMessage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast still throws ClassCastException if
      // the root is another view type.
      return new ActivityUploadEvidenceBinding((ConstraintLayout) rootView, buttonDocumentCriteria,
          buttonUploadEvidence, edittextUploadEvidence, inputlayoutUploadEvidence, progressBar,
          tvHelp, verifyMvMessage);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null. For
    // example, if button_upload_evidence is absent the message names it even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
