/*
 * Gives typed access to the group_detail_content layout. Its ScrollView root holds name, category,
 * description, price and price-label texts, a logo image with a text placeholder, a constraint
 * Barrier, a plain View and an included terms-and-conditions section. inflate creates the tree,
 * and bind then finds all ten children in a fixed order, stopping at the first absent id and
 * reporting it. The included section is wrapped in its own IncludeTermsAndConditionsBinding, so
 * its views are reached through groupDetailTermsAndCondition.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class GroupDetailContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up like any other view even though a Barrier only positions other views; leaving it out
   * of the layout still makes bind fail.
   */
  @NonNull
  public final Barrier barrierGroup;

  @NonNull
  public final TextView groupDetailCategoryName;

  @NonNull
  public final TextView groupDetailDescription;

  @NonNull
  public final ImageView groupDetailLogo;

  /**
   * Held alongside groupDetailLogo; the binding exposes both and leaves it to the caller to choose
   * which one is shown.
   */
  @NonNull
  public final TextView groupDetailLogoPlaceholder;

  @NonNull
  public final TextView groupDetailName;

  @NonNull
  public final TextView groupDetailPrice;

  @NonNull
  public final TextView groupDetailPriceLabel;

  @NonNull
  public final IncludeTermsAndConditionsBinding groupDetailTermsAndCondition;

  /**
   * Bound to the id named view; the binding gives it no more specific type, so it is held as a
   * plain View.
   */
  @NonNull
  public final View view;

  private GroupDetailContentBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierGroup, @NonNull TextView groupDetailCategoryName,
      @NonNull TextView groupDetailDescription, @NonNull ImageView groupDetailLogo,
      @NonNull TextView groupDetailLogoPlaceholder, @NonNull TextView groupDetailName,
      @NonNull TextView groupDetailPrice, @NonNull TextView groupDetailPriceLabel,
      @NonNull IncludeTermsAndConditionsBinding groupDetailTermsAndCondition,
      @NonNull View view) {
    this.rootView = rootView;
    this.barrierGroup = barrierGroup;
    this.groupDetailCategoryName = groupDetailCategoryName;
    this.groupDetailDescription = groupDetailDescription;
    this.groupDetailLogo = groupDetailLogo;
    this.groupDetailLogoPlaceholder = groupDetailLogoPlaceholder;
    this.groupDetailName = groupDetailName;
    this.groupDetailPrice = groupDetailPrice;
    this.groupDetailPriceLabel = groupDetailPriceLabel;
    this.groupDetailTermsAndCondition = groupDetailTermsAndCondition;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false no matter what the argument says; parent only supplies layout
    // params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.group_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDetailContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical id order, from barrier_group to view, and id is set before each
    // search. For example, if group_detail_price is missing, the block exits after seven lookups
    // and the message names group_detail_price, even if later ids are also absent.
    missingId: {
      id = R.id.barrier_group;
      Barrier barrierGroup = ViewBindings.findChildViewById(rootView, id);
      if (barrierGroup == null) {
        break missingId;
      }

      id = R.id.group_detail_category_name;
      TextView groupDetailCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailCategoryName == null) {
        break missingId;
      }

      id = R.id.group_detail_description;
      TextView groupDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailDescription == null) {
        break missingId;
      }

      id = R.id.group_detail_logo;
      ImageView groupDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailLogo == null) {
        break missingId;
      }

      id = R.id.group_detail_logo_placeholder;
      TextView groupDetailLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailLogoPlaceholder == null) {
        break missingId;
      }

      id = R.id.group_detail_name;
      TextView groupDetailName = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailName == null) {
        break missingId;
      }

      id = R.id.group_detail_price;
      TextView groupDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailPrice == null) {
        break missingId;
      }

      id = R.id.group_detail_price_label;
      TextView groupDetailPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailPriceLabel == null) {
        break missingId;
      }

      id = R.id.group_detail_terms_and_condition;
      View groupDetailTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailTermsAndCondition == null) {
        break missingId;
      }
      // Bound right away, before the last view is checked; a failure inside
      // IncludeTermsAndConditionsBinding.bind propagates from here instead of producing this
      // method's own message.
      IncludeTermsAndConditionsBinding binding_groupDetailTermsAndCondition = IncludeTermsAndConditionsBinding.bind(groupDetailTermsAndCondition);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; a different root type throws
      // ClassCastException.
      return new GroupDetailContentBinding((ScrollView) rootView, barrierGroup,
          groupDetailCategoryName, groupDetailDescription, groupDetailLogo,
          groupDetailLogoPlaceholder, groupDetailName, groupDetailPrice, groupDetailPriceLabel,
          binding_groupDetailTermsAndCondition, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
