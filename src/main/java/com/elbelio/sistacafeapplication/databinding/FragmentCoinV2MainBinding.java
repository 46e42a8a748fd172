/*
 * Binds the fragment_coin_v2_main layout, whose root is itself a SwipeRefreshLayout. Under that
 * root sit an app bar, toolbar, tab layout, view pager, a circular image, two linear layouts and
 * five text views. bind looks up twelve children by id in a fixed order and stops at the first one
 * absent. It then throws with that id's resource name, so a returned holder always has every field
 * filled. The refresh layout field takes no lookup: it is the root object, so it and getRoot
 * return the same instance.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCoinV2MainBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to SwipeRefreshLayout. It is the same instance as the public
   * swipeRefreshLayout field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircularImageView ivCurator;

  @NonNull
  public final LinearLayout layoutMyCoin;

  @NonNull
  public final LinearLayout layoutTopCoinSpender;

  /**
   * Points at the root, not at a child; bind fills it by casting rootView instead of searching by
   * id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCuratorName;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvRankingCoinSpend;

  @NonNull
  public final TextView tvRankingCoinSpendLabel;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final ViewPager viewpager;

  private FragmentCoinV2MainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CircularImageView ivCurator,
      @NonNull LinearLayout layoutMyCoin, @NonNull LinearLayout layoutTopCoinSpender,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCuratorName, @NonNull TextView tvMyCoin,
      @NonNull TextView tvRankingCoinSpend, @NonNull TextView tvRankingCoinSpendLabel,
      @NonNull TextView tvTotalCoin, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivCurator = ivCurator;
    this.layoutMyCoin = layoutMyCoin;
    this.layoutTopCoinSpender = layoutTopCoinSpender;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCuratorName = tvCuratorName;
    this.tvMyCoin = tvMyCoin;
    this.tvRankingCoinSpend = tvRankingCoinSpend;
    this.tvRankingCoinSpendLabel = tvRankingCoinSpendLabel;
    this.tvTotalCoin = tvTotalCoin;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinV2MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so parent only supplies layout params for the root. Attaching is
    // done by the explicit addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_coin_v2_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from appbar to viewpager in this order, and each one overwrites id before the
      // search. After a break, id therefore holds the first absent view. Example: if tv_my_coin
      // and viewpager are both missing, the loop stops at tv_my_coin, and that is the name in the
      // exception.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_curator;
      CircularImageView ivCurator = ViewBindings.findChildViewById(rootView, id);
      if (ivCurator == null) {
        break missingId;
      }

      id = R.id.layout_my_coin;
      LinearLayout layoutMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCoin == null) {
        break missingId;
      }

      id = R.id.layout_top_coin_spender;
      LinearLayout layoutTopCoinSpender = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopCoinSpender == null) {
        break missingId;
      }

      // The root carries the refresh layout's id, so it is reused here with no search. The cast
      // throws ClassCastException if the root is of another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_curator_name;
      TextView tvCuratorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCuratorName == null) {
        break missingId;
      }

      id = R.id.tv_my_coin;
      TextView tvMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_ranking_coin_spend;
      TextView tvRankingCoinSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingCoinSpend == null) {
        break missingId;
      }

      id = R.id.tv_ranking_coin_spend_label;
      TextView tvRankingCoinSpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingCoinSpendLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as swipeRefreshLayout, so both fields
      // refer to one object.
      return new FragmentCoinV2MainBinding((SwipeRefreshLayout) rootView, appbar, ivCurator,
          layoutMyCoin, layoutTopCoinSpender, swipeRefreshLayout, tabLayout, toolbar, tvCuratorName,
          tvMyCoin, tvRankingCoinSpend, tvRankingCoinSpendLabel, tvTotalCoin, viewpager);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
