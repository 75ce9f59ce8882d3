/*
 * Binds the pass ID confirmation layout: a ConstraintLayout root with two buttons, a progress bar
 * container, an UnderlinedTextView, two text views and a toolbar view wrapped in its own
 * ToolbarBinding. inflate builds the tree and passes its root to bind. bind finds each required
 * child in order and either constructs the binding or throws with the name of the first child not
 * found. The toolbar is the one child stored as a nested binding rather than as a view, so its
 * inner views are reached through toolbarPassIdConfirmation.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.utils.ui.UnderlinedTextView;

public final class ActivityPassIdConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPassIdConfirmationDismiss;

  @NonNull
  public final Button btPassIdConfirmationNo;

  @NonNull
  public final RelativeLayout rlPassIdConfirmationProgressBar;

  /**
   * Holds the ToolbarBinding built in bind from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarPassIdConfirmation;

  @NonNull
  public final UnderlinedTextView tvPassIdConfirmationHelp;

  @NonNull
  public final TextView tvPassIdConfirmationImportant;

  @NonNull
  public final TextView tvPassIdConfirmationYouHave;

  /**
   * Stores references only; all presence checks happen in bind before this runs.
   */
  private ActivityPassIdConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btPassIdConfirmationDismiss, @NonNull Button btPassIdConfirmationNo,
      @NonNull RelativeLayout rlPassIdConfirmationProgressBar,
      @NonNull ToolbarBinding toolbarPassIdConfirmation,
      @NonNull UnderlinedTextView tvPassIdConfirmationHelp,
      @NonNull TextView tvPassIdConfirmationImportant, @NonNull TextView tvPassIdConfirmationYouHave) {
    this.rootView = rootView;
    this.btPassIdConfirmationDismiss = btPassIdConfirmationDismiss;
    this.btPassIdConfirmationNo = btPassIdConfirmationNo;
    this.rlPassIdConfirmationProgressBar = rlPassIdConfirmationProgressBar;
    this.toolbarPassIdConfirmation = toolbarPassIdConfirmation;
    this.tvPassIdConfirmationHelp = tvPassIdConfirmationHelp;
    this.tvPassIdConfirmationImportant = tvPassIdConfirmationImportant;
    this.tvPassIdConfirmationYouHave = tvPassIdConfirmationYouHave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassIdConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityPassIdConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout's own
    // root, which bind requires; attaching inside inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_pass_id_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassIdConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_pass_id_confirmation_dismiss;
      Button btPassIdConfirmationDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btPassIdConfirmationDismiss == null) {
        break missingId;
      }

      id = R.id.bt_pass_id_confirmation_no;
      Button btPassIdConfirmationNo = ViewBindings.findChildViewById(rootView, id);
      if (btPassIdConfirmationNo == null) {
        break missingId;
      }

      id = R.id.rl_pass_id_confirmation_progress_bar;
      RelativeLayout rlPassIdConfirmationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlPassIdConfirmationProgressBar == null) {
        break missingId;
      }

      // The toolbar is checked for presence like any other child before it is wrapped, so a
      // missing toolbar is reported under this id rather than reaching ToolbarBinding.bind.
      id = R.id.toolbar_pass_id_confirmation;
      View toolbarPassIdConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPassIdConfirmation == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside ToolbarBinding.bind propagates out
      // of this method and the lookups after it do not run.
      ToolbarBinding binding_toolbarPassIdConfirmation = ToolbarBinding.bind(toolbarPassIdConfirmation);

      id = R.id.tv_pass_id_confirmation_help;
      UnderlinedTextView tvPassIdConfirmationHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvPassIdConfirmationHelp == null) {
        break missingId;
      }

      id = R.id.tv_pass_id_confirmation_important;
      TextView tvPassIdConfirmationImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvPassIdConfirmationImportant == null) {
        break missingId;
      }

      id = R.id.tv_pass_id_confirmation_you_have;
      TextView tvPassIdConfirmationYouHave = ViewBindings.findChildViewById(rootView, id);
      if (tvPassIdConfirmationYouHave == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout root is
      // another type.
      return new ActivityPassIdConfirmationBinding((ConstraintLayout) rootView,
          btPassIdConfirmationDismiss, btPassIdConfirmationNo, rlPassIdConfirmationProgressBar,
          binding_toolbarPassIdConfirmation, tvPassIdConfirmationHelp, tvPassIdConfirmationImportant,
          tvPassIdConfirmationYouHave);
    }
    // Example: if tv_pass_id_confirmation_help is absent, the block exits right after its lookup
    // and the message ends with id/tv_pass_id_confirmation_help, even when later text views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
