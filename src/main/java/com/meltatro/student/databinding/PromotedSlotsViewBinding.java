/*
 * Wraps promoted_slots_view: a ConstraintLayout root holding a CardView, an ImageView, a nested
 * ConstraintLayout section and a title TextView. inflate builds the tree and passes it to bind,
 * which looks each child up by id in a fixed order and constructs the binding only once all four
 * are found. getRoot returns the outer layout, while layoutPromotedSlotsSection is the one found
 * by id.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class PromotedSlotsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPromotedSlots;

  @NonNull
  public final ImageView ivPromotedSlotsViewHolder;

  /**
   * Found by id under the root, unlike rootView, which is the inflated view itself; the two share
   * a type, so check which one a change targets.
   */
  @NonNull
  public final ConstraintLayout layoutPromotedSlotsSection;

  @NonNull
  public final TextView tvPromotedSlotsTitle;

  private PromotedSlotsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPromotedSlots, @NonNull ImageView ivPromotedSlotsViewHolder,
      @NonNull ConstraintLayout layoutPromotedSlotsSection,
      @NonNull TextView tvPromotedSlotsTitle) {
    this.rootView = rootView;
    this.cardViewPromotedSlots = cardViewPromotedSlots;
    this.ivPromotedSlotsViewHolder = ivPromotedSlotsViewHolder;
    this.layoutPromotedSlotsSection = layoutPromotedSlotsSection;
    this.tvPromotedSlotsTitle = tvPromotedSlotsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotedSlotsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotedSlotsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.promoted_slots_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotedSlotsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is card, image, section, title; a layout missing only the title breaks out with id set
    // to tv_promoted_slots_title.
    missingId: {
      id = R.id.card_view_promoted_slots;
      CardView cardViewPromotedSlots = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPromotedSlots == null) {
        break missingId;
      }

      id = R.id.iv_promoted_slots_view_holder;
      ImageView ivPromotedSlotsViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotedSlotsViewHolder == null) {
        break missingId;
      }

      id = R.id.layout_promoted_slots_section;
      ConstraintLayout layoutPromotedSlotsSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotedSlotsSection == null) {
        break missingId;
      }

      id = R.id.tv_promoted_slots_title;
      TextView tvPromotedSlotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotedSlotsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails the
      // cast.
      return new PromotedSlotsViewBinding((ConstraintLayout) rootView, cardViewPromotedSlots,
          ivPromotedSlotsViewHolder, layoutPromotedSlotsSection, tvPromotedSlotsTitle);
    }
    // Turns the id left by the failed lookup into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
