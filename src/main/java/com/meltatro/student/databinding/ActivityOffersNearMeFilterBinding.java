/*
 * Binds the near-me filter screen. Its ConstraintLayout root holds apply and clear buttons, brand
 * and offer-category chip groups, a distance slider layout, a scrollable filter section, a close
 * button, a toolbar frame and several title, badge and description texts. inflate builds the view
 * tree and always goes through bind. bind resolves each child once into a public final field, so
 * callers reach these views without further lookups. It either returns a binding with all fifteen
 * child references set or throws, naming the first view it could not find.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.indicatorseekbar.IndicatorStayLayout;

public final class ActivityOffersNearMeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFilterApply;

  @NonNull
  public final Button btnFilterClear;

  @NonNull
  public final ChipGroup cgBrandName;

  @NonNull
  public final ChipGroup cgOfferCategory;

  @NonNull
  public final ConstraintLayout clFilterSection;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final IndicatorStayLayout sliderDistance;

  /**
   * Held as a ScrollView distinct from clFilterSection, so scrolling and the inner section can be
   * handled separately.
   */
  @NonNull
  public final ScrollView svFilterSection;

  /**
   * A plain FrameLayout found by id, not a nested binding. It exposes only the container itself,
   * and the title and close button are bound as separate fields.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvDistanceDesc;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvOfferCategoryTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ActivityOffersNearMeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFilterApply, @NonNull Button btnFilterClear,
      @NonNull ChipGroup cgBrandName, @NonNull ChipGroup cgOfferCategory,
      @NonNull ConstraintLayout clFilterSection, @NonNull ImageButton ibClose,
      @NonNull IndicatorStayLayout sliderDistance, @NonNull ScrollView svFilterSection,
      @NonNull FrameLayout toolbar, @NonNull TextView tvBadge, @NonNull TextView tvBrandTitle,
      @NonNull TextView tvDistanceDesc, @NonNull TextView tvDistanceTitle,
      @NonNull TextView tvOfferCategoryTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnFilterApply = btnFilterApply;
    this.btnFilterClear = btnFilterClear;
    this.cgBrandName = cgBrandName;
    this.cgOfferCategory = cgOfferCategory;
    this.clFilterSection = clFilterSection;
    this.ibClose = ibClose;
    this.sliderDistance = sliderDistance;
    this.svFilterSection = svFilterSection;
    this.toolbar = toolbar;
    this.tvBadge = tvBadge;
    this.tvBrandTitle = tvBrandTitle;
    this.tvDistanceDesc = tvDistanceDesc;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvOfferCategoryTitle = tvOfferCategoryTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersNearMeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML are not resolved against any container and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersNearMeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand afterwards. A non-null parent still supplies
    // layout params, and attachToParent true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_offers_near_me_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersNearMeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw that follows this labelled block, with id left on the
    // failing view. Lookups run in a fixed order, so only the first of several missing views is
    // reported.
    missingId: {
      id = R.id.btnFilterApply;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type. A view with this id but another type fails with ClassCastException
      // instead of the missing-view error.
      Button btnFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.btnFilterClear;
      Button btnFilterClear = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterClear == null) {
        break missingId;
      }

      id = R.id.cgBrandName;
      ChipGroup cgBrandName = ViewBindings.findChildViewById(rootView, id);
      if (cgBrandName == null) {
        break missingId;
      }

      id = R.id.cgOfferCategory;
      ChipGroup cgOfferCategory = ViewBindings.findChildViewById(rootView, id);
      if (cgOfferCategory == null) {
        break missingId;
      }

      id = R.id.clFilterSection;
      ConstraintLayout clFilterSection = ViewBindings.findChildViewById(rootView, id);
      if (clFilterSection == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.sliderDistance;
      IndicatorStayLayout sliderDistance = ViewBindings.findChildViewById(rootView, id);
      if (sliderDistance == null) {
        break missingId;
      }

      id = R.id.svFilterSection;
      ScrollView svFilterSection = ViewBindings.findChildViewById(rootView, id);
      if (svFilterSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike the near-me screen's toolbar, this one is fetched as a FrameLayout and is not
      // rebound through a nested binding class.
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvBrandTitle;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvDistanceDesc;
      TextView tvDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tvDistanceTitle;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferCategoryTitle;
      TextView tvOfferCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups succeed, so a non-ConstraintLayout
      // root surfaces as ClassCastException at the end.
      return new ActivityOffersNearMeFilterBinding((ConstraintLayout) rootView, btnFilterApply,
          btnFilterClear, cgBrandName, cgOfferCategory, clFilterSection, ibClose, sliderDistance,
          svFilterSection, toolbar, tvBadge, tvBrandTitle, tvDistanceDesc, tvDistanceTitle,
          tvOfferCategoryTitle, tvToolbarTitle);
    }
    // Resolves the last assigned id to its full resource name, which is then appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
