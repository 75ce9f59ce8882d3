/*
 * Gives one page of the pass_journey_pager_adapter_content layout typed access to its step
 * description, image, number and title, all inside a ConstraintLayout root. Both inflate overloads
 * create the page and pass it to bind. bind resolves the four children in the order description,
 * image, number, title. It constructs the binding only when all four are present, and otherwise
 * throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class PassJourneyPagerAdapterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textPassStepDescription;

  /**
   * Holds an ImageView. The view at text_pass_step_image must be an ImageView, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textPassStepImage;

  @NonNull
  public final TextView textPassStepNumber;

  @NonNull
  public final TextView textPassStepTitle;

  private PassJourneyPagerAdapterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textPassStepDescription, @NonNull ImageView textPassStepImage,
      @NonNull TextView textPassStepNumber, @NonNull TextView textPassStepTitle) {
    this.rootView = rootView;
    this.textPassStepDescription = textPassStepDescription;
    this.textPassStepImage = textPassStepImage;
    this.textPassStepNumber = textPassStepNumber;
    this.textPassStepTitle = textPassStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassJourneyPagerAdapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes yield no LayoutParams, so the caller must
    // provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassJourneyPagerAdapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the page; a parent only supplies LayoutParams. addView attaches
    // the page explicitly and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pass_journey_pager_adapter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassJourneyPagerAdapterContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path knows which view failed. For example, if
    // text_pass_step_number and text_pass_step_title are both absent, the break happens at the
    // number lookup and only that id is reported.
    missingId: {
      id = R.id.text_pass_step_description;
      TextView textPassStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPassStepDescription == null) {
        break missingId;
      }

      id = R.id.text_pass_step_image;
      ImageView textPassStepImage = ViewBindings.findChildViewById(rootView, id);
      if (textPassStepImage == null) {
        break missingId;
      }

      id = R.id.text_pass_step_number;
      TextView textPassStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPassStepNumber == null) {
        break missingId;
      }

      id = R.id.text_pass_step_title;
      TextView textPassStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPassStepTitle == null) {
        break missingId;
      }

      // The cast requires the page root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new PassJourneyPagerAdapterContentBinding((ConstraintLayout) rootView,
          textPassStepDescription, textPassStepImage, textPassStepNumber, textPassStepTitle);
    }
    // getResourceName turns the failing integer id into package:id/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
