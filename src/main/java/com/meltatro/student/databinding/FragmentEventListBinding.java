/*
 * Inflates or wraps the event list layout and exposes its required child views as typed final
 * fields. Callers either use an inflate overload, which always ends in bind, or call bind on a
 * root they already have. bind looks up every child by id before it builds the object, so an
 * instance never holds a missing view. The first id that cannot be found becomes an exception
 * instead. The root LinearLayout is held twice: as rootView behind getRoot, and as
 * layoutEventList.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;
import com.meltatro.student.ui.customviews.NudgeError;
import com.meltatro.student.ui.customviews.NudgePlaceOfStudy;

public final class FragmentEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartIdVerificationEvents;

  @NonNull
  public final BrushStrokeLayout comingSoonNudge;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutEventList;

  @NonNull
  public final NudgeError layoutEventsError;

  @NonNull
  public final BrushStrokeLayout noEventsNudge;

  @NonNull
  public final NudgePlaceOfStudy nudgePlaceOfStudy;

  @NonNull
  public final RecyclerView recyclerviewEvents;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutEvents;

  /**
   * Private, so bind is the only way to get an instance; bind calls this only after every lookup
   * has succeeded.
   */
  private FragmentEventListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartIdVerificationEvents, @NonNull BrushStrokeLayout comingSoonNudge,
      @NonNull LinearLayout layoutEventList, @NonNull NudgeError layoutEventsError,
      @NonNull BrushStrokeLayout noEventsNudge, @NonNull NudgePlaceOfStudy nudgePlaceOfStudy,
      @NonNull RecyclerView recyclerviewEvents,
      @NonNull SwipeRefreshLayout swiperefreshlayoutEvents) {
    this.rootView = rootView;
    this.btnStartIdVerificationEvents = btnStartIdVerificationEvents;
    this.comingSoonNudge = comingSoonNudge;
    this.layoutEventList = layoutEventList;
    this.layoutEventsError = layoutEventsError;
    this.noEventsNudge = noEventsNudge;
    this.nudgePlaceOfStudy = nudgePlaceOfStudy;
    this.recyclerviewEvents = recyclerviewEvents;
    this.swiperefreshlayoutEvents = swiperefreshlayoutEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens through the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the absent view; lookups run in a fixed order, so when several views are missing only
    // the first one in this sequence is reported.
    missingId: {
      id = R.id.btn_start_id_verification_events;
      Button btnStartIdVerificationEvents = ViewBindings.findChildViewById(rootView, id);
      if (btnStartIdVerificationEvents == null) {
        break missingId;
      }

      id = R.id.coming_soon_nudge;
      BrushStrokeLayout comingSoonNudge = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonNudge == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout fails here
      // with a ClassCastException rather than the missing-view exception.
      LinearLayout layoutEventList = (LinearLayout) rootView;

      id = R.id.layout_events_error;
      NudgeError layoutEventsError = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventsError == null) {
        break missingId;
      }

      id = R.id.no_events_nudge;
      BrushStrokeLayout noEventsNudge = ViewBindings.findChildViewById(rootView, id);
      if (noEventsNudge == null) {
        break missingId;
      }

      id = R.id.nudge_place_of_study;
      NudgePlaceOfStudy nudgePlaceOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (nudgePlaceOfStudy == null) {
        break missingId;
      }

      id = R.id.recyclerview_events;
      RecyclerView recyclerviewEvents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewEvents == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_events;
      SwipeRefreshLayout swiperefreshlayoutEvents = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutEvents == null) {
        break missingId;
      }

      return new FragmentEventListBinding((LinearLayout) rootView, btnStartIdVerificationEvents,
          comingSoonNudge, layoutEventList, layoutEventsError, noEventsNudge, nudgePlaceOfStudy,
          recyclerviewEvents, swiperefreshlayoutEvents);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name, so a
    // missing recyclerview_events gives a message ending in id/recyclerview_events.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
