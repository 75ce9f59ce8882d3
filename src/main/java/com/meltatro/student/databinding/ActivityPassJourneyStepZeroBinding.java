/*
 * Binds the pass journey step zero layout, whose ConstraintLayout root holds a next-step button, a
 * TabLayout, a ViewPager and a toolbar view wrapped in a ToolbarBinding. Instances come only
 * through inflate or bind; bind verifies all four children before the private constructor stores
 * them.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.student.R;

public final class ActivityPassJourneyStepZeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNextStep;

  /**
   * The TabLayout and ViewPager are held as separate fields and nothing in this class links them,
   * so any pairing of tabs to pages has to happen where the binding is used.
   */
  @NonNull
  public final TabLayout tabLayoutPassJourney;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpagerPassJourney;

  private ActivityPassJourneyStepZeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNextStep, @NonNull TabLayout tabLayoutPassJourney,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager viewpagerPassJourney) {
    this.rootView = rootView;
    this.buttonNextStep = buttonNextStep;
    this.tabLayoutPassJourney = tabLayoutPassJourney;
    this.toolbar = toolbar;
    this.viewpagerPassJourney = viewpagerPassJourney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassJourneyStepZeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassJourneyStepZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pass_journey_step_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassJourneyStepZeroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_next_step;
      Button buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.tab_layout_pass_journey;
      TabLayout tabLayoutPassJourney = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPassJourney == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives the found toolbar view, and its result is what the toolbar
      // field stores; the view pager lookup runs only after it returns.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewpager_pass_journey;
      ViewPager viewpagerPassJourney = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPassJourney == null) {
        break missingId;
      }

      return new ActivityPassJourneyStepZeroBinding((ConstraintLayout) rootView, buttonNextStep,
          tabLayoutPassJourney, binding_toolbar, viewpagerPassJourney);
    }
    // Reached only through a break, so id always names the child whose lookup returned null; if
    // the button is missing, for example, it names button_next_step and nothing after it is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
