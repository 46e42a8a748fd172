/*
 * Holds typed references to eleven required views of the
 * fragment_coin_v2_product_small_reward_redeem_detail_confirm layout, including input fields and a
 * checkbox. inflate creates the layout and passes its root to bind; bind can also be called on a
 * tree that is already inflated. bind looks up every id under the root and throws a
 * NullPointerException naming the first one missing, so every field of a returned binding is
 * non-null. The binding only holds the views; reading what the user typed or checked is left to
 * callers.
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

public final class FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding implements ViewBinding {
  /**
   * Same object passed to bind, typed as LinearLayout because bind casts it; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Four EditText fields follow. They are found once in bind and stay the same objects for the
   * binding's lifetime, so text read later reflects the live views.
   */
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
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvCondition;

  /**
   * tvProductName and tvProductName2 are bound to the separate ids tv_product_name and
   * tv_product_name_2, so the layout must contain both.
   */
  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductName2;

  /**
   * The constructor is private and takes every view already looked up, so an instance cannot exist
   * with a missing field.
   */
  private FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding(
      @NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull CheckBox checkBox,
      @NonNull EditText etAddress, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etTelNumber, @NonNull ImageView ivProduct, @NonNull TextView tvCoinCost,
      @NonNull TextView tvCondition, @NonNull TextView tvProductName,
      @NonNull TextView tvProductName2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.etAddress = etAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etTelNumber = etTelNumber;
    this.ivProduct = ivProduct;
    this.tvCoinCost = tvCoinCost;
    this.tvCondition = tvCondition;
    this.tvProductName = tvProductName;
    this.tvProductName2 = tvProductName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout attributes do not become LayoutParams until
   * the view is placed in a container.
   */
  @NonNull
  public static FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams, while false for attachToRoot
    // keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_coin_v2_product_small_reward_redeem_detail_confirm, parent, false);
    // parent must be non-null when this is true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding bind(
      @NonNull View rootView) {
    // Holds the id currently being searched, so the exception after a break names exactly the view
    // that failed.
    int id;
    // All eleven lookups share this labeled block. Any null result breaks to the exception,
    // skipping both the remaining lookups and the return.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This id is written as checkBox, not in the snake_case form the other ids use, so it must
      // match the layout exactly as written.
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

      id = R.id.tv_coin_cost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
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

      id = R.id.tv_product_name_2;
      TextView tvProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName2 == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding(
          (LinearLayout) rootView, btnConfirm, checkBox, etAddress, etFirstName, etLastName,
          etTelNumber, ivProduct, tvCoinCost, tvCondition, tvProductName, tvProductName2);
    }
    // For a missing phone field, the resource name ends in id/et_tel_number, which makes the
    // failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
