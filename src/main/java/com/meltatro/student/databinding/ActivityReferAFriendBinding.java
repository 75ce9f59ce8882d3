/*
 * Binds the activity_refer_a_friend layout, whose root is a LinearLayout, to typed references to a
 * BrushStrokeLayout, a Button and a nested ToolbarBinding. inflate creates the tree and defers to
 * bind. bind finds each child by id and wraps the toolbar child in its own binding. It builds the
 * instance only when all three children are present, and otherwise throws naming the first absent
 * id.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;

public final class ActivityReferAFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrushStrokeLayout brushStroke;

  @NonNull
  public final Button buttonSendToAFriend;

  /**
   * A nested binding rather than a plain view; callers reach the toolbar's own children through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityReferAFriendBinding(@NonNull LinearLayout rootView,
      @NonNull BrushStrokeLayout brushStroke, @NonNull Button buttonSendToAFriend,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.brushStroke = brushStroke;
    this.buttonSendToAFriend = buttonSendToAFriend;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent controls the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_refer_a_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferAFriendBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.brush_stroke;
      BrushStrokeLayout brushStroke = ViewBindings.findChildViewById(rootView, id);
      if (brushStroke == null) {
        break missingId;
      }

      id = R.id.button_send_to_a_friend;
      Button buttonSendToAFriend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendToAFriend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only used as input to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; anything thrown inside comes from
      // ToolbarBinding, not from this method's missingId path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityReferAFriendBinding((LinearLayout) rootView, brushStroke,
          buttonSendToAFriend, binding_toolbar);
    }
    // Only reachable by break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
