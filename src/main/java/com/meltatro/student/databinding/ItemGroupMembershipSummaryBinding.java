/*
 * Binds the item_group_membership_summary layout, giving typed access to a group logo, group name
 * and membership name inside a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, which requires all three children. If any is missing, bind throws an exception naming the
 * first missing id.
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

public final class ItemGroupMembershipSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemLogo groupLogo;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView membershipName;

  private ItemGroupMembershipSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLogo groupLogo, @NonNull TextView groupName, @NonNull TextView membershipName) {
    this.rootView = rootView;
    this.groupLogo = groupLogo;
    this.groupName = groupName;
    this.membershipName = membershipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMembershipSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMembershipSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does it, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_membership_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMembershipSummaryBinding bind(@NonNull View rootView) {
    int id;
    // For example, with group_logo present but group_name absent, the second lookup breaks out
    // with id set to group_name, and the membership_name lookup never runs.
    missingId: {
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

      id = R.id.membership_name;
      TextView membershipName = ViewBindings.findChildViewById(rootView, id);
      if (membershipName == null) {
        break missingId;
      }

      return new ItemGroupMembershipSummaryBinding((ConstraintLayout) rootView, groupLogo,
          groupName, membershipName);
    }
    // The thrown NullPointerException carries the resolved resource name, so the message
    // identifies the layout entry rather than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
