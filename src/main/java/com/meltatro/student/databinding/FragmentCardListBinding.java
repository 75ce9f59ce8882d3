/*
 * Wraps the card list screen's inflated layout and holds typed references to its nine named child
 * views, found once so callers never repeat view lookups. Both inflate variants build the tree
 * from R.layout.fragment_card_list and pass it to bind. bind is also the entry point when the tree
 * already exists. bind finds every child before the private constructor runs, so a finished
 * instance always holds non-null views, and an absent id ends in an exception rather than a
 * partial binding. Instances keep no other state, and getRoot returns the tree's top
 * ConstraintLayout.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class FragmentCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final TextView card2Error;

  @NonNull
  public final ProgressBar card2Progress;

  @NonNull
  public final NudgeError error;

  @NonNull
  public final ImageView mainCard;

  @NonNull
  public final TextView mainCardError;

  @NonNull
  public final ImageView mainCardPlaceholder;

  @NonNull
  public final ProgressBar mainCardProgress;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each argument can be
   * marked non-null.
   */
  private FragmentCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView card2,
      @NonNull TextView card2Error, @NonNull ProgressBar card2Progress,
      @NonNull NudgeError error, @NonNull ImageView mainCard, @NonNull TextView mainCardError,
      @NonNull ImageView mainCardPlaceholder, @NonNull ProgressBar mainCardProgress,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.card2 = card2;
    this.card2Error = card2Error;
    this.card2Progress = card2Progress;
    this.error = error;
    this.mainCard = mainCard;
    this.mainCardError = mainCardError;
    this.mainCardPlaceholder = mainCardPlaceholder;
    this.mainCardProgress = mainCardProgress;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only supplies layout params, and attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.card_2;
      ImageView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_2_error;
      TextView card2Error = ViewBindings.findChildViewById(rootView, id);
      if (card2Error == null) {
        break missingId;
      }

      id = R.id.card_2_progress;
      ProgressBar card2Progress = ViewBindings.findChildViewById(rootView, id);
      if (card2Progress == null) {
        break missingId;
      }

      id = R.id.error;
      NudgeError error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.main_card;
      ImageView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.main_card_error;
      TextView mainCardError = ViewBindings.findChildViewById(rootView, id);
      if (mainCardError == null) {
        break missingId;
      }

      id = R.id.main_card_placeholder;
      ImageView mainCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mainCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.main_card_progress;
      ProgressBar mainCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainCardProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. A root of any other type
      // fails here with ClassCastException rather than at a lookup.
      return new FragmentCardListBinding((ConstraintLayout) rootView, card2, card2Error,
          card2Progress, error, mainCard, mainCardError, mainCardPlaceholder, mainCardProgress,
          progress);
    }
    // Reached only by a break, so id holds the first view in lookup order that was absent. For
    // example, with card_2 present but card_2_error absent, the reported name is the card_2_error
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
