/*
 * Gives callers typed, final references to the five views of the product-duration item, so they do
 * no repeated ID lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds every required child by ID and builds a binding only when all of them are present. A
 * missing view stops bind with a NullPointerException that names the view, so a partly filled
 * binding is never returned.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

/**
 * A view binding class for the item_product_duration.xml layout file.
 */
public final class ItemProductDurationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout productDurationLayout;

  @NonNull
  public final TextView productDurationPrice;

  @NonNull
  public final TextView productDurationText;

  @NonNull
  public final ImageView productDurationTick;

  @NonNull
  public final TextView textBestValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemProductDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout productDurationLayout, @NonNull TextView productDurationPrice,
      @NonNull TextView productDurationText, @NonNull ImageView productDurationTick,
      @NonNull TextView textBestValue) {
    this.rootView = rootView;
    this.productDurationLayout = productDurationLayout;
    this.productDurationPrice = productDurationPrice;
    this.productDurationText = productDurationText;
    this.productDurationTick = productDurationTick;
    this.textBestValue = textBestValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can build matching layout params. Attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_product_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDurationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the first
    // view not found. If both the price and the tick are absent, the price is reported.
    missingId: {
      id = R.id.product_duration_layout;
      LinearLayout productDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDurationLayout == null) {
        break missingId;
      }

      id = R.id.product_duration_price;
      TextView productDurationPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDurationPrice == null) {
        break missingId;
      }

      id = R.id.product_duration_text;
      TextView productDurationText = ViewBindings.findChildViewById(rootView, id);
      if (productDurationText == null) {
        break missingId;
      }

      id = R.id.product_duration_tick;
      ImageView productDurationTick = ViewBindings.findChildViewById(rootView, id);
      if (productDurationTick == null) {
        break missingId;
      }

      id = R.id.text_best_value;
      TextView textBestValue = ViewBindings.findChildViewById(rootView, id);
      if (textBestValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemProductDurationBinding((ConstraintLayout) rootView, productDurationLayout,
          productDurationPrice, productDurationText, productDurationTick, textBestValue);
    }
    // Reached only by a break. It turns the numeric ID into a resource name such as
    // "com.meltatro.student:id/text_best_value" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
