/*
 * Binds the include_wallet layout. inflate builds the view tree and hands its root to bind, which
 * finds the four required children by ID and packs them, with the ConstraintLayout root, into a
 * binding whose fields never change. Lookups run in a fixed order and stop at the first absent
 * view, whose resource name goes into a NullPointerException. getRoot returns the root so it can
 * be placed in a container.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class IncludeWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as the androidx.legacy Space, so the layout's view with this ID must be
   * that class. Any other type fails the cast inside bind.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvWalletVouchersOffersBadge;

  @NonNull
  public final ImageView walletCardsStacked;

  @NonNull
  public final ImageView walletVouchersAndOffers;

  private IncludeWalletBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull TextView tvWalletVouchersOffersBadge, @NonNull ImageView walletCardsStacked,
      @NonNull ImageView walletVouchersAndOffers) {
    this.rootView = rootView;
    this.space = space;
    this.tvWalletVouchersOffersBadge = tvWalletVouchersOffersBadge;
    this.walletCardsStacked = walletCardsStacked;
    this.walletVouchersAndOffers = walletVouchersAndOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is the layout's own
    // ConstraintLayout. The parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.include_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The four lookups run in order: space, badge, stacked cards, then vouchers. Whichever is
    // first absent is the only one reported, even if later ones are missing as well.
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_wallet_vouchers_offers_badge;
      TextView tvWalletVouchersOffersBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletVouchersOffersBadge == null) {
        break missingId;
      }

      id = R.id.wallet_cards_stacked;
      ImageView walletCardsStacked = ViewBindings.findChildViewById(rootView, id);
      if (walletCardsStacked == null) {
        break missingId;
      }

      id = R.id.wallet_vouchers_and_offers;
      ImageView walletVouchersAndOffers = ViewBindings.findChildViewById(rootView, id);
      if (walletVouchersAndOffers == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all four children were found.
      return new IncludeWalletBinding((ConstraintLayout) rootView, space, tvWalletVouchersOffersBadge,
          walletCardsStacked, walletVouchersAndOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
