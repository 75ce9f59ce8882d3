/*
 * Binds the include_barcode_large layout with the same shape as IncludeBarcodeBinding: a
 * LinearLayout root, a BarcodeLayout and a value TextView under the same ids. Only the inflated
 * layout resource differs, so code that handles either binding can use the same field names. The
 * two classes share no common type beyond ViewBinding.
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

public final class IncludeBarcodeLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarcodeLayout barcodeLayout;

  @NonNull
  public final TextView barcodeValue;

  private IncludeBarcodeLargeBinding(@NonNull LinearLayout rootView,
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
  public static IncludeBarcodeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBarcodeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only line that sets this class apart from IncludeBarcodeBinding;
    // parent gives layout params, and attachment happens through addView below.
    View root = inflater.inflate(R.layout.include_barcode_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBarcodeLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run barcode_layout then barcode_value, and id keeps whichever one failed for the
    // message below.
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

      return new IncludeBarcodeLargeBinding((LinearLayout) rootView, barcodeLayout, barcodeValue);
    }
    // getResourceName turns the int id into a readable name, so the message reads as Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
