/*
 * Holds typed references to the views of the activity_delivery_arranged layout, rooted at a
 * ConstraintLayout. After inflation, bind looks up a progress header, a label, a progress bar and
 * four indicator views. It also binds two included layouts, one through
 * IncludeDeliveryArrangedWithoutPassBinding and one through
 * IncludeDeliveryArrangedWithPassBinding. Both includes must be present in the layout at bind
 * time, and the first absent view ends binding with a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityDeliveryArrangedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two nested bindings cover the with-pass and without-pass includes. Both are always filled, so
   * a caller picks between them rather than testing for null.
   */
  @NonNull
  public final IncludeDeliveryArrangedWithoutPassBinding deliveryArrangedContainer;

  @NonNull
  public final IncludeDeliveryArrangedWithPassBinding deliveryArrangedContainerWithPass;

  @NonNull
  public final ConstraintLayout deliveryArrangedMainProgressHeader;

  @NonNull
  public final TextView deliveryArrangedProgressLabel;

  @NonNull
  public final RelativeLayout deliveryArrangedProgressbar;

  /**
   * The four indicators are typed as plain View, so any view class in the layout satisfies the
   * lookup and callers get only View methods.
   */
  @NonNull
  public final View progressIndicatorFour;

  @NonNull
  public final View progressIndicatorOne;

  @NonNull
  public final View progressIndicatorThree;

  @NonNull
  public final View progressIndicatorTwo;

  /**
   * Private; bind is the only caller, and it passes nothing null, so no checks are done here.
   */
  private ActivityDeliveryArrangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeDeliveryArrangedWithoutPassBinding deliveryArrangedContainer,
      @NonNull IncludeDeliveryArrangedWithPassBinding deliveryArrangedContainerWithPass,
      @NonNull ConstraintLayout deliveryArrangedMainProgressHeader,
      @NonNull TextView deliveryArrangedProgressLabel,
      @NonNull RelativeLayout deliveryArrangedProgressbar, @NonNull View progressIndicatorFour,
      @NonNull View progressIndicatorOne, @NonNull View progressIndicatorThree,
      @NonNull View progressIndicatorTwo) {
    this.rootView = rootView;
    this.deliveryArrangedContainer = deliveryArrangedContainer;
    this.deliveryArrangedContainerWithPass = deliveryArrangedContainerWithPass;
    this.deliveryArrangedMainProgressHeader = deliveryArrangedMainProgressHeader;
    this.deliveryArrangedProgressLabel = deliveryArrangedProgressLabel;
    this.deliveryArrangedProgressbar = deliveryArrangedProgressbar;
    this.progressIndicatorFour = progressIndicatorFour;
    this.progressIndicatorOne = progressIndicatorOne;
    this.progressIndicatorThree = progressIndicatorThree;
    this.progressIndicatorTwo = progressIndicatorTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryArrangedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryArrangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root. Parent is passed only to
    // give that root matching layout params.
    View root = inflater.inflate(R.layout.activity_delivery_arranged, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryArrangedBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of field name, while the ids use snake_case. The
    // indicators are checked four, one, three, two, so if indicators two and four were both
    // missing, the error names progress_indicator_four.
    missingId: {
      id = R.id.delivery_arranged_container;
      View deliveryArrangedContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArrangedContainer == null) {
        break missingId;
      }
      // Binding the include right away means an exception thrown inside
      // IncludeDeliveryArrangedWithoutPassBinding.bind escapes before any later id is looked up.
      IncludeDeliveryArrangedWithoutPassBinding binding_deliveryArrangedContainer = IncludeDeliveryArrangedWithoutPassBinding.bind(deliveryArrangedContainer);

      id = R.id.delivery_arranged_container_with_pass;
      View deliveryArrangedContainerWithPass = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArrangedContainerWithPass == null) {
        break missingId;
      }
      IncludeDeliveryArrangedWithPassBinding binding_deliveryArrangedContainerWithPass = IncludeDeliveryArrangedWithPassBinding.bind(deliveryArrangedContainerWithPass);

      id = R.id.delivery_arranged_main_progress_header;
      ConstraintLayout deliveryArrangedMainProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArrangedMainProgressHeader == null) {
        break missingId;
      }

      id = R.id.delivery_arranged_progress_label;
      TextView deliveryArrangedProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArrangedProgressLabel == null) {
        break missingId;
      }

      id = R.id.delivery_arranged_progressbar;
      RelativeLayout deliveryArrangedProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArrangedProgressbar == null) {
        break missingId;
      }

      id = R.id.progress_indicator_four;
      View progressIndicatorFour = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorFour == null) {
        break missingId;
      }

      id = R.id.progress_indicator_one;
      View progressIndicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorOne == null) {
        break missingId;
      }

      id = R.id.progress_indicator_three;
      View progressIndicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorThree == null) {
        break missingId;
      }

      id = R.id.progress_indicator_two;
      View progressIndicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorTwo == null) {
        break missingId;
      }

      // Casting assumes the root passed to bind is a ConstraintLayout; another type throws
      // ClassCastException here.
      return new ActivityDeliveryArrangedBinding((ConstraintLayout) rootView,
          binding_deliveryArrangedContainer, binding_deliveryArrangedContainerWithPass,
          deliveryArrangedMainProgressHeader, deliveryArrangedProgressLabel,
          deliveryArrangedProgressbar, progressIndicatorFour, progressIndicatorOne,
          progressIndicatorThree, progressIndicatorTwo);
    }
    // Only reached via break, with id still set to the failed lookup. getResourceName converts it
    // into a readable name such as package:id/progress_indicator_two for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
