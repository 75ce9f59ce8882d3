/*
 * Holds the views of one item_cart entry: title, subtitle, price with its caption, a logo, a
 * divider and a text-styled remove button. inflate builds the layout and passes it to bind, which
 * looks up all seven children by id. bind returns the binding only when every one was found; a
 * single absent id aborts with an exception naming it. The fields are final and public, so a
 * caller binds once and then sets text or listeners on them directly.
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

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerCartItem;

  @NonNull
  public final ItemLogo itemlogoCartItem;

  @NonNull
  public final TextView textCartItemPrice;

  @NonNull
  public final TextView textCartItemPriceTitle;

  @NonNull
  public final TextView textCartItemSubtitle;

  @NonNull
  public final TextView textCartItemTitle;

  @NonNull
  public final TextView textbuttonRemoveCartItem;

  private ItemCartBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerCartItem,
      @NonNull ItemLogo itemlogoCartItem, @NonNull TextView textCartItemPrice,
      @NonNull TextView textCartItemPriceTitle, @NonNull TextView textCartItemSubtitle,
      @NonNull TextView textCartItemTitle, @NonNull TextView textbuttonRemoveCartItem) {
    this.rootView = rootView;
    this.dividerCartItem = dividerCartItem;
    this.itemlogoCartItem = itemlogoCartItem;
    this.textCartItemPrice = textCartItemPrice;
    this.textCartItemPriceTitle = textCartItemPriceTitle;
    this.textCartItemSubtitle = textCartItemSubtitle;
    this.textCartItemTitle = textCartItemTitle;
    this.textbuttonRemoveCartItem = textbuttonRemoveCartItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null. The id variable lives outside the
    // labeled block, so the failure path after it still knows which id was searched last.
    int id;
    missingId: {
      id = R.id.divider_cart_item;
      View dividerCartItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerCartItem == null) {
        break missingId;
      }

      id = R.id.itemlogo_cart_item;
      ItemLogo itemlogoCartItem = ViewBindings.findChildViewById(rootView, id);
      if (itemlogoCartItem == null) {
        break missingId;
      }

      id = R.id.text_cart_item_price;
      TextView textCartItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCartItemPrice == null) {
        break missingId;
      }

      id = R.id.text_cart_item_price_title;
      TextView textCartItemPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCartItemPriceTitle == null) {
        break missingId;
      }

      id = R.id.text_cart_item_subtitle;
      TextView textCartItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCartItemSubtitle == null) {
        break missingId;
      }

      id = R.id.text_cart_item_title;
      TextView textCartItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCartItemTitle == null) {
        break missingId;
      }

      id = R.id.textbutton_remove_cart_item;
      TextView textbuttonRemoveCartItem = ViewBindings.findChildViewById(rootView, id);
      if (textbuttonRemoveCartItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with ClassCastException, after all seven lookups have passed.
      return new ItemCartBinding((ConstraintLayout) rootView, dividerCartItem, itemlogoCartItem,
          textCartItemPrice, textCartItemPriceTitle, textCartItemSubtitle, textCartItemTitle,
          textbuttonRemoveCartItem);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing price view
    // therefore yields a message ending in text_cart_item_price rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
