/*
 * Binds the include_pass_photo_final_checkbox layout, rooted at a ConstraintLayout, to one
 * CheckBox and two TextViews. inflate builds the view tree and passes its root to bind, which
 * checks that all three children exist before constructing the binding. If any is absent, bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class IncludePassPhotoFinalCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox passPhotoDeclarationCheck;

  @NonNull
  public final TextView passPhotoDeclarationText;

  @NonNull
  public final TextView passPhotoDeclarationText2;

  private IncludePassPhotoFinalCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox passPhotoDeclarationCheck, @NonNull TextView passPhotoDeclarationText,
      @NonNull TextView passPhotoDeclarationText2) {
    this.rootView = rootView;
    this.passPhotoDeclarationCheck = passPhotoDeclarationCheck;
    this.passPhotoDeclarationText = passPhotoDeclarationText;
    this.passPhotoDeclarationText2 = passPhotoDeclarationText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePassPhotoFinalCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePassPhotoFinalCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here; attaching is done by the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_pass_photo_final_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePassPhotoFinalCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The checkbox is looked up first, so if it and either text view are missing, only the
      // checkbox's ID appears in the error.
      id = R.id.pass_photo_declaration_check;
      CheckBox passPhotoDeclarationCheck = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoDeclarationCheck == null) {
        break missingId;
      }

      id = R.id.pass_photo_declaration_text;
      TextView passPhotoDeclarationText = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoDeclarationText == null) {
        break missingId;
      }

      id = R.id.pass_photo_declaration_text2;
      TextView passPhotoDeclarationText2 = ViewBindings.findChildViewById(rootView, id);
      if (passPhotoDeclarationText2 == null) {
        break missingId;
      }

      // The unchecked cast requires rootView to be a ConstraintLayout; it throws
      // ClassCastException otherwise, even when all three children were found.
      return new IncludePassPhotoFinalCheckboxBinding((ConstraintLayout) rootView,
          passPhotoDeclarationCheck, passPhotoDeclarationText, passPhotoDeclarationText2);
    }
    // Reached only through a break with id set to the missing view; getResourceName converts it to
    // a readable name, or throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
