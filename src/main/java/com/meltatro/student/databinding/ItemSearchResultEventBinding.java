/*
 * Binds the six views of an event search-result row to final fields: organiser logo and name,
 * title, start date, start time and separator. Either inflate overload inflates the layout and
 * passes its root to bind. bind searches beneath the root for each required ID and constructs the
 * binding only when all are found. If one is missing, bind throws a NullPointerException with the
 * full resource name of the first ID that failed.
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
import com.meltatro.student.ui.customviews.ItemLogo;

/**
 * A view binding class for the item_search_result_event.xml layout file.
 */
public final class ItemSearchResultEventBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type of the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemLogo eventOrganiserLogo;

  @NonNull
  public final TextView eventOrganiserName;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView textEventStartDate;

  @NonNull
  public final TextView textEventStartTime;

  /**
   * The field and the ID both use this exact spelling, so code and layout must match it.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private ItemSearchResultEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLogo eventOrganiserLogo, @NonNull TextView eventOrganiserName,
      @NonNull TextView eventTitle, @NonNull TextView textEventStartDate,
      @NonNull TextView textEventStartTime, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.eventOrganiserLogo = eventOrganiserLogo;
    this.eventOrganiserName = eventOrganiserName;
    this.eventTitle = eventTitle;
    this.textEventStartDate = textEventStartDate;
    this.textEventStartTime = textEventStartTime;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultEventBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break exits with the ID that failed. The
    // logo is checked first, so a layout with no logo reports event_organiser_logo whatever else
    // is missing.
    missingId: {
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

      id = R.id.text_event_start_date;
      TextView textEventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textEventStartDate == null) {
        break missingId;
      }

      id = R.id.text_event_start_time;
      TextView textEventStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textEventStartTime == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException.
      return new ItemSearchResultEventBinding((ConstraintLayout) rootView, eventOrganiserLogo,
          eventOrganiserName, eventTitle, textEventStartDate, textEventStartTime, viewSeperator);
    }
    // Runs only after a break and resolves id to a name such as
    // "com.meltatro.student:id/view_seperator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
