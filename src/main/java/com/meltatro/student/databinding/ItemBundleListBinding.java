/*
 * Holds typed references to the views of the item_bundle_list layout, a ConstraintLayout
 * containing two images, a LinearLayout and nine text views. Either inflate overload produces the
 * view tree and passes its root to bind. bind resolves the twelve children by ID in a fixed order
 * and either hands them all to the private constructor or throws a NullPointerException naming the
 * first absent ID. Fields are final and set once, so a binding keeps pointing at the same views
 * for its whole life. Code that shows different data must update these views rather than expect
 * new ones.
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

public final class ItemBundleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBundleListCard;

  @NonNull
  public final ImageView ivBundleListInfo;

  @NonNull
  public final LinearLayout llBundleListRecommended;

  @NonNull
  public final TextView tvBundleListBundleDesc;

  @NonNull
  public final TextView tvBundleListBundleName;

  @NonNull
  public final TextView tvBundleListPrice;

  /**
   * The four product text views are independent fields with separate IDs. bind requires all four
   * to exist, so a layout with fewer product views fails to bind even if a caller uses only some
   * of them.
   */
  @NonNull
  public final TextView tvBundleListProduct1;

  @NonNull
  public final TextView tvBundleListProduct2;

  @NonNull
  public final TextView tvBundleListProduct3;

  @NonNull
  public final TextView tvBundleListProduct4;

  @NonNull
  public final TextView tvBundleListRecommended;

  @NonNull
  public final TextView tvDigitalUserDesc;

  /**
   * The constructor is private and only stores its arguments. It does no checks of its own, so the
   * non-null guarantee on each field comes entirely from bind.
   */
  private ItemBundleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBundleListCard, @NonNull ImageView ivBundleListInfo,
      @NonNull LinearLayout llBundleListRecommended, @NonNull TextView tvBundleListBundleDesc,
      @NonNull TextView tvBundleListBundleName, @NonNull TextView tvBundleListPrice,
      @NonNull TextView tvBundleListProduct1, @NonNull TextView tvBundleListProduct2,
      @NonNull TextView tvBundleListProduct3, @NonNull TextView tvBundleListProduct4,
      @NonNull TextView tvBundleListRecommended, @NonNull TextView tvDigitalUserDesc) {
    this.rootView = rootView;
    this.ivBundleListCard = ivBundleListCard;
    this.ivBundleListInfo = ivBundleListInfo;
    this.llBundleListRecommended = llBundleListRecommended;
    this.tvBundleListBundleDesc = tvBundleListBundleDesc;
    this.tvBundleListBundleName = tvBundleListBundleName;
    this.tvBundleListPrice = tvBundleListPrice;
    this.tvBundleListProduct1 = tvBundleListProduct1;
    this.tvBundleListProduct2 = tvBundleListProduct2;
    this.tvBundleListProduct3 = tvBundleListProduct3;
    this.tvBundleListProduct4 = tvBundleListProduct4;
    this.tvBundleListRecommended = tvBundleListRecommended;
    this.tvDigitalUserDesc = tvDigitalUserDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved, so a caller that
    // adds the root to a container later has to give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives this layout's ConstraintLayout root. A
    // supplied parent is used only for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_bundle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The lookups stop at the first failure. For example, if both tv_bundle_list_price and
    // tv_digital_user_desc are absent, the price lookup breaks out first and only its ID appears
    // in the message.
    missingId: {
      id = R.id.iv_bundle_list_card;
      ImageView ivBundleListCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBundleListCard == null) {
        break missingId;
      }

      id = R.id.iv_bundle_list_info;
      ImageView ivBundleListInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBundleListInfo == null) {
        break missingId;
      }

      id = R.id.ll_bundle_list_recommended;
      LinearLayout llBundleListRecommended = ViewBindings.findChildViewById(rootView, id);
      if (llBundleListRecommended == null) {
        break missingId;
      }

      id = R.id.tv_bundle_list_bundle_desc;
      TextView tvBundleListBundleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleListBundleDesc == null) {
        break missingId;
      }

      id = R.id.tv_bundle_list_bundle_name;
      TextView tvBundleListBundleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleListBundleName == null) {
        break missingId;
      }

      id = R.id.tv_bundle_list_price;
      TextView tvBundleListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleListPrice == null) {
        break missingId;
      }

      id = R.id.tv_bundle_list_product1;
      TextView tvBundleListProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleListProduct1 == null) {
        break missingId;
      }

      id = R.id.tv_bundle_list_product2;
      TextView tvBundleListProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleListProduct2 == null) {
        break missingId;
      }

      id = R.id.tv_bundle_list_product3;
      TextView tvBundleListProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleListProduct3 == null) {
        break missingId;
      }

      id = R.id.tv_bundle_list_product4;
      TextView tvBundleListProduct4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleListProduct4 == null) {
        break missingId;
      }

      id = R.id.tv_bundle_list_recommended;
      TextView tvBundleListRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleListRecommended == null) {
        break missingId;
      }

      id = R.id.tv_digital_user_desc;
      TextView tvDigitalUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalUserDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so another root type throws
      // ClassCastException even though all twelve children were found.
      return new ItemBundleListBinding((ConstraintLayout) rootView, ivBundleListCard, ivBundleListInfo,
          llBundleListRecommended, tvBundleListBundleDesc, tvBundleListBundleName, tvBundleListPrice,
          tvBundleListProduct1, tvBundleListProduct2, tvBundleListProduct3, tvBundleListProduct4,
          tvBundleListRecommended, tvDigitalUserDesc);
    }
    // The failing id is turned into its readable package:type/entry resource name, so the error
    // points at the exact child that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
