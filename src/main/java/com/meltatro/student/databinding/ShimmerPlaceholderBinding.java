/*
 * Binds the main loading-placeholder layout, whose root is a ScrollView. It contains two
 * LinearLayout sections, two plain views and an included offer-list placeholder. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and throws on the first one
 * missing. The included offer list is bound by ShimmerOfferListPlaceholderBinding.bind, so one
 * call here validates both layouts.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View shimmerAllCategories;

  @NonNull
  public final View shimmerNewsHeading;

  @NonNull
  public final LinearLayout shimmerNewsView;

  /**
   * Holds the whole nested binding, so callers reach offer-list skeleton views through this field
   * rather than by searching for them again.
   */
  @NonNull
  public final ShimmerOfferListPlaceholderBinding shimmerOfferList;

  @NonNull
  public final LinearLayout shimmerPromotedView;

  @NonNull
  public final ScrollView shimmerScrollView;

  private ShimmerPlaceholderBinding(@NonNull ScrollView rootView,
      @NonNull View shimmerAllCategories, @NonNull View shimmerNewsHeading,
      @NonNull LinearLayout shimmerNewsView,
      @NonNull ShimmerOfferListPlaceholderBinding shimmerOfferList,
      @NonNull LinearLayout shimmerPromotedView, @NonNull ScrollView shimmerScrollView) {
    this.rootView = rootView;
    this.shimmerAllCategories = shimmerAllCategories;
    this.shimmerNewsHeading = shimmerNewsHeading;
    this.shimmerNewsView = shimmerNewsView;
    this.shimmerOfferList = shimmerOfferList;
    this.shimmerPromotedView = shimmerPromotedView;
    this.shimmerScrollView = shimmerScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout's own ScrollView comes back for bind; a
    // true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the exception below names exactly the view that was not
    // found.
    missingId: {
      id = R.id.shimmer_all_categories;
      View shimmerAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAllCategories == null) {
        break missingId;
      }

      id = R.id.shimmer_news_heading;
      View shimmerNewsHeading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNewsHeading == null) {
        break missingId;
      }

      id = R.id.shimmer_news_view;
      LinearLayout shimmerNewsView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNewsView == null) {
        break missingId;
      }

      id = R.id.shimmer_offer_list;
      View shimmerOfferList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOfferList == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there, naming an id of the offer-list layout
      // rather than one of this layout.
      ShimmerOfferListPlaceholderBinding binding_shimmerOfferList = ShimmerOfferListPlaceholderBinding.bind(shimmerOfferList);

      id = R.id.shimmer_promoted_view;
      LinearLayout shimmerPromotedView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotedView == null) {
        break missingId;
      }

      // Not looked up: the scroll view is the root itself, so this field and getRoot return the
      // same object. A root that is not a ScrollView throws ClassCastException here.
      ScrollView shimmerScrollView = (ScrollView) rootView;

      return new ShimmerPlaceholderBinding((ScrollView) rootView, shimmerAllCategories,
          shimmerNewsHeading, shimmerNewsView, binding_shimmerOfferList, shimmerPromotedView,
          shimmerScrollView);
    }
    // Reached only through a break; the id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
