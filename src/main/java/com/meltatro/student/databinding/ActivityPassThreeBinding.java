/*
 * Gives typed access to the views of the R.layout.activity_pass_three layout. bind checks six
 * required children: a button, two labels, a ViewPager, a TabLayout and an included toolbar. The
 * toolbar is bound through ToolbarBinding, so its inner views are checked as well. The instance
 * only exposes these references; pairing the tabs with the pager and filling them is left to the
 * caller.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.student.R;

public final class ActivityPassThreeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNextStep;

  @NonNull
  public final TextView importantDescription;

  @NonNull
  public final TextView importantLabel;

  /**
   * Holds the pager that the caller pairs with tabLayoutStepThree.
   */
  @NonNull
  public final ViewPager passStepThreeViewPager;

  @NonNull
  public final TabLayout tabLayoutStepThree;

  /**
   * Holds a nested binding rather than a plain view, so toolbar views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so every instance comes from bind with all six references present.
   */
  private ActivityPassThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNextStep, @NonNull TextView importantDescription,
      @NonNull TextView importantLabel, @NonNull ViewPager passStepThreeViewPager,
      @NonNull TabLayout tabLayoutStepThree, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonNextStep = buttonNextStep;
    this.importantDescription = importantDescription;
    this.importantLabel = importantLabel;
    this.passStepThreeViewPager = passStepThreeViewPager;
    this.tabLayoutStepThree = tabLayoutStepThree;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's own root. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pass_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // If the label R.id.important_label is missing, id holds that value at the break, so it is
    // reported even if the pager, tabs or toolbar are also missing.
    missingId: {
      id = R.id.button_next_step;
      Button buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.important_description;
      TextView importantDescription = ViewBindings.findChildViewById(rootView, id);
      if (importantDescription == null) {
        break missingId;
      }

      id = R.id.important_label;
      TextView importantLabel = ViewBindings.findChildViewById(rootView, id);
      if (importantLabel == null) {
        break missingId;
      }

      id = R.id.pass_step_three_view_pager;
      ViewPager passStepThreeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (passStepThreeViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout_step_three;
      TabLayout tabLayoutStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStepThree == null) {
        break missingId;
      }

      // Uses the shared R.id.toolbar id. The lookup searches beneath rootView, so only a toolbar
      // inside this layout is found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs last, so a fault inside the toolbar is reported only after all five direct views were
      // found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPassThreeBinding((ConstraintLayout) rootView, buttonNextStep,
          importantDescription, importantLabel, passStepThreeViewPager, tabLayoutStepThree,
          binding_toolbar);
    }
    // Reached only through a break. It converts the last attempted id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
