/*
 * Binds the debug menu layout, exposing the environment label, the environment spinner and the
 * select button as typed fields. inflate creates the tree from R.layout.fragment_debug_menu and
 * passes it to bind. bind must find all three children before the private constructor runs;
 * otherwise it throws with the missing view's resource name.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class FragmentDebugMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView environmentLabel;

  @NonNull
  public final AppCompatSpinner environmentPicker;

  @NonNull
  public final Button select;

  private FragmentDebugMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView environmentLabel, @NonNull AppCompatSpinner environmentPicker,
      @NonNull Button select) {
    this.rootView = rootView;
    this.environmentLabel = environmentLabel;
    this.environmentPicker = environmentPicker;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own root. It is added to parent
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.environment_label;
      TextView environmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (environmentLabel == null) {
        break missingId;
      }

      id = R.id.environment_picker;
      AppCompatSpinner environmentPicker = ViewBindings.findChildViewById(rootView, id);
      if (environmentPicker == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentDebugMenuBinding((ConstraintLayout) rootView, environmentLabel,
          environmentPicker, select);
    }
    // Only a break reaches here, and it leaves id set to the absent view. If environment_picker is
    // missing, the message names that resource even though environment_label was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
