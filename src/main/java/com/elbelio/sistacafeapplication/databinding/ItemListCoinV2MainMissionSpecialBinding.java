/*
 * Binds the views of the item_list_coin_v2_main_mission_special layout to final fields so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which can also be
 * called on a view inflated elsewhere. bind resolves five child IDs in a fixed order and builds
 * the holder only when every one is found; otherwise it throws, naming the first absent ID.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MainMissionSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivHover;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCoin;

  private ItemListCoinV2MainMissionSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivCoin, @NonNull ImageView ivHover,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCoin = ivCoin;
    this.ivHover = ivHover;
    this.relativeLayout = relativeLayout;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainMissionSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's own layout size attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainMissionSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated view itself rather than
    // parent. parent is still passed so that the layout params come from it.
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_mission_special, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainMissionSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view. If iv
    // and iv_coin exist but iv_hover does not, the message names iv_hover, and relativeLayout and
    // tv_coin are never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_hover;
      ImageView ivHover = ViewBindings.findChildViewById(rootView, id);
      if (ivHover == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemListCoinV2MainMissionSpecialBinding((ConstraintLayout) rootView, iv, ivCoin,
          ivHover, relativeLayout, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
