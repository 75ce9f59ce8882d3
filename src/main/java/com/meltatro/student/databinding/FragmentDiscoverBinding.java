/*
 * Binds the discover screen, a CoordinatorLayout holding an app bar with a collapsing toolbar, two
 * TabLayouts, a category list and a frame container. inflate builds the tree from
 * R.layout.fragment_discover and hands it to bind. bind finds six children by id, takes the root
 * itself as layoutDiscover, and passes all of them to the private constructor. The first id not
 * found ends in an exception that names it, so no partial binding escapes.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meltatro.student.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Same object as layoutDiscover, because bind passes the cast root twice. getRoot returns it
   * through this field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout discoverContainer;

  @NonNull
  public final TabLayout headings;

  /**
   * Refers to the root view rather than a child, so it is always present once bind succeeds.
   */
  @NonNull
  public final CoordinatorLayout layoutDiscover;

  @NonNull
  public final RecyclerView recyclerViewDiscoverCategories;

  @NonNull
  public final TabLayout tabLayoutDiscoverCategories;

  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout discoverContainer, @NonNull TabLayout headings,
      @NonNull CoordinatorLayout layoutDiscover,
      @NonNull RecyclerView recyclerViewDiscoverCategories,
      @NonNull TabLayout tabLayoutDiscoverCategories) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.discoverContainer = discoverContainer;
    this.headings = headings;
    this.layoutDiscover = layoutDiscover;
    this.recyclerViewDiscoverCategories = recyclerViewDiscoverCategories;
    this.tabLayoutDiscoverCategories = tabLayoutDiscoverCategories;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching follows below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.discover_container;
      FrameLayout discoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverContainer == null) {
        break missingId;
      }

      id = R.id.headings;
      TabLayout headings = ViewBindings.findChildViewById(rootView, id);
      if (headings == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it can never be the missing id, and id is
      // not updated for it.
      CoordinatorLayout layoutDiscover = (CoordinatorLayout) rootView;

      id = R.id.recycler_view_discover_categories;
      RecyclerView recyclerViewDiscoverCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiscoverCategories == null) {
        break missingId;
      }

      id = R.id.tab_layout_discover_categories;
      TabLayout tabLayoutDiscoverCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDiscoverCategories == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root, cast to CoordinatorLayout. A root of
      // another type throws ClassCastException.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          discoverContainer, headings, layoutDiscover, recyclerViewDiscoverCategories,
          tabLayoutDiscoverCategories);
    }
    // id holds the first absent id in lookup order. For example, with app_bar found but
    // collapsing_toolbar absent, the message names the collapsing_toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
