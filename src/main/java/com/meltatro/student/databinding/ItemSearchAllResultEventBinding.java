/*
 * Binds the eight views of an event row in the combined search results, including a Barrier, an
 * ItemLogo and a plain separator View, to final fields. inflate builds the view tree from the
 * layout and delegates to bind. bind looks up each ID beneath the root in a fixed order and
 * constructs the binding only after all eight are found. The fields are assigned once in the
 * private constructor and never change, so a binding stays tied to the tree it was created from.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.ItemLogo;

/**
 * A view binding class for the item_search_all_result_event.xml layout file.
 */
public final class ItemSearchAllResultEventBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is looked up and required like any other child, so it must carry this ID in the
   * layout.
   */
  @NonNull
  public final Barrier barrierSearchAllEvent;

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

  @NonNull
  public final TextView textSearchAllEventItemType;

  /**
   * Typed as plain View because bind asks only for a View under this ID.
   */
  @NonNull
  public final View viewSearchAllEventSeparator;

  private ItemSearchAllResultEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSearchAllEvent, @NonNull ItemLogo eventOrganiserLogo,
      @NonNull TextView eventOrganiserName, @NonNull TextView eventTitle,
      @NonNull TextView textEventStartDate, @NonNull TextView textEventStartTime,
      @NonNull TextView textSearchAllEventItemType, @NonNull View viewSearchAllEventSeparator) {
    this.rootView = rootView;
    this.barrierSearchAllEvent = barrierSearchAllEvent;
    this.eventOrganiserLogo = eventOrganiserLogo;
    this.eventOrganiserName = eventOrganiserName;
    this.eventTitle = eventTitle;
    this.textEventStartDate = textEventStartDate;
    this.textEventStartTime = textEventStartTime;
    this.textSearchAllEventItemType = textSearchAllEventItemType;
    this.viewSearchAllEventSeparator = viewSearchAllEventSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAllResultEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, for callers that will add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAllResultEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater never adds the view. The explicit
    // addView below does that instead when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_all_result_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAllResultEventBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, while id still
    // holds the ID that failed. The barrier is checked first, so a layout missing both the barrier
    // and the logo reports the barrier.
    missingId: {
      id = R.id.barrier_search_all_event;
      Barrier barrierSearchAllEvent = ViewBindings.findChildViewById(rootView, id);
      if (barrierSearchAllEvent == null) {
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

      id = R.id.text_search_all_event_item_type;
      TextView textSearchAllEventItemType = ViewBindings.findChildViewById(rootView, id);
      if (textSearchAllEventItemType == null) {
        break missingId;
      }

      id = R.id.view_search_all_event_separator;
      View viewSearchAllEventSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchAllEventSeparator == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element is one; otherwise
      // this throws ClassCastException.
      return new ItemSearchAllResultEventBinding((ConstraintLayout) rootView,
          barrierSearchAllEvent, eventOrganiserLogo, eventOrganiserName, eventTitle,
          textEventStartDate, textEventStartTime, textSearchAllEventItemType,
          viewSearchAllEventSeparator);
    }
    // Runs only after a break and resolves id to its full resource name, for example
    // "com.meltatro.student:id/event_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
