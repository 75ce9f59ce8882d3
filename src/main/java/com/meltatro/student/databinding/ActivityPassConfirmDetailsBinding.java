/*
 * Binds the pass confirm-details screen: a scrolling content area with confirm and retry buttons,
 * info and message text, an error view, a progress overlay and two included sub-layouts. Inflate
 * creates the tree from R.layout.activity_pass_confirm_details and hands its top view to bind.
 * Bind resolves each child by ID and wraps the two included sub-layouts in their own bindings,
 * IncludeConfirmDetailsBinding and ToolbarBinding. The resulting object has only final fields and
 * is built only once every required view has been found.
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
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityPassConfirmDetailsBinding implements ViewBinding {
  /**
   * This is the top view of the inflated or supplied tree, cast in bind. A root of any other type
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding rather than a View. It is built by passing the view found
   * under include_confirm_details to IncludeConfirmDetailsBinding.bind, and callers reach the
   * included block's children through it.
   */
  @NonNull
  public final IncludeConfirmDetailsBinding includeConfirmDetails;

  @NonNull
  public final Button passConfirmDetailsConfirm;

  @NonNull
  public final ConstraintLayout passConfirmDetailsContent;

  @NonNull
  public final NudgeError passConfirmDetailsError;

  @NonNull
  public final TextView passConfirmDetailsInfo;

  @NonNull
  public final TextView passConfirmDetailsMessage;

  @NonNull
  public final RelativeLayout passConfirmDetailsProgress;

  @NonNull
  public final Button passConfirmDetailsRetry;

  @NonNull
  public final ScrollView scrollviewPassConfirmDetails;

  /**
   * This follows the same pattern as includeConfirmDetails: the view found under R.id.toolbar is
   * wrapped by ToolbarBinding.bind, and the result is stored instead of the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the ten children
   * passed here can be null.
   */
  private ActivityPassConfirmDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeConfirmDetailsBinding includeConfirmDetails,
      @NonNull Button passConfirmDetailsConfirm,
      @NonNull ConstraintLayout passConfirmDetailsContent,
      @NonNull NudgeError passConfirmDetailsError, @NonNull TextView passConfirmDetailsInfo,
      @NonNull TextView passConfirmDetailsMessage,
      @NonNull RelativeLayout passConfirmDetailsProgress,
      @NonNull Button passConfirmDetailsRetry, @NonNull ScrollView scrollviewPassConfirmDetails,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.includeConfirmDetails = includeConfirmDetails;
    this.passConfirmDetailsConfirm = passConfirmDetailsConfirm;
    this.passConfirmDetailsContent = passConfirmDetailsContent;
    this.passConfirmDetailsError = passConfirmDetailsError;
    this.passConfirmDetailsInfo = passConfirmDetailsInfo;
    this.passConfirmDetailsMessage = passConfirmDetailsMessage;
    this.passConfirmDetailsProgress = passConfirmDetailsProgress;
    this.passConfirmDetailsRetry = passConfirmDetailsRetry;
    this.scrollviewPassConfirmDetails = scrollviewPassConfirmDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false, leaving the root detached.
   */
  @NonNull
  public static ActivityPassConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself. The optional addView below
    // is then the only place the view is attached, which prevents it from being added to the
    // parent twice.
    View root = inflater.inflate(R.layout.activity_pass_confirm_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassConfirmDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    // The lookups run alphabetically by field name, from include_confirm_details to toolbar. The
    // first one that comes back null ends the block, so with both the retry button and the toolbar
    // missing, only pass_confirm_details_retry is reported.
    missingId: {
      id = R.id.include_confirm_details;
      View includeConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeConfirmDetails == null) {
        break missingId;
      }
      // The include's view is checked for null before it is bound, so a missing include is
      // reported under include_confirm_details itself. Any exception from
      // IncludeConfirmDetailsBinding.bind ends this method before the remaining lookups run.
      IncludeConfirmDetailsBinding binding_includeConfirmDetails = IncludeConfirmDetailsBinding.bind(includeConfirmDetails);

      id = R.id.pass_confirm_details_confirm;
      Button passConfirmDetailsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsConfirm == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_content;
      ConstraintLayout passConfirmDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsContent == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_error;
      NudgeError passConfirmDetailsError = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsError == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_info;
      TextView passConfirmDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsInfo == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_message;
      TextView passConfirmDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsMessage == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_progress;
      RelativeLayout passConfirmDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsProgress == null) {
        break missingId;
      }

      id = R.id.pass_confirm_details_retry;
      Button passConfirmDetailsRetry = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmDetailsRetry == null) {
        break missingId;
      }

      id = R.id.scrollview_pass_confirm_details;
      ScrollView scrollviewPassConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewPassConfirmDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last, so a missing toolbar is reported only after all other children
      // of this screen have been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // This passes the nested bindings, not the raw include and toolbar views, matching the field
      // types.
      return new ActivityPassConfirmDetailsBinding((ConstraintLayout) rootView,
          binding_includeConfirmDetails, passConfirmDetailsConfirm, passConfirmDetailsContent,
          passConfirmDetailsError, passConfirmDetailsInfo, passConfirmDetailsMessage,
          passConfirmDetailsProgress, passConfirmDetailsRetry, scrollviewPassConfirmDetails,
          binding_toolbar);
    }
    // Converts the ID of the failed lookup into its resource name so that the NullPointerException
    // message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
