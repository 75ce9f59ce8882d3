/*
 * Provides non-null typed references to ten views of the activity_upsell_pass_id layout: two
 * buttons, three image views, a RelativeLayout, a ScrollView and three text views for title,
 * description and price. inflate produces the tree from that layout and forwards it to bind. bind
 * resolves the ids one after another under the root and throws on the first one absent. Because
 * bind either returns a fully populated holder or throws, code reading the fields never meets a
 * null.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityUpsellPassIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btUpsellPassIdLearnMore;

  @NonNull
  public final Button btUpsellPassIdNotNow;

  @NonNull
  public final ImageView ivUpsellPassIdBrush;

  @NonNull
  public final ImageView ivUpsellPassIdPassCard;

  @NonNull
  public final ImageView ivUpsellPassIdMeltatroCard;

  /**
   * bind checks only that this id exists below the root, not that the card image views sit inside
   * it.
   */
  @NonNull
  public final RelativeLayout rlUpsellPassIdCardsView;

  /**
   * Bound by its own id like the other views; bind does not check which of the other views are
   * inside it.
   */
  @NonNull
  public final ScrollView svUpsellPassId;

  @NonNull
  public final TextView tvUpsellPassIdDesc;

  @NonNull
  public final TextView tvUpsellPassIdPrice;

  @NonNull
  public final TextView tvUpsellPassIdTitle;

  /**
   * Takes the views in the order bind found them; being private, it cannot be reached with
   * unchecked views.
   */
  private ActivityUpsellPassIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btUpsellPassIdLearnMore, @NonNull Button btUpsellPassIdNotNow,
      @NonNull ImageView ivUpsellPassIdBrush, @NonNull ImageView ivUpsellPassIdPassCard,
      @NonNull ImageView ivUpsellPassIdMeltatroCard,
      @NonNull RelativeLayout rlUpsellPassIdCardsView, @NonNull ScrollView svUpsellPassId,
      @NonNull TextView tvUpsellPassIdDesc, @NonNull TextView tvUpsellPassIdPrice,
      @NonNull TextView tvUpsellPassIdTitle) {
    this.rootView = rootView;
    this.btUpsellPassIdLearnMore = btUpsellPassIdLearnMore;
    this.btUpsellPassIdNotNow = btUpsellPassIdNotNow;
    this.ivUpsellPassIdBrush = ivUpsellPassIdBrush;
    this.ivUpsellPassIdPassCard = ivUpsellPassIdPassCard;
    this.ivUpsellPassIdMeltatroCard = ivUpsellPassIdMeltatroCard;
    this.rlUpsellPassIdCardsView = rlUpsellPassIdCardsView;
    this.svUpsellPassId = svUpsellPassId;
    this.tvUpsellPassIdDesc = tvUpsellPassIdDesc;
    this.tvUpsellPassIdPrice = tvUpsellPassIdPrice;
    this.tvUpsellPassIdTitle = tvUpsellPassIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout because bind already cast it.
    return rootView;
  }

  @NonNull
  public static ActivityUpsellPassIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpsellPassIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects instead of
    // parent. When attachToParent is true, addView attaches that root, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upsell_pass_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpsellPassIdBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Stops at the first absent view. For example, a layout lacking iv_upsell_pass_id_brush breaks
    // at the third check and never looks up the seven ids after it.
    missingId: {
      id = R.id.bt_upsell_pass_id_learn_more;
      Button btUpsellPassIdLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btUpsellPassIdLearnMore == null) {
        break missingId;
      }

      id = R.id.bt_upsell_pass_id_not_now;
      Button btUpsellPassIdNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btUpsellPassIdNotNow == null) {
        break missingId;
      }

      id = R.id.iv_upsell_pass_id_brush;
      ImageView ivUpsellPassIdBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivUpsellPassIdBrush == null) {
        break missingId;
      }

      id = R.id.iv_upsell_pass_id_pass_card;
      ImageView ivUpsellPassIdPassCard = ViewBindings.findChildViewById(rootView, id);
      if (ivUpsellPassIdPassCard == null) {
        break missingId;
      }

      id = R.id.iv_upsell_pass_id_meltatro_card;
      ImageView ivUpsellPassIdMeltatroCard = ViewBindings.findChildViewById(rootView, id);
      if (ivUpsellPassIdMeltatroCard == null) {
        break missingId;
      }

      id = R.id.rl_upsell_pass_id_cards_view;
      RelativeLayout rlUpsellPassIdCardsView = ViewBindings.findChildViewById(rootView, id);
      if (rlUpsellPassIdCardsView == null) {
        break missingId;
      }

      id = R.id.sv_upsell_pass_id;
      ScrollView svUpsellPassId = ViewBindings.findChildViewById(rootView, id);
      if (svUpsellPassId == null) {
        break missingId;
      }

      id = R.id.tv_upsell_pass_id_desc;
      TextView tvUpsellPassIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsellPassIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_upsell_pass_id_price;
      TextView tvUpsellPassIdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsellPassIdPrice == null) {
        break missingId;
      }

      id = R.id.tv_upsell_pass_id_title;
      TextView tvUpsellPassIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsellPassIdTitle == null) {
        break missingId;
      }

      // All ten views were found; the root cast still throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new ActivityUpsellPassIdBinding((ConstraintLayout) rootView, btUpsellPassIdLearnMore,
          btUpsellPassIdNotNow, ivUpsellPassIdBrush, ivUpsellPassIdPassCard,
          ivUpsellPassIdMeltatroCard, rlUpsellPassIdCardsView, svUpsellPassId, tvUpsellPassIdDesc,
          tvUpsellPassIdPrice, tvUpsellPassIdTitle);
    }
    // getResourceName maps the int back to a readable name. A NullPointerException is then thrown
    // rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
