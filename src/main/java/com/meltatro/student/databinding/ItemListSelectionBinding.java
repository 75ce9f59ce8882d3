/*
 * Wraps the item_list_selection layout, whose whole content is a single TextView, in a binding.
 * inflate hands the inflated view to bind, which casts it and returns an object where getRoot and
 * tvListSelection both give that same view.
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

public final class ItemListSelectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvListSelection;

  private ItemListSelectionBinding(@NonNull TextView rootView, @NonNull TextView tvListSelection) {
    this.rootView = rootView;
    this.tvListSelection = tvListSelection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectionBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null never throws,
    // and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search happens: the root itself is the TextView, so a root of any other type throws
    // ClassCastException here.
    TextView tvListSelection = (TextView) rootView;

    return new ItemListSelectionBinding((TextView) rootView, tvListSelection);
  }
}
