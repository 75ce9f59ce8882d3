/*
 * Binds the activity_main layout, whose LinearLayout root holds a FrameLayout, an included nav bar
 * layout and an included toolbar. inflate creates the tree and passes it to bind. bind finds each
 * child by id, wraps the two included layouts in their own bindings and throws on the first id not
 * found.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  /**
   * Nested binding for the included nav bar layout; its inner views are reached through it.
   */
  @NonNull
  public final PrimaryNavBarViewBinding mainPrimaryNavBar;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainFragmentContainer,
      @NonNull PrimaryNavBarViewBinding mainPrimaryNavBar, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainPrimaryNavBar = mainPrimaryNavBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_primary_nav_bar;
      View mainPrimaryNavBar = ViewBindings.findChildViewById(rootView, id);
      if (mainPrimaryNavBar == null) {
        break missingId;
      }
      // The nav bar binding is created before the toolbar lookup. If the toolbar then turns out to
      // be missing, that binding is discarded with everything else when the exception is thrown.
      PrimaryNavBarViewBinding binding_mainPrimaryNavBar = PrimaryNavBarViewBinding.bind(mainPrimaryNavBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Requires the layout's root to be a LinearLayout; any other type fails this cast.
      return new ActivityMainBinding((LinearLayout) rootView, mainFragmentContainer,
          binding_mainPrimaryNavBar, binding_toolbar);
    }
    // Resolves the last id tried into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
