/*
 * Binds the fragment_coin_v2_main_history layout: a RelativeLayout root holding a ScrollView and a
 * RecyclerView. The inflate overloads hand their root to bind. bind searches for the scroll view
 * and then the recycler view by id, and throws naming the first one absent. rootFrameLayout is not
 * looked up: it is the root itself, so rootFrameLayout and getRoot yield the same instance.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentCoinV2MainHistoryBinding implements ViewBinding {
  /**
   * The View given to bind, cast to RelativeLayout; shared with the public rootFrameLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because the id this field is named after is on the layout's root
   * element.
   */
  @NonNull
  public final RelativeLayout rootFrameLayout;

  private FragmentCoinV2MainHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView layoutNoData, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootFrameLayout) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.rootFrameLayout = rootFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinV2MainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2MainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params. With a true attachToParent,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_coin_v2_main_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2MainHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before recyclerView, so if both are missing the message names layout_no_data.
      id = R.id.layout_no_data;
      ScrollView layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No search for the root; a non-RelativeLayout root fails here with ClassCastException after
      // both children were found.
      RelativeLayout rootFrameLayout = (RelativeLayout) rootView;

      // rootView appears twice in this call, making rootView and rootFrameLayout the same
      // reference.
      return new FragmentCoinV2MainHistoryBinding((RelativeLayout) rootView, layoutNoData,
          recyclerView, rootFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
