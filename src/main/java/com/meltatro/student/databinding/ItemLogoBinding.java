/*
 * Binds the item_logo layout, a RelativeLayout holding an image and a placeholder text, to typed
 * fields. inflate creates the layout and hands its root to bind, which finds image_item_logo and
 * then text_item_logo_placeholder, throwing on the first one missing and naming it. A returned
 * object therefore always carries both views.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ItemLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageItemLogo;

  /**
   * Both this and imageItemLogo are always present in a returned binding; the binding itself never
   * chooses between them.
   */
  @NonNull
  public final TextView textItemLogoPlaceholder;

  private ItemLogoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageItemLogo,
      @NonNull TextView textItemLogoPlaceholder) {
    this.rootView = rootView;
    this.imageItemLogo = imageItemLogo;
    this.textItemLogoPlaceholder = textItemLogoPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honoured through the addView below, not by the inflater, and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.image_item_logo;
      ImageView imageItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageItemLogo == null) {
        break missingId;
      }

      id = R.id.text_item_logo_placeholder;
      TextView textItemLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textItemLogoPlaceholder == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so bind throws ClassCastException for a root of
      // another type.
      return new ItemLogoBinding((RelativeLayout) rootView, imageItemLogo, textItemLogoPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
