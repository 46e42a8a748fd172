/*
 * Binds one normal entry of the coin history list: a product image plus text views for name,
 * history type, status, status description, coin cost and transaction date, all inside a
 * ConstraintLayout. Either inflate overload builds the view tree and then calls bind, which is
 * also the entry point for a tree inflated elsewhere. bind looks the seven views up in a fixed
 * order by their snake_case ids. It constructs the binding only when all seven are found, so every
 * public field is non-null on a returned instance.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MainHistoryTypeNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvProductHistoryType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvProductStatusDesc;

  @NonNull
  public final TextView tvTransactionDate;

  private ItemListCoinV2MainHistoryTypeNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProduct, @NonNull TextView tvCoinCost,
      @NonNull TextView tvProductHistoryType, @NonNull TextView tvProductName,
      @NonNull TextView tvProductStatus, @NonNull TextView tvProductStatusDesc,
      @NonNull TextView tvTransactionDate) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvCoinCost = tvCoinCost;
    this.tvProductHistoryType = tvProductHistoryType;
    this.tvProductName = tvProductName;
    this.tvProductStatus = tvProductStatus;
    this.tvProductStatusDesc = tvProductStatusDesc;
    this.tvTransactionDate = tvTransactionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainHistoryTypeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainHistoryTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. When attachToParent is true, the root is added to
    // parent after inflation, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_history_type_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainHistoryTypeNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is image, cost, history type, name, status, status description, date. The
      // first failure ends the block with id left at that view's id.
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

      id = R.id.tv_product_history_type;
      TextView tvProductHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHistoryType == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_product_status_desc;
      TextView tvProductStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      // Each field name is the camelCase form of its layout id, so tv_coin_cost becomes
      // tvCoinCost. The constructor takes the views in the same order they were looked up.
      return new ItemListCoinV2MainHistoryTypeNormalBinding((ConstraintLayout) rootView, ivProduct,
          tvCoinCost, tvProductHistoryType, tvProductName, tvProductStatus, tvProductStatusDesc,
          tvTransactionDate);
    }
    // If tv_product_status is absent, for instance, the four earlier lookups pass and the message
    // names tv_product_status; the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
