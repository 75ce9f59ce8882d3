/*
 * Binds the views of the bundle description layout to typed fields so callers can reach them
 * without their own lookups. Callers get an instance in one of two ways: inflate builds
 * R.layout.activity_bundle_description and hands its root to bind, or they call bind directly on a
 * root they already hold. bind checks every required child in a fixed order. Only when all are
 * found does the private constructor store them; otherwise bind throws with the name of the first
 * absent ID. All fields are final, so an instance keeps the views it was built with for its whole
 * lifetime.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityBundleDescriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a
   * layout whose top element is any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bundleDescriptionContent;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ScrollView innerScrollView;

  @NonNull
  public final ImageView ivBundleDescCard;

  @NonNull
  public final LinearLayout llBundleDescRecommended;

  @NonNull
  public final TextView tvBundleDescBundleDesc;

  @NonNull
  public final TextView tvBundleDescBundleName;

  @NonNull
  public final TextView tvBundleDescClose;

  /**
   * Held as a plain View, not a TextView, so only View methods are available through this field;
   * bind looks it up with the same type.
   */
  @NonNull
  public final View tvBundleDescDivider;

  @NonNull
  public final TextView tvBundleDescPrice;

  @NonNull
  public final TextView tvBundleDescProduct1;

  @NonNull
  public final TextView tvBundleDescProduct2;

  @NonNull
  public final TextView tvBundleDescProduct3;

  @NonNull
  public final TextView tvBundleDescProduct4;

  @NonNull
  public final TextView tvBundleDescRecommended;

  @NonNull
  public final TextView tvBundleDescSelectBundle;

  @NonNull
  public final TextView tvBundleDescWhatsIncluded;

  private ActivityBundleDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bundleDescriptionContent, @NonNull ConstraintLayout clButtons,
      @NonNull ScrollView innerScrollView, @NonNull ImageView ivBundleDescCard,
      @NonNull LinearLayout llBundleDescRecommended, @NonNull TextView tvBundleDescBundleDesc,
      @NonNull TextView tvBundleDescBundleName, @NonNull TextView tvBundleDescClose,
      @NonNull View tvBundleDescDivider, @NonNull TextView tvBundleDescPrice,
      @NonNull TextView tvBundleDescProduct1, @NonNull TextView tvBundleDescProduct2,
      @NonNull TextView tvBundleDescProduct3, @NonNull TextView tvBundleDescProduct4,
      @NonNull TextView tvBundleDescRecommended, @NonNull TextView tvBundleDescSelectBundle,
      @NonNull TextView tvBundleDescWhatsIncluded) {
    this.rootView = rootView;
    this.bundleDescriptionContent = bundleDescriptionContent;
    this.clButtons = clButtons;
    this.innerScrollView = innerScrollView;
    this.ivBundleDescCard = ivBundleDescCard;
    this.llBundleDescRecommended = llBundleDescRecommended;
    this.tvBundleDescBundleDesc = tvBundleDescBundleDesc;
    this.tvBundleDescBundleName = tvBundleDescBundleName;
    this.tvBundleDescClose = tvBundleDescClose;
    this.tvBundleDescDivider = tvBundleDescDivider;
    this.tvBundleDescPrice = tvBundleDescPrice;
    this.tvBundleDescProduct1 = tvBundleDescProduct1;
    this.tvBundleDescProduct2 = tvBundleDescProduct2;
    this.tvBundleDescProduct3 = tvBundleDescProduct3;
    this.tvBundleDescProduct4 = tvBundleDescProduct4;
    this.tvBundleDescRecommended = tvBundleDescRecommended;
    this.tvBundleDescSelectBundle = tvBundleDescSelectBundle;
    this.tvBundleDescWhatsIncluded = tvBundleDescWhatsIncluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and has no container to take
   * layout params from; the caller places it.
   */
  @NonNull
  public static ActivityBundleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBundleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root gets layout
    // params suited to that container; any attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_bundle_description, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent makes that call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBundleDescriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, which skips the constructor call. For example, if iv_bundle_desc_card is absent, the
    // four lookups before it succeed, id is left at R.id.iv_bundle_desc_card, and control jumps to
    // the error path after the block.
    missingId: {
      id = R.id.bundle_description_content;
      // findChildViewById returns null when no view below the root has this ID. Its generic result
      // is cast to the declared type, so a view of another class with the same ID fails with
      // ClassCastException instead of being reported as missing.
      ConstraintLayout bundleDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (bundleDescriptionContent == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.inner_scroll_view;
      ScrollView innerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (innerScrollView == null) {
        break missingId;
      }

      id = R.id.iv_bundle_desc_card;
      ImageView ivBundleDescCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBundleDescCard == null) {
        break missingId;
      }

      id = R.id.ll_bundle_desc_recommended;
      LinearLayout llBundleDescRecommended = ViewBindings.findChildViewById(rootView, id);
      if (llBundleDescRecommended == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_bundle_desc;
      TextView tvBundleDescBundleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescBundleDesc == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_bundle_name;
      TextView tvBundleDescBundleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescBundleName == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_close;
      TextView tvBundleDescClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescClose == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_divider;
      View tvBundleDescDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescDivider == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_price;
      TextView tvBundleDescPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescPrice == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_product1;
      TextView tvBundleDescProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescProduct1 == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_product2;
      TextView tvBundleDescProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescProduct2 == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_product3;
      TextView tvBundleDescProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescProduct3 == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_product4;
      TextView tvBundleDescProduct4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescProduct4 == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_recommended;
      TextView tvBundleDescRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescRecommended == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_select_bundle;
      TextView tvBundleDescSelectBundle = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescSelectBundle == null) {
        break missingId;
      }

      id = R.id.tv_bundle_desc_whats_included;
      TextView tvBundleDescWhatsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescWhatsIncluded == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed.
      return new ActivityBundleDescriptionBinding((ConstraintLayout) rootView,
          bundleDescriptionContent, clButtons, innerScrollView, ivBundleDescCard,
          llBundleDescRecommended, tvBundleDescBundleDesc, tvBundleDescBundleName,
          tvBundleDescClose, tvBundleDescDivider, tvBundleDescPrice, tvBundleDescProduct1,
          tvBundleDescProduct2, tvBundleDescProduct3, tvBundleDescProduct4, tvBundleDescRecommended,
          tvBundleDescSelectBundle, tvBundleDescWhatsIncluded);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: callers of bind or inflate get either every field
    // filled or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
