/*
 * Gives typed, non-null access to the views of the memberships cart layout: two buttons, a
 * divider, a price group, a list, four text views and a nested toolbar binding. inflate builds the
 * tree from R.layout.activity_memberships_cart and hands its root to bind. bind can also be called
 * alone on a tree inflated elsewhere. bind finds every child before it constructs anything, so an
 * instance exists only when all ten views were found, and its fields are final after that.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityMembershipsCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMembershipsCartNegative;

  @NonNull
  public final Button buttonMembershipsCartPositive;

  @NonNull
  public final View dividerMembershipsCart;

  @NonNull
  public final Group groupMembershipsCartPrice;

  @NonNull
  public final RecyclerView recyclerviewMembershipsCart;

  @NonNull
  public final TextView textMembershipsCartPrice;

  @NonNull
  public final TextView textMembershipsCartPriceTitle;

  @NonNull
  public final TextView textMembershipsCartTotalHint;

  @NonNull
  public final TextView textNoMembershipCartItems;

  /**
   * Holds a nested binding rather than a raw view, built from the view found under
   * R.id.toolbar_memberships_cart, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarMembershipsCart;

  /**
   * Private, so bind is the only way to build an instance, and every instance comes from a full
   * set of successful lookups.
   */
  private ActivityMembershipsCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMembershipsCartNegative,
      @NonNull Button buttonMembershipsCartPositive, @NonNull View dividerMembershipsCart,
      @NonNull Group groupMembershipsCartPrice, @NonNull RecyclerView recyclerviewMembershipsCart,
      @NonNull TextView textMembershipsCartPrice, @NonNull TextView textMembershipsCartPriceTitle,
      @NonNull TextView textMembershipsCartTotalHint, @NonNull TextView textNoMembershipCartItems,
      @NonNull ToolbarBinding toolbarMembershipsCart) {
    this.rootView = rootView;
    this.buttonMembershipsCartNegative = buttonMembershipsCartNegative;
    this.buttonMembershipsCartPositive = buttonMembershipsCartPositive;
    this.dividerMembershipsCart = dividerMembershipsCart;
    this.groupMembershipsCartPrice = groupMembershipsCartPrice;
    this.recyclerviewMembershipsCart = recyclerviewMembershipsCart;
    this.textMembershipsCartPrice = textMembershipsCartPrice;
    this.textMembershipsCartPriceTitle = textMembershipsCartPriceTitle;
    this.textMembershipsCartTotalHint = textMembershipsCartTotalHint;
    this.textNoMembershipCartItems = textNoMembershipCartItems;
    this.toolbarMembershipsCart = toolbarMembershipsCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and the
   * root is returned detached for the caller to place.
   */
  @NonNull
  public static ActivityMembershipsCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // and not the parent; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_memberships_cart, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipsCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order below and stop at the first null. If both the price text and the
    // toolbar were absent, the message would name text_memberships_cart_price, since it is checked
    // earlier.
    missingId: {
      id = R.id.button_memberships_cart_negative;
      Button buttonMembershipsCartNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonMembershipsCartNegative == null) {
        break missingId;
      }

      id = R.id.button_memberships_cart_positive;
      Button buttonMembershipsCartPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonMembershipsCartPositive == null) {
        break missingId;
      }

      id = R.id.divider_memberships_cart;
      View dividerMembershipsCart = ViewBindings.findChildViewById(rootView, id);
      if (dividerMembershipsCart == null) {
        break missingId;
      }

      id = R.id.group_memberships_cart_price;
      Group groupMembershipsCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupMembershipsCartPrice == null) {
        break missingId;
      }

      id = R.id.recyclerview_memberships_cart;
      RecyclerView recyclerviewMembershipsCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMembershipsCart == null) {
        break missingId;
      }

      id = R.id.text_memberships_cart_price;
      TextView textMembershipsCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipsCartPrice == null) {
        break missingId;
      }

      id = R.id.text_memberships_cart_price_title;
      TextView textMembershipsCartPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipsCartPriceTitle == null) {
        break missingId;
      }

      id = R.id.text_memberships_cart_total_hint;
      TextView textMembershipsCartTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipsCartTotalHint == null) {
        break missingId;
      }

      id = R.id.text_no_membership_cart_items;
      TextView textNoMembershipCartItems = ViewBindings.findChildViewById(rootView, id);
      if (textNoMembershipCartItems == null) {
        break missingId;
      }

      id = R.id.toolbar_memberships_cart;
      View toolbarMembershipsCart = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMembershipsCart == null) {
        break missingId;
      }
      // Reached only once the toolbar view itself was found, so a missing toolbar id is reported
      // the same way as every other missing view.
      ToolbarBinding binding_toolbarMembershipsCart = ToolbarBinding.bind(toolbarMembershipsCart);

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded; a root
      // of another type fails with ClassCastException rather than the missing-view message.
      return new ActivityMembershipsCartBinding((ConstraintLayout) rootView,
          buttonMembershipsCartNegative, buttonMembershipsCartPositive, dividerMembershipsCart,
          groupMembershipsCartPrice, recyclerviewMembershipsCart, textMembershipsCartPrice,
          textMembershipsCartPriceTitle, textMembershipsCartTotalHint, textNoMembershipCartItems,
          binding_toolbarMembershipsCart);
    }
    // Reached only through a break, so id holds the first id that was not found; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
