/*
 * Holds typed references to the views of the activity_pass_refer_to_fde layout so callers need not
 * look them up by id. inflate builds the view tree and hands its root to bind, or a caller passes
 * an already inflated root straight to bind. bind looks up each required child in a fixed order
 * and fails on the first one it cannot find. Every field is final and set once by the private
 * constructor, which only bind calls.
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
import com.meltatro.student.utils.ui.UnderlinedTextView;

public final class ActivityPassReferToFdeBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same instance, and bind sets it by casting the view
   * it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPassReferToFde;

  @NonNull
  public final ImageView ivPassReferToFdeSearchIcon;

  @NonNull
  public final TextView tvPassReferToFdeDesc;

  @NonNull
  public final UnderlinedTextView tvPassReferToFdeHelp;

  @NonNull
  public final TextView tvPassReferToFdeSubtitle;

  private ActivityPassReferToFdeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btPassReferToFde, @NonNull ImageView ivPassReferToFdeSearchIcon,
      @NonNull TextView tvPassReferToFdeDesc, @NonNull UnderlinedTextView tvPassReferToFdeHelp,
      @NonNull TextView tvPassReferToFdeSubtitle) {
    this.rootView = rootView;
    this.btPassReferToFde = btPassReferToFde;
    this.ivPassReferToFdeSearchIcon = ivPassReferToFdeSearchIcon;
    this.tvPassReferToFdeDesc = tvPassReferToFdeDesc;
    this.tvPassReferToFdeHelp = tvPassReferToFdeHelp;
    this.tvPassReferToFdeSubtitle = tvPassReferToFdeSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassReferToFdeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassReferToFdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout parameters here; attaching is done by hand below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pass_refer_to_fde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassReferToFdeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_pass_refer_to_fde;
      // findChildViewById searches the views beneath rootView, not rootView itself, so the button
      // must be a descendant of the root.
      Button btPassReferToFde = ViewBindings.findChildViewById(rootView, id);
      if (btPassReferToFde == null) {
        break missingId;
      }

      id = R.id.iv_pass_refer_to_fde_search_icon;
      ImageView ivPassReferToFdeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPassReferToFdeSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_pass_refer_to_fde_desc;
      TextView tvPassReferToFdeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPassReferToFdeDesc == null) {
        break missingId;
      }

      id = R.id.tv_pass_refer_to_fde_help;
      UnderlinedTextView tvPassReferToFdeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvPassReferToFdeHelp == null) {
        break missingId;
      }

      id = R.id.tv_pass_refer_to_fde_subtitle;
      TextView tvPassReferToFdeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassReferToFdeSubtitle == null) {
        break missingId;
      }

      // The cast runs only after all five views are found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityPassReferToFdeBinding((ConstraintLayout) rootView, btPassReferToFde,
          ivPassReferToFdeSearchIcon, tvPassReferToFdeDesc, tvPassReferToFdeHelp,
          tvPassReferToFdeSubtitle);
    }
    // Reached only through a break, so id holds the first missing view in lookup order; a missing
    // button gives a message ending in a name of the form package:id/bt_pass_refer_to_fde.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
