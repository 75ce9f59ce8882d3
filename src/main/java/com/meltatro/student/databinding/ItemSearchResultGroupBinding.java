/*
 * Binds the three views of a group search-result row, the categories text, logo and name, to final
 * fields. inflate builds the tree from the layout and calls bind. bind looks up each ID beneath
 * the root and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing view.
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
import com.meltatro.student.ui.customviews.ItemLogo;

/**
 * A view binding class for the item_search_result_group.xml layout file.
 */
public final class ItemSearchResultGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupCategories;

  @NonNull
  public final ItemLogo groupLogo;

  @NonNull
  public final TextView groupName;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private ItemSearchResultGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupCategories, @NonNull ItemLogo groupLogo, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupCategories = groupCategories;
    this.groupLogo = groupLogo;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and the addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_search_result_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultGroupBinding bind(@NonNull View rootView) {
    int id;
    // The categories view is checked before the logo and the name, so if several are missing,
    // group_categories is the one named.
    missingId: {
      id = R.id.group_categories;
      TextView groupCategories = ViewBindings.findChildViewById(rootView, id);
      if (groupCategories == null) {
        break missingId;
      }

      id = R.id.group_logo;
      ItemLogo groupLogo = ViewBindings.findChildViewById(rootView, id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; otherwise it throws ClassCastException.
      return new ItemSearchResultGroupBinding((ConstraintLayout) rootView, groupCategories,
          groupLogo, groupName);
    }
    // Reached only by a break; it names the failed ID, for example
    // "com.meltatro.student:id/group_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
