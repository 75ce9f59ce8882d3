/*
 * Wraps primary_nav_bar_item_view, a layout with an icon, a caption, a badge TextView and a Space
 * under a ConstraintLayout root. Callers get an instance from inflate or from bind on an already
 * inflated view; bind checks every required child and the constructor relies on that, so the
 * public fields are never null.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class PrimaryNavBarItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryNavBarItemBadge;

  @NonNull
  public final TextView primaryNavBarItemCaption;

  @NonNull
  public final ImageView primaryNavBarItemIcon;

  /**
   * Held like the other children even though a Space draws nothing; bind requires it, so taking it
   * out of the layout makes binding fail.
   */
  @NonNull
  public final Space space;

  private PrimaryNavBarItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView primaryNavBarItemBadge, @NonNull TextView primaryNavBarItemCaption,
      @NonNull ImageView primaryNavBarItemIcon, @NonNull Space space) {
    this.rootView = rootView;
    this.primaryNavBarItemBadge = primaryNavBarItemBadge;
    this.primaryNavBarItemCaption = primaryNavBarItemCaption;
    this.primaryNavBarItemIcon = primaryNavBarItemIcon;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryNavBarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryNavBarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.primary_nav_bar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryNavBarItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go badge, caption, icon, space; the first one missing breaks out with id still set
    // to it, so a layout lacking only the Space fails naming R.id.space.
    missingId: {
      id = R.id.primary_nav_bar_item_badge;
      TextView primaryNavBarItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (primaryNavBarItemBadge == null) {
        break missingId;
      }

      id = R.id.primary_nav_bar_item_caption;
      TextView primaryNavBarItemCaption = ViewBindings.findChildViewById(rootView, id);
      if (primaryNavBarItemCaption == null) {
        break missingId;
      }

      id = R.id.primary_nav_bar_item_icon;
      ImageView primaryNavBarItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryNavBarItemIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new PrimaryNavBarItemViewBinding((ConstraintLayout) rootView, primaryNavBarItemBadge,
          primaryNavBarItemCaption, primaryNavBarItemIcon, space);
    }
    // Resolves the failing id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
