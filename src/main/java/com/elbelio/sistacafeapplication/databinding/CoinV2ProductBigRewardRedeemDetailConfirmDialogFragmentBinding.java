/*
 * Binds a layout rooted in a RelativeLayout to eight typed child views: a confirm button, close
 * and product images, two LinearLayouts, a progress bar and two text views. Both inflate overloads
 * end in bind, which checks the ids in alphabetical order of field name. bind builds the binding
 * through the private constructor only when all eight views are present. At the first missing id
 * it stops and throws a NullPointerException whose message carries that id's resource name. The
 * binding keeps no state beyond these final references.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class CoinV2ProductBigRewardRedeemDetailConfirmDialogFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this as-is. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  /**
   * layoutLoading and layoutMain are separate containers found by their own ids. This class only
   * exposes them and changes neither their visibility nor their content.
   */
  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvWillRedeemCount;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   * Arguments are stored unchanged.
   */
  private CoinV2ProductBigRewardRedeemDetailConfirmDialogFragmentBinding(
      @NonNull RelativeLayout rootView, @NonNull Button btnConfirm, @NonNull ImageView ivClose,
      @NonNull ImageView ivProduct, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout layoutMain, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCoinCost, @NonNull TextView tvWillRedeemCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.layoutLoading = layoutLoading;
    this.layoutMain = layoutMain;
    this.progressBar = progressBar;
    this.tvCoinCost = tvCoinCost;
    this.tvWillRedeemCount = tvWillRedeemCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinV2ProductBigRewardRedeemDetailConfirmDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater turns none of the root's layout_* attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinV2ProductBigRewardRedeemDetailConfirmDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated RelativeLayout rather than parent. When
    // attachToParent is true, the root is added to parent before bind runs, so parent must then be
    // non-null, and a failed bind leaves the root attached.
    View root = inflater.inflate(R.layout.coin_v2_product_big_reward_redeem_detail_confirm_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinV2ProductBigRewardRedeemDetailConfirmDialogFragmentBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it. The only way
    // to leave successfully is the return inside.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // Example of the ordering: if layout_loading and progress_bar are both missing, bind reports
      // layout_loading because it is checked earlier.
      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_coin_cost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tv_will_redeem_count;
      TextView tvWillRedeemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWillRedeemCount == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout. Otherwise a
      // ClassCastException is thrown, even though all children were found.
      return new CoinV2ProductBigRewardRedeemDetailConfirmDialogFragmentBinding(
          (RelativeLayout) rootView, btnConfirm, ivClose, ivProduct, layoutLoading, layoutMain,
          progressBar, tvCoinCost, tvWillRedeemCount);
    }
    // getResourceName turns the numeric id left by the last check into its package:type/entry
    // name, so the message names the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
