/*
 * Gives typed access to the views of the R.layout.activity_pass_step_two_complete layout. Both
 * inflate overloads build the view tree and pass it to bind. bind finds the five required children
 * by id and throws if any is absent, so a returned object always has every field set. It holds
 * only references and adds no behaviour; callers use its public fields directly.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityPassStepTwoCompleteBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as ConstraintLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPassStepTwoComp;

  @NonNull
  public final ImageView ivPassStepTwoCompIcon;

  /**
   * Wraps the included toolbar view, so the views inside it are checked by ToolbarBinding.bind as
   * well.
   */
  @NonNull
  public final ToolbarBinding toolbarPassStepTwoComp;

  @NonNull
  public final TextView tvPassStepTwoCompDesc;

  @NonNull
  public final TextView tvPassStepTwoCompSubtitle;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ActivityPassStepTwoCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btPassStepTwoComp, @NonNull ImageView ivPassStepTwoCompIcon,
      @NonNull ToolbarBinding toolbarPassStepTwoComp, @NonNull TextView tvPassStepTwoCompDesc,
      @NonNull TextView tvPassStepTwoCompSubtitle) {
    this.rootView = rootView;
    this.btPassStepTwoComp = btPassStepTwoComp;
    this.ivPassStepTwoCompIcon = ivPassStepTwoCompIcon;
    this.toolbarPassStepTwoComp = toolbarPassStepTwoComp;
    this.tvPassStepTwoCompDesc = tvPassStepTwoCompDesc;
    this.tvPassStepTwoCompSubtitle = tvPassStepTwoCompSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassStepTwoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassStepTwoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so inflate returns the layout's own root; a given parent only
    // supplies layout params. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_pass_step_two_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassStepTwoCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order. If the icon is missing, id still holds
    // R.id.iv_pass_step_two_comp_icon at the break, so that name is reported and the toolbar and
    // both texts are never checked.
    missingId: {
      id = R.id.bt_pass_step_two_comp;
      Button btPassStepTwoComp = ViewBindings.findChildViewById(rootView, id);
      if (btPassStepTwoComp == null) {
        break missingId;
      }

      id = R.id.iv_pass_step_two_comp_icon;
      ImageView ivPassStepTwoCompIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPassStepTwoCompIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_pass_step_two_comp;
      View toolbarPassStepTwoComp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPassStepTwoComp == null) {
        break missingId;
      }
      // A view missing inside the toolbar makes this call throw before the two text views are
      // looked up.
      ToolbarBinding binding_toolbarPassStepTwoComp = ToolbarBinding.bind(toolbarPassStepTwoComp);

      id = R.id.tv_pass_step_two_comp_desc;
      TextView tvPassStepTwoCompDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPassStepTwoCompDesc == null) {
        break missingId;
      }

      id = R.id.tv_pass_step_two_comp_subtitle;
      TextView tvPassStepTwoCompSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassStepTwoCompSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPassStepTwoCompleteBinding((ConstraintLayout) rootView, btPassStepTwoComp,
          ivPassStepTwoCompIcon, binding_toolbarPassStepTwoComp, tvPassStepTwoCompDesc,
          tvPassStepTwoCompSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
