/*
 * Binds one child entry of the big reward list: a product image, the name, the coin cost, the
 * remaining quantity and a redeemed-state text, under a LinearLayout root. bind looks up the five
 * child views in order and fails on the first one missing. The root itself is exposed a second
 * time as rootLinearLayout without any lookup. The private constructor stores all of these in
 * final fields, so the root is reachable both through getRoot and through that public field.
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

public final class ItemListCoinV2MainRewardTypeBigRewardChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to it. It is exposed
   * publicly, while rootView is reached through getRoot.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvIsAlreadyRedeem;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQuantityRemaining;

  private ItemListCoinV2MainRewardTypeBigRewardChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct, @NonNull LinearLayout rootLinearLayout, @NonNull TextView tvCoinCost, @NonNull TextView tvIsAlreadyRedeem, @NonNull TextView tvProductName, @NonNull TextView tvProductQuantityRemaining) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.rootLinearLayout = rootLinearLayout;
    this.tvCoinCost = tvCoinCost;
    this.tvIsAlreadyRedeem = tvIsAlreadyRedeem;
    this.tvProductName = tvProductName;
    this.tvProductQuantityRemaining = tvProductQuantityRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainRewardTypeBigRewardChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainRewardTypeBigRewardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind relies on.
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_reward_type_big_reward_child, parent, false);
    // Attaching requires a non-null parent; a null one throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainRewardTypeBigRewardChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. The root entry
    // below has no id step and cannot trigger the throw.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // No search is made here: the root is reused and cast directly. A root that is not a
      // LinearLayout throws ClassCastException at this point, before the remaining lookups.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.tv_coin_cost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tv_is_already_redeem;
      TextView tvIsAlreadyRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAlreadyRedeem == null) {
        break missingId;
      }

      // For example, if the image, coin cost and redeemed texts exist but this one does not, the
      // exception names tv_product_name and the quantity view is skipped.
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_quantity_remaining;
      TextView tvProductQuantityRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantityRemaining == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLinearLayout, so both fields
      // hold the same view.
      return new ItemListCoinV2MainRewardTypeBigRewardChildBinding((LinearLayout) rootView, ivProduct, rootLinearLayout, tvCoinCost, tvIsAlreadyRedeem, tvProductName, tvProductQuantityRemaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
