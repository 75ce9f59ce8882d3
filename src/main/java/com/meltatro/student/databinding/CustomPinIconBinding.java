/*
 * Binds a small pin-marker layout: a root ConstraintLayout with an ImageView and a title TextView.
 * The inflate overloads create the tree and call bind, which finds both children by id, in that
 * order. It either returns a binding holding them or throws, naming the first missing id.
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

public final class CustomPinIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvMarkerTitle;

  private CustomPinIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMarker,
      @NonNull TextView tvMarkerTitle) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.tvMarkerTitle = tvMarkerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPinIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPinIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind sees the layout root; a supplied parent only
    // contributes layout params until it is added below.
    View root = inflater.inflate(R.layout.custom_pin_icon, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPinIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      // If the ImageView is found but this view is not, the error reports tvMarkerTitle's resource
      // name.
      id = R.id.tvMarkerTitle;
      TextView tvMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CustomPinIconBinding((ConstraintLayout) rootView, ivMarker, tvMarkerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
