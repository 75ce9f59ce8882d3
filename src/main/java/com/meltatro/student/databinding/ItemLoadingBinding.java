/*
 * Binds the item_loading layout, a ConstraintLayout holding a progress bar, to typed fields.
 * inflate creates the layout and passes its root to bind, which looks up only progressbar_loading
 * and throws with that id's resource name if it is absent.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutProgressLoader;

  @NonNull
  public final ProgressBar progressbarLoading;

  private ItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutProgressLoader, @NonNull ProgressBar progressbarLoading) {
    this.rootView = rootView;
    this.layoutProgressLoader = layoutProgressLoader;
    this.progressbarLoading = progressbarLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // The root doubles as layoutProgressLoader, so it is cast, not looked up; a root of another
    // type fails here before any id check.
    ConstraintLayout layoutProgressLoader = (ConstraintLayout) rootView;

    int id = R.id.progressbar_loading;
    ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, id);
    if (progressbarLoading == null) {
      // With a single required child there is no labelled block; the id is resolved to its
      // resource name and thrown inline.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLoadingBinding((ConstraintLayout) rootView, layoutProgressLoader,
        progressbarLoading);
  }
}
