/*
 * Binds the lucky-confirm success dialog layout to typed references for its close icon and back
 * text. Inflation always ends in bind, which looks up both children in a fixed order and throws
 * before any instance exists if one is absent.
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

public final class CoinV2ProductBigRewardRedeemLuckyConfirmSuccessDialogFragmentBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind and cast there, so a layout whose root is not a
   * LinearLayout fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBack;

  private CoinV2ProductBigRewardRedeemLuckyConfirmSuccessDialogFragmentBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinV2ProductBigRewardRedeemLuckyConfirmSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinV2ProductBigRewardRedeemLuckyConfirmSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_v2_product_big_reward_redeem_lucky_confirm_success_dialog_fragment, parent, false);
    // Because the inflater never attaches, the view joins parent only when asked here, and parent
    // must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinV2ProductBigRewardRedeemLuckyConfirmSuccessDialogFragmentBinding bind(
      @NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only once ivClose was found; if both views are absent the reported id is iv_close,
      // the first one checked.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new CoinV2ProductBigRewardRedeemLuckyConfirmSuccessDialogFragmentBinding((LinearLayout) rootView,
          ivClose, tvBack);
    }
    // Turns the int id into a readable resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
