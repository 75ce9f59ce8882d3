/*
 * Binds the nudge layout, a ConstraintLayout root holding a background ImageView, a Button and two
 * TextViews, and gives them to callers as final fields. inflate creates the tree and hands it to
 * bind. bind takes the container straight from the root, then finds the other four children by ID
 * in order and throws on the first that is absent.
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

public final class ItemNudgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemNudgeContainer;

  @NonNull
  public final ImageView nudgeBackgroundImage;

  @NonNull
  public final Button nudgeBtn;

  @NonNull
  public final TextView nudgeText;

  @NonNull
  public final TextView nudgeTitle;

  private ItemNudgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemNudgeContainer, @NonNull ImageView nudgeBackgroundImage,
      @NonNull Button nudgeBtn, @NonNull TextView nudgeText, @NonNull TextView nudgeTitle) {
    this.rootView = rootView;
    this.itemNudgeContainer = itemNudgeContainer;
    this.nudgeBackgroundImage = nudgeBackgroundImage;
    this.nudgeBtn = nudgeBtn;
    this.nudgeText = nudgeText;
    this.nudgeTitle = nudgeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but never attaches, so it returns the layout root
    // that bind expects. addView does the attaching when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNudgeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // itemNudgeContainer is taken from the root rather than looked up, so it and getRoot return
      // the same view. A root that is not a ConstraintLayout fails here with ClassCastException
      // before any lookup runs.
      ConstraintLayout itemNudgeContainer = (ConstraintLayout) rootView;

      id = R.id.nudge_background_image;
      ImageView nudgeBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (nudgeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.nudge_btn;
      Button nudgeBtn = ViewBindings.findChildViewById(rootView, id);
      if (nudgeBtn == null) {
        break missingId;
      }

      id = R.id.nudge_text;
      TextView nudgeText = ViewBindings.findChildViewById(rootView, id);
      if (nudgeText == null) {
        break missingId;
      }

      id = R.id.nudge_title;
      TextView nudgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nudgeTitle == null) {
        break missingId;
      }

      return new ItemNudgeBinding((ConstraintLayout) rootView, itemNudgeContainer,
          nudgeBackgroundImage, nudgeBtn, nudgeText, nudgeTitle);
    }
    // Reachable only by a break, so id is the last one assigned. For example, a layout without
    // nudge_btn ends here with id set to nudge_btn, and nudge_text and nudge_title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
