/*
 * Binds the menu card-list layout, whose RelativeLayout root holds one required TextView, and
 * exposes both through final fields. inflate builds the tree from the layout resource and passes
 * it to bind, which looks up the TextView and then constructs the instance.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ItemMenuCardlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menuAddButtonUpsell;

  @NonNull
  public final RelativeLayout relativeLayout1;

  private ItemMenuCardlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView menuAddButtonUpsell, @NonNull RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.menuAddButtonUpsell = menuAddButtonUpsell;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root rather
    // than parent. addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_cardlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCardlistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.menu_add_button_upsell;
      TextView menuAddButtonUpsell = ViewBindings.findChildViewById(rootView, id);
      if (menuAddButtonUpsell == null) {
        break missingId;
      }

      // relativeLayout1 is not looked up: it is the root itself cast, so it is the same object
      // that getRoot returns, and a root of any other type throws ClassCastException here.
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

      return new ItemMenuCardlistBinding((RelativeLayout) rootView, menuAddButtonUpsell,
          relativeLayout1);
    }
    // This is reachable only through the break above, so id always names menu_add_button_upsell,
    // the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
