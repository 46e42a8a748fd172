/*
 * Binds a RecyclerView and two TextViews of the item_list_coin_v2_main_mission_type_read_and_like
 * layout under a LinearLayout root. inflate hands its view to bind, which finds recycler_view,
 * tv_additional_rule and tv_coin in that order and throws, naming the first one absent.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MainMissionTypeReadAndLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as a view reference; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdditionalRule;

  @NonNull
  public final TextView tvCoin;

  private ItemListCoinV2MainMissionTypeReadAndLikeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAdditionalRule,
      @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAdditionalRule = tvAdditionalRule;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeReadAndLikeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeReadAndLikeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_mission_type_read_and_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeReadAndLikeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search. For instance, a missing tv_additional_rule leaves id on
    // that ID, and tv_coin is never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_additional_rule;
      TextView tvAdditionalRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalRule == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new ItemListCoinV2MainMissionTypeReadAndLikeBinding((LinearLayout) rootView,
          recyclerView, tvAdditionalRule, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
