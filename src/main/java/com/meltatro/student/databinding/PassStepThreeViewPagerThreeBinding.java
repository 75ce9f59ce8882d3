/*
 * Binds the pass_step_three_view_pager_three layout, a ScrollView holding a title and five entry
 * text views, to one field per text view. inflate creates the tree and calls bind. bind resolves
 * each of the six ids once and throws on the first one absent. Once constructed, every field
 * refers to a view found within the root.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class PassStepThreeViewPagerThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields, constructor parameters and lookups all follow alphabetical order of name, not the
   * numeric order the names suggest. The constructor call in bind therefore has to pass arguments
   * in this same sequence.
   */
  @NonNull
  public final TextView dontsFive;

  @NonNull
  public final TextView dontsFour;

  @NonNull
  public final TextView dontsOne;

  @NonNull
  public final TextView dontsThree;

  @NonNull
  public final TextView dontsTitle;

  @NonNull
  public final TextView dontsTwo;

  private PassStepThreeViewPagerThreeBinding(@NonNull ScrollView rootView,
      @NonNull TextView dontsFive, @NonNull TextView dontsFour, @NonNull TextView dontsOne,
      @NonNull TextView dontsThree, @NonNull TextView dontsTitle, @NonNull TextView dontsTwo) {
    this.rootView = rootView;
    this.dontsFive = dontsFive;
    this.dontsFour = dontsFour;
    this.dontsOne = dontsOne;
    this.dontsThree = dontsThree;
    this.dontsTitle = dontsTitle;
    this.dontsTwo = dontsTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassStepThreeViewPagerThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the ScrollView's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassStepThreeViewPagerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a parent only contributes LayoutParams. The explicit
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pass_step_three_view_pager_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassStepThreeViewPagerThreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is donts_five, donts_four, donts_one, donts_three, donts_title, donts_two. For
    // example, if donts_one and donts_two are both absent, the break happens at donts_one and only
    // that id is named.
    missingId: {
      id = R.id.donts_five;
      TextView dontsFive = ViewBindings.findChildViewById(rootView, id);
      if (dontsFive == null) {
        break missingId;
      }

      id = R.id.donts_four;
      TextView dontsFour = ViewBindings.findChildViewById(rootView, id);
      if (dontsFour == null) {
        break missingId;
      }

      id = R.id.donts_one;
      TextView dontsOne = ViewBindings.findChildViewById(rootView, id);
      if (dontsOne == null) {
        break missingId;
      }

      id = R.id.donts_three;
      TextView dontsThree = ViewBindings.findChildViewById(rootView, id);
      if (dontsThree == null) {
        break missingId;
      }

      id = R.id.donts_title;
      TextView dontsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dontsTitle == null) {
        break missingId;
      }

      id = R.id.donts_two;
      TextView dontsTwo = ViewBindings.findChildViewById(rootView, id);
      if (dontsTwo == null) {
        break missingId;
      }

      // The cast requires the outer element to be a ScrollView; any other root type throws
      // ClassCastException.
      return new PassStepThreeViewPagerThreeBinding((ScrollView) rootView, dontsFive, dontsFour,
          dontsOne, dontsThree, dontsTitle, dontsTwo);
    }
    // getResourceName converts the id held at the break into package:id/name text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
