/*
 * Binds a list-item layout whose root is a single TextView, exposed both as the root and as
 * categoryItem. bind needs no id lookup: it casts the root and wraps it, so both fields always
 * hold the same view.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatro.student.R;

public final class CategoryListItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryItem;

  private CategoryListItemViewBinding(@NonNull TextView rootView, @NonNull TextView categoryItem) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; otherwise both fields hold this one
    // object.
    TextView categoryItem = (TextView) rootView;
    return new CategoryListItemViewBinding((TextView) rootView, categoryItem);
  }
}
