/*
 * Binds the include_card_delivery_type layout, whose ConstraintLayout root holds two matching
 * option groups, home and pos. Each group has a LinearLayout container, an image, a tick image, a
 * type label and a value text. inflate builds the tree and hands it to bind, which finds all ten
 * children by id in alphabetical order. bind builds the holder only when none of them is missing.
 * The binding keeps no selection state and only exposes the views.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class IncludeCardDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each home field has a pos counterpart of the same type, so the two option groups are reached
   * the same way.
   */
  @NonNull
  public final ImageView homeTick;

  @NonNull
  public final LinearLayout homeType;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imagePos;

  @NonNull
  public final ImageView posTick;

  @NonNull
  public final LinearLayout posType;

  @NonNull
  public final TextView textDeliveryTypeHome;

  @NonNull
  public final TextView textDeliveryTypePos;

  @NonNull
  public final TextView textHomeValue;

  @NonNull
  public final TextView textPosValue;

  private IncludeCardDeliveryTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeTick, @NonNull LinearLayout homeType, @NonNull ImageView imageHome,
      @NonNull ImageView imagePos, @NonNull ImageView posTick, @NonNull LinearLayout posType,
      @NonNull TextView textDeliveryTypeHome, @NonNull TextView textDeliveryTypePos,
      @NonNull TextView textHomeValue, @NonNull TextView textPosValue) {
    this.rootView = rootView;
    this.homeTick = homeTick;
    this.homeType = homeType;
    this.imageHome = imageHome;
    this.imagePos = imagePos;
    this.posTick = posTick;
    this.posType = posType;
    this.textDeliveryTypeHome = textDeliveryTypeHome;
    this.textDeliveryTypePos = textDeliveryTypePos;
    this.textHomeValue = textHomeValue;
    this.textPosValue = textPosValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call below, never by the inflater; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_card_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardDeliveryTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in a fixed order, and id is updated before each one. For example, if
    // pos_tick and text_pos_value are both missing, home_tick through image_pos succeed, pos_tick
    // fails fifth, and the message names pos_tick.
    missingId: {
      id = R.id.home_tick;
      ImageView homeTick = ViewBindings.findChildViewById(rootView, id);
      if (homeTick == null) {
        break missingId;
      }

      id = R.id.home_type;
      LinearLayout homeType = ViewBindings.findChildViewById(rootView, id);
      if (homeType == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.image_pos;
      ImageView imagePos = ViewBindings.findChildViewById(rootView, id);
      if (imagePos == null) {
        break missingId;
      }

      id = R.id.pos_tick;
      ImageView posTick = ViewBindings.findChildViewById(rootView, id);
      if (posTick == null) {
        break missingId;
      }

      id = R.id.pos_type;
      LinearLayout posType = ViewBindings.findChildViewById(rootView, id);
      if (posType == null) {
        break missingId;
      }

      id = R.id.text_delivery_type_home;
      TextView textDeliveryTypeHome = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTypeHome == null) {
        break missingId;
      }

      id = R.id.text_delivery_type_pos;
      TextView textDeliveryTypePos = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTypePos == null) {
        break missingId;
      }

      id = R.id.text_home_value;
      TextView textHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (textHomeValue == null) {
        break missingId;
      }

      id = R.id.text_pos_value;
      TextView textPosValue = ViewBindings.findChildViewById(rootView, id);
      if (textPosValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Several views share the ImageView, LinearLayout or TextView types, so reordering one list
      // without the other would swap views without any compile error.
      return new IncludeCardDeliveryTypeBinding((ConstraintLayout) rootView, homeTick, homeType,
          imageHome, imagePos, posTick, posType, textDeliveryTypeHome, textDeliveryTypePos,
          textHomeValue, textPosValue);
    }
    // Reachable only through break missingId, so id is always the id whose lookup failed, never
    // one from an earlier successful step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
