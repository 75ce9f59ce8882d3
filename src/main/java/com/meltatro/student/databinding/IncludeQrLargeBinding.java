/*
 * Exposes the include_qr_large layout's barcode view and value text view as typed fields. Both
 * inflate overloads route the inflated root into bind. bind checks qr_layout and then qr_value,
 * and throws at the first one it cannot find.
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

public final class IncludeQrLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodeLayout qrLayout;

  @NonNull
  public final TextView qrValue;

  private IncludeQrLargeBinding(@NonNull FrameLayout rootView, @NonNull BarcodeLayout qrLayout,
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
  public static IncludeQrLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQrLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so root is the layout's own top view.
    // Attachment follows by hand and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.include_qr_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQrLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.qr_layout;
      // The lookup is generic, so it hands back the custom BarcodeLayout type without a cast.
      BarcodeLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.qr_value;
      TextView qrValue = ViewBindings.findChildViewById(rootView, id);
      if (qrValue == null) {
        break missingId;
      }

      // Both children were found; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new IncludeQrLargeBinding((FrameLayout) rootView, qrLayout, qrValue);
    }
    // If qr_layout itself is missing, the break happens before id changes again, so the message
    // names qr_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
