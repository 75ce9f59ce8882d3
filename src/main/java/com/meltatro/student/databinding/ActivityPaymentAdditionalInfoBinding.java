/*
 * Holds typed references to every view of the payment additional-info screen: a scrolling form of
 * name, email, phone and address fields with a country picker, a postcode search list, a progress
 * bar, a submit button and an included toolbar. Callers get an instance only through inflate or
 * bind. inflate builds the tree from R.layout.activity_payment_additional_info and hands its root
 * to bind. bind looks up each required id, throws a NullPointerException naming the first one that
 * is absent, and otherwise passes all views to the private constructor. The instance keeps no
 * state beyond those final references.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.hbb20.CountryCodePicker;
import com.meltatro.student.R;

/**
 * Implements ViewBinding so screens can use it through the generic getRoot contract. The class is
 * final and its constructor private, so bind is the single place where instances are made.
 */
public final class ActivityPaymentAdditionalInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to NestedScrollView, so the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText ietPaymentAddressLine1;

  @NonNull
  public final TextInputEditText ietPaymentAddressLine2;

  @NonNull
  public final TextInputEditText ietPaymentCounty;

  @NonNull
  public final TextInputEditText ietPaymentEmail;

  @NonNull
  public final TextInputEditText ietPaymentFirstName;

  @NonNull
  public final TextInputEditText ietPaymentLastName;

  @NonNull
  public final TextInputEditText ietPaymentPhone;

  @NonNull
  public final TextInputEditText ietPaymentPostcode;

  @NonNull
  public final TextInputEditText ietPaymentTown;

  @NonNull
  public final LinearLayout llAddressFields;

  @NonNull
  public final CountryCodePicker pickerPaymentCountry;

  @NonNull
  public final ProgressBar progressbarPayment;

  @NonNull
  public final RecyclerView rvPostcodeSearchList;

  @NonNull
  public final TextView textPaymentCountry;

  @NonNull
  public final TextView textPaymentEnterAddressManually;

  @NonNull
  public final TextView textPaymentPostCodeLookup;

  @NonNull
  public final TextInputLayout tilPaymentAddressLine1;

  @NonNull
  public final TextInputLayout tilPaymentAddressLine2;

  @NonNull
  public final TextInputLayout tilPaymentCounty;

  @NonNull
  public final TextInputLayout tilPaymentEmail;

  @NonNull
  public final TextInputLayout tilPaymentFirstName;

  @NonNull
  public final TextInputLayout tilPaymentLastName;

  @NonNull
  public final TextInputLayout tilPaymentPhone;

  @NonNull
  public final TextInputLayout tilPaymentPostcode;

  @NonNull
  public final TextInputLayout tilPaymentTown;

  /**
   * Unlike the other fields, this holds a nested ToolbarBinding rather than a view. bind builds it
   * from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each final field
   * is set to a real view and can never be reassigned.
   */
  private ActivityPaymentAdditionalInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView additionalInfoText, @NonNull Button btnSubmit,
      @NonNull TextInputEditText ietPaymentAddressLine1,
      @NonNull TextInputEditText ietPaymentAddressLine2, @NonNull TextInputEditText ietPaymentCounty,
      @NonNull TextInputEditText ietPaymentEmail, @NonNull TextInputEditText ietPaymentFirstName,
      @NonNull TextInputEditText ietPaymentLastName, @NonNull TextInputEditText ietPaymentPhone,
      @NonNull TextInputEditText ietPaymentPostcode, @NonNull TextInputEditText ietPaymentTown,
      @NonNull LinearLayout llAddressFields, @NonNull CountryCodePicker pickerPaymentCountry,
      @NonNull ProgressBar progressbarPayment, @NonNull RecyclerView rvPostcodeSearchList,
      @NonNull TextView textPaymentCountry, @NonNull TextView textPaymentEnterAddressManually,
      @NonNull TextView textPaymentPostCodeLookup, @NonNull TextInputLayout tilPaymentAddressLine1,
      @NonNull TextInputLayout tilPaymentAddressLine2, @NonNull TextInputLayout tilPaymentCounty,
      @NonNull TextInputLayout tilPaymentEmail, @NonNull TextInputLayout tilPaymentFirstName,
      @NonNull TextInputLayout tilPaymentLastName, @NonNull TextInputLayout tilPaymentPhone,
      @NonNull TextInputLayout tilPaymentPostcode, @NonNull TextInputLayout tilPaymentTown,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.additionalInfoText = additionalInfoText;
    this.btnSubmit = btnSubmit;
    this.ietPaymentAddressLine1 = ietPaymentAddressLine1;
    this.ietPaymentAddressLine2 = ietPaymentAddressLine2;
    this.ietPaymentCounty = ietPaymentCounty;
    this.ietPaymentEmail = ietPaymentEmail;
    this.ietPaymentFirstName = ietPaymentFirstName;
    this.ietPaymentLastName = ietPaymentLastName;
    this.ietPaymentPhone = ietPaymentPhone;
    this.ietPaymentPostcode = ietPaymentPostcode;
    this.ietPaymentTown = ietPaymentTown;
    this.llAddressFields = llAddressFields;
    this.pickerPaymentCountry = pickerPaymentCountry;
    this.progressbarPayment = progressbarPayment;
    this.rvPostcodeSearchList = rvPostcodeSearchList;
    this.textPaymentCountry = textPaymentCountry;
    this.textPaymentEnterAddressManually = textPaymentEnterAddressManually;
    this.textPaymentPostCodeLookup = textPaymentPostCodeLookup;
    this.tilPaymentAddressLine1 = tilPaymentAddressLine1;
    this.tilPaymentAddressLine2 = tilPaymentAddressLine2;
    this.tilPaymentCounty = tilPaymentCounty;
    this.tilPaymentEmail = tilPaymentEmail;
    this.tilPaymentFirstName = tilPaymentFirstName;
    this.tilPaymentLastName = tilPaymentLastName;
    this.tilPaymentPhone = tilPaymentPhone;
    this.tilPaymentPostcode = tilPaymentPostcode;
    this.tilPaymentTown = tilPaymentTown;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get scroll-view methods
   * without a cast. The same instance is returned on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent. The caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityPaymentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater derive layout parameters
    // from parent while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.activity_payment_additional_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root and resolves each view by id beneath it. Lookups run in field
   * order and stop at the first null, so if both btn_submit and til_payment_town were absent, the
   * error would name only btn_submit.
   */
  @NonNull
  public static ActivityPaymentAdditionalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.additional_info_text;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The class is not checked inside that call, so a view of another class under this id
      // fails with a ClassCastException on this assignment instead of reaching the missing-view
      // message.
      TextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iet_payment_address_line_1;
      TextInputEditText ietPaymentAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ietPaymentAddressLine1 == null) {
        break missingId;
      }

      id = R.id.iet_payment_address_line_2;
      TextInputEditText ietPaymentAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ietPaymentAddressLine2 == null) {
        break missingId;
      }

      id = R.id.iet_payment_county;
      TextInputEditText ietPaymentCounty = ViewBindings.findChildViewById(rootView, id);
      if (ietPaymentCounty == null) {
        break missingId;
      }

      id = R.id.iet_payment_email;
      TextInputEditText ietPaymentEmail = ViewBindings.findChildViewById(rootView, id);
      if (ietPaymentEmail == null) {
        break missingId;
      }

      id = R.id.iet_payment_first_name;
      TextInputEditText ietPaymentFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ietPaymentFirstName == null) {
        break missingId;
      }

      id = R.id.iet_payment_last_name;
      TextInputEditText ietPaymentLastName = ViewBindings.findChildViewById(rootView, id);
      if (ietPaymentLastName == null) {
        break missingId;
      }

      id = R.id.iet_payment_phone;
      TextInputEditText ietPaymentPhone = ViewBindings.findChildViewById(rootView, id);
      if (ietPaymentPhone == null) {
        break missingId;
      }

      id = R.id.iet_payment_postcode;
      TextInputEditText ietPaymentPostcode = ViewBindings.findChildViewById(rootView, id);
      if (ietPaymentPostcode == null) {
        break missingId;
      }

      id = R.id.iet_payment_town;
      TextInputEditText ietPaymentTown = ViewBindings.findChildViewById(rootView, id);
      if (ietPaymentTown == null) {
        break missingId;
      }

      id = R.id.ll_address_fields;
      LinearLayout llAddressFields = ViewBindings.findChildViewById(rootView, id);
      if (llAddressFields == null) {
        break missingId;
      }

      id = R.id.picker_payment_country;
      CountryCodePicker pickerPaymentCountry = ViewBindings.findChildViewById(rootView, id);
      if (pickerPaymentCountry == null) {
        break missingId;
      }

      id = R.id.progressbar_payment;
      ProgressBar progressbarPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPayment == null) {
        break missingId;
      }

      id = R.id.rv_postcode_search_list;
      RecyclerView rvPostcodeSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvPostcodeSearchList == null) {
        break missingId;
      }

      id = R.id.text_payment_country;
      TextView textPaymentCountry = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentCountry == null) {
        break missingId;
      }

      id = R.id.text_payment_enter_address_manually;
      TextView textPaymentEnterAddressManually = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentEnterAddressManually == null) {
        break missingId;
      }

      id = R.id.text_payment_post_code_lookup;
      TextView textPaymentPostCodeLookup = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentPostCodeLookup == null) {
        break missingId;
      }

      id = R.id.til_payment_address_line_1;
      TextInputLayout tilPaymentAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentAddressLine1 == null) {
        break missingId;
      }

      id = R.id.til_payment_address_line_2;
      TextInputLayout tilPaymentAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentAddressLine2 == null) {
        break missingId;
      }

      id = R.id.til_payment_county;
      TextInputLayout tilPaymentCounty = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentCounty == null) {
        break missingId;
      }

      id = R.id.til_payment_email;
      TextInputLayout tilPaymentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentEmail == null) {
        break missingId;
      }

      id = R.id.til_payment_first_name;
      TextInputLayout tilPaymentFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentFirstName == null) {
        break missingId;
      }

      id = R.id.til_payment_last_name;
      TextInputLayout tilPaymentLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentLastName == null) {
        break missingId;
      }

      id = R.id.til_payment_phone;
      TextInputLayout tilPaymentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentPhone == null) {
        break missingId;
      }

      id = R.id.til_payment_postcode;
      TextInputLayout tilPaymentPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentPostcode == null) {
        break missingId;
      }

      id = R.id.til_payment_town;
      TextInputLayout tilPaymentTown = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentTown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to ToolbarBinding.bind, so the null check here covers
      // only the toolbar's own root. What is required of the views inside it is decided by that
      // call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a NestedScrollView. Any other root type
      // throws a ClassCastException here, after every child lookup has already succeeded.
      return new ActivityPaymentAdditionalInfoBinding((NestedScrollView) rootView,
          additionalInfoText, btnSubmit, ietPaymentAddressLine1, ietPaymentAddressLine2,
          ietPaymentCounty, ietPaymentEmail, ietPaymentFirstName, ietPaymentLastName, ietPaymentPhone,
          ietPaymentPostcode, ietPaymentTown, llAddressFields, pickerPaymentCountry,
          progressbarPayment, rvPostcodeSearchList, textPaymentCountry,
          textPaymentEnterAddressManually, textPaymentPostCodeLookup, tilPaymentAddressLine1,
          tilPaymentAddressLine2, tilPaymentCounty, tilPaymentEmail, tilPaymentFirstName,
          tilPaymentLastName, tilPaymentPhone, tilPaymentPostcode, tilPaymentTown, binding_toolbar);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the package:type/entry form, for example one ending in id/btn_submit, and throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this see a NullPointerException whose message carries the readable
    // resource name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
