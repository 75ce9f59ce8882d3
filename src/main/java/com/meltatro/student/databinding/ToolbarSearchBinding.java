/*
 * Binds a search toolbar layout whose Toolbar root holds a text input and a search icon. Both
 * inflate overloads route to bind, which looks up the input and then the icon. It throws on the
 * first one absent, naming its id, and exposes the root a second time as toolbarSearch.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.meltatro.student.R;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * A TextInputEditText from the Material library, so a plain EditText carrying this id would fail
   * the cast in bind.
   */
  @NonNull
  public final TextInputEditText edittextSearch;

  @NonNull
  public final ImageView imageSearchIcon;

  /**
   * The same object as rootView; nothing is searched for it.
   */
  @NonNull
  public final Toolbar toolbarSearch;

  private ToolbarSearchBinding(@NonNull Toolbar rootView,
      @NonNull TextInputEditText edittextSearch, @NonNull ImageView imageSearchIcon,
      @NonNull Toolbar toolbarSearch) {
    this.rootView = rootView;
    this.edittextSearch = edittextSearch;
    this.imageSearchIcon = imageSearchIcon;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns the Toolbar root itself; a true
    // attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the icon, so when both are missing the message names edittext_search.
      id = R.id.edittext_search;
      TextInputEditText edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

      id = R.id.image_search_icon;
      ImageView imageSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not an androidx Toolbar, even if both
      // children were found.
      Toolbar toolbarSearch = (Toolbar) rootView;

      return new ToolbarSearchBinding((Toolbar) rootView, edittextSearch, imageSearchIcon,
          toolbarSearch);
    }
    // id still holds the failed lookup's value here, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
