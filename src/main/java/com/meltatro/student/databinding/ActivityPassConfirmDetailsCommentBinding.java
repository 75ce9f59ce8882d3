/*
 * Binds the pass confirm-details-with-comment screen: a comment text input inside a
 * TextInputLayout, a confirm button, an error view, a progress overlay, a scroll container and the
 * same two included sub-layouts as the plain confirm-details screen. Inflate builds the tree from
 * R.layout.activity_pass_confirm_details_comment and calls bind. Bind resolves the children one by
 * one, alphabetically by field name, binding each include as it reaches it, and constructs the
 * object only when all of them are present. Fields are final, so a binding refers to the same
 * views for its whole life.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityPassConfirmDetailsCommentBinding implements ViewBinding {
  /**
   * This is the tree's top view. Bind casts whatever root it receives to ConstraintLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPassConfirmDetailsCommentConfirm;

  /**
   * The editable comment field and its TextInputLayout wrapper are found separately under their
   * own IDs. Bind checks each one for presence on its own rather than reaching one through the
   * other.
   */
  @NonNull
  public final TextInputEditText etPassConfirmDetailsCommentMsg;

  /**
   * This uses the same binding type as includeConfirmDetails on the plain confirm-details screen.
   * It is created by IncludeConfirmDetailsBinding.bind on the view found under
   * include_pass_confirm_details_comment.
   */
  @NonNull
  public final IncludeConfirmDetailsBinding includePassConfirmDetailsComment;

  @NonNull
  public final TextInputLayout inputlayoutPassConfirmDetailsComment;

  @NonNull
  public final ConstraintLayout passConfirmDetailsCommentContent;

  @NonNull
  public final NudgeError passConfirmDetailsCommentError;

  @NonNull
  public final RelativeLayout rlPassConfirmDetailsCommentProgress;

  @NonNull
  public final ScrollView scrollviewPassConfirmDetailsComment;

  /**
   * This nested binding is built by ToolbarBinding.bind from the view found under R.id.toolbar,
   * the same ID the plain confirm-details screen uses.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvPassConfirmDetailsCommentMsgTitle;

  /**
   * This is reached only from bind, after every lookup has returned non-null, which is what
   * guarantees the NonNull fields.
   */
  private ActivityPassConfirmDetailsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPassConfirmDetailsCommentConfirm,
      @NonNull TextInputEditText etPassConfirmDetailsCommentMsg,
      @NonNull IncludeConfirmDetailsBinding includePassConfirmDetailsComment,
      @NonNull TextInputLayout inputlayoutPassConfirmDetailsComment,
      @NonNull ConstraintLayout passConfirmDetailsCommentContent,
      @NonNull NudgeError passConfirmDetailsCommentError,
      @NonNull RelativeLayout rlPassConfirmDetailsCommentProgress,
      @NonNull ScrollView scrollviewPassConfirmDetailsComment, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvPassConfirmDetailsCommentMsgTitle) {
    this.rootView = rootView;
    this.btnPassConfirmDetailsCommentConfirm = btnPassConfirmDetailsCommentConfirm;
    this.etPassConfirmDetailsCommentMsg = etPassConfirmDetailsCommentMsg;
    this.includePassConfirmDetailsComment = includePassConfirmDetailsComment;
    this.inputlayoutPassConfirmDetailsComment = inputlayoutPassConfirmDetailsComment;
    this.passConfirmDetailsCommentContent = passConfirmDetailsCommentContent;
    this.passConfirmDetailsCommentError = passConfirmDetailsCommentError;
    this.rlPassConfirmDetailsCommentProgress = rlPassConfirmDetailsCommentProgress;
    this.scrollviewPassConfirmDetailsComment = scrollviewPassConfirmDetailsComment;
    this.toolbar = toolbar;
    this.tvPassConfirmDetailsCommentMsgTitle = tvPassConfirmDetailsCommentMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassConfirmDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassConfirmDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the single explicit addView
    // below does it, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_pass_confirm_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassConfirmDetailsCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    // Because the lookups run in field order, a missing edit text, for example, ends the block at
    // et_pass_confirm_details_comment. The include and every later child are then never looked up,
    // and only that ID appears in the error.
    missingId: {
      id = R.id.btn_pass_confirm_details_comment_confirm;
      Button btnPassConfirmDetailsCommentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnPassConfirmDetailsCommentConfirm == null) {
        break missingId;
      }

      id = R.id.et_pass_confirm_details_comment_msg;
      TextInputEditText etPassConfirmDetailsCommentMsg = ViewBindings.findChildViewById(rootView, id);
      if (etPassConfirmDetailsCommentMsg == null) {
        break missingId;
      }

      id = R.id.include_pass_confirm_details_comment;
      View includePassConfirmDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (includePassConfirmDetailsComment == null) {
        break missingId;
      }
      // The include is bound in the middle of the sequence, right after its own null check. Any
      // exception from IncludeConfirmDetailsBinding.bind therefore ends this method before the
      // input layout, error view and remaining children are looked up.
      IncludeConfirmDetailsBinding binding_includePassConfirmDetailsComment = IncludeConfirmDetailsBinding.bind(includePassConfirmDetailsComment);

      id = R.id.inputlayout_pass_confirm_details_comment;
      TextInputLayout inputlayoutPassConfirmDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutPassConfirmDetailsComment == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_comment_content;
      ConstraintLayout passConfirmDetailsCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsCommentContent == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_comment_error;
      NudgeError passConfirmDetailsCommentError = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsCommentError == null) {
        break missingId;
      }

      id = R.id.rl_pass_confirm_details_comment_progress;
      RelativeLayout rlPassConfirmDetailsCommentProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlPassConfirmDetailsCommentProgress == null) {
        break missingId;
      }

      id = R.id.scrollview_pass_confirm_details_comment;
      ScrollView scrollviewPassConfirmDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewPassConfirmDetailsComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the final title lookup, so an exception from
      // ToolbarBinding.bind would come ahead of any report that
      // tv_pass_confirm_details_comment_msg_title is missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_pass_confirm_details_comment_msg_title;
      TextView tvPassConfirmDetailsCommentMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassConfirmDetailsCommentMsgTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the fields, with the two nested bindings in
      // place of their raw views.
      return new ActivityPassConfirmDetailsCommentBinding((ConstraintLayout) rootView,
          btnPassConfirmDetailsCommentConfirm, etPassConfirmDetailsCommentMsg,
          binding_includePassConfirmDetailsComment, inputlayoutPassConfirmDetailsComment,
          passConfirmDetailsCommentContent, passConfirmDetailsCommentError,
          rlPassConfirmDetailsCommentProgress, scrollviewPassConfirmDetailsComment,
          binding_toolbar, tvPassConfirmDetailsCommentMsgTitle);
    }
    // The ID left in id belongs to the lookup that failed, and it is turned into a readable
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
