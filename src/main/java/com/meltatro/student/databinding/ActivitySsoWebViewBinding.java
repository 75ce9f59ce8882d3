/*
 * Binds the activity_sso_web_view layout to typed fields. inflate builds the view tree and hands
 * it to bind. bind looks up the progress bar and the web view under the root, then either returns
 * one holder or throws naming the first view it could not find. getRoot gives callers the
 * top-level ConstraintLayout; the two views are reached through the public final fields, which
 * never change after construction.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivitySsoWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar ssoVerificationProgressbar;

  @NonNull
  public final WebView ssoVerificationWebview;

  /**
   * Private, so every instance comes from bind with both child views already checked non-null.
   */
  private ActivitySsoWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar ssoVerificationProgressbar,
      @NonNull WebView ssoVerificationWebview) {
    this.rootView = rootView;
    this.ssoVerificationProgressbar = ssoVerificationProgressbar;
    this.ssoVerificationWebview = ssoVerificationWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // returned view is the layout's own root rather than parent. Attaching is done by hand below.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sso_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsoWebViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.sso_verification_progressbar;
      ProgressBar ssoVerificationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ssoVerificationProgressbar == null) {
        break missingId;
      }

      id = R.id.sso_verification_webview;
      WebView ssoVerificationWebview = ViewBindings.findChildViewById(rootView, id);
      if (ssoVerificationWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when both children were found.
      return new ActivitySsoWebViewBinding((ConstraintLayout) rootView, ssoVerificationProgressbar,
          ssoVerificationWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
