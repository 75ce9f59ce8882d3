/*
 * Wraps the layout shown when delivery is arranged with a pass: two buttons (not now and positive)
 * and four text views for title, subtitle, profile subtitle and message. Either inflate path ends
 * in bind. bind resolves all six ids in order and builds the holder only when every one is
 * present; otherwise it throws, naming the first missing id. The fields are final, so each freshly
 * inflated layout needs its own binding.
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

import com.meltatro.student.R;

public final class IncludeDeliveryArrangedWithPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so if the view at this id were not a Button, the assignment in bind would
   * throw ClassCastException.
   */
  @NonNull
  public final Button btDeliveryArrangedPassNotNow;

  @NonNull
  public final Button btDeliveryArrangedPassPositive;

  @NonNull
  public final TextView tvDeliveryArrangedPassMessage;

  @NonNull
  public final TextView tvDeliveryArrangedPassProfileSubtitle;

  @NonNull
  public final TextView tvDeliveryArrangedPassSubtitle;

  @NonNull
  public final TextView tvDeliveryArrangedPassTitle;

  private IncludeDeliveryArrangedWithPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDeliveryArrangedPassNotNow, @NonNull Button btDeliveryArrangedPassPositive,
      @NonNull TextView tvDeliveryArrangedPassMessage,
      @NonNull TextView tvDeliveryArrangedPassProfileSubtitle,
      @NonNull TextView tvDeliveryArrangedPassSubtitle,
      @NonNull TextView tvDeliveryArrangedPassTitle) {
    this.rootView = rootView;
    this.btDeliveryArrangedPassNotNow = btDeliveryArrangedPassNotNow;
    this.btDeliveryArrangedPassPositive = btDeliveryArrangedPassPositive;
    this.tvDeliveryArrangedPassMessage = tvDeliveryArrangedPassMessage;
    this.tvDeliveryArrangedPassProfileSubtitle = tvDeliveryArrangedPassProfileSubtitle;
    this.tvDeliveryArrangedPassSubtitle = tvDeliveryArrangedPassSubtitle;
    this.tvDeliveryArrangedPassTitle = tvDeliveryArrangedPassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static IncludeDeliveryArrangedWithPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeliveryArrangedWithPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.include_delivery_arranged_with_pass, parent, false);
    if (attachToParent) {
      // This line is only reached when attachToParent is true. addView appends the root as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeliveryArrangedWithPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before testing for null, so a break carries the id of the first
    // absent view. For example, if only the title is missing, the five earlier lookups succeed and
    // id ends at R.id.tv_delivery_arranged_pass_title.
    missingId: {
      id = R.id.bt_delivery_arranged_pass_not_now;
      Button btDeliveryArrangedPassNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btDeliveryArrangedPassNotNow == null) {
        break missingId;
      }

      id = R.id.bt_delivery_arranged_pass_positive;
      Button btDeliveryArrangedPassPositive = ViewBindings.findChildViewById(rootView, id);
      if (btDeliveryArrangedPassPositive == null) {
        break missingId;
      }

      id = R.id.tv_delivery_arranged_pass_message;
      TextView tvDeliveryArrangedPassMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryArrangedPassMessage == null) {
        break missingId;
      }

      id = R.id.tv_delivery_arranged_pass_profile_subtitle;
      TextView tvDeliveryArrangedPassProfileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryArrangedPassProfileSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_arranged_pass_subtitle;
      TextView tvDeliveryArrangedPassSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryArrangedPassSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_arranged_pass_title;
      TextView tvDeliveryArrangedPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryArrangedPassTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new IncludeDeliveryArrangedWithPassBinding((ConstraintLayout) rootView,
          btDeliveryArrangedPassNotNow, btDeliveryArrangedPassPositive, tvDeliveryArrangedPassMessage,
          tvDeliveryArrangedPassProfileSubtitle, tvDeliveryArrangedPassSubtitle, tvDeliveryArrangedPassTitle);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
