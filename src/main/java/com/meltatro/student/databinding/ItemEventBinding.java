/*
 * Binds the item_event row: event image and title, organiser logo and name, date, time and price
 * texts with their labels, a sold-out image, a divider, a constraint barrier and an included pink
 * divider. inflate forwards the new tree to bind, which resolves fourteen ids in order and stops
 * at the first absent one with an exception naming it. The view_separator child is not stored as a
 * raw view. It is passed to PinkDividerBinding.bind, so its own views are bound in that nested
 * call. All fields are fixed at construction and share the single ConstraintLayout root.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ItemLogo;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views from the edges of referenced
   * ones. It is exposed like any child but draws nothing itself.
   */
  @NonNull
  public final Barrier barrierItemEvent;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ItemLogo eventOrganiserLogo;

  @NonNull
  public final TextView eventOrganiserName;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final View organiserDivider;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ImageView soldOut;

  @NonNull
  public final TextView textEventPrice;

  @NonNull
  public final TextView textEventStartDate;

  @NonNull
  public final TextView textEventTime;

  @NonNull
  public final TextView timeLabel;

  /**
   * Typed as a nested binding, so callers reach the divider's views as fields of viewSeparator
   * instead of through another lookup.
   */
  @NonNull
  public final PinkDividerBinding viewSeparator;

  private ItemEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierItemEvent, @NonNull TextView dateLabel,
      @NonNull ImageView eventImage, @NonNull ItemLogo eventOrganiserLogo,
      @NonNull TextView eventOrganiserName, @NonNull TextView eventTitle,
      @NonNull View organiserDivider, @NonNull TextView priceLabel, @NonNull ImageView soldOut,
      @NonNull TextView textEventPrice, @NonNull TextView textEventStartDate,
      @NonNull TextView textEventTime, @NonNull TextView timeLabel,
      @NonNull PinkDividerBinding viewSeparator) {
    this.rootView = rootView;
    this.barrierItemEvent = barrierItemEvent;
    this.dateLabel = dateLabel;
    this.eventImage = eventImage;
    this.eventOrganiserLogo = eventOrganiserLogo;
    this.eventOrganiserName = eventOrganiserName;
    this.eventTitle = eventTitle;
    this.organiserDivider = organiserDivider;
    this.priceLabel = priceLabel;
    this.soldOut = soldOut;
    this.textEventPrice = textEventPrice;
    this.textEventStartDate = textEventStartDate;
    this.textEventTime = textEventTime;
    this.timeLabel = timeLabel;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attachment happens through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups share one id variable, which is overwritten before every search. Its
    // value at a break is therefore the id that came back null. For example, a layout lacking
    // sold_out passes eight lookups and reports sold_out.
    missingId: {
      id = R.id.barrier_item_event;
      Barrier barrierItemEvent = ViewBindings.findChildViewById(rootView, id);
      if (barrierItemEvent == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_organiser_logo;
      ItemLogo eventOrganiserLogo = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganiserLogo == null) {
        break missingId;
      }

      id = R.id.event_organiser_name;
      TextView eventOrganiserName = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganiserName == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.organiser_divider;
      View organiserDivider = ViewBindings.findChildViewById(rootView, id);
      if (organiserDivider == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.sold_out;
      ImageView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      id = R.id.text_event_price;
      TextView textEventPrice = ViewBindings.findChildViewById(rootView, id);
      if (textEventPrice == null) {
        break missingId;
      }

      id = R.id.text_event_start_date;
      TextView textEventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textEventStartDate == null) {
        break missingId;
      }

      id = R.id.text_event_time;
      TextView textEventTime = ViewBindings.findChildViewById(rootView, id);
      if (textEventTime == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }
      // Runs only after the included root was found. Any exception it raises propagates directly
      // and skips the missingId error path below.
      PinkDividerBinding binding_viewSeparator = PinkDividerBinding.bind(viewSeparator);

      // Only the nested binding is passed, so the raw separator View is not kept as a field of
      // this class.
      return new ItemEventBinding((ConstraintLayout) rootView, barrierItemEvent, dateLabel,
          eventImage, eventOrganiserLogo, eventOrganiserName, eventTitle, organiserDivider,
          priceLabel, soldOut, textEventPrice, textEventStartDate, textEventTime, timeLabel,
          binding_viewSeparator);
    }
    // The resource name is resolved only on failure, which keeps the successful path free of
    // resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
