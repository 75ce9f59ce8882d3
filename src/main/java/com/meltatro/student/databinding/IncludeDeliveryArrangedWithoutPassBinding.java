/*
 * Wraps the layout shown when delivery is arranged without a pass: a BrushStrokeLayout around the
 * title, continue and not-now buttons, a help text and a message text. inflate creates the view
 * tree, and bind looks up the five children by id in alphabetical order before handing them to the
 * private constructor. Callers get either a complete binding or a NullPointerException naming the
 * first missing id.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;

public final class IncludeDeliveryArrangedWithoutPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be an instance of the app's BrushStrokeLayout class, or the
   * assignment in bind fails.
   */
  @NonNull
  public final BrushStrokeLayout brushstrokeDeliveryArrangedTitle;

  @NonNull
  public final Button deliveryArrangedButtonContinue;

  @NonNull
  public final Button deliveryArrangedButtonNotNow;

  @NonNull
  public final TextView deliveryArrangedTextViewHelp;

  @NonNull
  public final TextView textviewVbcMessage;

  private IncludeDeliveryArrangedWithoutPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrushStrokeLayout brushstrokeDeliveryArrangedTitle,
      @NonNull Button deliveryArrangedButtonContinue, @NonNull Button deliveryArrangedButtonNotNow,
      @NonNull TextView deliveryArrangedTextViewHelp, @NonNull TextView textviewVbcMessage) {
    this.rootView = rootView;
    this.brushstrokeDeliveryArrangedTitle = brushstrokeDeliveryArrangedTitle;
    this.deliveryArrangedButtonContinue = deliveryArrangedButtonContinue;
    this.deliveryArrangedButtonNotNow = deliveryArrangedButtonNotNow;
    this.deliveryArrangedTextViewHelp = deliveryArrangedTextViewHelp;
    this.textviewVbcMessage = textviewVbcMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDeliveryArrangedWithoutPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeliveryArrangedWithoutPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done separately below so that bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.include_delivery_arranged_without_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeliveryArrangedWithoutPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only textview_vbc_message is missing, the four earlier lookups succeed and id is left at
    // R.id.textview_vbc_message. The break then carries that id to the error code below.
    missingId: {
      id = R.id.brushstroke_delivery_arranged_title;
      BrushStrokeLayout brushstrokeDeliveryArrangedTitle = ViewBindings.findChildViewById(rootView, id);
      if (brushstrokeDeliveryArrangedTitle == null) {
        break missingId;
      }

      id = R.id.delivery_arranged_button_continue;
      Button deliveryArrangedButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArrangedButtonContinue == null) {
        break missingId;
      }

      id = R.id.delivery_arranged_button_not_now;
      Button deliveryArrangedButtonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArrangedButtonNotNow == null) {
        break missingId;
      }

      id = R.id.delivery_arranged_text_view_help;
      TextView deliveryArrangedTextViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArrangedTextViewHelp == null) {
        break missingId;
      }

      id = R.id.textview_vbc_message;
      TextView textviewVbcMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewVbcMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The binding is created only
      // after all five lookups have succeeded.
      return new IncludeDeliveryArrangedWithoutPassBinding((ConstraintLayout) rootView,
          brushstrokeDeliveryArrangedTitle, deliveryArrangedButtonContinue,
          deliveryArrangedButtonNotNow, deliveryArrangedTextViewHelp, textviewVbcMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this throws, so a caller never receives a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
