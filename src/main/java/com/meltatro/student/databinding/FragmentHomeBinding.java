/*
 * Binds the home feed layout to typed fields, including a nested binding for an included
 * placeholder layout. The inflate overloads inflate the layout resource and pass its root to bind.
 * bind finds every child by id in a fixed order, wraps the placeholder view in its own binding,
 * and builds the instance only if nothing is missing. A missing id is reported as an exception
 * naming that resource. The root ConstraintLayout is also exposed as homeFragmentLayout.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.CustomNestedScrollView;
import com.meltatro.student.ui.customviews.NudgeError;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllCategories;

  @NonNull
  public final Button btnStartIdVerificationHome;

  @NonNull
  public final LinearLayout featuredOffersList;

  @NonNull
  public final NudgeError homeFeedError;

  @NonNull
  public final ShimmerFrameLayout homeFeedShimmerView;

  /**
   * Set by casting the root in bind rather than by an id lookup, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout homeFragmentLayout;

  @NonNull
  public final CustomNestedScrollView nsvHomeFeed;

  @NonNull
  public final RecyclerView rvNewsSlots;

  @NonNull
  public final RecyclerView rvPromotedSlots;

  /**
   * Holds a nested binding for the placeholder rather than a plain View; bind builds it from the
   * child found under shimmer_view_placeholder.
   */
  @NonNull
  public final ShimmerPlaceholderBinding shimmerViewPlaceholder;

  @NonNull
  public final SwipeRefreshLayout srlHomeFeed;

  @NonNull
  public final TextView tvNewsHeading;

  /**
   * Private, so bind is the only path to an instance; bind calls this only after all twelve child
   * lookups and the nested bind have succeeded.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAllCategories, @NonNull Button btnStartIdVerificationHome,
      @NonNull LinearLayout featuredOffersList, @NonNull NudgeError homeFeedError,
      @NonNull ShimmerFrameLayout homeFeedShimmerView,
      @NonNull ConstraintLayout homeFragmentLayout,
      @NonNull CustomNestedScrollView nsvHomeFeed, @NonNull RecyclerView rvNewsSlots,
      @NonNull RecyclerView rvPromotedSlots, @NonNull ShimmerPlaceholderBinding shimmerViewPlaceholder,
      @NonNull SwipeRefreshLayout srlHomeFeed, @NonNull TextView tvNewsHeading) {
    this.rootView = rootView;
    this.btnAllCategories = btnAllCategories;
    this.btnStartIdVerificationHome = btnStartIdVerificationHome;
    this.featuredOffersList = featuredOffersList;
    this.homeFeedError = homeFeedError;
    this.homeFeedShimmerView = homeFeedShimmerView;
    this.homeFragmentLayout = homeFragmentLayout;
    this.nsvHomeFeed = nsvHomeFeed;
    this.rvNewsSlots = rvNewsSlots;
    this.rvPromotedSlots = rvPromotedSlots;
    this.shimmerViewPlaceholder = shimmerViewPlaceholder;
    this.srlHomeFeed = srlHomeFeed;
    this.tvNewsHeading = tvNewsHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing getRoot()
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only shapes layout params; the
    // addView below does the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break from this labeled block leaves id on the view that
    // was missing; when several are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.btn_all_categories;
      Button btnAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnAllCategories == null) {
        break missingId;
      }

      id = R.id.btn_start_id_verification_home;
      Button btnStartIdVerificationHome = ViewBindings.findChildViewById(rootView, id);
      if (btnStartIdVerificationHome == null) {
        break missingId;
      }

      id = R.id.featured_offers_list;
      LinearLayout featuredOffersList = ViewBindings.findChildViewById(rootView, id);
      if (featuredOffersList == null) {
        break missingId;
      }

      id = R.id.home_feed_error;
      NudgeError homeFeedError = ViewBindings.findChildViewById(rootView, id);
      if (homeFeedError == null) {
        break missingId;
      }

      id = R.id.home_feed_shimmer_view;
      ShimmerFrameLayout homeFeedShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (homeFeedShimmerView == null) {
        break missingId;
      }

      // No id is assigned here, so id still holds home_feed_shimmer_view; that is harmless because
      // the next possible break comes after id is reassigned. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout homeFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.nsv_home_feed;
      CustomNestedScrollView nsvHomeFeed = ViewBindings.findChildViewById(rootView, id);
      if (nsvHomeFeed == null) {
        break missingId;
      }

      id = R.id.rv_news_slots;
      RecyclerView rvNewsSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsSlots == null) {
        break missingId;
      }

      id = R.id.rv_promoted_slots;
      RecyclerView rvPromotedSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotedSlots == null) {
        break missingId;
      }

      id = R.id.shimmer_view_placeholder;
      // Found as a plain View, because this id marks the root of an included layout, not a single
      // widget.
      View shimmerViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPlaceholder == null) {
        break missingId;
      }
      // Runs only after the null check above. Any exception this nested bind raises for its own
      // views is not caught and leaves this method directly.
      ShimmerPlaceholderBinding binding_shimmerViewPlaceholder = ShimmerPlaceholderBinding.bind(shimmerViewPlaceholder);

      id = R.id.srl_home_feed;
      SwipeRefreshLayout srlHomeFeed = ViewBindings.findChildViewById(rootView, id);
      if (srlHomeFeed == null) {
        break missingId;
      }

      id = R.id.tv_news_heading;
      TextView tvNewsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsHeading == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, btnAllCategories,
          btnStartIdVerificationHome, featuredOffersList, homeFeedError, homeFeedShimmerView,
          homeFragmentLayout, nsvHomeFeed, rvNewsSlots, rvPromotedSlots,
          binding_shimmerViewPlaceholder, srlHomeFeed, tvNewsHeading);
    }
    // Only reached by a break; the message ends in the full resource name of the absent view, for
    // example id/rv_news_slots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
