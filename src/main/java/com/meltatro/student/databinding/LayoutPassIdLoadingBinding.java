/*
 * Binds a loading layout made of a ProgressBar and a subtitle TextView on a ConstraintLayout root.
 * inflate builds it and bind finds both views, throwing if either is missing. The binding only
 * holds the views, so any progress or subtitle text is set by callers through the two public
 * fields.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class LayoutPassIdLoadingBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final ProgressBar passIdLoading;
    
    public final TextView passIdLoadingSubtitle;
    
    private LayoutPassIdLoadingBinding(ConstraintLayout rootView, ProgressBar passIdLoading,
            TextView passIdLoadingSubtitle) {
        this.rootView = rootView;
        this.passIdLoading = passIdLoading;
        this.passIdLoadingSubtitle = passIdLoadingSubtitle;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    public static LayoutPassIdLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The parent lends layout params without attaching the root. A true attachToParent adds the
     * root once, and then needs a non-null parent.
     */
    public static LayoutPassIdLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pass_id_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutPassIdLoadingBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // id is set before each lookup, so if the progress bar is found but the subtitle is not,
        // the message names pass_id_loading_subtitle. A missing progress bar stops the search
        // before the subtitle is looked for.
        missingId: {
            id = R.id.pass_id_loading;
            ProgressBar passIdLoading = ViewBindings.findChildViewById(rootView, id);
            if (passIdLoading == null) {
                break missingId;
            }
            id = R.id.pass_id_loading_subtitle;
            TextView passIdLoadingSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (passIdLoadingSubtitle == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutPassIdLoadingBinding((ConstraintLayout) rootView, passIdLoading,
                    passIdLoadingSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
