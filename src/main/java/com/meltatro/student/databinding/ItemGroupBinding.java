/*
 * Binds the item_group row, a LinearLayout holding a logo, a name, a categories text and an
 * included grey divider. bind resolves the children by id and treats the root itself as
 * groupListItemCv. It wraps the view_separator child in GreyDividerBinding so that child's views
 * are typed too. The first absent id ends the call with an exception naming it.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ItemLogo;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categories;

  /**
   * The same LinearLayout as rootView, taken by casting the root rather than by id lookup.
   */
  @NonNull
  public final LinearLayout groupListItemCv;

  @NonNull
  public final ItemLogo logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final GreyDividerBinding viewSeparator;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView categories,
      @NonNull LinearLayout groupListItemCv, @NonNull ItemLogo logo, @NonNull TextView name,
      @NonNull GreyDividerBinding viewSeparator) {
    this.rootView = rootView;
    this.categories = categories;
    this.groupListItemCv = groupListItemCv;
    this.logo = logo;
    this.name = name;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      // The cast comes after the categories lookup, so a layout missing categories reports that id
      // before a wrong root type could throw ClassCastException.
      LinearLayout groupListItemCv = (LinearLayout) rootView;

      id = R.id.logo;
      ItemLogo logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged and bypasses the missing-id
      // message below.
      GreyDividerBinding binding_viewSeparator = GreyDividerBinding.bind(viewSeparator);

      return new ItemGroupBinding((LinearLayout) rootView, categories, groupListItemCv, logo,
          name, binding_viewSeparator);
    }
    // id here is one of categories, logo, name or view_separator, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
