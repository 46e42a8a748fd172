/*
 * Gives typed access to the close image and the coin text of a layout whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind looks up iv_close, then
 * tv_coin, and builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class CoinV2MainDialogProductRedeemDetailConfirmSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the inflated LinearLayout itself and never the parent
   * given to inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  private CoinV2MainDialogProductRedeemDetailConfirmSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinV2MainDialogProductRedeemDetailConfirmSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinV2MainDialogProductRedeemDetailConfirmSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater's return value as the new root. When attachToParent is true, the
    // root is added to parent before bind runs, so parent must not be null then.
    View root = inflater.inflate(R.layout.coin_v2_main_dialog_product_redeem_detail_confirm_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinV2MainDialogProductRedeemDetailConfirmSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new CoinV2MainDialogProductRedeemDetailConfirmSuccessBinding((LinearLayout) rootView,
          ivClose, tvCoin);
    }
    // If both views are missing, only iv_close is named, because its check comes first and breaks
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
