package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.chip.Chip;
import com.meltatro.student.R;

public final class MapViewListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip chipSearchHere;

  @NonNull
  public final MapView mvOffersNearMe;

  @NonNull
  public final RecyclerView rvOffersNearMeList;

  private MapViewListBinding(@NonNull FrameLayout rootView, @NonNull Chip chipSearchHere,
      @NonNull MapView mvOffersNearMe, @NonNull RecyclerView rvOffersNearMeList) {
    this.rootView = rootView;
    this.chipSearchHere = chipSearchHere;
    this.mvOffersNearMe = mvOffersNearMe;
    this.rvOffersNearMeList = rvOffersNearMeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no LayoutParams, so the caller must
    // set them when placing the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach the root; a parent passed here only shapes the
    // LayoutParams. Attaching is done by addView and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.map_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as chipSearchHere, mvOffersNearMe, rvOffersNearMeList, and id is reassigned
    // before each one. For example, if the map view is missing, the block is left with id equal to
    // R.id.mvOffersNearMe, even though the chip was already found.
    missingId: {
      id = R.id.chipSearchHere;
      Chip chipSearchHere = ViewBindings.findChildViewById(rootView, id);
      if (chipSearchHere == null) {
        break missingId;
      }

      id = R.id.mvOffersNearMe;
      MapView mvOffersNearMe = ViewBindings.findChildViewById(rootView, id);
      if (mvOffersNearMe == null) {
        break missingId;
      }

      id = R.id.rvOffersNearMeList;
      RecyclerView rvOffersNearMeList = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersNearMeList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException even when all three children are present.
      return new MapViewListBinding((FrameLayout) rootView, chipSearchHere, mvOffersNearMe,
          rvOffersNearMeList);
    }
    // getResourceName turns the integer id held when the block was left into its package:id/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
