/*
 * Holds typed references into the activity_retry_attempts layout: three buttons, title, subtitle
 * and message text views, a NudgeError, a RelativeLayout, an inner ConstraintLayout, an
 * UnderlinedTextView and a nested ToolbarBinding. inflate creates the tree and passes its root to
 * bind. bind looks up eleven children in a fixed order and constructs the binding only if every
 * lookup succeeds; otherwise it throws, reporting the first absent id. All references are final
 * and set once, so the instance reflects the tree as it was when bound.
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

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;
import com.meltatro.student.utils.ui.UnderlinedTextView;

public final class ActivityRetryAttemptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueNoAttemptWithoutIdButton;

  @NonNull
  public final Button continueWithoutIdButton;

  @NonNull
  public final NudgeError layoutAttemptError;

  @NonNull
  public final RelativeLayout progressbarAttempts;

  @NonNull
  public final TextView retryAttemptMessage;

  @NonNull
  public final TextView retryAttemptSubtitle;

  @NonNull
  public final TextView retryAttemptTitle;

  /**
   * A child ConstraintLayout found by id, distinct from rootView, which is the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout retryAttemptView;

  @NonNull
  public final Button retryButton;

  /**
   * Nested binding built inside bind from the view with the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final UnderlinedTextView tvRetryAttemptsHelp;

  /**
   * Private; only bind calls it, after all eleven references are known to be non-null.
   */
  private ActivityRetryAttemptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueNoAttemptWithoutIdButton, @NonNull Button continueWithoutIdButton,
      @NonNull NudgeError layoutAttemptError, @NonNull RelativeLayout progressbarAttempts,
      @NonNull TextView retryAttemptMessage, @NonNull TextView retryAttemptSubtitle,
      @NonNull TextView retryAttemptTitle, @NonNull ConstraintLayout retryAttemptView,
      @NonNull Button retryButton, @NonNull ToolbarBinding toolbar,
      @NonNull UnderlinedTextView tvRetryAttemptsHelp) {
    this.rootView = rootView;
    this.continueNoAttemptWithoutIdButton = continueNoAttemptWithoutIdButton;
    this.continueWithoutIdButton = continueWithoutIdButton;
    this.layoutAttemptError = layoutAttemptError;
    this.progressbarAttempts = progressbarAttempts;
    this.retryAttemptMessage = retryAttemptMessage;
    this.retryAttemptSubtitle = retryAttemptSubtitle;
    this.retryAttemptTitle = retryAttemptTitle;
    this.retryAttemptView = retryAttemptView;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.tvRetryAttemptsHelp = tvRetryAttemptsHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetryAttemptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetryAttemptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate always returns the new root rather than the parent,
    // which bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_retry_attempts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetryAttemptsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // Order decides the error: with both continue buttons missing, the message names
      // continue_no_attempt_without_id_button, which is checked first.
      id = R.id.continue_no_attempt_without_id_button;
      Button continueNoAttemptWithoutIdButton = ViewBindings.findChildViewById(rootView, id);
      if (continueNoAttemptWithoutIdButton == null) {
        break missingId;
      }

      id = R.id.continue_without_id_button;
      Button continueWithoutIdButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutIdButton == null) {
        break missingId;
      }

      id = R.id.layout_attempt_error;
      NudgeError layoutAttemptError = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttemptError == null) {
        break missingId;
      }

      id = R.id.progressbar_attempts;
      RelativeLayout progressbarAttempts = ViewBindings.findChildViewById(rootView, id);
      if (progressbarAttempts == null) {
        break missingId;
      }

      id = R.id.retry_attempt_message;
      TextView retryAttemptMessage = ViewBindings.findChildViewById(rootView, id);
      if (retryAttemptMessage == null) {
        break missingId;
      }

      id = R.id.retry_attempt_subtitle;
      TextView retryAttemptSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (retryAttemptSubtitle == null) {
        break missingId;
      }

      id = R.id.retry_attempt_title;
      TextView retryAttemptTitle = ViewBindings.findChildViewById(rootView, id);
      if (retryAttemptTitle == null) {
        break missingId;
      }

      id = R.id.retry_attempt_view;
      ConstraintLayout retryAttemptView = ViewBindings.findChildViewById(rootView, id);
      if (retryAttemptView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and handed to ToolbarBinding.bind just below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Checked after the toolbar binding is built, so a missing help view is reported only once
      // the toolbar has bound.
      id = R.id.tv_retry_attempts_help;
      UnderlinedTextView tvRetryAttemptsHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAttemptsHelp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityRetryAttemptsBinding((ConstraintLayout) rootView,
          continueNoAttemptWithoutIdButton, continueWithoutIdButton, layoutAttemptError,
          progressbarAttempts, retryAttemptMessage, retryAttemptSubtitle, retryAttemptTitle,
          retryAttemptView, retryButton, binding_toolbar, tvRetryAttemptsHelp);
    }
    // Only reached by break missingId, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
