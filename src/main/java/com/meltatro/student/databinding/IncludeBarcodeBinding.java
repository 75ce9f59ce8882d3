/*
 * Binds the include_barcode layout: a LinearLayout root holding a BarcodeLayout and a TextView for
 * the barcode value. inflate creates the tree and passes it to bind. bind finds both children by
 * id and returns a holder whose fields stay fixed for its lifetime.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BarcodeLayout;

public final class IncludeBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarcodeLayout barcodeLayout;

  @NonNull
  public final TextView barcodeValue;

  private IncludeBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull BarcodeLayout barcodeLayout, @NonNull TextView barcodeValue) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.barcodeValue = barcodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, gives the root
    // parent-derived layout params either way; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.include_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBarcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If barcode_layout is missing, the block exits before barcode_value is searched, so the
    // message names barcode_layout even when both views are absent.
    missingId: {
      id = R.id.barcode_layout;
      BarcodeLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.barcode_value;
      TextView barcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (barcodeValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IncludeBarcodeBinding((LinearLayout) rootView, barcodeLayout, barcodeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
