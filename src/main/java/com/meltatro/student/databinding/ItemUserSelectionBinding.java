/*
 * Binds the user-type selection card. inflate builds the card from its layout, and bind finds nine
 * views inside it: an image, seven text views and an inner ConstraintLayout. The root is a
 * MaterialCardView, and the inner content layout is a separate view looked up by ID rather than
 * the root. All nine views are required, so bind either returns a binding whose fields are all
 * non-null or throws. Callers can therefore use the fields without null checks.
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

import com.google.android.material.card.MaterialCardView;
import com.meltatro.student.R;

public final class ItemUserSelectionBinding implements ViewBinding {
    
    private final MaterialCardView rootView;
    
    public final ImageView ivUserTypeCard;
    
    public final TextView tvUserFeatures;
    
    public final TextView tvUserType;
    
    public final TextView tvUserTypeDesc;
    
    /**
     * The four whats-included text views are found by the IDs tv_user_whats_included, then its _2,
     * _3 and _4 forms. They are not held in a collection, so changing how many there are means
     * changing the fields, the constructor and bind together.
     */
    public final TextView tvUserWhatsIncluded;
    
    public final TextView tvUserWhatsIncluded2;
    
    public final TextView tvUserWhatsIncluded3;
    
    public final TextView tvUserWhatsIncluded4;
    
    public final ConstraintLayout userSelectContent;
    
    private ItemUserSelectionBinding(MaterialCardView rootView, ImageView ivUserTypeCard,
            TextView tvUserFeatures, TextView tvUserType, TextView tvUserTypeDesc,
            TextView tvUserWhatsIncluded, TextView tvUserWhatsIncluded2,
            TextView tvUserWhatsIncluded3, TextView tvUserWhatsIncluded4,
            ConstraintLayout userSelectContent) {
        this.rootView = rootView;
        this.ivUserTypeCard = ivUserTypeCard;
        this.tvUserFeatures = tvUserFeatures;
        this.tvUserType = tvUserType;
        this.tvUserTypeDesc = tvUserTypeDesc;
        this.tvUserWhatsIncluded = tvUserWhatsIncluded;
        this.tvUserWhatsIncluded2 = tvUserWhatsIncluded2;
        this.tvUserWhatsIncluded3 = tvUserWhatsIncluded3;
        this.tvUserWhatsIncluded4 = tvUserWhatsIncluded4;
        this.userSelectContent = userSelectContent;
    }
    
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
    
    public static ItemUserSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static ItemUserSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching the card. A true attach flag then
        // adds it once, and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_user_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static ItemUserSelectionBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first null, with id holding the ID of the
        // lookup that failed. If the first seven succeed and tv_user_whats_included_4 is absent,
        // the message names that ID and user_select_content is never searched for.
        missingId: {
            id = R.id.iv_user_type_card;
            ImageView ivUserTypeCard = ViewBindings.findChildViewById(rootView, id);
            if (ivUserTypeCard == null) {
                break missingId;
            }
            id = R.id.tv_user_features;
            TextView tvUserFeatures = ViewBindings.findChildViewById(rootView, id);
            if (tvUserFeatures == null) {
                break missingId;
            }
            id = R.id.tv_user_type;
            TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
            if (tvUserType == null) {
                break missingId;
            }
            id = R.id.tv_user_type_desc;
            TextView tvUserTypeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTypeDesc == null) {
                break missingId;
            }
            id = R.id.tv_user_whats_included;
            TextView tvUserWhatsIncluded = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWhatsIncluded == null) {
                break missingId;
            }
            id = R.id.tv_user_whats_included_2;
            TextView tvUserWhatsIncluded2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWhatsIncluded2 == null) {
                break missingId;
            }
            id = R.id.tv_user_whats_included_3;
            TextView tvUserWhatsIncluded3 = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWhatsIncluded3 == null) {
                break missingId;
            }
            id = R.id.tv_user_whats_included_4;
            TextView tvUserWhatsIncluded4 = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWhatsIncluded4 == null) {
                break missingId;
            }
            // The inner content layout is found under the root, not taken from the root, since the
            // root is the card.
            id = R.id.user_select_content;
            ConstraintLayout userSelectContent = ViewBindings.findChildViewById(rootView, id);
            if (userSelectContent == null) {
                break missingId;
            }
            // The cast assumes the inflated root is a MaterialCardView. Any other root type throws
            // ClassCastException, even after all nine lookups succeed.
            return new ItemUserSelectionBinding((MaterialCardView) rootView, ivUserTypeCard,
                    tvUserFeatures, tvUserType, tvUserTypeDesc, tvUserWhatsIncluded,
                    tvUserWhatsIncluded2, tvUserWhatsIncluded3, tvUserWhatsIncluded4,
                    userSelectContent);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException instead if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
