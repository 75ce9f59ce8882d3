/*
 * Wraps the item_campus_delivery_spinner layout so callers reach its image and name views through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind, which checks that every required child exists before it constructs the object. bind
 * can also be called directly on a view inflated elsewhere. The ConstraintLayout root is exposed
 * twice, through getRoot and as clCampusDeliveryItemParent.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ItemCampusDeliverySpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clCampusDeliveryItemParent;

  @NonNull
  public final ImageView imageCampusDeliverySpinnerItem;

  @NonNull
  public final TextView textCampusDeliverySpinnerItemName;

  private ItemCampusDeliverySpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCampusDeliveryItemParent,
      @NonNull ImageView imageCampusDeliverySpinnerItem,
      @NonNull TextView textCampusDeliverySpinnerItemName) {
    this.rootView = rootView;
    this.clCampusDeliveryItemParent = clCampusDeliveryItemParent;
    this.imageCampusDeliverySpinnerItem = imageCampusDeliverySpinnerItem;
    this.textCampusDeliverySpinnerItemName = textCampusDeliverySpinnerItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampusDeliverySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampusDeliverySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking for no attachment lets the inflater size the item from
    // parent's layout params. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_campus_delivery_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampusDeliverySpinnerBinding bind(@NonNull View rootView) {
    ConstraintLayout clCampusDeliveryItemParent = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view. For example, a missing name text reports
    // text_campus_delivery_spinner_item_name even though the image was found.
    missingId: {
      id = R.id.image_campus_delivery_spinner_item;
      ImageView imageCampusDeliverySpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCampusDeliverySpinnerItem == null) {
        break missingId;
      }

      id = R.id.text_campus_delivery_spinner_item_name;
      TextView textCampusDeliverySpinnerItemName = ViewBindings.findChildViewById(rootView, id);
      if (textCampusDeliverySpinnerItemName == null) {
        break missingId;
      }

      return new ItemCampusDeliverySpinnerBinding((ConstraintLayout) rootView,
          clCampusDeliveryItemParent, imageCampusDeliverySpinnerItem,
          textCampusDeliverySpinnerItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
