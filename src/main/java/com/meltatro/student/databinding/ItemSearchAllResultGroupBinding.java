/*
 * Binds the seven views of a group row in the combined search results to final fields for direct
 * access. This includes a logo and a text placeholder that sits beside it. Either inflate overload
 * inflates the layout, may add the root to the parent, and then calls bind. bind checks each
 * required ID in turn and either returns a complete binding or throws a NullPointerException
 * naming the first missing view.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ItemLogo;

/**
 * A view binding class for the item_search_all_result_group.xml layout file.
 */
public final class ItemSearchAllResultGroupBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierItemSearchAllGroup;

  @NonNull
  public final TextView groupCategories;

  @NonNull
  public final ItemLogo groupLogo;

  /**
   * Bound as a TextView that is separate from groupLogo, so both must exist in the layout even if
   * only one is shown.
   */
  @NonNull
  public final TextView groupLogoPlaceholder;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView textSearchAllGroupItemType;

  @NonNull
  public final View viewSearchAllGroupSeparator;

  /**
   * Private constructor that just stores the views bind has already found and null-checked.
   */
  private ItemSearchAllResultGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierItemSearchAllGroup, @NonNull TextView groupCategories,
      @NonNull ItemLogo groupLogo, @NonNull TextView groupLogoPlaceholder,
      @NonNull TextView groupName, @NonNull TextView textSearchAllGroupItemType,
      @NonNull View viewSearchAllGroupSeparator) {
    this.rootView = rootView;
    this.barrierItemSearchAllGroup = barrierItemSearchAllGroup;
    this.groupCategories = groupCategories;
    this.groupLogo = groupLogo;
    this.groupLogoPlaceholder = groupLogoPlaceholder;
    this.groupName = groupName;
    this.textSearchAllGroupItemType = textSearchAllGroupItemType;
    this.viewSearchAllGroupSeparator = viewSearchAllGroupSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAllResultGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAllResultGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent so that it can build layout params, but false keeps it from
    // attaching. The addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_search_all_result_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAllResultGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out leaves it set to the failed view's ID. The
    // checks run from the barrier to the separator, and that order decides which ID is reported
    // when several are missing.
    missingId: {
      id = R.id.barrier_item_search_all_group;
      Barrier barrierItemSearchAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (barrierItemSearchAllGroup == null) {
        break missingId;
      }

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

      id = R.id.group_logo_placeholder;
      TextView groupLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (groupLogoPlaceholder == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.text_search_all_group_item_type;
      TextView textSearchAllGroupItemType = ViewBindings.findChildViewById(rootView, id);
      if (textSearchAllGroupItemType == null) {
        break missingId;
      }

      id = R.id.view_search_all_group_separator;
      View viewSearchAllGroupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchAllGroupSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException here.
      return new ItemSearchAllResultGroupBinding((ConstraintLayout) rootView,
          barrierItemSearchAllGroup, groupCategories, groupLogo, groupLogoPlaceholder, groupName,
          textSearchAllGroupItemType, viewSearchAllGroupSeparator);
    }
    // Reached only after a break. It turns id into a name such as
    // "com.meltatro.student:id/group_name" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
