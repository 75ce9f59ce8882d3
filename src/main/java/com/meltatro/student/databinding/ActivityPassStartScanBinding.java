/*
 * Binds the activity_pass_start_scan layout: inflate creates the view tree, and bind resolves
 * eleven required children into final fields. Two of them, loading_screen and toolbar, are found
 * as plain views and then wrapped by their own binding classes. Callers therefore get nested
 * bindings rather than raw views for those parts. Lookups run in a fixed order and stop at the
 * first missing id, which is reported by its resource name.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivityPassStartScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under loading_screen; its bind is called while this object is built,
   * before the remaining lookups run.
   */
  @NonNull
  public final LayoutPassIdLoadingBinding loadingScreen;

  @NonNull
  public final NudgeError passStartScanError;

  @NonNull
  public final RelativeLayout passStartScanProgress;

  @NonNull
  public final Button startScanButton;

  @NonNull
  public final ConstraintLayout startScanContent;

  @NonNull
  public final UnderlinedTextView startScanHelpMessage;

  @NonNull
  public final ImageView startScanImage;

  @NonNull
  public final TextView startScanSubtitle;

  @NonNull
  public final ImageView startScanWarningIcon;

  @NonNull
  public final TextView startScanWarningMessage;

  /**
   * Wraps the view found under toolbar, which is the last lookup, so it is bound only after every
   * other child has been found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPassStartScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPassIdLoadingBinding loadingScreen, @NonNull NudgeError passStartScanError,
      @NonNull RelativeLayout passStartScanProgress, @NonNull Button startScanButton,
      @NonNull ConstraintLayout startScanContent,
      @NonNull UnderlinedTextView startScanHelpMessage, @NonNull ImageView startScanImage,
      @NonNull TextView startScanSubtitle, @NonNull ImageView startScanWarningIcon,
      @NonNull TextView startScanWarningMessage, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.passStartScanError = passStartScanError;
    this.passStartScanProgress = passStartScanProgress;
    this.startScanButton = startScanButton;
    this.startScanContent = startScanContent;
    this.startScanHelpMessage = startScanHelpMessage;
    this.startScanImage = startScanImage;
    this.startScanSubtitle = startScanSubtitle;
    this.startScanWarningIcon = startScanWarningIcon;
    this.startScanWarningMessage = startScanWarningMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassStartScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassStartScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters, and when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_pass_start_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassStartScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loading_screen;
      // Fetched as a plain View because only its presence is checked here; the typed wrapping
      // follows right after.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // Bound at once, before pass_start_scan_error is checked, so an exception from
      // LayoutPassIdLoadingBinding.bind would be raised ahead of any later missing-id error.
      LayoutPassIdLoadingBinding binding_loadingScreen = LayoutPassIdLoadingBinding.bind(loadingScreen);

      id = R.id.pass_start_scan_error;
      NudgeError passStartScanError = ViewBindings.findChildViewById(rootView, id);
      if (passStartScanError == null) {
        break missingId;
      }

      id = R.id.pass_start_scan_progress;
      RelativeLayout passStartScanProgress = ViewBindings.findChildViewById(rootView, id);
      if (passStartScanProgress == null) {
        break missingId;
      }

      id = R.id.start_scan_button;
      Button startScanButton = ViewBindings.findChildViewById(rootView, id);
      if (startScanButton == null) {
        break missingId;
      }

      id = R.id.start_scan_content;
      // A nested ConstraintLayout found by id like any other child; because findChildViewById
      // searches only beneath rootView, it is never the outer root itself.
      ConstraintLayout startScanContent = ViewBindings.findChildViewById(rootView, id);
      if (startScanContent == null) {
        break missingId;
      }

      id = R.id.start_scan_help_message;
      UnderlinedTextView startScanHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (startScanHelpMessage == null) {
        break missingId;
      }

      id = R.id.start_scan_image;
      ImageView startScanImage = ViewBindings.findChildViewById(rootView, id);
      if (startScanImage == null) {
        break missingId;
      }

      id = R.id.start_scan_subtitle;
      TextView startScanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (startScanSubtitle == null) {
        break missingId;
      }

      id = R.id.start_scan_warning_icon;
      ImageView startScanWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (startScanWarningIcon == null) {
        break missingId;
      }

      id = R.id.start_scan_warning_message;
      TextView startScanWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (startScanWarningMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Nested bindings are passed in place of their views; the root cast to ConstraintLayout can
      // still throw ClassCastException after every lookup succeeds.
      return new ActivityPassStartScanBinding((ConstraintLayout) rootView, binding_loadingScreen,
          passStartScanError, passStartScanProgress, startScanButton, startScanContent,
          startScanHelpMessage, startScanImage, startScanSubtitle, startScanWarningIcon,
          startScanWarningMessage, binding_toolbar);
    }
    // id is the last value assigned before the break; if only start_scan_image is absent, every
    // earlier lookup passes, the message names start_scan_image, and later ids such as toolbar are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
