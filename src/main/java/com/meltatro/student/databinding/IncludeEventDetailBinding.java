/*
 * Turns the include_event_detail layout into one object whose final fields point at its views, so
 * callers can read and update the screen without repeated lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds every required view by id and wraps the two
 * nested includes in their own binding classes. Only then does it build the instance through the
 * private constructor. A missing view stops binding with a NullPointerException that names the
 * absent id, so a caller never receives a partly filled binding. Instances hold no other state and
 * do not change after construction.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ItemLogo;
import com.meltatro.student.utils.ui.InlineMapView;

/**
 * The fields are public and final, so callers use them directly. An instance can only be obtained
 * through bind, either called directly or reached via inflate.
 */
public final class IncludeEventDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ScrollView, the same type that bind casts the
   * root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierEventDetail;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView description;

  /**
   * Holds a PinkDividerBinding rather than a View. bind wraps the view found under the divider id
   * before storing it, so that include's inner views are reached through this object.
   */
  @NonNull
  public final PinkDividerBinding divider;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton imagebuttonEventDetailClose;

  @NonNull
  public final InlineMapView map;

  @NonNull
  public final View organiserDivider;

  @NonNull
  public final ItemLogo organiserLogo;

  @NonNull
  public final TextView organiserName;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final LinearLayout priceTimeView;

  @NonNull
  public final ImageView soldOut;

  /**
   * Like divider, this stores the nested binding built from the view under terms_container, not
   * that view itself.
   */
  @NonNull
  public final IncludeTermsAndConditionsBinding termsContainer;

  @NonNull
  public final TextView textEventPrice;

  @NonNull
  public final TextView textEventStartDate;

  @NonNull
  public final TextView textEventTime;

  @NonNull
  public final RelativeLayout timeContainer;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView venueName;

  @NonNull
  public final View viewEventContactDivider;

  @NonNull
  public final TextView website;

  /**
   * Private, so every instance passes through bind's checks first. It only copies each argument
   * into the matching field, in the order bind passes them.
   */
  private IncludeEventDetailBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierEventDetail, @NonNull RelativeLayout dateContainer,
      @NonNull TextView dateLabel, @NonNull TextView description,
      @NonNull PinkDividerBinding divider, @NonNull TextView emailAddress,
      @NonNull TextView eventTitle, @NonNull ImageView image,
      @NonNull ImageButton imagebuttonEventDetailClose, @NonNull InlineMapView map,
      @NonNull View organiserDivider, @NonNull ItemLogo organiserLogo,
      @NonNull TextView organiserName, @NonNull TextView phoneNumber,
      @NonNull RelativeLayout priceContainer, @NonNull View priceDivider,
      @NonNull TextView priceLabel, @NonNull LinearLayout priceTimeView, @NonNull ImageView soldOut,
      @NonNull IncludeTermsAndConditionsBinding termsContainer,
      @NonNull TextView textEventPrice, @NonNull TextView textEventStartDate,
      @NonNull TextView textEventTime, @NonNull RelativeLayout timeContainer,
      @NonNull TextView timeLabel, @NonNull TextView venueName,
      @NonNull View viewEventContactDivider, @NonNull TextView website) {
    this.rootView = rootView;
    this.barrierEventDetail = barrierEventDetail;
    this.dateContainer = dateContainer;
    this.dateLabel = dateLabel;
    this.description = description;
    this.divider = divider;
    this.emailAddress = emailAddress;
    this.eventTitle = eventTitle;
    this.image = image;
    this.imagebuttonEventDetailClose = imagebuttonEventDetailClose;
    this.map = map;
    this.organiserDivider = organiserDivider;
    this.organiserLogo = organiserLogo;
    this.organiserName = organiserName;
    this.phoneNumber = phoneNumber;
    this.priceContainer = priceContainer;
    this.priceDivider = priceDivider;
    this.priceLabel = priceLabel;
    this.priceTimeView = priceTimeView;
    this.soldOut = soldOut;
    this.termsContainer = termsContainer;
    this.textEventPrice = textEventPrice;
    this.textEventStartDate = textEventStartDate;
    this.textEventTime = textEventTime;
    this.timeContainer = timeContainer;
    this.timeLabel = timeLabel;
    this.venueName = venueName;
    this.viewEventContactDivider = viewEventContactDivider;
    this.website = website;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until something adds it to one.
   */
  @NonNull
  public static IncludeEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout parameters for the root, and
   * attaching is done afterwards by hand. If attachToParent is true, parent must not be null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static IncludeEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the inflater returns the layout's own
    // root. With true it would return parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.include_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one reached through an
   * include tag. Each required id is looked up under rootView in a fixed order, and the first
   * lookup that returns null leaves the labelled block early. Only when all are found is the root
   * cast to ScrollView, so a root of another type fails with ClassCastException after the lookups.
   */
  @NonNull
  public static IncludeEventDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on an early exit, it still holds the id that was not found.
    // The error message below is built from it.
    int id;
    // A labelled block replaces a chain of nested ifs: break missingId jumps past the return
    // straight to the error path.
    missingId: {
      id = R.id.barrier_event_detail;
      // findChildViewById is generic, and its result is assigned to the declared type. If the view
      // under this id is of another class, the assignment throws ClassCastException instead of
      // reaching the null check.
      Barrier barrierEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (barrierEventDetail == null) {
        break missingId;
      }

      id = R.id.date_container;
      RelativeLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Looked up as a plain View because the next line hands it to PinkDividerBinding.bind, and
      // that binding is what gets stored.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Done immediately, before the remaining ids are checked, so anything
      // PinkDividerBinding.bind rejects surfaces here first.
      PinkDividerBinding bindingDivider = PinkDividerBinding.bind(divider);

      id = R.id.email_address;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagebutton_event_detail_close;
      ImageButton imagebuttonEventDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonEventDetailClose == null) {
        break missingId;
      }

      id = R.id.map;
      InlineMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.organiser_divider;
      View organiserDivider = ViewBindings.findChildViewById(rootView, id);
      if (organiserDivider == null) {
        break missingId;
      }

      id = R.id.organiser_logo;
      ItemLogo organiserLogo = ViewBindings.findChildViewById(rootView, id);
      if (organiserLogo == null) {
        break missingId;
      }

      id = R.id.organiser_name;
      TextView organiserName = ViewBindings.findChildViewById(rootView, id);
      if (organiserName == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.price_container;
      RelativeLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_divider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_time_view;
      LinearLayout priceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (priceTimeView == null) {
        break missingId;
      }

      id = R.id.sold_out;
      ImageView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      id = R.id.terms_container;
      View termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }
      // Follows the same pattern as the divider: the raw view goes straight to
      // IncludeTermsAndConditionsBinding.bind, and only the resulting binding is kept.
      IncludeTermsAndConditionsBinding bindingTermsContainer = IncludeTermsAndConditionsBinding.bind(termsContainer);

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

      id = R.id.time_container;
      RelativeLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.venue_name;
      TextView venueName = ViewBindings.findChildViewById(rootView, id);
      if (venueName == null) {
        break missingId;
      }

      id = R.id.view_event_contact_divider;
      View viewEventContactDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEventContactDivider == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments follow the
      // constructor's parameter order.
      return new IncludeEventDetailBinding((ScrollView) rootView, barrierEventDetail, dateContainer,
          dateLabel, description, bindingDivider, emailAddress, eventTitle, image,
          imagebuttonEventDetailClose, map, organiserDivider, organiserLogo, organiserName,
          phoneNumber, priceContainer, priceDivider, priceLabel, priceTimeView, soldOut,
          bindingTermsContainer, textEventPrice, textEventStartDate, textEventTime, timeContainer,
          timeLabel, venueName, viewEventContactDivider, website);
    }
    // getResourceName yields the full resource name, for example com.meltatro.student:id/date_label
    // when that view is absent. When several ids are missing, only the first in lookup order is
    // reported, so barrier_event_detail would be named before date_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller holding a binding can rely on every field
    // being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
