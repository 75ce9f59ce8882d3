/*
 * Binds a toolbar layout that carries a ShoppingCart custom view next to a title TextView, with
 * the Toolbar itself as root. The inflate overloads inflate without attaching, add the view to the
 * parent on request, and call bind. bind finds the cart first and then the title, throwing on the
 * first one missing. The root is exposed both through getRoot and as the toolbar field.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ShoppingCart;

public final class ToolbarShoppingCartBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Typed as the app's own ShoppingCart view, so the layout must use that class for this id or the
   * cast in bind fails.
   */
  @NonNull
  public final ShoppingCart shoppingcartToolbar;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarShoppingCartBinding(@NonNull Toolbar rootView,
      @NonNull ShoppingCart shoppingcartToolbar, @NonNull TextView textToolbarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.shoppingcartToolbar = shoppingcartToolbar;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so when both children are missing the error names shoppingcart_toolbar.
      id = R.id.shoppingcart_toolbar;
      ShoppingCart shoppingcartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartToolbar == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      // Same id name as in ToolbarBinding, but looked up in this layout's own hierarchy, not
      // shared with it.
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      // The root serves as the toolbar, so this field and getRoot return one object.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarShoppingCartBinding((Toolbar) rootView, shoppingcartToolbar,
          textToolbarTitle, toolbar);
    }
    // Builds the message from the id that failed; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
