/*
 * Binds the activity_upsell_main layout: three level indicator text views, a label, a header
 * ConstraintLayout, a FrameLayout container and a RelativeLayout named as a progress bar, all
 * under a ConstraintLayout root. Creation goes through inflate then bind, or bind alone on a view
 * tree inflated elsewhere. bind checks the seven ids in a fixed order and builds the holder only
 * when all are found. Otherwise it throws with the missing id's resource name.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityUpsellMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView progressIndicatorLevelOne;

  @NonNull
  public final TextView progressIndicatorLevelThree;

  @NonNull
  public final TextView progressIndicatorLevelTwo;

  /**
   * Only the container itself is bound; nothing placed inside it is looked up or checked by bind.
   */
  @NonNull
  public final FrameLayout upsellContainer;

  /**
   * A nested ConstraintLayout found by id under the root; it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout upsellMainProgressHeader;

  @NonNull
  public final TextView upsellProgressLabel;

  /**
   * A RelativeLayout, whatever its name suggests, so it offers only container and View methods.
   */
  @NonNull
  public final RelativeLayout upsellProgressbar;

  /**
   * Private; the argument order matches the order bind looks the views up in.
   */
  private ActivityUpsellMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView progressIndicatorLevelOne,
      @NonNull TextView progressIndicatorLevelThree, @NonNull TextView progressIndicatorLevelTwo,
      @NonNull FrameLayout upsellContainer, @NonNull ConstraintLayout upsellMainProgressHeader,
      @NonNull TextView upsellProgressLabel, @NonNull RelativeLayout upsellProgressbar) {
    this.rootView = rootView;
    this.progressIndicatorLevelOne = progressIndicatorLevelOne;
    this.progressIndicatorLevelThree = progressIndicatorLevelThree;
    this.progressIndicatorLevelTwo = progressIndicatorLevelTwo;
    this.upsellContainer = upsellContainer;
    this.upsellMainProgressHeader = upsellMainProgressHeader;
    this.upsellProgressLabel = upsellProgressLabel;
    this.upsellProgressbar = upsellProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the view passed to bind, cast once there.
    return rootView;
  }

  @NonNull
  public static ActivityUpsellMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpsellMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root as the inflated layout even when parent is given.
    // parent still supplies layout params, and addView then attaches it only when requested. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upsell_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpsellMainBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups go by id name: level_three is checked before level_two, so with both missing the
    // exception names progress_indicator_level_three.
    missingId: {
      id = R.id.progress_indicator_level_one;
      TextView progressIndicatorLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLevelOne == null) {
        break missingId;
      }

      id = R.id.progress_indicator_level_three;
      TextView progressIndicatorLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLevelThree == null) {
        break missingId;
      }

      id = R.id.progress_indicator_level_two;
      TextView progressIndicatorLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLevelTwo == null) {
        break missingId;
      }

      id = R.id.upsell_container;
      FrameLayout upsellContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellContainer == null) {
        break missingId;
      }

      id = R.id.upsell_main_progress_header;
      ConstraintLayout upsellMainProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (upsellMainProgressHeader == null) {
        break missingId;
      }

      id = R.id.upsell_progress_label;
      TextView upsellProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (upsellProgressLabel == null) {
        break missingId;
      }

      id = R.id.upsell_progressbar;
      RelativeLayout upsellProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (upsellProgressbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root element is any
      // other type.
      return new ActivityUpsellMainBinding((ConstraintLayout) rootView,
          progressIndicatorLevelOne, progressIndicatorLevelThree, progressIndicatorLevelTwo,
          upsellContainer, upsellMainProgressHeader, upsellProgressLabel, upsellProgressbar);
    }
    // getResourceName yields the full package:id/name string, which is appended to the fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
