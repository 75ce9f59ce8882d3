/*
 * Binds a block that holds a RecyclerView with a header label and an arrow image, a
 * ShimmerFrameLayout, and an error ConstraintLayout with a title, a message and a retry button.
 * inflate builds the layout and bind finds all eight views under the root, throwing if any is
 * missing. The binding sets no visibility, adapter or listener, so any showing, hiding or wiring
 * of these views is done by callers through the public fields.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meltatro.student.R;

public final class LayoutOfferListBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final RecyclerView categoryItems;
    
    public final TextView categoryName;
    
    /**
     * The error container and its title, message and retry button are separate fields. Each is
     * found by its own ID, searched for from the root rather than from this container.
     */
    public final ConstraintLayout lnrErrorView;
    
    public final TextView offerListErrorMessage;
    
    public final Button offerListErrorRetryButton;
    
    public final TextView offerListErrorTitle;
    
    public final ShimmerFrameLayout offerListShimmerView;
    
    public final ImageView viewAllArrow;
    
    private LayoutOfferListBinding(ConstraintLayout rootView, RecyclerView categoryItems,
            TextView categoryName, ConstraintLayout lnrErrorView, TextView offerListErrorMessage,
            Button offerListErrorRetryButton, TextView offerListErrorTitle,
            ShimmerFrameLayout offerListShimmerView, ImageView viewAllArrow) {
        this.rootView = rootView;
        this.categoryItems = categoryItems;
        this.categoryName = categoryName;
        this.lnrErrorView = lnrErrorView;
        this.offerListErrorMessage = offerListErrorMessage;
        this.offerListErrorRetryButton = offerListErrorRetryButton;
        this.offerListErrorTitle = offerListErrorTitle;
        this.offerListShimmerView = offerListShimmerView;
        this.viewAllArrow = viewAllArrow;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    public static LayoutOfferListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static LayoutOfferListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params while the block stays detached. Attaching happens only
        // for a true flag, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_offer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutOfferListBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Eight lookups run in field order, and the first null breaks out with id still set to its
        // ID. For example, a layout lacking the shimmer view reports offer_list_shimmer_view and
        // never searches for view_all_arrow.
        missingId: {
            id = R.id.category_items;
            RecyclerView categoryItems = ViewBindings.findChildViewById(rootView, id);
            if (categoryItems == null) {
                break missingId;
            }
            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }
            id = R.id.lnr_error_view;
            ConstraintLayout lnrErrorView = ViewBindings.findChildViewById(rootView, id);
            if (lnrErrorView == null) {
                break missingId;
            }
            id = R.id.offer_list_error_message;
            TextView offerListErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (offerListErrorMessage == null) {
                break missingId;
            }
            id = R.id.offer_list_error_retry_button;
            // The result is typed as Button, so a view with this ID of an unrelated class fails
            // with ClassCastException at the assignment rather than giving null.
            Button offerListErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (offerListErrorRetryButton == null) {
                break missingId;
            }
            id = R.id.offer_list_error_title;
            TextView offerListErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (offerListErrorTitle == null) {
                break missingId;
            }
            id = R.id.offer_list_shimmer_view;
            ShimmerFrameLayout offerListShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (offerListShimmerView == null) {
                break missingId;
            }
            id = R.id.view_all_arrow;
            ImageView viewAllArrow = ViewBindings.findChildViewById(rootView, id);
            if (viewAllArrow == null) {
                break missingId;
            }
            // Every field is non-null once this line runs. The root cast throws ClassCastException
            // if the inflated root is not a ConstraintLayout.
            return new LayoutOfferListBinding((ConstraintLayout) rootView, categoryItems,
                    categoryName, lnrErrorView, offerListErrorMessage, offerListErrorRetryButton,
                    offerListErrorTitle, offerListShimmerView, viewAllArrow);
        }
        // The numeric ID is resolved to its resource name so the message is readable. An ID with
        // no name would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
