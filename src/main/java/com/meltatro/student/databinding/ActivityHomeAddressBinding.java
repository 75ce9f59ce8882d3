/*
 * Binds the home address form layout. Its NestedScrollView root contains an included toolbar, five
 * address text inputs with matching TextInputLayout wrappers, a result list, a progress bar and
 * several text views. inflate creates the tree and routes it through bind, which checks nineteen
 * child ids in a fixed order, wraps the toolbar include in ToolbarBinding and casts the root. Only
 * when every lookup succeeds does the private constructor store the references, so no field of a
 * returned instance is null. The first absent id ends the search and is raised as a
 * NullPointerException naming that resource.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatro.student.R;

public final class ActivityHomeAddressBinding implements ViewBinding {
  /**
   * No public field refers to the root, so the scroll container is reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonHomeAddressNext;

  /**
   * A nested binding, not a View: the toolbar's children are fields of ToolbarBinding, and its
   * root is reached through that binding's getRoot.
   */
  @NonNull
  public final ToolbarBinding homeAddressToolbar;

  /**
   * Each of the five text inputs has a matching TextInputLayout field below (county, Line1, Line2,
   * postcode, town). The two are looked up independently by their own ids, so bind does not check
   * that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText ietHomeAddressCounty;

  @NonNull
  public final TextInputEditText ietHomeAddressLine1;

  @NonNull
  public final TextInputEditText ietHomeAddressLine2;

  @NonNull
  public final TextInputEditText ietHomeAddressPostcode;

  @NonNull
  public final TextInputEditText ietHomeAddressTown;

  @NonNull
  public final ImageView ivHomeAddressSelectedCard;

  @NonNull
  public final LinearLayout llAddressFields;

  @NonNull
  public final ProgressBar progressbarHomeAddress;

  /**
   * bind only finds this list; anything it displays is set up by its caller.
   */
  @NonNull
  public final RecyclerView rvHomeAddressList;

  @NonNull
  public final TextView textHomeAddressManualEntryButton;

  @NonNull
  public final TextView textHomeAddressPostCodeLookup;

  @NonNull
  public final TextInputLayout tilHomeAddressCounty;

  @NonNull
  public final TextInputLayout tilHomeAddressLine1;

  @NonNull
  public final TextInputLayout tilHomeAddressLine2;

  @NonNull
  public final TextInputLayout tilHomeAddressPostcode;

  @NonNull
  public final TextInputLayout tilHomeAddressTown;

  @NonNull
  public final TextView tvHomeAddressSubtitle;

  /**
   * Private and reached only from bind. The argument order mirrors the fields, so adding a view
   * means updating the field, this signature and the call in bind together.
   */
  private ActivityHomeAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonHomeAddressNext, @NonNull ToolbarBinding homeAddressToolbar,
      @NonNull TextInputEditText ietHomeAddressCounty,
      @NonNull TextInputEditText ietHomeAddressLine1,
      @NonNull TextInputEditText ietHomeAddressLine2,
      @NonNull TextInputEditText ietHomeAddressPostcode,
      @NonNull TextInputEditText ietHomeAddressTown, @NonNull ImageView ivHomeAddressSelectedCard,
      @NonNull LinearLayout llAddressFields, @NonNull ProgressBar progressbarHomeAddress,
      @NonNull RecyclerView rvHomeAddressList,
      @NonNull TextView textHomeAddressManualEntryButton,
      @NonNull TextView textHomeAddressPostCodeLookup,
      @NonNull TextInputLayout tilHomeAddressCounty, @NonNull TextInputLayout tilHomeAddressLine1,
      @NonNull TextInputLayout tilHomeAddressLine2, @NonNull TextInputLayout tilHomeAddressPostcode,
      @NonNull TextInputLayout tilHomeAddressTown, @NonNull TextView tvHomeAddressSubtitle) {
    this.rootView = rootView;
    this.buttonHomeAddressNext = buttonHomeAddressNext;
    this.homeAddressToolbar = homeAddressToolbar;
    this.ietHomeAddressCounty = ietHomeAddressCounty;
    this.ietHomeAddressLine1 = ietHomeAddressLine1;
    this.ietHomeAddressLine2 = ietHomeAddressLine2;
    this.ietHomeAddressPostcode = ietHomeAddressPostcode;
    this.ietHomeAddressTown = ietHomeAddressTown;
    this.ivHomeAddressSelectedCard = ivHomeAddressSelectedCard;
    this.llAddressFields = llAddressFields;
    this.progressbarHomeAddress = progressbarHomeAddress;
    this.rvHomeAddressList = rvHomeAddressList;
    this.textHomeAddressManualEntryButton = textHomeAddressManualEntryButton;
    this.textHomeAddressPostCodeLookup = textHomeAddressPostCodeLookup;
    this.tilHomeAddressCounty = tilHomeAddressCounty;
    this.tilHomeAddressLine1 = tilHomeAddressLine1;
    this.tilHomeAddressLine2 = tilHomeAddressLine2;
    this.tilHomeAddressPostcode = tilHomeAddressPostcode;
    this.tilHomeAddressTown = tilHomeAddressTown;
    this.tvHomeAddressSubtitle = tvHomeAddressSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the manual addView below does the
    // attaching, so bind still gets the layout's root.
    View root = inflater.inflate(R.layout.activity_home_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.button_home_address_next;
      Button buttonHomeAddressNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeAddressNext == null) {
        break missingId;
      }

      id = R.id.home_address_toolbar;
      // Looked up as a plain View because it is an include; its contents are checked only by
      // ToolbarBinding.bind.
      View homeAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressToolbar == null) {
        break missingId;
      }
      // Wrapped before the next lookup, so the nested bind runs even when a later sibling turns
      // out to be missing.
      ToolbarBinding binding_homeAddressToolbar = ToolbarBinding.bind(homeAddressToolbar);

      // The lookups run in alphabetical order of id, which decides which id is reported when
      // several are missing. Example: a layout lacking both iet_home_address_town and
      // til_home_address_town stops at the iet_ id, and the til_ id is never checked.
      id = R.id.iet_home_address_county;
      TextInputEditText ietHomeAddressCounty = ViewBindings.findChildViewById(rootView, id);
      if (ietHomeAddressCounty == null) {
        break missingId;
      }

      id = R.id.iet_home_address_line_1;
      TextInputEditText ietHomeAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ietHomeAddressLine1 == null) {
        break missingId;
      }

      id = R.id.iet_home_address_line_2;
      TextInputEditText ietHomeAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ietHomeAddressLine2 == null) {
        break missingId;
      }

      id = R.id.iet_home_address_postcode;
      TextInputEditText ietHomeAddressPostcode = ViewBindings.findChildViewById(rootView, id);
      if (ietHomeAddressPostcode == null) {
        break missingId;
      }

      id = R.id.iet_home_address_town;
      TextInputEditText ietHomeAddressTown = ViewBindings.findChildViewById(rootView, id);
      if (ietHomeAddressTown == null) {
        break missingId;
      }

      id = R.id.iv_home_address_selected_card;
      ImageView ivHomeAddressSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAddressSelectedCard == null) {
        break missingId;
      }

      id = R.id.ll_address_fields;
      LinearLayout llAddressFields = ViewBindings.findChildViewById(rootView, id);
      if (llAddressFields == null) {
        break missingId;
      }

      id = R.id.progressbar_home_address;
      ProgressBar progressbarHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHomeAddress == null) {
        break missingId;
      }

      id = R.id.rv_home_address_list;
      RecyclerView rvHomeAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeAddressList == null) {
        break missingId;
      }

      id = R.id.text_home_address_manual_entry_button;
      TextView textHomeAddressManualEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (textHomeAddressManualEntryButton == null) {
        break missingId;
      }

      id = R.id.text_home_address_post_code_lookup;
      TextView textHomeAddressPostCodeLookup = ViewBindings.findChildViewById(rootView, id);
      if (textHomeAddressPostCodeLookup == null) {
        break missingId;
      }

      id = R.id.til_home_address_county;
      TextInputLayout tilHomeAddressCounty = ViewBindings.findChildViewById(rootView, id);
      if (tilHomeAddressCounty == null) {
        break missingId;
      }

      id = R.id.til_home_address_line_1;
      TextInputLayout tilHomeAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tilHomeAddressLine1 == null) {
        break missingId;
      }

      id = R.id.til_home_address_line_2;
      TextInputLayout tilHomeAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tilHomeAddressLine2 == null) {
        break missingId;
      }

      id = R.id.til_home_address_postcode;
      TextInputLayout tilHomeAddressPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tilHomeAddressPostcode == null) {
        break missingId;
      }

      id = R.id.til_home_address_town;
      TextInputLayout tilHomeAddressTown = ViewBindings.findChildViewById(rootView, id);
      if (tilHomeAddressTown == null) {
        break missingId;
      }

      id = R.id.tv_home_address_subtitle;
      TextView tvHomeAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddressSubtitle == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups pass. A root that is not a
      // NestedScrollView throws ClassCastException rather than the missing-view error.
      return new ActivityHomeAddressBinding((NestedScrollView) rootView, buttonHomeAddressNext,
          binding_homeAddressToolbar, ietHomeAddressCounty, ietHomeAddressLine1, ietHomeAddressLine2,
          ietHomeAddressPostcode, ietHomeAddressTown, ivHomeAddressSelectedCard, llAddressFields,
          progressbarHomeAddress, rvHomeAddressList, textHomeAddressManualEntryButton,
          textHomeAddressPostCodeLookup, tilHomeAddressCounty, tilHomeAddressLine1,
          tilHomeAddressLine2, tilHomeAddressPostcode, tilHomeAddressTown, tvHomeAddressSubtitle);
    }
    // Reached only through a break, so id always names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
