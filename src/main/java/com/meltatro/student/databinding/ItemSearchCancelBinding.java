/*
 * Binds the cancel text and the divider of a search cancel row to final fields. inflate creates
 * the layout and calls bind. bind requires both IDs beneath the ConstraintLayout root and throws a
 * NullPointerException naming the first one missing.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

/**
 * A view binding class for the item_search_cancel.xml layout file.
 */
public final class ItemSearchCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSearchCancel;

  @NonNull
  public final View viewSearchCancelDivider;

  /**
   * Private, so the only path to an instance is through bind's checks.
   */
  private ItemSearchCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSearchCancel, @NonNull View viewSearchCancelDivider) {
    this.rootView = rootView;
    this.textSearchCancel = textSearchCancel;
    this.viewSearchCancelDivider = viewSearchCancelDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so no layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here, and addView below does any attaching.
    View root = inflater.inflate(R.layout.item_search_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCancelBinding bind(@NonNull View rootView) {
    int id;
    // The text is checked before the divider, so if both are missing the message names
    // text_search_cancel.
    missingId: {
      id = R.id.text_search_cancel;
      TextView textSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (textSearchCancel == null) {
        break missingId;
      }

      id = R.id.view_search_cancel_divider;
      View viewSearchCancelDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchCancelDivider == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemSearchCancelBinding((ConstraintLayout) rootView, textSearchCancel,
          viewSearchCancelDivider);
    }
    // Reached only on a break; it turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
