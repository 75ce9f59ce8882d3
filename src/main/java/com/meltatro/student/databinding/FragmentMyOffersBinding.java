/*
 * Binds the my-offers layout to typed fields for its list, empty-state text and loading container.
 * The inflate overloads inflate the layout resource and hand the root to bind. bind finds each
 * child by id and builds the instance only when all are present, otherwise it throws with the
 * missing resource name. layoutMyOffers is the root itself.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class FragmentMyOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root view directly in bind, so it and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout layoutMyOffers;

  @NonNull
  public final RelativeLayout progressBarMyOffers;

  @NonNull
  public final RecyclerView recyclerviewMyOffers;

  @NonNull
  public final TextView textEmptyMyOffers;

  private FragmentMyOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMyOffers, @NonNull RelativeLayout progressBarMyOffers,
      @NonNull RecyclerView recyclerviewMyOffers, @NonNull TextView textEmptyMyOffers) {
    this.rootView = rootView;
    this.layoutMyOffers = layoutMyOffers;
    this.progressBarMyOffers = progressBarMyOffers;
    this.recyclerviewMyOffers = recyclerviewMyOffers;
    this.textEmptyMyOffers = textEmptyMyOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView handles it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is set, which Java's definite-assignment rule allows because
      // every break below follows an id assignment; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layoutMyOffers = (ConstraintLayout) rootView;

      id = R.id.progressBar_my_offers;
      RelativeLayout progressBarMyOffers = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyOffers == null) {
        break missingId;
      }

      id = R.id.recyclerview_my_offers;
      RecyclerView recyclerviewMyOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMyOffers == null) {
        break missingId;
      }

      id = R.id.text_empty_my_offers;
      TextView textEmptyMyOffers = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyMyOffers == null) {
        break missingId;
      }

      return new FragmentMyOffersBinding((ConstraintLayout) rootView, layoutMyOffers,
          progressBarMyOffers, recyclerviewMyOffers, textEmptyMyOffers);
    }
    // Reached only by a break, with id holding the first lookup that returned null, for example
    // one ending in id/text_empty_my_offers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
