/*
 * Holds typed references to five required views of the fragment_coin_v2_product_small_out_of_stock
 * layout. inflate builds the layout and passes its root to bind. bind looks up each id under that
 * root and throws a NullPointerException on the first one missing, so fields are never null. The
 * root view must be a LinearLayout because bind casts it.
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

public final class FragmentCoinV2ProductSmallOutOfStockBinding implements ViewBinding {
  /**
   * Kept so that getRoot can return the exact view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResult;

  @NonNull
  public final TextView tvAmountLeft;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it has already
   * checked each view.
   */
  private FragmentCoinV2ProductSmallOutOfStockBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResult, @NonNull TextView tvAmountLeft, @NonNull TextView tvCoinCost,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnResult = btnResult;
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
   * Uses a null parent and no attachment; the root's XML layout attributes are then not applied as
   * LayoutParams.
   */
  @NonNull
  public static FragmentCoinV2ProductSmallOutOfStockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2ProductSmallOutOfStockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives LayoutParams matching the parent type while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_coin_v2_product_small_out_of_stock, parent, false);
    // Requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2ProductSmallOutOfStockBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null, which the exception then
    // reports.
    int id;
    // The five lookups run in field order, so the first absent id is the one reported, even if
    // later ones are missing too.
    missingId: {
      id = R.id.btn_result;
      Button btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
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

      // The cast succeeds only if the layout root is a LinearLayout, and it is reached only after
      // every lookup succeeds.
      return new FragmentCoinV2ProductSmallOutOfStockBinding((LinearLayout) rootView, btnResult,
          tvAmountLeft, tvCoinCost, tvProductDesc, tvProductName);
    }
    // The name has the package:type/entry form, so a missing result button shows id/btn_result at
    // the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
