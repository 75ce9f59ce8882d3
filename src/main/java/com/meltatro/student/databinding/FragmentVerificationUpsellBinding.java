/*
 * Holds typed references to the fragment_verification_upsell layout: a ConstraintLayout root, a
 * BrushStrokeLayout title and two Buttons. The inflate methods build the view tree and always
 * finish by passing it to bind. A caller may also pass an already inflated tree straight to bind.
 * bind finds every required child by id before it calls the constructor, so an instance exists
 * only when all three views were found, and its fields never change afterwards.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;

public final class FragmentVerificationUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrushStrokeLayout brushstrokeUpsellVerificationTitle;

  @NonNull
  public final Button buttonContinueVerification;

  @NonNull
  public final Button buttonSkipToOffers;

  private FragmentVerificationUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrushStrokeLayout brushstrokeUpsellVerificationTitle,
      @NonNull Button buttonContinueVerification, @NonNull Button buttonSkipToOffers) {
    this.rootView = rootView;
    this.brushstrokeUpsellVerificationTitle = brushstrokeUpsellVerificationTitle;
    this.buttonContinueVerification = buttonContinueVerification;
    this.buttonSkipToOffers = buttonSkipToOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens through addView below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_verification_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationUpsellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first view that was not found;
    // for example, if both buttons are absent, the message names button_continue_verification
    // rather than button_skip_to_offers.
    missingId: {
      id = R.id.brushstroke_upsell_verification_title;
      BrushStrokeLayout brushstrokeUpsellVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (brushstrokeUpsellVerificationTitle == null) {
        break missingId;
      }

      id = R.id.button_continue_verification;
      Button buttonContinueVerification = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueVerification == null) {
        break missingId;
      }

      id = R.id.button_skip_to_offers;
      Button buttonSkipToOffers = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipToOffers == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVerificationUpsellBinding((ConstraintLayout) rootView,
          brushstrokeUpsellVerificationTitle, buttonContinueVerification, buttonSkipToOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
