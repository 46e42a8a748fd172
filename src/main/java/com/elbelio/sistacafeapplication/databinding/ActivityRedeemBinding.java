/*
 * Binds the activity_redeem layout, a RelativeLayout root, to seventeen typed child views:
 * EditText and ClearableAutoCompleteTextView inputs, ResizableTextView texts, two ImageViews and a
 * ScrollView. inflate creates the view tree and passes it to bind. bind resolves every child by id
 * in a fixed order and stores each one in a final public field. So once a binding exists, every
 * field is non-null. If any child is absent, no binding is made and a NullPointerException names
 * the first missing id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ClearableAutoCompleteTextView;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class ActivityRedeemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; typed RelativeLayout because bind casts the
   * given view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ResizableTextView addressText;

  /**
   * Province, amphur and district are ClearableAutoCompleteTextView rather than EditText; the
   * name, phone, address and zipcode inputs are plain EditText.
   */
  @NonNull
  public final ClearableAutoCompleteTextView amphurInput;

  @NonNull
  public final ResizableTextView amphurText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ResizableTextView confirm;

  @NonNull
  public final ClearableAutoCompleteTextView districtInput;

  @NonNull
  public final ResizableTextView districtText;

  @NonNull
  public final ResizableTextView headerText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ClearableAutoCompleteTextView provinceInput;

  @NonNull
  public final ResizableTextView provinceText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText zipcodeInput;

  @NonNull
  public final ResizableTextView zipcodeText;

  /**
   * Private, so instances come only from bind, which has already resolved every argument to a
   * non-null view.
   */
  private ActivityRedeemBinding(@NonNull RelativeLayout rootView, @NonNull EditText addressInput,
      @NonNull ResizableTextView addressText, @NonNull ClearableAutoCompleteTextView amphurInput,
      @NonNull ResizableTextView amphurText, @NonNull ImageView back,
      @NonNull ResizableTextView confirm, @NonNull ClearableAutoCompleteTextView districtInput,
      @NonNull ResizableTextView districtText, @NonNull ResizableTextView headerText,
      @NonNull ImageView logo, @NonNull EditText nameInput, @NonNull EditText phoneInput,
      @NonNull ClearableAutoCompleteTextView provinceInput,
      @NonNull ResizableTextView provinceText, @NonNull ScrollView scrollView,
      @NonNull EditText zipcodeInput, @NonNull ResizableTextView zipcodeText) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressText = addressText;
    this.amphurInput = amphurInput;
    this.amphurText = amphurText;
    this.back = back;
    this.confirm = confirm;
    this.districtInput = districtInput;
    this.districtText = districtText;
    this.headerText = headerText;
    this.logo = logo;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.provinceInput = provinceInput;
    this.provinceText = provinceText;
    this.scrollView = scrollView;
    this.zipcodeInput = zipcodeInput;
    this.zipcodeText = zipcodeText;
  }

  /**
   * Returns the same view that was passed to bind, with a narrower return type than the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater does not attach; parent, when
    // present, still gives the root its layout parameters.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view just found
    // absent. The first missing view in this order is the one reported: if both phone_input and
    // zipcode_input are absent, the error names phone_input.
    missingId: {
      id = R.id.address_input;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.address_text;
      ResizableTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.amphur_input;
      ClearableAutoCompleteTextView amphurInput = ViewBindings.findChildViewById(rootView, id);
      if (amphurInput == null) {
        break missingId;
      }

      id = R.id.amphur_text;
      ResizableTextView amphurText = ViewBindings.findChildViewById(rootView, id);
      if (amphurText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      ResizableTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.district_input;
      ClearableAutoCompleteTextView districtInput = ViewBindings.findChildViewById(rootView, id);
      if (districtInput == null) {
        break missingId;
      }

      id = R.id.district_text;
      ResizableTextView districtText = ViewBindings.findChildViewById(rootView, id);
      if (districtText == null) {
        break missingId;
      }

      id = R.id.header_text;
      ResizableTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.province_input;
      ClearableAutoCompleteTextView provinceInput = ViewBindings.findChildViewById(rootView, id);
      if (provinceInput == null) {
        break missingId;
      }

      id = R.id.province_text;
      ResizableTextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.zipcode_input;
      EditText zipcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeInput == null) {
        break missingId;
      }

      id = R.id.zipcode_text;
      ResizableTextView zipcodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityRedeemBinding((RelativeLayout) rootView, addressInput, addressText,
          amphurInput, amphurText, back, confirm, districtInput, districtText, headerText, logo,
          nameInput, phoneInput, provinceInput, provinceText, scrollView, zipcodeInput,
          zipcodeText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces here as an exception, never as a null field on a returned
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
