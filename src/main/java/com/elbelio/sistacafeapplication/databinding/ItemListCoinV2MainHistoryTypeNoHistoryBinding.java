/*
 * Wraps the item_list_coin_v2_main_history_type_no_history layout, which exposes no child views,
 * so the binding carries only its LinearLayout root. Inflating and binding still follow the same
 * inflate-then-bind path, but bind checks nothing beyond the root itself.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MainHistoryTypeNoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListCoinV2MainHistoryTypeNoHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainHistoryTypeNoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainHistoryTypeNoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_history_type_no_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainHistoryTypeNoHistoryBinding bind(@NonNull View rootView) {
    // A null root fails here with the plain message "rootView" rather than a missing-id message,
    // since there is no child id to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws.
    return new ItemListCoinV2MainHistoryTypeNoHistoryBinding((LinearLayout) rootView);
  }
}
