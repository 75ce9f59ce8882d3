/*
 * Binds the full-screen event detail layout: a RelativeLayout root holding an included event
 * detail section, an error view, a primary button and a progress bar. inflate produces the tree
 * and calls bind, which checks each child in order, wraps the include in
 * IncludeEventDetailBinding, and then calls the private constructor. Any absent child makes bind
 * throw with that child's resource name.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityEventDetailFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included section, so its children are reached as content plus one
   * more field.
   */
  @NonNull
  public final IncludeEventDetailBinding content;

  @NonNull
  public final NudgeError error;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ProgressBar progress;

  private ActivityEventDetailFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEventDetailBinding content, @NonNull NudgeError error,
      @NonNull Button primaryButton, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.content = content;
    this.error = error;
    this.primaryButton = primaryButton;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_event_detail_full_screen, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailFullScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.content;
      // Fetched as a plain View because only the include's root is needed; its own binding is
      // built next.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested binding is built before error, button and progress are checked, so it is
      // discarded if any later lookup fails.
      IncludeEventDetailBinding binding_content = IncludeEventDetailBinding.bind(content);

      id = R.id.error;
      NudgeError error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type throws ClassCastException.
      return new ActivityEventDetailFullScreenBinding((RelativeLayout) rootView, binding_content,
          error, primaryButton, progress);
    }
    // Names the first missing id, for example one ending in id/progress when only the progress bar
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
