/*
 * Binds the offers-near-me screen. Its ConstraintLayout root holds a map-with-list view, a
 * vertical RecyclerView with an empty-list text, a loader, a Lottie animation, an error layout, a
 * permission-denied panel with a grant button, and a toolbar area. inflate creates the tree and
 * hands it to bind, which resolves every child once into public final fields that callers show,
 * hide or fill directly. The included toolbar is exposed as its own ToolbarBinding rather than a
 * plain view, so its inner views are reached through toolbar. A missing required child makes bind
 * throw instead of returning a partly filled binding.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;
import com.meltatro.student.utils.ui.maps.MapViewWithList;

public final class ActivityOffersNearMeBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; bind casts the passed view to ConstraintLayout
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrushStrokeLayout bslErrorMessage;

  @NonNull
  public final Button btnGrantPermission;

  @NonNull
  public final ConstraintLayout clPermissionDeniedErrorView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivMapListToggle;

  @NonNull
  public final ImageView ivOfferNearMeFilterIcon;

  @NonNull
  public final LottieAnimationView lavAnimatedLocationPins;

  @NonNull
  public final MapViewWithList mapListOffersNearMe;

  @NonNull
  public final RelativeLayout rlOffersNearMeLoader;

  @NonNull
  public final RecyclerView rvOffersNearMeVerticalList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoItemVerList;

  /**
   * Private; only bind calls it, and only after every argument has been checked for null.
   */
  private ActivityOffersNearMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrushStrokeLayout bslErrorMessage, @NonNull Button btnGrantPermission,
      @NonNull ConstraintLayout clPermissionDeniedErrorView, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivMapListToggle, @NonNull ImageView ivOfferNearMeFilterIcon,
      @NonNull LottieAnimationView lavAnimatedLocationPins,
      @NonNull MapViewWithList mapListOffersNearMe, @NonNull RelativeLayout rlOffersNearMeLoader,
      @NonNull RecyclerView rvOffersNearMeVerticalList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNoItemVerList) {
    this.rootView = rootView;
    this.bslErrorMessage = bslErrorMessage;
    this.btnGrantPermission = btnGrantPermission;
    this.clPermissionDeniedErrorView = clPermissionDeniedErrorView;
    this.clToolbar = clToolbar;
    this.ivMapListToggle = ivMapListToggle;
    this.ivOfferNearMeFilterIcon = ivOfferNearMeFilterIcon;
    this.lavAnimatedLocationPins = lavAnimatedLocationPins;
    this.mapListOffersNearMe = mapListOffersNearMe;
    this.rlOffersNearMeLoader = rlOffersNearMeLoader;
    this.rvOffersNearMeVerticalList = rvOffersNearMeVerticalList;
    this.toolbar = toolbar;
    this.tvNoItemVerList = tvNoItemVerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below. A non-null parent still supplies layout
    // params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offers_near_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersNearMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block with id set to the failing view's id.
    // The order of the steps decides which single missing view is reported.
    missingId: {
      id = R.id.bslErrorMessage;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared local type. A view of a different type under this id therefore fails with
      // ClassCastException rather than the missing-view exception.
      BrushStrokeLayout bslErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (bslErrorMessage == null) {
        break missingId;
      }

      id = R.id.btnGrantPermission;
      Button btnGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPermission == null) {
        break missingId;
      }

      id = R.id.clPermissionDeniedErrorView;
      ConstraintLayout clPermissionDeniedErrorView = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionDeniedErrorView == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivMapListToggle;
      ImageView ivMapListToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivMapListToggle == null) {
        break missingId;
      }

      id = R.id.ivOfferNearMeFilterIcon;
      ImageView ivOfferNearMeFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferNearMeFilterIcon == null) {
        break missingId;
      }

      id = R.id.lavAnimatedLocationPins;
      LottieAnimationView lavAnimatedLocationPins = ViewBindings.findChildViewById(rootView, id);
      if (lavAnimatedLocationPins == null) {
        break missingId;
      }

      id = R.id.mapListOffersNearMe;
      MapViewWithList mapListOffersNearMe = ViewBindings.findChildViewById(rootView, id);
      if (mapListOffersNearMe == null) {
        break missingId;
      }

      id = R.id.rlOffersNearMeLoader;
      RelativeLayout rlOffersNearMeLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlOffersNearMeLoader == null) {
        break missingId;
      }

      id = R.id.rvOffersNearMeVerticalList;
      RecyclerView rvOffersNearMeVerticalList = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersNearMeVerticalList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because here it only has to exist; the next statement turns it
      // into typed access to the included layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvNoItemVerList is checked, so anything ToolbarBinding.bind throws surfaces
      // ahead of a missing tvNoItemVerList.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNoItemVerList;
      TextView tvNoItemVerList = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemVerList == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed; a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityOffersNearMeBinding((ConstraintLayout) rootView, bslErrorMessage,
          btnGrantPermission, clPermissionDeniedErrorView, clToolbar, ivMapListToggle,
          ivOfferNearMeFilterIcon, lavAnimatedLocationPins, mapListOffersNearMe,
          rlOffersNearMeLoader, rvOffersNearMeVerticalList, binding_toolbar, tvNoItemVerList);
    }
    // Converts the last assigned id into its full resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
