/*
 * Gives typed access to the cart icon and the cart size text inside the layout_shopping_cart
 * layout, whose root is a ConstraintLayout. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child once by id and stops on the first failure, so callers use
 * these fields instead of repeated lookups.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class LayoutShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageShoppingCartIcon;

  @NonNull
  public final TextView textShoppingCartSize;

  private LayoutShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageShoppingCartIcon, @NonNull TextView textShoppingCartSize) {
    this.rootView = rootView;
    this.imageShoppingCartIcon = imageShoppingCartIcon;
    this.textShoppingCartSize = textShoppingCartSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into LayoutParams, so the
    // caller has to supply them when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies LayoutParams for it. Attachment happens only through the addView call below, so a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still names
    // the view that was not found. The icon is checked before the size text, so if both are
    // missing only the icon's id is reported.
    missingId: {
      id = R.id.image_shopping_cart_icon;
      ImageView imageShoppingCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageShoppingCartIcon == null) {
        break missingId;
      }

      id = R.id.text_shopping_cart_size;
      TextView textShoppingCartSize = ViewBindings.findChildViewById(rootView, id);
      if (textShoppingCartSize == null) {
        break missingId;
      }

      return new LayoutShoppingCartBinding((ConstraintLayout) rootView, imageShoppingCartIcon,
          textShoppingCartSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
