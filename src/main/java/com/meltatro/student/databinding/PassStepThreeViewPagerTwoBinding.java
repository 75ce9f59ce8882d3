/*
 * Binds the pass_step_three_view_pager_two layout, a ConstraintLayout with a title and four entry
 * text views, to typed fields. inflate builds the tree and calls bind. bind resolves all five ids
 * in a fixed order and constructs the binding only when every one is found. Otherwise it throws an
 * exception naming the first missing id.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class PassStepThreeViewPagerTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and lookups follow alphabetical order of name, so dosFour comes
   * first. The argument order in bind's constructor call must keep matching this sequence.
   */
  @NonNull
  public final TextView dosFour;

  @NonNull
  public final TextView dosOne;

  @NonNull
  public final TextView dosThree;

  @NonNull
  public final TextView dosTitle;

  @NonNull
  public final TextView dosTwo;

  private PassStepThreeViewPagerTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dosFour, @NonNull TextView dosOne, @NonNull TextView dosThree,
      @NonNull TextView dosTitle, @NonNull TextView dosTwo) {
    this.rootView = rootView;
    this.dosFour = dosFour;
    this.dosOne = dosOne;
    this.dosThree = dosThree;
    this.dosTitle = dosTitle;
    this.dosTwo = dosTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassStepThreeViewPagerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no LayoutParams, so the caller must
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassStepThreeViewPagerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; a parent only shapes LayoutParams. addView attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pass_step_three_view_pager_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassStepThreeViewPagerTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is dos_four, dos_one, dos_three, dos_title, dos_two. For example, if dos_one
    // and dos_title are both missing, the break happens at dos_one and the message names only that
    // view.
    missingId: {
      id = R.id.dos_four;
      TextView dosFour = ViewBindings.findChildViewById(rootView, id);
      if (dosFour == null) {
        break missingId;
      }

      id = R.id.dos_one;
      TextView dosOne = ViewBindings.findChildViewById(rootView, id);
      if (dosOne == null) {
        break missingId;
      }

      id = R.id.dos_three;
      TextView dosThree = ViewBindings.findChildViewById(rootView, id);
      if (dosThree == null) {
        break missingId;
      }

      id = R.id.dos_title;
      TextView dosTitle = ViewBindings.findChildViewById(rootView, id);
      if (dosTitle == null) {
        break missingId;
      }

      id = R.id.dos_two;
      TextView dosTwo = ViewBindings.findChildViewById(rootView, id);
      if (dosTwo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all five lookups pass.
      return new PassStepThreeViewPagerTwoBinding((ConstraintLayout) rootView, dosFour, dosOne,
          dosThree, dosTitle, dosTwo);
    }
    // getResourceName converts the failing integer id into package:id/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
