/*
 * Gives typed access to the views of the R.layout.activity_pass_truthfulness_declaration layout.
 * inflate creates the tree and bind looks up fifteen required children in a fixed order. The
 * included toolbar is bound in seventh place through ToolbarBinding. The returned object exposes a
 * finish button, a checkbox, an image, two RelativeLayouts, a ScrollView, the toolbar binding and
 * eight text views. It keeps no state beyond these references, so filling the texts and reacting
 * to the checkbox and button belong to the caller. Any absent view makes bind throw, so a built
 * instance never has a null field.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityPassTruthfulnessDeclarationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the root must be a ConstraintLayout or the cast in bind
   * fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final Button btPassDeclarationFinish;

  @NonNull
  public final CheckBox cbPassDeclaration;

  @NonNull
  public final ImageView ivPassDeclarationProfile;

  /**
   * Declared and cast as RelativeLayout, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout llPassDeclarationCard;

  /**
   * Also a RelativeLayout. It is kept as its own field, separate from llPassDeclarationCard.
   */
  @NonNull
  public final RelativeLayout rlPassDeclarationProgressBar;

  @NonNull
  public final ScrollView svPassDeclaration;

  /**
   * Holds the included toolbar's own binding, which checks the views inside it when created.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvPassDeclarationCaption;

  @NonNull
  public final TextView tvPassDeclarationCardNo;

  @NonNull
  public final TextView tvPassDeclarationDob;

  @NonNull
  public final TextView tvPassDeclarationDobLabel;

  @NonNull
  public final TextView tvPassDeclarationName;

  @NonNull
  public final TextView tvPassDeclarationNameLabel;

  @NonNull
  public final TextView tvPassDeclarationText;

  @NonNull
  public final TextView tvPassDeclarationText2;

  /**
   * Private, with sixteen arguments in the same order as the lookups in bind. bind is the only
   * caller, so changing a field means changing both.
   */
  private ActivityPassTruthfulnessDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btPassDeclarationFinish, @NonNull CheckBox cbPassDeclaration,
      @NonNull ImageView ivPassDeclarationProfile, @NonNull RelativeLayout llPassDeclarationCard,
      @NonNull RelativeLayout rlPassDeclarationProgressBar, @NonNull ScrollView svPassDeclaration,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvPassDeclarationCaption,
      @NonNull TextView tvPassDeclarationCardNo, @NonNull TextView tvPassDeclarationDob,
      @NonNull TextView tvPassDeclarationDobLabel, @NonNull TextView tvPassDeclarationName,
      @NonNull TextView tvPassDeclarationNameLabel, @NonNull TextView tvPassDeclarationText,
      @NonNull TextView tvPassDeclarationText2) {
    this.rootView = rootView;
    this.btPassDeclarationFinish = btPassDeclarationFinish;
    this.cbPassDeclaration = cbPassDeclaration;
    this.ivPassDeclarationProfile = ivPassDeclarationProfile;
    this.llPassDeclarationCard = llPassDeclarationCard;
    this.rlPassDeclarationProgressBar = rlPassDeclarationProgressBar;
    this.svPassDeclaration = svPassDeclaration;
    this.toolbar = toolbar;
    this.tvPassDeclarationCaption = tvPassDeclarationCaption;
    this.tvPassDeclarationCardNo = tvPassDeclarationCardNo;
    this.tvPassDeclarationDob = tvPassDeclarationDob;
    this.tvPassDeclarationDobLabel = tvPassDeclarationDobLabel;
    this.tvPassDeclarationName = tvPassDeclarationName;
    this.tvPassDeclarationNameLabel = tvPassDeclarationNameLabel;
    this.tvPassDeclarationText = tvPassDeclarationText;
    this.tvPassDeclarationText2 = tvPassDeclarationText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassTruthfulnessDeclarationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must place getRoot itself, for
    // example as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassTruthfulnessDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is this layout's root. A parent only lends
    // layout params, and it must be non-null when attachToParent is true because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_pass_truthfulness_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassTruthfulnessDeclarationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so the break reports the first failure. If the
    // name label and text2 are both missing, only R.id.tv_pass_declaration_name_label is reported,
    // since text2 is never reached.
    missingId: {
      id = R.id.bt_pass_declaration_finish;
      Button btPassDeclarationFinish = ViewBindings.findChildViewById(rootView, id);
      if (btPassDeclarationFinish == null) {
        break missingId;
      }

      id = R.id.cb_pass_declaration;
      CheckBox cbPassDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (cbPassDeclaration == null) {
        break missingId;
      }

      id = R.id.iv_pass_declaration_profile;
      ImageView ivPassDeclarationProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivPassDeclarationProfile == null) {
        break missingId;
      }

      id = R.id.ll_pass_declaration_card;
      RelativeLayout llPassDeclarationCard = ViewBindings.findChildViewById(rootView, id);
      if (llPassDeclarationCard == null) {
        break missingId;
      }

      // The resource name mixes cases (progressBar); it must match the layout exactly or this
      // lookup returns null.
      id = R.id.rl_pass_declaration_progressBar;
      RelativeLayout rlPassDeclarationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlPassDeclarationProgressBar == null) {
        break missingId;
      }

      id = R.id.sv_pass_declaration;
      ScrollView svPassDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (svPassDeclaration == null) {
        break missingId;
      }

      // The shared R.id.toolbar id is searched only beneath this rootView, so a toolbar elsewhere
      // is not matched.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Can throw for a view missing inside the toolbar; the eight text views after it are then
      // never checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_pass_declaration_caption;
      TextView tvPassDeclarationCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDeclarationCaption == null) {
        break missingId;
      }

      id = R.id.tv_pass_declaration_card_no;
      TextView tvPassDeclarationCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDeclarationCardNo == null) {
        break missingId;
      }

      id = R.id.tv_pass_declaration_dob;
      TextView tvPassDeclarationDob = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDeclarationDob == null) {
        break missingId;
      }

      id = R.id.tv_pass_declaration_dob_label;
      TextView tvPassDeclarationDobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDeclarationDobLabel == null) {
        break missingId;
      }

      id = R.id.tv_pass_declaration_name;
      TextView tvPassDeclarationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDeclarationName == null) {
        break missingId;
      }

      id = R.id.tv_pass_declaration_name_label;
      TextView tvPassDeclarationNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDeclarationNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_pass_declaration_text;
      TextView tvPassDeclarationText = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDeclarationText == null) {
        break missingId;
      }

      id = R.id.tv_pass_declaration_text2;
      TextView tvPassDeclarationText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDeclarationText2 == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here instead of the missing-view
      // message.
      return new ActivityPassTruthfulnessDeclarationBinding((ConstraintLayout) rootView,
          btPassDeclarationFinish, cbPassDeclaration, ivPassDeclarationProfile,
          llPassDeclarationCard, rlPassDeclarationProgressBar, svPassDeclaration,
          binding_toolbar, tvPassDeclarationCaption, tvPassDeclarationCardNo,
          tvPassDeclarationDob, tvPassDeclarationDobLabel, tvPassDeclarationName,
          tvPassDeclarationNameLabel, tvPassDeclarationText, tvPassDeclarationText2);
    }
    // Reached only through a break; the resource name is used so the message identifies the view
    // more clearly than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
