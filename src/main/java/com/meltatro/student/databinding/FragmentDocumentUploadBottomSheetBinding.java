/*
 * Binds the document upload bottom sheet layout: a heading, three text views for camera, gallery
 * and cancel, and a separator view. inflate builds the tree from
 * R.layout.fragment_document_upload_bottom_sheet and forwards it to bind. bind finds all five
 * children by id before the private constructor runs. An absent child makes bind throw with that
 * child's resource name, so a returned binding never holds a null field.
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

public final class FragmentDocumentUploadBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewBottomSheetHeading;

  @NonNull
  public final TextView textviewButtonAddPhotoCamera;

  @NonNull
  public final TextView textviewButtonAddPhotoGallery;

  @NonNull
  public final TextView textviewButtonCancelPhoto;

  /**
   * Typed as a plain View, so a view of any class under view_seperator satisfies the lookup.
   */
  @NonNull
  public final View viewSeperator;

  private FragmentDocumentUploadBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewBottomSheetHeading,
      @NonNull TextView textviewButtonAddPhotoCamera,
      @NonNull TextView textviewButtonAddPhotoGallery,
      @NonNull TextView textviewButtonCancelPhoto, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.textviewBottomSheetHeading = textviewBottomSheetHeading;
    this.textviewButtonAddPhotoCamera = textviewButtonAddPhotoCamera;
    this.textviewButtonAddPhotoGallery = textviewButtonAddPhotoGallery;
    this.textviewButtonCancelPhoto = textviewButtonCancelPhoto;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentUploadBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, the only combination that cannot fail
    // on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is this layout's root. When attachToParent is true
    // it is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_document_upload_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentUploadBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.textview_bottom_sheet_heading;
      TextView textviewBottomSheetHeading = ViewBindings.findChildViewById(rootView, id);
      if (textviewBottomSheetHeading == null) {
        break missingId;
      }

      id = R.id.textview_button_add_photo_camera;
      TextView textviewButtonAddPhotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (textviewButtonAddPhotoCamera == null) {
        break missingId;
      }

      id = R.id.textview_button_add_photo_gallery;
      TextView textviewButtonAddPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (textviewButtonAddPhotoGallery == null) {
        break missingId;
      }

      id = R.id.textview_button_cancel_photo;
      TextView textviewButtonCancelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textviewButtonCancelPhoto == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      // As a plain View lookup, this step can fail only on absence, never on type.
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Any other root type throws ClassCastException here,
      // after all five lookups have passed.
      return new FragmentDocumentUploadBottomSheetBinding((ConstraintLayout) rootView,
          textviewBottomSheetHeading, textviewButtonAddPhotoCamera, textviewButtonAddPhotoGallery,
          textviewButtonCancelPhoto, viewSeperator);
    }
    // id is assigned before every lookup, so it names the first absent view. If the camera text
    // view is absent, the gallery and cancel lookups never run and the camera id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
