/*
 * Binds the fragment_wallet layout, whose RelativeLayout root holds an included wallet section and
 * a RelativeLayout loading view. inflate builds the tree and passes it to bind. bind finds both
 * children by id and wraps the included section in its own IncludeWalletBinding. Only then does it
 * build the holder, whose fields never change.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included section; that section's views are reached through this object,
   * not directly from the root.
   */
  @NonNull
  public final IncludeWalletBinding walletContent;

  @NonNull
  public final RelativeLayout walletFragmentLoading;

  private FragmentWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeWalletBinding walletContent,
      @NonNull RelativeLayout walletFragmentLoading) {
    this.rootView = rootView;
    this.walletContent = walletContent;
    this.walletFragmentLoading = walletFragmentLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wallet_content;
      View walletContent = ViewBindings.findChildViewById(rootView, id);
      if (walletContent == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the loading view is looked up; if
      // IncludeWalletBinding.bind throws, that exception propagates and the loading-view check
      // never runs.
      IncludeWalletBinding binding_walletContent = IncludeWalletBinding.bind(walletContent);

      id = R.id.wallet_fragment_loading;
      RelativeLayout walletFragmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (walletFragmentLoading == null) {
        break missingId;
      }

      return new FragmentWalletBinding((RelativeLayout) rootView, binding_walletContent,
          walletFragmentLoading);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns that int
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
