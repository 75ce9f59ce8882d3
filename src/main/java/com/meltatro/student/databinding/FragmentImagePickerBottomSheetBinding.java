/*
 * Binds the image picker bottom sheet layout to typed fields: a heading, four action text views
 * and a separator. The inflate overloads inflate the layout resource and pass the root to bind.
 * bind finds each child by id, in the order declared, before building the instance. The first id
 * that is not found is reported through an exception carrying its resource name.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class FragmentImagePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewBottomSheetHeading;

  @NonNull
  public final TextView textviewButtonAddPhotoCamera;

  @NonNull
  public final TextView textviewButtonAddPhotoGallery;

  @NonNull
  public final TextView textviewButtonCancelPhoto;

  @NonNull
  public final TextView textviewButtonRemovePhoto;

  /**
   * Typed as a plain View, so any view with this id satisfies the lookup regardless of its class.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Private, so bind is the only way to build an instance, and it does so only once all six
   * children are found.
   */
  private FragmentImagePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewBottomSheetHeading, @NonNull TextView textviewButtonAddPhotoCamera,
      @NonNull TextView textviewButtonAddPhotoGallery, @NonNull TextView textviewButtonCancelPhoto,
      @NonNull TextView textviewButtonRemovePhoto, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.textviewBottomSheetHeading = textviewBottomSheetHeading;
    this.textviewButtonAddPhotoCamera = textviewButtonAddPhotoCamera;
    this.textviewButtonAddPhotoGallery = textviewButtonAddPhotoGallery;
    this.textviewButtonCancelPhoto = textviewButtonCancelPhoto;
    this.textviewButtonRemovePhoto = textviewButtonRemovePhoto;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; when attachToParent is
    // true, the addView below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_image_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the absent
    // view; if more than one is absent, only the first in this order is reported.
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

      id = R.id.textview_button_remove_photo;
      TextView textviewButtonRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (textviewButtonRemovePhoto == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; a root of another
      // type therefore fails with ClassCastException at this point.
      return new FragmentImagePickerBottomSheetBinding((LinearLayout) rootView,
          textviewBottomSheetHeading, textviewButtonAddPhotoCamera, textviewButtonAddPhotoGallery,
          textviewButtonCancelPhoto, textviewButtonRemovePhoto, viewSeperator);
    }
    // Converts the failing id to its package:type/entry name, so a missing separator gives a
    // message ending in id/view_seperator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
