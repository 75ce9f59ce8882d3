/*
 * Binds a layout that holds an image view named animationBrush and two text views, a title and a
 * message, under a ConstraintLayout root. inflate creates the layout and bind finds the three
 * views. The binding only holds references: it sets no text and starts nothing on the image, so
 * callers fill in and drive these views through the public fields.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class LayoutBrushStrokeTextViewBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final ImageView animationBrush;
    
    public final TextView textviewMessage;
    
    public final TextView textviewTitle;
    
    private LayoutBrushStrokeTextViewBinding(ConstraintLayout rootView, ImageView animationBrush,
            TextView textviewMessage, TextView textviewTitle) {
        this.rootView = rootView;
        this.animationBrush = animationBrush;
        this.textviewMessage = textviewMessage;
        this.textviewTitle = textviewTitle;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    public static LayoutBrushStrokeTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static LayoutBrushStrokeTextViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the view stays detached. The view is added only
        // for a true flag, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_brush_stroke_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutBrushStrokeTextViewBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups run image, then message, then title, and the first null breaks out with id
        // naming that view. A layout missing both text views therefore reports only
        // textview_message.
        missingId: {
            id = R.id.animation_brush;
            ImageView animationBrush = ViewBindings.findChildViewById(rootView, id);
            if (animationBrush == null) {
                break missingId;
            }
            id = R.id.textview_message;
            TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
            if (textviewMessage == null) {
                break missingId;
            }
            id = R.id.textview_title;
            TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewTitle == null) {
                break missingId;
            }
            // All three views were found, so the new binding has no null fields. The unchecked
            // cast still throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutBrushStrokeTextViewBinding((ConstraintLayout) rootView, animationBrush,
                    textviewMessage, textviewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
