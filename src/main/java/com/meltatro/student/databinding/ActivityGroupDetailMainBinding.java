/*
 * Binds the group detail screen layout, whose RelativeLayout root holds two included sub-layouts,
 * a button, an error view and a loading indicator. inflate builds the view tree and hands it to
 * bind, which looks up each id in turn. bind wraps the two included roots in
 * GroupDetailContentBinding and ToolbarBinding, so their children are reachable through the
 * content and toolbar fields. The first missing id stops the lookup and is reported by name;
 * otherwise the private constructor stores every reference.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class ActivityGroupDetailMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included view with id content; bind builds it before the remaining
   * views are looked up.
   */
  @NonNull
  public final GroupDetailContentBinding content;

  @NonNull
  public final Button groupDetailButton;

  @NonNull
  public final NudgeError groupDetailError;

  @NonNull
  public final ProgressBar groupDetailLoading;

  /**
   * Refers to the same RelativeLayout as rootView, taken by cast instead of lookup.
   */
  @NonNull
  public final RelativeLayout layoutGroupDetail;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityGroupDetailMainBinding(@NonNull RelativeLayout rootView,
      @NonNull GroupDetailContentBinding content, @NonNull Button groupDetailButton,
      @NonNull NudgeError groupDetailError, @NonNull ProgressBar groupDetailLoading,
      @NonNull RelativeLayout layoutGroupDetail, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.groupDetailButton = groupDetailButton;
    this.groupDetailError = groupDetailError;
    this.groupDetailLoading = groupDetailLoading;
    this.layoutGroupDetail = layoutGroupDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching happens below only when asked, which
    // lets bind always receive the layout root.
    View root = inflater.inflate(R.layout.activity_group_detail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so the nested bind runs before the button
      // and later siblings are checked.
      GroupDetailContentBinding binding_content = GroupDetailContentBinding.bind(content);

      id = R.id.group_detail_button;
      Button groupDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailButton == null) {
        break missingId;
      }

      id = R.id.group_detail_error;
      NudgeError groupDetailError = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailError == null) {
        break missingId;
      }

      id = R.id.group_detail_loading;
      ProgressBar groupDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailLoading == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first four
      // lookups have passed.
      RelativeLayout layoutGroupDetail = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as content: only the include's root is checked here, and its children are
      // left to ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityGroupDetailMainBinding((RelativeLayout) rootView, binding_content,
          groupDetailButton, groupDetailError, groupDetailLoading, layoutGroupDetail,
          binding_toolbar);
    }
    // For example, a missing group_detail_error leaves id at R.id.group_detail_error, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
