/*
 * Binds the evidence-confirmation layout, with a ConstraintLayout root, to typed fields so callers
 * reach its buttons, text views, zoomable image, progress container and a nested toolbar without
 * id lookups of their own. The inflate methods inflate the layout and pass the root to bind. bind
 * resolves each child in a fixed order, reuses the root object for one field, and hands the
 * toolbar's view to ToolbarBinding.bind so that part is reached through its own binding. Only a
 * root that passes every lookup yields an instance. The first missing id stops the process with an
 * exception naming it.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.utils.ui.ZoomableImageView;

public final class ActivityConfirmEvidenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonDocumentCriteria;

  @NonNull
  public final Button buttonRetry;

  /**
   * Despite the name it is typed as a ConstraintLayout, so it is a container found by id, not a
   * Button.
   */
  @NonNull
  public final ConstraintLayout confirmEvidenceButton;

  @NonNull
  public final ScrollView confirmEvidenceScroll;

  /**
   * Holds the same object as the root; bind assigns it from rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout evidenceConfirmation;

  @NonNull
  public final ZoomableImageView imageEvidence;

  /**
   * Typed as a RelativeLayout, so it is a container found by id and not a ProgressBar widget.
   */
  @NonNull
  public final RelativeLayout progressbarSubmitEvidence;

  @NonNull
  public final TextView textviewAcademicData;

  @NonNull
  public final TextView textviewConfirmationMessage;

  @NonNull
  public final TextView textviewEvidencePreview;

  @NonNull
  public final TextView textviewGraduateData;

  @NonNull
  public final TextView textviewProfessionalData;

  @NonNull
  public final TextView textviewStudentData;

  /**
   * A nested binding rather than a view, built by ToolbarBinding.bind from the child found under
   * the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHelp;

  /**
   * Private; only bind calls it, after every required child and the nested toolbar binding have
   * been obtained.
   */
  private ActivityConfirmEvidenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull Button buttonDocumentCriteria,
      @NonNull Button buttonRetry, @NonNull ConstraintLayout confirmEvidenceButton,
      @NonNull ScrollView confirmEvidenceScroll, @NonNull ConstraintLayout evidenceConfirmation,
      @NonNull ZoomableImageView imageEvidence, @NonNull RelativeLayout progressbarSubmitEvidence,
      @NonNull TextView textviewAcademicData, @NonNull TextView textviewConfirmationMessage,
      @NonNull TextView textviewEvidencePreview, @NonNull TextView textviewGraduateData,
      @NonNull TextView textviewProfessionalData, @NonNull TextView textviewStudentData,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonDocumentCriteria = buttonDocumentCriteria;
    this.buttonRetry = buttonRetry;
    this.confirmEvidenceButton = confirmEvidenceButton;
    this.confirmEvidenceScroll = confirmEvidenceScroll;
    this.evidenceConfirmation = evidenceConfirmation;
    this.imageEvidence = imageEvidence;
    this.progressbarSubmitEvidence = progressbarSubmitEvidence;
    this.textviewAcademicData = textviewAcademicData;
    this.textviewConfirmationMessage = textviewConfirmationMessage;
    this.textviewEvidencePreview = textviewEvidencePreview;
    this.textviewGraduateData = textviewGraduateData;
    this.textviewProfessionalData = textviewProfessionalData;
    this.textviewStudentData = textviewStudentData;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout instance is also held in evidenceConfirmation.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToParent false lets the inflater create layout parameters from
    // it while the add stays under this method's control.
    View root = inflater.inflate(R.layout.activity_confirm_evidence, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmEvidenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // A failed lookup leaves this labelled block early with id still set to the missing view's id,
    // which the code after the block turns into the error message.
    missingId: {
      // The order of these checks decides which id is reported when several are absent;
      // button_continue is checked first.
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_document_criteria;
      Button buttonDocumentCriteria = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocumentCriteria == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.confirm_evidence_button;
      ConstraintLayout confirmEvidenceButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmEvidenceButton == null) {
        break missingId;
      }

      id = R.id.confirm_evidence_scroll;
      ScrollView confirmEvidenceScroll = ViewBindings.findChildViewById(rootView, id);
      if (confirmEvidenceScroll == null) {
        break missingId;
      }

      // No lookup and no update of id here: the root is reused, and a root that is not a
      // ConstraintLayout throws ClassCastException on this cast.
      ConstraintLayout evidenceConfirmation = (ConstraintLayout) rootView;

      id = R.id.image_evidence;
      ZoomableImageView imageEvidence = ViewBindings.findChildViewById(rootView, id);
      if (imageEvidence == null) {
        break missingId;
      }

      id = R.id.progressbar_submit_evidence;
      RelativeLayout progressbarSubmitEvidence = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSubmitEvidence == null) {
        break missingId;
      }

      id = R.id.textview_academic_data;
      TextView textviewAcademicData = ViewBindings.findChildViewById(rootView, id);
      if (textviewAcademicData == null) {
        break missingId;
      }

      id = R.id.textview_confirmation_message;
      TextView textviewConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.textview_evidence_preview;
      TextView textviewEvidencePreview = ViewBindings.findChildViewById(rootView, id);
      if (textviewEvidencePreview == null) {
        break missingId;
      }

      id = R.id.textview_graduate_data;
      TextView textviewGraduateData = ViewBindings.findChildViewById(rootView, id);
      if (textviewGraduateData == null) {
        break missingId;
      }

      id = R.id.textview_professional_data;
      TextView textviewProfessionalData = ViewBindings.findChildViewById(rootView, id);
      if (textviewProfessionalData == null) {
        break missingId;
      }

      id = R.id.textview_student_data;
      TextView textviewStudentData = ViewBindings.findChildViewById(rootView, id);
      if (textviewStudentData == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to a nested binding rather than stored
      // directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvHelp is checked, so anything ToolbarBinding.bind throws for the toolbar's
      // own children is raised ahead of a missing tvHelp.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The last check; reaching the constructor below means every id above resolved.
      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The cast repeats the earlier one on the same object, so the root field and
      // evidenceConfirmation refer to the same view.
      return new ActivityConfirmEvidenceBinding((ConstraintLayout) rootView, buttonContinue,
          buttonDocumentCriteria, buttonRetry, confirmEvidenceButton, confirmEvidenceScroll,
          evidenceConfirmation, imageEvidence, progressbarSubmitEvidence, textviewAcademicData,
          textviewConfirmationMessage, textviewEvidencePreview, textviewGraduateData,
          textviewProfessionalData, textviewStudentData, binding_toolbar, tvHelp);
    }
    // Converts the failed numeric id to its resource name, in the form package:type/entry, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException signals a layout that no longer matches the fields
    // expected here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
