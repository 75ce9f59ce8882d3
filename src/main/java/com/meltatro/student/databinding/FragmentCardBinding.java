/*
 * Collects the views of the fragment_card layout: a card image, a TextClock, a dot image, an error
 * text, an animated GifImageView, a logo image and text, a RelativeLayout, and a validity text.
 * inflate creates the tree and hands its root to bind, which looks up all nine children by id. The
 * binding is constructed only when every lookup succeeds, and getRoot then supplies the top
 * ConstraintLayout to place on screen.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView card;

  /**
   * A TextClock formats and refreshes the current time itself; the binding only holds the
   * reference.
   */
  @NonNull
  public final TextClock cardDatetime;

  @NonNull
  public final ImageView cardDot;

  @NonNull
  public final TextView cardError;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, and the lookup requires the view
   * with id hologram to be that class or a subclass.
   */
  @NonNull
  public final GifImageView hologram;

  @NonNull
  public final ImageView ivCardPassIdLogo;

  /**
   * Typed as RelativeLayout, so the binding exposes only the container; views inside it have no
   * fields here.
   */
  @NonNull
  public final RelativeLayout progressbarCard;

  @NonNull
  public final TextView tvCardPassIdText;

  @NonNull
  public final TextView validity;

  private FragmentCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView card,
      @NonNull TextClock cardDatetime, @NonNull ImageView cardDot, @NonNull TextView cardError,
      @NonNull GifImageView hologram, @NonNull ImageView ivCardPassIdLogo,
      @NonNull RelativeLayout progressbarCard, @NonNull TextView tvCardPassIdText,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.card = card;
    this.cardDatetime = cardDatetime;
    this.cardDot = cardDot;
    this.cardError = cardError;
    this.hologram = hologram;
    this.ivCardPassIdLogo = ivCardPassIdLogo;
    this.progressbarCard = progressbarCard;
    this.tvCardPassIdText = tvCardPassIdText;
    this.validity = validity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root; when attaching is wanted, the
    // root is added below, and bind still gets the root itself.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Nine lookups run in field order, and the first null skips the rest; for example, a missing
    // card_error stops before hologram and is the id reported.
    missingId: {
      id = R.id.card;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_datetime;
      TextClock cardDatetime = ViewBindings.findChildViewById(rootView, id);
      if (cardDatetime == null) {
        break missingId;
      }

      id = R.id.card_dot;
      ImageView cardDot = ViewBindings.findChildViewById(rootView, id);
      if (cardDot == null) {
        break missingId;
      }

      id = R.id.card_error;
      TextView cardError = ViewBindings.findChildViewById(rootView, id);
      if (cardError == null) {
        break missingId;
      }

      id = R.id.hologram;
      GifImageView hologram = ViewBindings.findChildViewById(rootView, id);
      if (hologram == null) {
        break missingId;
      }

      id = R.id.iv_card_pass_id_logo;
      ImageView ivCardPassIdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPassIdLogo == null) {
        break missingId;
      }

      id = R.id.progressbar_card;
      RelativeLayout progressbarCard = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCard == null) {
        break missingId;
      }

      id = R.id.tv_card_pass_id_text;
      TextView tvCardPassIdText = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPassIdText == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // Requires the fragment_card root to be a ConstraintLayout, and is reached only when all
      // nine views exist.
      return new FragmentCardBinding((ConstraintLayout) rootView, card, cardDatetime, cardDot,
          cardError, hologram, ivCardPassIdLogo, progressbarCard, tvCardPassIdText, validity);
    }
    // Resolved from id, which holds the one lookup that failed, for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
