/*
 * Wraps primary_nav_bar_view, whose root is a PrimaryNavBar holding five PrimaryNavBarItem
 * children: discover, myOffers, profile, search and wallet. bind finds each child by id and builds
 * the binding only when all five are present; otherwise it throws naming the first id that was
 * missing. The primaryNavBar field and getRoot return the same root object.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.primarynavbar.ui.PrimaryNavBar;
import com.meltatro.student.ui.primarynavbar.ui.PrimaryNavBarItem;

public final class PrimaryNavBarViewBinding implements ViewBinding {
  @NonNull
  private final PrimaryNavBar rootView;

  @NonNull
  public final PrimaryNavBarItem discover;

  @NonNull
  public final PrimaryNavBarItem myOffers;

  /**
   * Same object as rootView, exposed publicly because rootView is private and getRoot is the only
   * other way to reach it.
   */
  @NonNull
  public final PrimaryNavBar primaryNavBar;

  @NonNull
  public final PrimaryNavBarItem profile;

  @NonNull
  public final PrimaryNavBarItem search;

  @NonNull
  public final PrimaryNavBarItem wallet;

  private PrimaryNavBarViewBinding(@NonNull PrimaryNavBar rootView,
      @NonNull PrimaryNavBarItem discover, @NonNull PrimaryNavBarItem myOffers,
      @NonNull PrimaryNavBar primaryNavBar, @NonNull PrimaryNavBarItem profile,
      @NonNull PrimaryNavBarItem search, @NonNull PrimaryNavBarItem wallet) {
    this.rootView = rootView;
    this.discover = discover;
    this.myOffers = myOffers;
    this.primaryNavBar = primaryNavBar;
    this.profile = profile;
    this.search = search;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public PrimaryNavBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryNavBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryNavBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.primary_nav_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryNavBarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Items are checked in discover, myOffers, profile, search, wallet order, so with both search
    // and wallet gone the error names search.
    missingId: {
      id = R.id.discover;
      PrimaryNavBarItem discover = ViewBindings.findChildViewById(rootView, id);
      if (discover == null) {
        break missingId;
      }

      id = R.id.myOffers;
      PrimaryNavBarItem myOffers = ViewBindings.findChildViewById(rootView, id);
      if (myOffers == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is the nav bar, so this step leaves id unchanged,
      // and a wrong root type surfaces as ClassCastException rather than the missing-view message.
      PrimaryNavBar primaryNavBar = (PrimaryNavBar) rootView;

      id = R.id.profile;
      PrimaryNavBarItem profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.search;
      PrimaryNavBarItem search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.wallet;
      PrimaryNavBarItem wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as primaryNavBar, so getRoot and the field
      // always agree.
      return new PrimaryNavBarViewBinding((PrimaryNavBar) rootView, discover, myOffers,
          primaryNavBar, profile, search, wallet);
    }
    // id holds the first absent item's id, resolved to its name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
