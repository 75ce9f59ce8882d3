/*
 * Gives typed access to the views of the dialog_photo_guidelines layout: a title, a message, a
 * button, a tab strip, a pager and a separator. Both inflate overloads inflate that layout and
 * hand the root to bind. bind looks up each child by id and builds the binding only when all six
 * are found, so no public field is ever null. getRoot returns the top ConstraintLayout for the
 * caller to place in a dialog or container.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.student.R;

public final class DialogPhotoGuidelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPhotoGuidelinesButton;

  @NonNull
  public final TextView dialogPhotoGuidelinesMessage;

  /**
   * The tab strip and the pager are stored side by side, and nothing in this class connects them,
   * so any linking is left to the code that uses the binding.
   */
  @NonNull
  public final TabLayout dialogPhotoGuidelinesTabLayout;

  @NonNull
  public final TextView dialogPhotoGuidelinesTitle;

  @NonNull
  public final ViewPager dialogPhotoGuidelinesViewpager;

  @NonNull
  public final View viewDialogSeparator;

  private DialogPhotoGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPhotoGuidelinesButton, @NonNull TextView dialogPhotoGuidelinesMessage,
      @NonNull TabLayout dialogPhotoGuidelinesTabLayout, @NonNull TextView dialogPhotoGuidelinesTitle,
      @NonNull ViewPager dialogPhotoGuidelinesViewpager, @NonNull View viewDialogSeparator) {
    this.rootView = rootView;
    this.dialogPhotoGuidelinesButton = dialogPhotoGuidelinesButton;
    this.dialogPhotoGuidelinesMessage = dialogPhotoGuidelinesMessage;
    this.dialogPhotoGuidelinesTabLayout = dialogPhotoGuidelinesTabLayout;
    this.dialogPhotoGuidelinesTitle = dialogPhotoGuidelinesTitle;
    this.dialogPhotoGuidelinesViewpager = dialogPhotoGuidelinesViewpager;
    this.viewDialogSeparator = viewDialogSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asks for it: a non-null parent then only
    // supplies layout params, and the result stays the layout root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.dialog_photo_guidelines, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoGuidelinesBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the exception code below it, which
    // is the only path that leaves the block without returning.
    missingId: {
      id = R.id.dialog_photo_guidelines_button;
      TextView dialogPhotoGuidelinesButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhotoGuidelinesButton == null) {
        break missingId;
      }

      id = R.id.dialog_photo_guidelines_message;
      TextView dialogPhotoGuidelinesMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhotoGuidelinesMessage == null) {
        break missingId;
      }

      id = R.id.dialog_photo_guidelines_tab_layout;
      TabLayout dialogPhotoGuidelinesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhotoGuidelinesTabLayout == null) {
        break missingId;
      }

      id = R.id.dialog_photo_guidelines_title;
      TextView dialogPhotoGuidelinesTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhotoGuidelinesTitle == null) {
        break missingId;
      }

      id = R.id.dialog_photo_guidelines_viewpager;
      ViewPager dialogPhotoGuidelinesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhotoGuidelinesViewpager == null) {
        break missingId;
      }

      id = R.id.view_dialog_separator;
      View viewDialogSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogSeparator == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, and it runs only after
      // all six lookups succeeded.
      return new DialogPhotoGuidelinesBinding((ConstraintLayout) rootView,
          dialogPhotoGuidelinesButton, dialogPhotoGuidelinesMessage, dialogPhotoGuidelinesTabLayout,
          dialogPhotoGuidelinesTitle, dialogPhotoGuidelinesViewpager, viewDialogSeparator);
    }
    // id still holds the lookup that failed, so its full resource name, such as one ending in
    // id/dialog_photo_guidelines_title, identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
