/*
 * Holds typed references to the views of the activity_delete_account layout, rooted at a
 * ConstraintLayout. The inflate overloads inflate that layout and delegate to bind. bind finds
 * each required child by id, binds the included toolbar through ToolbarBinding, and hands all of
 * them to the private constructor. A missing view stops bind with a NullPointerException naming
 * that view, so a returned instance always has every field set.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatEditText etOtherReason;

  @NonNull
  public final RelativeLayout pbDeleteAcc;

  /**
   * The four radio buttons are exposed individually as well as through rgDeleteFeedback, so a
   * caller can query the group or a single button.
   */
  @NonNull
  public final AppCompatRadioButton rbOther;

  @NonNull
  public final AppCompatRadioButton rbReason1;

  @NonNull
  public final AppCompatRadioButton rbReason2;

  @NonNull
  public final AppCompatRadioButton rbReason3;

  @NonNull
  public final RadioGroup rgDeleteFeedback;

  /**
   * A scroll container inside the root, not the root itself. Scroll position is reached through
   * this field, not through getRoot.
   */
  @NonNull
  public final ScrollView svDeleteAccount;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFbOtherCount;

  @NonNull
  public final TextView tvRecoveryDesc;

  /**
   * Only bind calls this, after proving every view present, so the arguments are stored without
   * any checks.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDelete, @NonNull LinearLayout btnLayout,
      @NonNull AppCompatEditText etOtherReason, @NonNull RelativeLayout pbDeleteAcc,
      @NonNull AppCompatRadioButton rbOther, @NonNull AppCompatRadioButton rbReason1,
      @NonNull AppCompatRadioButton rbReason2, @NonNull AppCompatRadioButton rbReason3,
      @NonNull RadioGroup rgDeleteFeedback, @NonNull ScrollView svDeleteAccount,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvFbOtherCount, @NonNull TextView tvRecoveryDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnLayout = btnLayout;
    this.etOtherReason = etOtherReason;
    this.pbDeleteAcc = pbDeleteAcc;
    this.rbOther = rbOther;
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.rgDeleteFeedback = rgDeleteFeedback;
    this.svDeleteAccount = svDeleteAccount;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvFbOtherCount = tvFbOtherCount;
    this.tvRecoveryDesc = tvRecoveryDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed here so the inflater returns the layout root. The
    // parent argument still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    // Views are checked in alphabetical order of field name, not layout order. If etOtherReason
    // and tvFbOtherCount were both absent, the message would name etOtherReason because it is
    // checked first.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      AppCompatEditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.pbDeleteAcc;
      RelativeLayout pbDeleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (pbDeleteAcc == null) {
        break missingId;
      }

      id = R.id.rbOther;
      AppCompatRadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rbReason1;
      AppCompatRadioButton rbReason1 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason1 == null) {
        break missingId;
      }

      id = R.id.rbReason2;
      AppCompatRadioButton rbReason2 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason2 == null) {
        break missingId;
      }

      id = R.id.rbReason3;
      AppCompatRadioButton rbReason3 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason3 == null) {
        break missingId;
      }

      id = R.id.rgDeleteFeedback;
      RadioGroup rgDeleteFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rgDeleteFeedback == null) {
        break missingId;
      }

      id = R.id.svDeleteAccount;
      ScrollView svDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (svDeleteAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound as soon as it is found, so a failure inside ToolbarBinding.bind propagates from here
      // before tvDesc and the ids after it are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFbOtherCount;
      AppCompatTextView tvFbOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFbOtherCount == null) {
        break missingId;
      }

      id = R.id.tvRecoveryDesc;
      TextView tvRecoveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryDesc == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups succeed.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          btnLayout, etOtherReason, pbDeleteAcc, rbOther, rbReason1, rbReason2, rbReason3,
          rgDeleteFeedback, svDeleteAccount, binding_toolbar, tvDesc, tvFbOtherCount,
          tvRecoveryDesc);
    }
    // Only reached by a break, with id left at the lookup that returned null; getResourceName
    // turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
