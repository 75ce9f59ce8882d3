/*
 * Inflates the add-details layout, whose root is a RelativeLayout, and binds nine children. They
 * are a next button, forename and surname text inputs with their input layouts, a card image, a
 * name container, a progress bar and an info text. inflate creates the view tree and passes it to
 * bind, which finds each child by id. bind returns a holder with direct typed access to them, or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatro.student.R;

public final class ActivityAddDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNameNext;

  @NonNull
  public final TextInputEditText edittextForename;

  @NonNull
  public final TextInputEditText edittextSurname;

  @NonNull
  public final TextInputLayout inputlayoutForename;

  @NonNull
  public final TextInputLayout inputlayoutSurname;

  @NonNull
  public final ImageView ivCardUserDetail;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvUserDetailInfo;

  private ActivityAddDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonNameNext, @NonNull TextInputEditText edittextForename,
      @NonNull TextInputEditText edittextSurname, @NonNull TextInputLayout inputlayoutForename,
      @NonNull TextInputLayout inputlayoutSurname, @NonNull ImageView ivCardUserDetail,
      @NonNull ConstraintLayout nameContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvUserDetailInfo) {
    this.rootView = rootView;
    this.buttonNameNext = buttonNameNext;
    this.edittextForename = edittextForename;
    this.edittextSurname = edittextSurname;
    this.inputlayoutForename = inputlayoutForename;
    this.inputlayoutSurname = inputlayoutSurname;
    this.ivCardUserDetail = ivCardUserDetail;
    this.nameContainer = nameContainer;
    this.progressBar = progressBar;
    this.tvUserDetailInfo = tvUserDetailInfo;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, the same object bind received as
   * rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the root. With attachToParent true the root is appended by
   * addView after inflation, which requires a non-null parent.
   */
  @NonNull
  public static ActivityAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field order. With all nine present the block returns and the code after
    // it is skipped, so reaching the throw always means some lookup failed.
    missingId: {
      id = R.id.button_name_next;
      Button buttonNameNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNameNext == null) {
        break missingId;
      }

      id = R.id.edittext_forename;
      TextInputEditText edittextForename = ViewBindings.findChildViewById(rootView, id);
      if (edittextForename == null) {
        break missingId;
      }

      id = R.id.edittext_surname;
      TextInputEditText edittextSurname = ViewBindings.findChildViewById(rootView, id);
      if (edittextSurname == null) {
        break missingId;
      }

      // Each input layout is a separate required lookup from its edit text, so a layout missing
      // either one makes bind fail.
      id = R.id.inputlayout_forename;
      TextInputLayout inputlayoutForename = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutForename == null) {
        break missingId;
      }

      id = R.id.inputlayout_surname;
      TextInputLayout inputlayoutSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutSurname == null) {
        break missingId;
      }

      id = R.id.iv_card_user_detail;
      ImageView ivCardUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCardUserDetail == null) {
        break missingId;
      }

      id = R.id.name_container;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_user_detail_info;
      TextView tvUserDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailInfo == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Because the views are found before the
      // cast, a wrong root type fails only here, with ClassCastException, after all lookups
      // succeed.
      return new ActivityAddDetailsBinding((RelativeLayout) rootView, buttonNameNext,
          edittextForename, edittextSurname, inputlayoutForename, inputlayoutSurname,
          ivCardUserDetail, nameContainer, progressBar, tvUserDetailInfo);
    }
    // For example, if progress_bar is missing, the seven earlier lookups succeed, id holds
    // R.id.progress_bar, and the message ends with its resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
