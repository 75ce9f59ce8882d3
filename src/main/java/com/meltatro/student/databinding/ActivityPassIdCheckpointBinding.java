/*
 * Gives typed access to the fourteen views of the pass ID checkpoint layout: a ConstraintLayout
 * root holding a Button, an UnderlinedTextView, a scroll view, five text views, a progress header,
 * a progress bar container and four progress segment views. Callers either inflate the layout,
 * which hands the new root to bind, or call bind on a tree they already have. bind finds every
 * required child once, in a fixed order. It then either builds the binding from all of them or
 * throws, naming the first one that is absent. Once built, the binding only holds references into
 * the tree returned by getRoot.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.utils.ui.UnderlinedTextView;

public final class ActivityPassIdCheckpointBinding implements ViewBinding {
  /**
   * Exposed through getRoot, as the ViewBinding interface requires; it is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnderlinedTextView btPassIdCheckpointNotNow;

  @NonNull
  public final Button btPassIdCheckpointStart;

  @NonNull
  public final ConstraintLayout passIdCheckpointMainProgressHeader;

  @NonNull
  public final RelativeLayout rlPassIdCheckpointProgressBar;

  @NonNull
  public final ScrollView svPassIdCheckpoint;

  @NonNull
  public final TextView tvPassIdCheckpointImportant;

  @NonNull
  public final TextView tvPassIdCheckpointLabel;

  @NonNull
  public final TextView tvPassIdCheckpointTimeLeft;

  @NonNull
  public final TextView tvPassIdCheckpointVerification;

  @NonNull
  public final TextView tvPassIdCheckpointYouHave;

  @NonNull
  public final View vwPassIdCheckpointProgressFour;

  @NonNull
  public final View vwPassIdCheckpointProgressOne;

  @NonNull
  public final View vwPassIdCheckpointProgressThree;

  @NonNull
  public final View vwPassIdCheckpointProgressTwo;

  /**
   * Stores references without any checks; because it is private, it is reachable only from bind,
   * so the missing-view check always runs first.
   */
  private ActivityPassIdCheckpointBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnderlinedTextView btPassIdCheckpointNotNow, @NonNull Button btPassIdCheckpointStart,
      @NonNull ConstraintLayout passIdCheckpointMainProgressHeader,
      @NonNull RelativeLayout rlPassIdCheckpointProgressBar, @NonNull ScrollView svPassIdCheckpoint,
      @NonNull TextView tvPassIdCheckpointImportant, @NonNull TextView tvPassIdCheckpointLabel,
      @NonNull TextView tvPassIdCheckpointTimeLeft, @NonNull TextView tvPassIdCheckpointVerification,
      @NonNull TextView tvPassIdCheckpointYouHave, @NonNull View vwPassIdCheckpointProgressFour,
      @NonNull View vwPassIdCheckpointProgressOne, @NonNull View vwPassIdCheckpointProgressThree,
      @NonNull View vwPassIdCheckpointProgressTwo) {
    this.rootView = rootView;
    this.btPassIdCheckpointNotNow = btPassIdCheckpointNotNow;
    this.btPassIdCheckpointStart = btPassIdCheckpointStart;
    this.passIdCheckpointMainProgressHeader = passIdCheckpointMainProgressHeader;
    this.rlPassIdCheckpointProgressBar = rlPassIdCheckpointProgressBar;
    this.svPassIdCheckpoint = svPassIdCheckpoint;
    this.tvPassIdCheckpointImportant = tvPassIdCheckpointImportant;
    this.tvPassIdCheckpointLabel = tvPassIdCheckpointLabel;
    this.tvPassIdCheckpointTimeLeft = tvPassIdCheckpointTimeLeft;
    this.tvPassIdCheckpointVerification = tvPassIdCheckpointVerification;
    this.tvPassIdCheckpointYouHave = tvPassIdCheckpointYouHave;
    this.vwPassIdCheckpointProgressFour = vwPassIdCheckpointProgressFour;
    this.vwPassIdCheckpointProgressOne = vwPassIdCheckpointProgressOne;
    this.vwPassIdCheckpointProgressThree = vwPassIdCheckpointProgressThree;
    this.vwPassIdCheckpointProgressTwo = vwPassIdCheckpointProgressTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassIdCheckpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPassIdCheckpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout parameters for the root, but attach stays
    // false because LayoutInflater returns parent, not the new view, when it attaches; bind needs
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_pass_id_checkpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found under the right id but of a different class fails with ClassCastException on
   * assignment, since findChildViewById returns whatever type the receiving variable expects.
   */
  @NonNull
  public static ActivityPassIdCheckpointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call to the error path
    // with id still set to the id that was not found; only a pass where every lookup succeeds
    // reaches the return.
    missingId: {
      id = R.id.bt_pass_id_checkpoint_not_now;
      UnderlinedTextView btPassIdCheckpointNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btPassIdCheckpointNotNow == null) {
        break missingId;
      }

      id = R.id.bt_pass_id_checkpoint_start;
      Button btPassIdCheckpointStart = ViewBindings.findChildViewById(rootView, id);
      if (btPassIdCheckpointStart == null) {
        break missingId;
      }

      id = R.id.pass_id_checkpoint_main_progress_header;
      ConstraintLayout passIdCheckpointMainProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (passIdCheckpointMainProgressHeader == null) {
        break missingId;
      }

      id = R.id.rl_pass_id_checkpoint_progress_bar;
      RelativeLayout rlPassIdCheckpointProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlPassIdCheckpointProgressBar == null) {
        break missingId;
      }

      id = R.id.sv_pass_id_checkpoint;
      ScrollView svPassIdCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (svPassIdCheckpoint == null) {
        break missingId;
      }

      id = R.id.tv_pass_id_checkpoint_important;
      TextView tvPassIdCheckpointImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvPassIdCheckpointImportant == null) {
        break missingId;
      }

      id = R.id.tv_pass_id_checkpoint_label;
      TextView tvPassIdCheckpointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPassIdCheckpointLabel == null) {
        break missingId;
      }

      id = R.id.tv_pass_id_checkpoint_time_left;
      TextView tvPassIdCheckpointTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPassIdCheckpointTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_pass_id_checkpoint_verification;
      TextView tvPassIdCheckpointVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvPassIdCheckpointVerification == null) {
        break missingId;
      }

      id = R.id.tv_pass_id_checkpoint_you_have;
      TextView tvPassIdCheckpointYouHave = ViewBindings.findChildViewById(rootView, id);
      if (tvPassIdCheckpointYouHave == null) {
        break missingId;
      }

      // Lookups follow field-name order, so the segments are checked four, one, three, two; if
      // both progress_one and progress_two were absent, the message would name progress_one,
      // because the block exits at the first miss.
      id = R.id.vw_pass_id_checkpoint_progress_four;
      View vwPassIdCheckpointProgressFour = ViewBindings.findChildViewById(rootView, id);
      if (vwPassIdCheckpointProgressFour == null) {
        break missingId;
      }

      id = R.id.vw_pass_id_checkpoint_progress_one;
      View vwPassIdCheckpointProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (vwPassIdCheckpointProgressOne == null) {
        break missingId;
      }

      id = R.id.vw_pass_id_checkpoint_progress_three;
      View vwPassIdCheckpointProgressThree = ViewBindings.findChildViewById(rootView, id);
      if (vwPassIdCheckpointProgressThree == null) {
        break missingId;
      }

      id = R.id.vw_pass_id_checkpoint_progress_two;
      View vwPassIdCheckpointProgressTwo = ViewBindings.findChildViewById(rootView, id);
      if (vwPassIdCheckpointProgressTwo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityPassIdCheckpointBinding((ConstraintLayout) rootView,
          btPassIdCheckpointNotNow, btPassIdCheckpointStart, passIdCheckpointMainProgressHeader,
          rlPassIdCheckpointProgressBar, svPassIdCheckpoint, tvPassIdCheckpointImportant,
          tvPassIdCheckpointLabel, tvPassIdCheckpointTimeLeft, tvPassIdCheckpointVerification,
          tvPassIdCheckpointYouHave, vwPassIdCheckpointProgressFour, vwPassIdCheckpointProgressOne,
          vwPassIdCheckpointProgressThree, vwPassIdCheckpointProgressTwo);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/sv_pass_id_checkpoint when the scroll view is missing. This local missingId
    // does not clash with the block label, since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lost a required view breaks at bind time rather than at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
