/*
 * Connects the activity_iterable_notification layout to typed references. inflate builds the view
 * tree and hands it to bind, which looks up the recycler view, the empty-state text and the
 * included toolbar by id, then stores them in one immutable holder. Callers either inflate fresh
 * views or bind an existing root, and getRoot returns the view to set as content.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityIterableNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewIterableNotifications;

  @NonNull
  public final TextView textNoNotifications;

  /**
   * Wraps the included toolbar layout in its own binding, so its inner views are reached through
   * this field rather than directly on this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityIterableNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewIterableNotifications,
      @NonNull TextView textNoNotifications, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerviewIterableNotifications = recyclerviewIterableNotifications;
    this.textNoNotifications = textNoNotifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIterableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIterableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching, so the parent only supplies the root's
    // layout params. Attaching is done by the addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_iterable_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIterableNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is left at the first id with no matching view. Reaching its end means
    // every required view was found.
    missingId: {
      id = R.id.recyclerview_iterable_notifications;
      RecyclerView recyclerviewIterableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewIterableNotifications == null) {
        break missingId;
      }

      id = R.id.text_no_notifications;
      TextView textNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNoNotifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is found, so a missing toolbar id is reported
      // under this layout's own error path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityIterableNotificationBinding((ConstraintLayout) rootView,
          recyclerviewIterableNotifications, textNoNotifications, binding_toolbar);
    }
    // id still holds the lookup that failed, so the message names that resource; a missing
    // toolbar, for example, gives the toolbar id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
