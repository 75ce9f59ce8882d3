/*
 * Binds the barcode layout. inflate creates a FrameLayout root from its layout, and bind finds its
 * one ImageView and keeps both, exposing them through imageBarcode and getRoot.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class LayoutBarcodeBinding implements ViewBinding {
    
    private final FrameLayout rootView;
    
    public final ImageView imageBarcode;
    
    private LayoutBarcodeBinding(FrameLayout rootView, ImageView imageBarcode) {
        this.rootView = rootView;
        this.imageBarcode = imageBarcode;
    }
    
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    
    public static LayoutBarcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Passing the parent with attach set to false gives the root layout params from it. The root
     * is added only when attachToParent is true, which then needs a non-null parent.
     */
    public static LayoutBarcodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutBarcodeBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // With a single required view, a null lookup always reports the resource name of
        // image_barcode. Otherwise the root is cast to FrameLayout, which throws
        // ClassCastException for any other root type.
        missingId: {
            id = R.id.image_barcode;
            ImageView imageBarcode = ViewBindings.findChildViewById(rootView, id);
            if (imageBarcode == null) {
                break missingId;
            }
            return new LayoutBarcodeBinding((FrameLayout) rootView, imageBarcode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
