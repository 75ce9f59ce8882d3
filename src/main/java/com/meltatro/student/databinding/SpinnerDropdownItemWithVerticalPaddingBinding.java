/*
 * Wraps a dropdown item layout whose root is itself a CheckedTextView, so there are no child
 * lookups. bind only checks for null and casts the root, and text1 refers to that same view.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatro.student.R;

public final class SpinnerDropdownItemWithVerticalPaddingBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * The same object as rootView; both fields are set from one cast in bind.
   */
  @NonNull
  public final CheckedTextView text1;

  private SpinnerDropdownItemWithVerticalPaddingBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownItemWithVerticalPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownItemWithVerticalPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_dropdown_item_with_vertical_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownItemWithVerticalPaddingBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no id lookup that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails with ClassCastException at this cast.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerDropdownItemWithVerticalPaddingBinding((CheckedTextView) rootView, text1);
  }
}
