/*
 * Binds the activity_app_start layout, whose root is a FrameLayout, exposing one NudgeError child
 * and the root itself. inflate builds the tree, bind looks up the single required child, and only
 * then does the private constructor run; a missing child makes bind throw instead of returning.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityAppStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NudgeError appStartConnectionError;

  @NonNull
  public final FrameLayout layoutAppstart;

  private ActivityAppStartBinding(@NonNull FrameLayout rootView,
      @NonNull NudgeError appStartConnectionError, @NonNull FrameLayout layoutAppstart) {
    this.rootView = rootView;
    this.appStartConnectionError = appStartConnectionError;
    this.layoutAppstart = layoutAppstart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_start, parent, false);
    // With the flag true, a null parent throws NullPointerException, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_start_connection_error;
      NudgeError appStartConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (appStartConnectionError == null) {
        break missingId;
      }

      // This view is not looked up; it is the root cast again, so layoutAppstart and getRoot()
      // always return the same FrameLayout.
      FrameLayout layoutAppstart = (FrameLayout) rootView;

      return new ActivityAppStartBinding((FrameLayout) rootView, appStartConnectionError,
          layoutAppstart);
    }
    // Reached only when app_start_connection_error is absent, the sole id this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
