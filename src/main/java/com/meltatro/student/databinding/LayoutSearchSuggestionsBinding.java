/*
 * Binds a search-suggestions block made of a LinearLayout root holding a ChipGroup and a label
 * TextView. inflate builds it and bind finds both views. The binding adds no chips and sets no
 * text, so callers fill chipGroup and textviewLabel themselves.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.meltatro.student.R;

public final class LayoutSearchSuggestionsBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final ChipGroup chipGroup;
    
    public final TextView textviewLabel;
    
    private LayoutSearchSuggestionsBinding(LinearLayout rootView, ChipGroup chipGroup,
            TextView textviewLabel) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.textviewLabel = textviewLabel;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static LayoutSearchSuggestionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static LayoutSearchSuggestionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while the root stays detached. A true flag adds the
        // root, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_suggestions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutSearchSuggestionsBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The chip group is searched for first, so a layout missing both views reports chip_group.
        // If only the label is missing, id has moved on and textview_label is reported.
        missingId: {
            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.textview_label;
            TextView textviewLabel = ViewBindings.findChildViewById(rootView, id);
            if (textviewLabel == null) {
                break missingId;
            }
            // The root is cast to LinearLayout without a check, so any other root type throws
            // ClassCastException.
            return new LayoutSearchSuggestionsBinding((LinearLayout) rootView, chipGroup,
                    textviewLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
