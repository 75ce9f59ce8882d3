/*
 * Gives typed access to the include_qr layout's barcode view and the text view next to it. inflate
 * creates the layout and sends its root to bind. bind fills both fields, or throws naming the
 * missing child.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BarcodeLayout;

public final class IncludeQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodeLayout qrLayout;

  @NonNull
  public final TextView qrValue;

  private IncludeQrBinding(@NonNull FrameLayout rootView, @NonNull BarcodeLayout qrLayout,
      @NonNull TextView qrValue) {
    this.rootView = rootView;
    this.qrLayout = qrLayout;
    this.qrValue = qrValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_qr, parent, false);
    // addView is called by hand because the inflater was told not to attach. A true attachToParent
    // therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.qr_layout;
      // The generic lookup returns the result as BarcodeLayout directly, so no cast appears here.
      BarcodeLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.qr_value;
      TextView qrValue = ViewBindings.findChildViewById(rootView, id);
      if (qrValue == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a FrameLayout.
      return new IncludeQrBinding((FrameLayout) rootView, qrLayout, qrValue);
    }
    // With qr_layout present but qr_value absent, id holds R.id.qr_value and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
