/*
 * Binds the item_membership layout's name block, price and type titles, description, cart action
 * text, two spacers and a divider to typed fields. inflate creates the layout and passes its root
 * to bind, which may also be called on a root inflated elsewhere. bind checks ten ids in a fixed
 * order, leaves the labelled block at the first one not found and throws with that id's resource
 * name. Every returned object thus holds all ten views non-null and never changes them.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ItemMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMembershipName;

  /**
   * Typed as androidx.legacy.widget.Space; bind assigns its lookup result to this type, so a view
   * of another class under that id fails with ClassCastException there.
   */
  @NonNull
  public final Space spaceMembershipPrice;

  @NonNull
  public final Space spaceMembershipTitle;

  @NonNull
  public final TextView textMembershipCartAction;

  @NonNull
  public final TextView textMembershipDescription;

  @NonNull
  public final TextView textMembershipName;

  @NonNull
  public final TextView textMembershipPrice;

  @NonNull
  public final TextView textMembershipPriceTitle;

  @NonNull
  public final TextView textMembershipTypeTitle;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewMembershipDivider;

  private ItemMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMembershipName, @NonNull Space spaceMembershipPrice,
      @NonNull Space spaceMembershipTitle, @NonNull TextView textMembershipCartAction,
      @NonNull TextView textMembershipDescription, @NonNull TextView textMembershipName,
      @NonNull TextView textMembershipPrice, @NonNull TextView textMembershipPriceTitle,
      @NonNull TextView textMembershipTypeTitle, @NonNull View viewMembershipDivider) {
    this.rootView = rootView;
    this.layoutMembershipName = layoutMembershipName;
    this.spaceMembershipPrice = spaceMembershipPrice;
    this.spaceMembershipTitle = spaceMembershipTitle;
    this.textMembershipCartAction = textMembershipCartAction;
    this.textMembershipDescription = textMembershipDescription;
    this.textMembershipName = textMembershipName;
    this.textMembershipPrice = textMembershipPrice;
    this.textMembershipPriceTitle = textMembershipPriceTitle;
    this.textMembershipTypeTitle = textMembershipTypeTitle;
    this.viewMembershipDivider = viewMembershipDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the root is added to a container only by
    // the caller, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the flag decides attachment, through addView below; a parent passed with false still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.item_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The order of these ten lookups decides the error text: with space_membership_title and
      // text_membership_price both missing, the throw names space_membership_title.
      id = R.id.layout_membership_name;
      ConstraintLayout layoutMembershipName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMembershipName == null) {
        break missingId;
      }

      id = R.id.space_membership_price;
      Space spaceMembershipPrice = ViewBindings.findChildViewById(rootView, id);
      if (spaceMembershipPrice == null) {
        break missingId;
      }

      id = R.id.space_membership_title;
      Space spaceMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceMembershipTitle == null) {
        break missingId;
      }

      id = R.id.text_membership_cart_action;
      TextView textMembershipCartAction = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipCartAction == null) {
        break missingId;
      }

      id = R.id.text_membership_description;
      TextView textMembershipDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipDescription == null) {
        break missingId;
      }

      id = R.id.text_membership_name;
      TextView textMembershipName = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipName == null) {
        break missingId;
      }

      id = R.id.text_membership_price;
      TextView textMembershipPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipPrice == null) {
        break missingId;
      }

      id = R.id.text_membership_price_title;
      TextView textMembershipPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipPriceTitle == null) {
        break missingId;
      }

      id = R.id.text_membership_type_title;
      TextView textMembershipTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_membership_divider;
      View viewMembershipDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMembershipDivider == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast requires a ConstraintLayout
      // at the top of the layout.
      return new ItemMembershipBinding((ConstraintLayout) rootView, layoutMembershipName,
          spaceMembershipPrice, spaceMembershipTitle, textMembershipCartAction,
          textMembershipDescription, textMembershipName, textMembershipPrice,
          textMembershipPriceTitle, textMembershipTypeTitle, viewMembershipDivider);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a name like
    // package:id/view_membership_divider for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
