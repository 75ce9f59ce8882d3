/*
 * Wraps the inflated offers-filter layout, whose root is a LinearLayout, in an object that holds
 * typed references to its clear and close buttons, a radio group with four radio buttons, and a
 * text view. Both inflate overloads end in bind, which looks up each child once. Callers then use
 * the public final fields instead of repeated findViewById calls. If any required child is absent,
 * bind throws, so a binding never exists with a field left unset.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityOffersFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup,
   * so it carries the root's layout and not an inner container.
   */
  @NonNull
  public final LinearLayout layoutOffersFilter;

  @NonNull
  public final AppCompatRadioButton radioEnding;

  @NonNull
  public final RadioGroup radioGroupFilter;

  @NonNull
  public final AppCompatRadioButton radioNearby;

  @NonNull
  public final AppCompatRadioButton radioOnline;

  @NonNull
  public final AppCompatRadioButton radioRecent;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityOffersFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull ImageButton btnClose, @NonNull LinearLayout layoutOffersFilter,
      @NonNull AppCompatRadioButton radioEnding, @NonNull RadioGroup radioGroupFilter,
      @NonNull AppCompatRadioButton radioNearby, @NonNull AppCompatRadioButton radioOnline,
      @NonNull AppCompatRadioButton radioRecent, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.layoutOffersFilter = layoutOffersFilter;
    this.radioEnding = radioEnding;
    this.radioGroupFilter = radioGroupFilter;
    this.radioNearby = radioNearby;
    this.radioOnline = radioOnline;
    this.radioRecent = radioRecent;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, while still letting a given parent
    // shape the root's layout params. When attachToParent is true the parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_offers_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw after it, with id
    // still holding the failing id. Lookups run in a fixed order, so only the first missing view
    // is named. For example, if both btn_close and tv_filter are absent, the message names
    // btn_close.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This cast is not a lookup. If the layout root is not a LinearLayout, it throws
      // ClassCastException, and that happens only after btn_clear and btn_close have been found.
      LinearLayout layoutOffersFilter = (LinearLayout) rootView;

      id = R.id.radio_ending;
      AppCompatRadioButton radioEnding = ViewBindings.findChildViewById(rootView, id);
      if (radioEnding == null) {
        break missingId;
      }

      id = R.id.radio_group_filter;
      RadioGroup radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFilter == null) {
        break missingId;
      }

      id = R.id.radio_nearby;
      AppCompatRadioButton radioNearby = ViewBindings.findChildViewById(rootView, id);
      if (radioNearby == null) {
        break missingId;
      }

      id = R.id.radio_online;
      AppCompatRadioButton radioOnline = ViewBindings.findChildViewById(rootView, id);
      if (radioOnline == null) {
        break missingId;
      }

      id = R.id.radio_recent;
      AppCompatRadioButton radioRecent = ViewBindings.findChildViewById(rootView, id);
      if (radioRecent == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ActivityOffersFilterBinding((LinearLayout) rootView, btnClear, btnClose,
          layoutOffersFilter, radioEnding, radioGroupFilter, radioNearby, radioOnline, radioRecent,
          tvFilter);
    }
    // Turns the numeric id into its full resource name for the message, so the error names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
