/*
 * Wraps the membership header layout so that callers reach its ConstraintLayout root, an ItemLogo
 * and three TextViews through final fields instead of repeated lookups. Either inflate overload
 * builds the view tree from the layout resource and hands it to bind. bind finds each child by ID
 * and only then calls the private constructor. Because bind is public and takes any View, it also
 * works on a tree inflated elsewhere.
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

public final class ItemMembershipHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemLogo itemlogoMembershipsGroupLogo;

  @NonNull
  public final TextView textMembershipsGroupCategory;

  @NonNull
  public final TextView textMembershipsGroupName;

  @NonNull
  public final TextView textMembershipsHint;

  private ItemMembershipHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLogo itemlogoMembershipsGroupLogo,
      @NonNull TextView textMembershipsGroupCategory, @NonNull TextView textMembershipsGroupName,
      @NonNull TextView textMembershipsHint) {
    this.rootView = rootView;
    this.itemlogoMembershipsGroupLogo = itemlogoMembershipsGroupLogo;
    this.textMembershipsGroupCategory = textMembershipsGroupCategory;
    this.textMembershipsGroupName = textMembershipsGroupName;
    this.textMembershipsHint = textMembershipsHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, and bind
    // needs that root. The parent still supplies layout params, and addView attaches afterwards,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_membership_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID that
      // failed.
      id = R.id.itemlogo_memberships_group_logo;
      ItemLogo itemlogoMembershipsGroupLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemlogoMembershipsGroupLogo == null) {
        break missingId;
      }

      id = R.id.text_memberships_group_category;
      TextView textMembershipsGroupCategory = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipsGroupCategory == null) {
        break missingId;
      }

      id = R.id.text_memberships_group_name;
      TextView textMembershipsGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipsGroupName == null) {
        break missingId;
      }

      id = R.id.text_memberships_hint;
      TextView textMembershipsHint = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipsHint == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a root of another type fails here with
      // ClassCastException.
      return new ItemMembershipHeaderBinding((ConstraintLayout) rootView,
          itemlogoMembershipsGroupLogo, textMembershipsGroupCategory, textMembershipsGroupName,
          textMembershipsHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
