/*
 * Holds the include_selfie_error layout's four message text views as typed fields. inflate
 * produces the layout and passes its root to bind. bind looks each view up in a fixed sequence and
 * either builds the binding or throws. Which views are shown or what text they carry is left to
 * callers; this class only finds the views.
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

public final class IncludeSelfieErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewCantChangeErrorMessage;

  @NonNull
  public final TextView textviewFaceErrorMessage;

  @NonNull
  public final TextView textviewMainErrorMessage;

  @NonNull
  public final TextView textviewPeopleErrorMessage;

  /**
   * Reached only from bind, so the arguments are never null.
   */
  private IncludeSelfieErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewCantChangeErrorMessage,
      @NonNull TextView textviewFaceErrorMessage, @NonNull TextView textviewMainErrorMessage,
      @NonNull TextView textviewPeopleErrorMessage) {
    this.rootView = rootView;
    this.textviewCantChangeErrorMessage = textviewCantChangeErrorMessage;
    this.textviewFaceErrorMessage = textviewFaceErrorMessage;
    this.textviewMainErrorMessage = textviewMainErrorMessage;
    this.textviewPeopleErrorMessage = textviewPeopleErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelfieErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelfieErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_selfie_error, parent, false);
    // The inflater did not attach the view, so it is added here. This branch dereferences parent
    // and needs it non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelfieErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and the first one to fail decides which name the exception
      // reports, even if later views are also absent.
      id = R.id.textview_cant_change_error_message;
      TextView textviewCantChangeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewCantChangeErrorMessage == null) {
        break missingId;
      }

      id = R.id.textview_face_error_message;
      TextView textviewFaceErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewFaceErrorMessage == null) {
        break missingId;
      }

      id = R.id.textview_main_error_message;
      TextView textviewMainErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainErrorMessage == null) {
        break missingId;
      }

      id = R.id.textview_people_error_message;
      TextView textviewPeopleErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPeopleErrorMessage == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout declares one as its root.
      return new IncludeSelfieErrorBinding((ConstraintLayout) rootView,
          textviewCantChangeErrorMessage, textviewFaceErrorMessage, textviewMainErrorMessage,
          textviewPeopleErrorMessage);
    }
    // If both the face and people messages were missing, the break at the face lookup leaves id
    // there. The message then names textview_face_error_message only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
