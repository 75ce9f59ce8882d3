/*
 * Inflates or wraps the user profile layout and resolves its scroll container, error view,
 * progress container and an included profile section into final fields. bind looks up each ID in
 * order and throws, naming the first absent one. The include is wrapped in an
 * IncludeUserProfileBinding, so its views are reached through that nested object. The
 * RelativeLayout root doubles as layoutFragUserProfile.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.NudgeError;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView groupProfile;

  @NonNull
  public final RelativeLayout layoutFragUserProfile;

  @NonNull
  public final NudgeError layoutProfileError;

  @NonNull
  public final IncludeUserProfileBinding layoutUserProfile;

  @NonNull
  public final RelativeLayout progressbarProfile;

  private FragmentUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView groupProfile, @NonNull RelativeLayout layoutFragUserProfile,
      @NonNull NudgeError layoutProfileError,
      @NonNull IncludeUserProfileBinding layoutUserProfile,
      @NonNull RelativeLayout progressbarProfile) {
    this.rootView = rootView;
    this.groupProfile = groupProfile;
    this.layoutFragUserProfile = layoutFragUserProfile;
    this.layoutProfileError = layoutProfileError;
    this.layoutUserProfile = layoutUserProfile;
    this.progressbarProfile = progressbarProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the RelativeLayout root rather than parent, which bind
    // needs because it casts that view.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_profile;
      ScrollView groupProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupProfile == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so the same view is stored twice; a root of
      // any other class throws ClassCastException here, before the later lookups run.
      RelativeLayout layoutFragUserProfile = (RelativeLayout) rootView;

      id = R.id.layout_profile_error;
      NudgeError layoutProfileError = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileError == null) {
        break missingId;
      }

      id = R.id.layout_user_profile;
      View layoutUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserProfile == null) {
        break missingId;
      }
      // Only the include's root is checked here; the nested bind resolves the views inside it, and
      // its binding, not the raw view, goes to the constructor.
      IncludeUserProfileBinding binding_layoutUserProfile = IncludeUserProfileBinding.bind(layoutUserProfile);

      id = R.id.progressbar_profile;
      RelativeLayout progressbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressbarProfile == null) {
        break missingId;
      }

      return new FragmentUserProfileBinding((RelativeLayout) rootView, groupProfile,
          layoutFragUserProfile, layoutProfileError, binding_layoutUserProfile,
          progressbarProfile);
    }
    // Example: if progressbar_profile is absent, id still holds R.id.progressbar_profile, since it
    // was assigned before that lookup, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
