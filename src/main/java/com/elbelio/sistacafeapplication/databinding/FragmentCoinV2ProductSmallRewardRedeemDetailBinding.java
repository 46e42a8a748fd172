/*
 * Holds typed references to five required views of the
 * fragment_coin_v2_product_small_reward_redeem_detail layout. An instance comes from bind, either
 * directly or through inflate, which inflates the layout first. bind throws a NullPointerException
 * naming the first id it cannot find under the root, so no field is ever null. The root is cast to
 * LinearLayout, which the layout must use.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentCoinV2ProductSmallRewardRedeemDetailBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot hands it back to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final TextView tvAmountLeft;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  /**
   * The constructor is private, so only bind creates instances, with views it has already found.
   */
  private FragmentCoinV2ProductSmallRewardRedeemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRedeem, @NonNull TextView tvAmountLeft, @NonNull TextView tvCoinCost,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.tvAmountLeft = tvAmountLeft;
    this.tvCoinCost = tvCoinCost;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not applied until the view is added
   * somewhere and given LayoutParams.
   */
  @NonNull
  public static FragmentCoinV2ProductSmallRewardRedeemDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2ProductSmallRewardRedeemDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root instead of the
    // parent, as bind needs.
    View root = inflater.inflate(R.layout.fragment_coin_v2_product_small_reward_redeem_detail, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2ProductSmallRewardRedeemDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it at the id that was not found.
    int id;
    // The search stops at the first missing view. For example, if tv_amount_left and
    // tv_product_name are both absent, only tv_amount_left is reported.
    missingId: {
      id = R.id.btn_redeem;
      // findChildViewById looks only among descendants of rootView, so a root that itself carries
      // btn_redeem does not satisfy this lookup.
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.tv_amount_left;
      TextView tvAmountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLeft == null) {
        break missingId;
      }

      id = R.id.tv_coin_cost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, and only after
      // all five views were found.
      return new FragmentCoinV2ProductSmallRewardRedeemDetailBinding((LinearLayout) rootView,
          btnRedeem, tvAmountLeft, tvCoinCost, tvProductDesc, tvProductName);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
