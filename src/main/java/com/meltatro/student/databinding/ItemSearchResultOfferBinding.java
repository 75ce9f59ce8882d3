/*
 * Wraps the views of the search-result offer row. The static inflate methods build the row from
 * its layout and hand the root to bind, which finds the brand logo, brand name and title under it
 * and stores them in final fields. Callers either inflate a fresh row or bind one that already
 * exists, then read the public fields. getRoot returns the outer ConstraintLayout.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ItemLogo;

public final class ItemSearchResultOfferBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final ItemLogo offerBrandLogo;
    
    public final TextView offerBrandName;
    
    public final TextView offerTitle;
    
    private ItemSearchResultOfferBinding(ConstraintLayout rootView, ItemLogo offerBrandLogo, TextView offerBrandName, TextView offerTitle) {
        this.rootView = rootView;
        this.offerBrandLogo = offerBrandLogo;
        this.offerBrandName = offerBrandName;
        this.offerTitle = offerTitle;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    public static ItemSearchResultOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static ItemSearchResultOfferBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // from it while the row stays detached. Attaching happens only below, and a true flag then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_result_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static ItemSearchResultOfferBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block with id still holding the ID that failed. For
        // example, if the logo is found but the brand name is not, the message names
        // offer_brand_name.
        missingId: {
            id = R.id.offer_brand_logo;
            ItemLogo offerBrandLogo = ViewBindings.findChildViewById(rootView, id);
            if (offerBrandLogo == null) {
                break missingId;
            }
            id = R.id.offer_brand_name;
            TextView offerBrandName = ViewBindings.findChildViewById(rootView, id);
            if (offerBrandName == null) {
                break missingId;
            }
            id = R.id.offer_title;
            TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
            if (offerTitle == null) {
                break missingId;
            }
            // The cast is unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ItemSearchResultOfferBinding((ConstraintLayout) rootView, offerBrandLogo,
                    offerBrandName, offerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
