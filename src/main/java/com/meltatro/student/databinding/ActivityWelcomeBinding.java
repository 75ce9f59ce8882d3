/*
 * Binds the welcome layout: two Buttons, a ProgressBar and an inner ConstraintLayout under a root
 * ConstraintLayout that is also exposed as layoutWelcome. The inflate overloads produce the root
 * and delegate to bind. bind looks up four children in a fixed order and returns a binding only
 * when all are found, so no public field is ever null.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonWelcomeJoin;

  @NonNull
  public final Button buttonWelcomeLogin;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutWelcome;

  @NonNull
  public final ProgressBar progressbarGuestLogin;

  /**
   * A separate ConstraintLayout found by id under the root, unlike layoutWelcome.
   */
  @NonNull
  public final ConstraintLayout welcomeContainer;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonWelcomeJoin, @NonNull Button buttonWelcomeLogin,
      @NonNull ConstraintLayout layoutWelcome, @NonNull ProgressBar progressbarGuestLogin,
      @NonNull ConstraintLayout welcomeContainer) {
    this.rootView = rootView;
    this.buttonWelcomeJoin = buttonWelcomeJoin;
    this.buttonWelcomeLogin = buttonWelcomeLogin;
    this.layoutWelcome = layoutWelcome;
    this.progressbarGuestLogin = progressbarGuestLogin;
    this.welcomeContainer = welcomeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind always gets this layout's root even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_welcome_join;
      Button buttonWelcomeJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeJoin == null) {
        break missingId;
      }

      id = R.id.button_welcome_login;
      Button buttonWelcomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeLogin == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.button_welcome_login. That does no harm, because
      // this step cannot break out.
      ConstraintLayout layoutWelcome = (ConstraintLayout) rootView;

      id = R.id.progressbar_guest_login;
      ProgressBar progressbarGuestLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressbarGuestLogin == null) {
        break missingId;
      }

      id = R.id.welcome_container;
      // The assignment casts the result to ConstraintLayout, so a different view type under this
      // id throws ClassCastException.
      ConstraintLayout welcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContainer == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, buttonWelcomeJoin,
          buttonWelcomeLogin, layoutWelcome, progressbarGuestLogin, welcomeContainer);
    }
    // For example, if both buttons exist but the progress bar does not, id is
    // R.id.progressbar_guest_login and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
