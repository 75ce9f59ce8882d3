/*
 * Binds the views of the item_iterable_notification layout to typed fields so callers can reach
 * them without their own lookups. Both inflate overloads end in bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up six children by id, stops at the first one not
 * found and throws, so every field of a returned object is non-null and fixed for its lifetime.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIterableNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view that inflate produced or that was
   * handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageLogo;

  /**
   * Found as a child of the root by id, so it is a separate object from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout notificationBg;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textReceivedTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewReadIndicator;

  private ItemIterableNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageLogo, @NonNull ConstraintLayout notificationBg,
      @NonNull TextView textBody, @NonNull TextView textReceivedTime, @NonNull TextView textTitle,
      @NonNull View viewReadIndicator) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.notificationBg = notificationBg;
    this.textBody = textBody;
    this.textReceivedTime = textReceivedTime;
    this.textTitle = textTitle;
    this.viewReadIndicator = viewReadIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIterableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIterableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iterable_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIterableNotificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.image_logo;
      // Lookups run in this order, so when several views are missing the message names the first
      // one: with both text_body and text_title absent it reports text_body.
      CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.notification_bg;
      ConstraintLayout notificationBg = ViewBindings.findChildViewById(rootView, id);
      if (notificationBg == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_received_time;
      TextView textReceivedTime = ViewBindings.findChildViewById(rootView, id);
      if (textReceivedTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_read_indicator;
      View viewReadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewReadIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemIterableNotificationBinding((ConstraintLayout) rootView, imageLogo,
          notificationBg, textBody, textReceivedTime, textTitle, viewReadIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
