/*
 * Wraps photo_guidelines_second_page, exposing four TextViews under a ConstraintLayout root: a
 * donts heading and message and a dos heading and message. inflate creates the view tree and hands
 * it to bind, which finds every child by id and builds the binding only if all four exist; a
 * missing one stops construction with an exception naming it.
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

public final class PhotoGuidelinesSecondPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four TextView fields below are all found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPhotoGuidelinesDonts;

  @NonNull
  public final TextView dialogPhotoGuidelinesDontsMessage;

  @NonNull
  public final TextView dialogPhotoGuidelinesDos;

  @NonNull
  public final TextView dialogPhotoGuidelinesDosMessage;

  private PhotoGuidelinesSecondPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPhotoGuidelinesDonts,
      @NonNull TextView dialogPhotoGuidelinesDontsMessage, @NonNull TextView dialogPhotoGuidelinesDos,
      @NonNull TextView dialogPhotoGuidelinesDosMessage) {
    this.rootView = rootView;
    this.dialogPhotoGuidelinesDonts = dialogPhotoGuidelinesDonts;
    this.dialogPhotoGuidelinesDontsMessage = dialogPhotoGuidelinesDontsMessage;
    this.dialogPhotoGuidelinesDos = dialogPhotoGuidelinesDos;
    this.dialogPhotoGuidelinesDosMessage = dialogPhotoGuidelinesDosMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGuidelinesSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGuidelinesSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater set the root's layout params for
    // that container without adding it; adding happens only through addView below.
    View root = inflater.inflate(R.layout.photo_guidelines_second_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGuidelinesSecondPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so if both dos views were
    // absent the message would name dialog_photo_guidelines_dos and never the message view checked
    // after it.
    missingId: {
      id = R.id.dialog_photo_guidelines_donts;
      TextView dialogPhotoGuidelinesDonts = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhotoGuidelinesDonts == null) {
        break missingId;
      }

      id = R.id.dialog_photo_guidelines_donts_message;
      TextView dialogPhotoGuidelinesDontsMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhotoGuidelinesDontsMessage == null) {
        break missingId;
      }

      id = R.id.dialog_photo_guidelines_dos;
      TextView dialogPhotoGuidelinesDos = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhotoGuidelinesDos == null) {
        break missingId;
      }

      id = R.id.dialog_photo_guidelines_dos_message;
      TextView dialogPhotoGuidelinesDosMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhotoGuidelinesDosMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast still requires a
      // ConstraintLayout root.
      return new PhotoGuidelinesSecondPageBinding((ConstraintLayout) rootView,
          dialogPhotoGuidelinesDonts, dialogPhotoGuidelinesDontsMessage, dialogPhotoGuidelinesDos,
          dialogPhotoGuidelinesDosMessage);
    }
    // id still holds the failing lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
