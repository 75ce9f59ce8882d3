/*
 * Binds the activity_barcode layout, a FrameLayout root with a Button and two included
 * sub-layouts. bind finds each required view in order and wraps each included view in its own
 * nested binding class, so callers reach the included children through includeBarcode and
 * includeQr rather than through plain View fields.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final IncludeBarcodeLargeBinding includeBarcode;

  @NonNull
  public final IncludeQrLargeBinding includeQr;

  @NonNull
  public final FrameLayout layoutBarcode;

  private ActivityBarcodeBinding(@NonNull FrameLayout rootView, @NonNull Button buttonDone,
      @NonNull IncludeBarcodeLargeBinding includeBarcode, @NonNull IncludeQrLargeBinding includeQr,
      @NonNull FrameLayout layoutBarcode) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.includeBarcode = includeBarcode;
    this.includeQr = includeQr;
    this.layoutBarcode = layoutBarcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.include_barcode;
      // Found as a plain View and only null-checked here; the typed nested binding is built from
      // it on the next line, after the check, so the nested bind never receives null.
      View includeBarcode = ViewBindings.findChildViewById(rootView, id);
      if (includeBarcode == null) {
        break missingId;
      }
      // The field stores this nested binding, not the View; any exception from this call
      // propagates out of bind unchanged, since nothing here catches it.
      IncludeBarcodeLargeBinding binding_includeBarcode = IncludeBarcodeLargeBinding.bind(includeBarcode);

      id = R.id.include_qr;
      View includeQr = ViewBindings.findChildViewById(rootView, id);
      if (includeQr == null) {
        break missingId;
      }
      IncludeQrLargeBinding binding_includeQr = IncludeQrLargeBinding.bind(includeQr);

      // As in the app start binding, this is only the root cast, so layoutBarcode and getRoot()
      // are the same object.
      FrameLayout layoutBarcode = (FrameLayout) rootView;

      return new ActivityBarcodeBinding((FrameLayout) rootView, buttonDone, binding_includeBarcode,
          binding_includeQr, layoutBarcode);
    }
    // Only button_done, include_barcode or include_qr can reach this message; the root needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
