/*
 * Wraps the success dialog layout so callers reach its close icon, product image, remaining-coin
 * text and end-date text through typed fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which resolves all four children once and only then calls the private
 * constructor, so an instance exists only when every view was found. The layout root must be a
 * LinearLayout, because bind casts to it.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class CoinV2ProductBigRewardRedeemDetailSuccessDialogFragmentBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, which satisfies the ViewBinding contract
   * with the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCoinRemaining;

  @NonNull
  public final TextView tvEndDate;

  private CoinV2ProductBigRewardRedeemDetailSuccessDialogFragmentBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivProduct,
      @NonNull TextView tvCoinRemaining, @NonNull TextView tvEndDate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.tvCoinRemaining = tvCoinRemaining;
    this.tvEndDate = tvEndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinV2ProductBigRewardRedeemDetailSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinV2ProductBigRewardRedeemDetailSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coin_v2_product_big_reward_redeem_detail_success_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinV2ProductBigRewardRedeemDetailSuccessDialogFragmentBinding bind(
      @NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Searches the root's descendants rather than the root itself; a null result jumps past the
      // return with id still set.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_coin_remaining;
      TextView tvCoinRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRemaining == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      return new CoinV2ProductBigRewardRedeemDetailSuccessDialogFragmentBinding((LinearLayout) rootView,
          ivClose, ivProduct, tvCoinRemaining, tvEndDate);
    }
    // For example, with iv_product absent, id still holds R.id.iv_product, so the message carries
    // that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
