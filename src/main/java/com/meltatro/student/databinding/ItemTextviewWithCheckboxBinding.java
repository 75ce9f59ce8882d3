/*
 * Binds the row that pairs a brand name with a checkbox. inflate builds the layout and bind
 * collects the checkbox and the name label from under the root. clCampusDeliveryItemParent is not
 * looked up; it is the root ConstraintLayout itself, so it and getRoot return the same object.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ItemTextviewWithCheckboxBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final AppCompatCheckBox cbBrand;
    
    public final ConstraintLayout clCampusDeliveryItemParent;
    
    public final TextView tvBrandItemName;
    
    private ItemTextviewWithCheckboxBinding(ConstraintLayout rootView, AppCompatCheckBox cbBrand,
            ConstraintLayout clCampusDeliveryItemParent, TextView tvBrandItemName) {
        this.rootView = rootView;
        this.cbBrand = cbBrand;
        this.clCampusDeliveryItemParent = clCampusDeliveryItemParent;
        this.tvBrandItemName = tvBrandItemName;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    public static ItemTextviewWithCheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static ItemTextviewWithCheckboxBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the row take layout params from it.
        // addView runs only for a true flag, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_textview_with_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static ItemTextviewWithCheckboxBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups stop at the first null. Because id is set just before each lookup, the thrown
        // message names whichever of cbBrand or tvBrandItemName was absent.
        missingId: {
            id = R.id.cbBrand;
            AppCompatCheckBox cbBrand = ViewBindings.findChildViewById(rootView, id);
            if (cbBrand == null) {
                break missingId;
            }
            // The root doubles as this field. A root that is not a ConstraintLayout throws
            // ClassCastException here, before the name label is searched for.
            ConstraintLayout clCampusDeliveryItemParent = (ConstraintLayout) rootView;

            id = R.id.tvBrandItemName;
            TextView tvBrandItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandItemName == null) {
                break missingId;
            }
            return new ItemTextviewWithCheckboxBinding((ConstraintLayout) rootView, cbBrand,
                    clCampusDeliveryItemParent, tvBrandItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
