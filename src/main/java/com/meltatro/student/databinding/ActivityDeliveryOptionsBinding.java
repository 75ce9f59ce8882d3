/*
 * Holds typed references to the views of the activity_delivery_options layout, rooted at a
 * ConstraintLayout. inflate creates the layout and bind resolves its children by id. bind also
 * binds the included card layout through IncludeCardDeliveryTypeBinding and the toolbar through
 * ToolbarBinding, then builds the instance. Any missing view aborts with a NullPointerException
 * naming it, so all fields of a returned binding are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityDeliveryOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDeliveryTypeContinue;

  @NonNull
  public final ImageView deliveryCardImage;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  /**
   * Nested binding for the included delivery-type card; its own views are reached through this
   * object.
   */
  @NonNull
  public final IncludeCardDeliveryTypeBinding deliveryType;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final RelativeLayout progressbarDeliveryType;

  @NonNull
  public final TextView textviewTotalValue;

  /**
   * Shares the toolbar id and ToolbarBinding type used by other screens, but is looked up only
   * within this root.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance.
   */
  private ActivityDeliveryOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDeliveryTypeContinue, @NonNull ImageView deliveryCardImage,
      @NonNull ConstraintLayout deliveryContainer,
      @NonNull IncludeCardDeliveryTypeBinding deliveryType,
      @NonNull TextView deliveryTypeText, @NonNull RelativeLayout progressbarDeliveryType,
      @NonNull TextView textviewTotalValue, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonDeliveryTypeContinue = buttonDeliveryTypeContinue;
    this.deliveryCardImage = deliveryCardImage;
    this.deliveryContainer = deliveryContainer;
    this.deliveryType = deliveryType;
    this.deliveryTypeText = deliveryTypeText;
    this.progressbarDeliveryType = progressbarDeliveryType;
    this.textviewTotalValue = textviewTotalValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, is returned; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_delivery_options, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryOptionsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    // Checked in alphabetical order of field name. If delivery_type and toolbar were both missing,
    // the message would name delivery_type.
    missingId: {
      id = R.id.button_delivery_type_continue;
      Button buttonDeliveryTypeContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliveryTypeContinue == null) {
        break missingId;
      }

      id = R.id.delivery_card_image;
      ImageView deliveryCardImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCardImage == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      ConstraintLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.delivery_type;
      View deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }
      // Bound immediately, so any exception from IncludeCardDeliveryTypeBinding.bind surfaces
      // before delivery_type_text is checked.
      IncludeCardDeliveryTypeBinding binding_deliveryType = IncludeCardDeliveryTypeBinding.bind(deliveryType);

      id = R.id.delivery_type_text;
      TextView deliveryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeText == null) {
        break missingId;
      }

      id = R.id.progressbar_delivery_type;
      RelativeLayout progressbarDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDeliveryType == null) {
        break missingId;
      }

      id = R.id.textview_total_value;
      TextView textviewTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root; anything else throws ClassCastException.
      return new ActivityDeliveryOptionsBinding((ConstraintLayout) rootView,
          buttonDeliveryTypeContinue, deliveryCardImage, deliveryContainer, binding_deliveryType,
          deliveryTypeText, progressbarDeliveryType, textviewTotalValue, binding_toolbar);
    }
    // Reached only by a break, with id naming the lookup that returned null; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
