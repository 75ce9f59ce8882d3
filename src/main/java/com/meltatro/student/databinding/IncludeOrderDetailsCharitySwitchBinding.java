/*
 * Binds the include_order_details_charity_switch layout, rooted at a ConstraintLayout, to five
 * typed fields: a SwitchCompat, a price-and-name TextView, two divider Views and an
 * UnderlinedTextView. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child in order and builds the binding only when all five are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.utils.ui.UnderlinedTextView;

/**
 * Fields are final and assigned only by the private constructor, which bind alone calls after
 * null-checking every view.
 */
public final class IncludeOrderDetailsCharitySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchOrderDetailsCharity;

  @NonNull
  public final TextView textOrderDetailsCharityPriceAndName;

  @NonNull
  public final View viewOrderDetailsCharityBottomDivider;

  /**
   * Both dividers are required children even though they are declared only as plain Views;
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final View viewOrderDetailsCharityTopDivider;

  @NonNull
  public final UnderlinedTextView whatIsThis;

  private IncludeOrderDetailsCharitySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchOrderDetailsCharity,
      @NonNull TextView textOrderDetailsCharityPriceAndName,
      @NonNull View viewOrderDetailsCharityBottomDivider,
      @NonNull View viewOrderDetailsCharityTopDivider, @NonNull UnderlinedTextView whatIsThis) {
    this.rootView = rootView;
    this.switchOrderDetailsCharity = switchOrderDetailsCharity;
    this.textOrderDetailsCharityPriceAndName = textOrderDetailsCharityPriceAndName;
    this.viewOrderDetailsCharityBottomDivider = viewOrderDetailsCharityBottomDivider;
    this.viewOrderDetailsCharityTopDivider = viewOrderDetailsCharityTopDivider;
    this.whatIsThis = whatIsThis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderDetailsCharitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderDetailsCharitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, while attachment is left to the explicit addView,
    // so the returned root is always the inflated view.
    View root = inflater.inflate(R.layout.include_order_details_charity_switch, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout at the end is unchecked, so rootView must be that type; its
   * children are searched, not rootView itself.
   */
  @NonNull
  public static IncludeOrderDetailsCharitySwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view's ID, skipping construction; if
    // the switch and whatIsThis were both missing, only the switch would be reported, as it is
    // checked first.
    missingId: {
      id = R.id.switch_order_details_charity;
      SwitchCompat switchOrderDetailsCharity = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderDetailsCharity == null) {
        break missingId;
      }

      id = R.id.text_order_details_charity_price_and_name;
      TextView textOrderDetailsCharityPriceAndName = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDetailsCharityPriceAndName == null) {
        break missingId;
      }

      id = R.id.view_order_details_charity_bottom_divider;
      View viewOrderDetailsCharityBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailsCharityBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_order_details_charity_top_divider;
      View viewOrderDetailsCharityTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailsCharityTopDivider == null) {
        break missingId;
      }

      id = R.id.what_is_this;
      UnderlinedTextView whatIsThis = ViewBindings.findChildViewById(rootView, id);
      if (whatIsThis == null) {
        break missingId;
      }

      return new IncludeOrderDetailsCharitySwitchBinding((ConstraintLayout) rootView,
          switchOrderDetailsCharity, textOrderDetailsCharityPriceAndName,
          viewOrderDetailsCharityBottomDivider, viewOrderDetailsCharityTopDivider, whatIsThis);
    }
    // getResourceName converts the saved integer ID into its resource name for the message; it
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
