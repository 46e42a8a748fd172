/*
 * Binds one row of the item_list_coin_v2_my_coin_type_history layout: a LinearLayout root holding
 * three TextViews found by id. inflate builds the layout and hands its root to bind, and callers
 * holding an already inflated view can call bind directly. bind either returns a holder whose
 * fields are all non-null or throws, so no partial binding is ever returned.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MyCoinTypeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  private ItemListCoinV2MyCoinTypeHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoin, @NonNull TextView tvDate, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MyCoinTypeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MyCoinTypeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params without adding it to parent. When attachToParent is true, the next line adds the
    // root, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_list_coin_v2_my_coin_type_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MyCoinTypeHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemListCoinV2MyCoinTypeHistoryBinding((LinearLayout) rootView, tvCoin, tvDate, tvDescription);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, if tv_date is absent, tv_description is never searched and tv_date is the id
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
