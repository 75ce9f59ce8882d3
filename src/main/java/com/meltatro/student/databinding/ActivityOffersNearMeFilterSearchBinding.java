/*
 * Binds a search screen whose ConstraintLayout root holds an editable search field, a
 * RecyclerView, an add-brands button, a close button and a toolbar frame with a title. inflate
 * always passes the new tree to bind, which looks up the six children once into public final
 * fields. bind throws, naming the first missing view, rather than returning a binding with unset
 * references.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityOffersNearMeFilterSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddBrands;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvSearchItem;

  /**
   * Typed as AppCompatEditText, so reading its text or attaching listeners needs no cast at the
   * call site.
   */
  @NonNull
  public final AppCompatEditText tietSearch;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private; only bind constructs instances, after all six lookups have returned non-null views.
   */
  private ActivityOffersNearMeFilterSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddBrands, @NonNull ImageButton ibClose,
      @NonNull RecyclerView rvSearchItem, @NonNull AppCompatEditText tietSearch,
      @NonNull FrameLayout toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnAddBrands = btnAddBrands;
    this.ibClose = ibClose;
    this.rvSearchItem = rvSearchItem;
    this.tietSearch = tietSearch;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersNearMeFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML layout params are not resolved against a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersNearMeFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below. A non-null parent still shapes layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offers_near_me_filter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersNearMeFilterSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block with id holding the failing id. If both
    // rvSearchItem and toolbar are absent, only rvSearchItem is reported, because it is checked
    // first.
    missingId: {
      id = R.id.btnAddBrands;
      Button btnAddBrands = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBrands == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rvSearchItem;
      RecyclerView rvSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchItem == null) {
        break missingId;
      }

      id = R.id.tietSearch;
      // The generic result is cast to AppCompatEditText, so a differently typed view with this id
      // fails with ClassCastException rather than the missing-view exception.
      AppCompatEditText tietSearch = ViewBindings.findChildViewById(rootView, id);
      if (tietSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds; any other root type
      // fails here.
      return new ActivityOffersNearMeFilterSearchBinding((ConstraintLayout) rootView, btnAddBrands,
          ibClose, rvSearchItem, tietSearch, toolbar, tvToolbarTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
