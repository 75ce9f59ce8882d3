/*
 * Binds the item_categories card, exposing its image and category name text along with the card
 * itself. bind requires both children by id and throws, naming the absent id, if either is
 * missing. The card field ivMapViewHolder is not looked up; it is the root cast to CardView.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryListImage;

  /**
   * Refers to the same CardView as rootView, so changes through either field affect the whole
   * item.
   */
  @NonNull
  public final CardView ivMapViewHolder;

  @NonNull
  public final TextView txtCategoryName;

  private ItemCategoriesBinding(@NonNull CardView rootView, @NonNull ImageView categoryListImage,
      @NonNull CardView ivMapViewHolder, @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.categoryListImage = categoryListImage;
    this.ivMapViewHolder = ivMapViewHolder;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_list_image;
      ImageView categoryListImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryListImage == null) {
        break missingId;
      }

      // No lookup here because the card is the root. A root that is not a CardView throws
      // ClassCastException at this cast, after the image lookup has succeeded.
      CardView ivMapViewHolder = (CardView) rootView;

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      return new ItemCategoriesBinding((CardView) rootView, categoryListImage, ivMapViewHolder,
          txtCategoryName);
    }
    // Reached only by a break, so id holds category_list_image or txt_category_name, whichever was
    // being searched when the null turned up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
