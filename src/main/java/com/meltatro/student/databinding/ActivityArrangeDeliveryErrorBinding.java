/*
 * Binds the activity_arrange_delivery_error layout, a ConstraintLayout root holding a
 * BrushStrokeLayout, two Buttons and a ScrollView. Every instance comes through bind: inflate
 * builds the tree without attaching it, bind finds the four required children in declaration
 * order, and the private constructor stores them. No click handlers or other state are set here;
 * callers attach behaviour to the public final fields after binding.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;

public final class ActivityArrangeDeliveryErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrushStrokeLayout arrangeDeliveryErrorBrushStroke;

  @NonNull
  public final Button arrangeDeliveryErrorHelp;

  @NonNull
  public final Button arrangeDeliveryErrorNotNow;

  @NonNull
  public final ScrollView arrangeDeliveryErrorScrollView;

  /**
   * Private, so every instance comes from bind with all four views already found and non-null.
   */
  private ActivityArrangeDeliveryErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrushStrokeLayout arrangeDeliveryErrorBrushStroke,
      @NonNull Button arrangeDeliveryErrorHelp, @NonNull Button arrangeDeliveryErrorNotNow,
      @NonNull ScrollView arrangeDeliveryErrorScrollView) {
    this.rootView = rootView;
    this.arrangeDeliveryErrorBrushStroke = arrangeDeliveryErrorBrushStroke;
    this.arrangeDeliveryErrorHelp = arrangeDeliveryErrorHelp;
    this.arrangeDeliveryErrorNotNow = arrangeDeliveryErrorNotNow;
    this.arrangeDeliveryErrorScrollView = arrangeDeliveryErrorScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeDeliveryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeDeliveryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns this layout's root rather than parent; attachment
    // happens below through addView.
    View root = inflater.inflate(R.layout.activity_arrange_delivery_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeDeliveryErrorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id; success returns from
    // inside, so the lines after this block run only on a miss.
    missingId: {
      id = R.id.arrange_delivery_error_brush_stroke;
      BrushStrokeLayout arrangeDeliveryErrorBrushStroke = ViewBindings.findChildViewById(rootView, id);
      if (arrangeDeliveryErrorBrushStroke == null) {
        break missingId;
      }

      id = R.id.arrange_delivery_error_help;
      Button arrangeDeliveryErrorHelp = ViewBindings.findChildViewById(rootView, id);
      if (arrangeDeliveryErrorHelp == null) {
        break missingId;
      }

      id = R.id.arrange_delivery_error_not_now;
      Button arrangeDeliveryErrorNotNow = ViewBindings.findChildViewById(rootView, id);
      if (arrangeDeliveryErrorNotNow == null) {
        break missingId;
      }

      id = R.id.arrange_delivery_error_scroll_view;
      ScrollView arrangeDeliveryErrorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (arrangeDeliveryErrorScrollView == null) {
        break missingId;
      }

      // The root is cast without a check; a top element that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityArrangeDeliveryErrorBinding((ConstraintLayout) rootView,
          arrangeDeliveryErrorBrushStroke, arrangeDeliveryErrorHelp, arrangeDeliveryErrorNotNow,
          arrangeDeliveryErrorScrollView);
    }
    // For example, if arrange_delivery_error_help is absent, id holds
    // R.id.arrange_delivery_error_help, the message names that resource, and the not-now and
    // scroll view lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
