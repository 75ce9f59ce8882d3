/*
 * Inflates or wraps the search screen layout and resolves each of its required child views into
 * final fields, so callers reach them without repeated lookups. Both inflate overloads lead into
 * bind, which looks up every view by resource ID in a fixed order and throws on the first one
 * absent from the tree. The toolbarSearch include is wrapped in its own ToolbarSearchBinding, so
 * its inner views are reached through that nested object. An instance exists only after every
 * lookup has succeeded, which is why every field can be marked non-null.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgePlaceOfStudy;
import com.meltatro.student.ui.search.SuggestedSearchLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; in this layout it is the same object as
   * layoutFragmentSearch, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView ivMapViewHolder;

  @NonNull
  public final LinearLayout layoutFragmentSearch;

  @NonNull
  public final LinearLayout llSearches;

  @NonNull
  public final NudgePlaceOfStudy nudgePlaceOfStudy;

  @NonNull
  public final SuggestedSearchLayout recentSearches;

  @NonNull
  public final RecyclerView recyclerviewCategories;

  @NonNull
  public final RecyclerView recyclerviewSearchResults;

  @NonNull
  public final NestedScrollView svSearches;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutSearchResults;

  @NonNull
  public final AppBarLayout tabAppBar;

  @NonNull
  public final TabLayout tabLayoutSearch;

  @NonNull
  public final TextView textSearchMessage;

  @NonNull
  public final TextView textSearchResultsEmpty;

  @NonNull
  public final TextView textSearchResultsEmptyHint;

  @NonNull
  public final TextView textSearchResultsTerm;

  @NonNull
  public final TextView textSearchSuggestionText;

  /**
   * Holds the nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarSearchBinding toolbarSearch;

  @NonNull
  public final TextView tryCategories;

  @NonNull
  public final SuggestedSearchLayout trySearches;

  /**
   * Private so that only bind can build an instance, after it has checked every argument for null;
   * the constructor only stores references and does no validation of its own.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull CardView ivMapViewHolder,
      @NonNull LinearLayout layoutFragmentSearch, @NonNull LinearLayout llSearches,
      @NonNull NudgePlaceOfStudy nudgePlaceOfStudy, @NonNull SuggestedSearchLayout recentSearches,
      @NonNull RecyclerView recyclerviewCategories, @NonNull RecyclerView recyclerviewSearchResults,
      @NonNull NestedScrollView svSearches,
      @NonNull SwipeRefreshLayout swiperefreshlayoutSearchResults, @NonNull AppBarLayout tabAppBar,
      @NonNull TabLayout tabLayoutSearch, @NonNull TextView textSearchMessage,
      @NonNull TextView textSearchResultsEmpty, @NonNull TextView textSearchResultsEmptyHint,
      @NonNull TextView textSearchResultsTerm, @NonNull TextView textSearchSuggestionText,
      @NonNull ToolbarSearchBinding toolbarSearch, @NonNull TextView tryCategories,
      @NonNull SuggestedSearchLayout trySearches) {
    this.rootView = rootView;
    this.ivMapViewHolder = ivMapViewHolder;
    this.layoutFragmentSearch = layoutFragmentSearch;
    this.llSearches = llSearches;
    this.nudgePlaceOfStudy = nudgePlaceOfStudy;
    this.recentSearches = recentSearches;
    this.recyclerviewCategories = recyclerviewCategories;
    this.recyclerviewSearchResults = recyclerviewSearchResults;
    this.svSearches = svSearches;
    this.swiperefreshlayoutSearchResults = swiperefreshlayoutSearchResults;
    this.tabAppBar = tabAppBar;
    this.tabLayoutSearch = tabLayoutSearch;
    this.textSearchMessage = textSearchMessage;
    this.textSearchResultsEmpty = textSearchResultsEmpty;
    this.textSearchResultsEmptyHint = textSearchResultsEmptyHint;
    this.textSearchResultsTerm = textSearchResultsTerm;
    this.textSearchSuggestionText = textSearchSuggestionText;
    this.toolbarSearch = toolbarSearch;
    this.tryCategories = tryCategories;
    this.trySearches = trySearches;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from, and the
   * root's layout_ attributes from XML are not applied until the view is added somewhere that
   * supplies its own.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater returns the inflated root instead
    // of parent; parent still lets it build matching layout params, and bind then gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same tree as letting the inflater attach,
      // while the return value keeps pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found;
    // the label leaves the block and falls through to the error at the end.
    int id;
    missingId: {
      id = R.id.ivMapViewHolder;
      // findChildViewById searches the views below rootView and returns the result cast to the
      // declared type, so a view of the wrong class under this ID fails with ClassCastException
      // instead of the missing-view error.
      CardView ivMapViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivMapViewHolder == null) {
        break missingId;
      }

      // The root itself is this view, so it is taken by cast rather than by lookup; if the passed
      // view is not a LinearLayout, this throws ClassCastException.
      LinearLayout layoutFragmentSearch = (LinearLayout) rootView;

      id = R.id.llSearches;
      LinearLayout llSearches = ViewBindings.findChildViewById(rootView, id);
      if (llSearches == null) {
        break missingId;
      }

      id = R.id.nudgePlaceOfStudy;
      NudgePlaceOfStudy nudgePlaceOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (nudgePlaceOfStudy == null) {
        break missingId;
      }

      id = R.id.recentSearches;
      SuggestedSearchLayout recentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches == null) {
        break missingId;
      }

      id = R.id.recyclerview_categories;
      RecyclerView recyclerviewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCategories == null) {
        break missingId;
      }

      id = R.id.recyclerviewSearchResults;
      RecyclerView recyclerviewSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSearchResults == null) {
        break missingId;
      }

      id = R.id.svSearches;
      NestedScrollView svSearches = ViewBindings.findChildViewById(rootView, id);
      if (svSearches == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayoutSearchResults;
      SwipeRefreshLayout swiperefreshlayoutSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutSearchResults == null) {
        break missingId;
      }

      id = R.id.tabAppBar;
      AppBarLayout tabAppBar = ViewBindings.findChildViewById(rootView, id);
      if (tabAppBar == null) {
        break missingId;
      }

      id = R.id.tabLayoutSearch;
      TabLayout tabLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSearch == null) {
        break missingId;
      }

      id = R.id.textSearchMessage;
      TextView textSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSearchMessage == null) {
        break missingId;
      }

      id = R.id.textSearchResultsEmpty;
      TextView textSearchResultsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textSearchResultsEmpty == null) {
        break missingId;
      }

      id = R.id.textSearchResultsEmptyHint;
      TextView textSearchResultsEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (textSearchResultsEmptyHint == null) {
        break missingId;
      }

      id = R.id.textSearchResultsTerm;
      TextView textSearchResultsTerm = ViewBindings.findChildViewById(rootView, id);
      if (textSearchResultsTerm == null) {
        break missingId;
      }

      id = R.id.textSearchSuggestionText;
      TextView textSearchSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (textSearchSuggestionText == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      View toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }
      // Only the include's root is checked here; the views inside it are resolved by
      // ToolbarSearchBinding.bind, and the resulting binding, rather than the raw view, is passed
      // to the constructor.
      ToolbarSearchBinding binding_toolbarSearch = ToolbarSearchBinding.bind(toolbarSearch);

      id = R.id.tryCategories;
      TextView tryCategories = ViewBindings.findChildViewById(rootView, id);
      if (tryCategories == null) {
        break missingId;
      }

      id = R.id.trySearches;
      SuggestedSearchLayout trySearches = ViewBindings.findChildViewById(rootView, id);
      if (trySearches == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the private field, so
      // the same view fills both it and layoutFragmentSearch.
      return new FragmentSearchBinding((LinearLayout) rootView, ivMapViewHolder,
          layoutFragmentSearch, llSearches, nudgePlaceOfStudy, recentSearches,
          recyclerviewCategories, recyclerviewSearchResults, svSearches,
          swiperefreshlayoutSearchResults, tabAppBar, tabLayoutSearch, textSearchMessage,
          textSearchResultsEmpty, textSearchResultsEmptyHint, textSearchResultsTerm,
          textSearchSuggestionText, binding_toolbarSearch, tryCategories, trySearches);
    }
    // Example: if svSearches is missing, id still holds R.id.svSearches, and getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that type; lookups stop at
    // the first absent ID, so only that one is named even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
