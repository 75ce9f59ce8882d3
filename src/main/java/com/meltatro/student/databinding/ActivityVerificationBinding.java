/*
 * Binds the verification screen layout: a root ConstraintLayout holding a NudgeError view, a
 * RelativeLayout progress container, a TabLayout, a message TextView, a PageContainerLayout and a
 * ViewPager. Callers either inflate through the overloads, which delegate to bind, or bind an
 * existing view. bind checks six children in a fixed order and either returns a fully populated
 * binding or throws.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;
import com.meltatro.student.ui.userprofile.verification.PageContainerLayout;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NudgeError layoutVerificationError;

  @NonNull
  public final RelativeLayout progressbarVerifyDialog;

  @NonNull
  public final TabLayout tabLayoutVerification;

  @NonNull
  public final TextView tvVerificationMessage;

  @NonNull
  public final PageContainerLayout verificationPageContainer;

  @NonNull
  public final ViewPager verificationViewPager;

  /**
   * Only bind calls this constructor, so each argument has already been found and none is null.
   */
  private ActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NudgeError layoutVerificationError,
      @NonNull RelativeLayout progressbarVerifyDialog, @NonNull TabLayout tabLayoutVerification,
      @NonNull TextView tvVerificationMessage, @NonNull PageContainerLayout verificationPageContainer,
      @NonNull ViewPager verificationViewPager) {
    this.rootView = rootView;
    this.layoutVerificationError = layoutVerificationError;
    this.progressbarVerifyDialog = progressbarVerifyDialog;
    this.tabLayoutVerification = tabLayoutVerification;
    this.tvVerificationMessage = tvVerificationMessage;
    this.verificationPageContainer = verificationPageContainer;
    this.verificationViewPager = verificationViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always receives the layout's own root. With
    // attachToRoot true, inflate would return the parent instead; attaching happens afterwards.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order, so when several views are absent the error names the first
      // of them, here the error view before the progress container.
      id = R.id.layout_verification_error;
      NudgeError layoutVerificationError = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerificationError == null) {
        break missingId;
      }

      id = R.id.progressbar_verify_dialog;
      RelativeLayout progressbarVerifyDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressbarVerifyDialog == null) {
        break missingId;
      }

      id = R.id.tab_layout_verification;
      // The lookup's result type comes from the variable it is assigned to. A view with this id
      // that is not a TabLayout therefore fails with ClassCastException rather than the
      // missing-view error.
      TabLayout tabLayoutVerification = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutVerification == null) {
        break missingId;
      }

      id = R.id.tv_verification_message;
      TextView tvVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationMessage == null) {
        break missingId;
      }

      id = R.id.verification_page_container;
      PageContainerLayout verificationPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationPageContainer == null) {
        break missingId;
      }

      id = R.id.verification_view_pager;
      ViewPager verificationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (verificationViewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityVerificationBinding((ConstraintLayout) rootView, layoutVerificationError,
          progressbarVerifyDialog, tabLayoutVerification, tvVerificationMessage,
          verificationPageContainer, verificationViewPager);
    }
    // This line is reached only through a break. getResourceName turns the saved integer id into a
    // readable name such as package:id/verification_view_pager, so a missing ViewPager is reported
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
