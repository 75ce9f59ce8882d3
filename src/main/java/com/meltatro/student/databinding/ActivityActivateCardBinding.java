/*
 * Inflates the activate-card layout and holds typed references to its cancel and submit buttons,
 * card number field, card text, dot view and progress layout. Both inflate paths end in bind,
 * which looks up each required child by id. It builds the holder only when all six are found;
 * otherwise it throws, naming the first missing id. The references are final and fixed at bind
 * time, so a new binding is needed if the view tree is replaced.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityActivateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final View cardDot;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextView myCardText;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final Button submit;

  private ActivityActivateCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull View cardDot, @NonNull EditText cardNumber, @NonNull TextView myCardText,
      @NonNull RelativeLayout progress, @NonNull Button submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardDot = cardDot;
    this.cardNumber = cardNumber;
    this.myCardText = myCardText;
    this.progress = progress;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters, and attaching is done afterwards by addView. Passing attachToParent true with a
   * null parent fails with a NullPointerException.
   */
  @NonNull
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root, because it is cast to ConstraintLayout and a root of
   * another type throws ClassCastException.
   */
  @NonNull
  public static ActivityActivateCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the view that failed. For
      // example, if card_number is absent, cancel and card_dot are found first, and the block
      // exits with id equal to R.id.card_number.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_dot;
      View cardDot = ViewBindings.findChildViewById(rootView, id);
      if (cardDot == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.my_card_text;
      TextView myCardText = ViewBindings.findChildViewById(rootView, id);
      if (myCardText == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityActivateCardBinding((ConstraintLayout) rootView, cancel, cardDot,
          cardNumber, myCardText, progress, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
