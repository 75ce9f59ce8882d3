/*
 * Binds the spinner row layout, whose root is itself a TextView, so the single public field and
 * the root are the same view. inflate creates that TextView from its layout and bind wraps it.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meltatro.student.R;

public final class ItemSpinnerBinding implements ViewBinding {
    
    private final TextView rootView;
    
    public final TextView textDropdownItemName;
    
    private ItemSpinnerBinding(TextView rootView, TextView textDropdownItemName) {
        this.rootView = rootView;
        this.textDropdownItemName = textDropdownItemName;
    }
    
    @Override
    public TextView getRoot() {
        return rootView;
    }
    
    public static ItemSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static ItemSpinnerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * No child lookup is done here. A null root throws NullPointerException with the message
     * rootView, and a root that is not a TextView throws ClassCastException at the cast.
     */
    public static ItemSpinnerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        TextView textDropdownItemName = (TextView) rootView;
        
        return new ItemSpinnerBinding((TextView) rootView, textDropdownItemName);
    }
}
