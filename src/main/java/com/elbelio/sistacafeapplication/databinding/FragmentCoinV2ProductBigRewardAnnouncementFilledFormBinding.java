/*
 * Binds the fragment_coin_v2_product_big_reward_announcement_filled_form layout to one object
 * holding its LinearLayout root, a button, a checkbox, four text inputs, an image and two text
 * views. Callers either inflate the layout through an inflate overload or hand an existing view to
 * bind. Both routes end in bind, which resolves every view by id before the constructor runs. The
 * fields are final and set once, so the binding keeps the same view instances for as long as it is
 * held and is never built with a missing view.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etTelNumber;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvProductName;

  private FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding(
      @NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull CheckBox checkBox,
      @NonNull EditText etAddress, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etTelNumber, @NonNull ImageView ivProduct, @NonNull TextView tvCondition,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.etAddress = etAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etTelNumber = etTelNumber;
    this.ivProduct = ivProduct;
    this.tvCondition = tvCondition;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_coin_v2_product_big_reward_announcement_filled_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id at the
    // first view that could not be found. Because lookups run in this fixed order, only that first
    // gap is reported.
    missingId: {
      id = R.id.btn_confirm;
      // The lookup's result is cast to the declared type, so a view that has this id but is not a
      // Button throws ClassCastException instead of breaking to the error path.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_tel_number;
      EditText etTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTelNumber == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding((LinearLayout) rootView,
          btnConfirm, checkBox, etAddress, etFirstName, etLastName, etTelNumber, ivProduct,
          tvCondition, tvProductName);
    }
    // Example: if btn_confirm and checkBox are found but et_address is not, id still holds
    // R.id.et_address, and the message ends with that resource's full name as getResourceName
    // returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
