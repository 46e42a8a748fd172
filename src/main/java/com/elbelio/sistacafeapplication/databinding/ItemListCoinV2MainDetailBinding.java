/*
 * Binds the item_list_coin_v2_main_detail layout, whose root ConstraintLayout holds a
 * SmartTabLayout and a ViewPager. Callers get an instance from either inflate overload or from
 * bind on an existing tree; all three routes end in bind. bind looks both views up by id and fails
 * with a NullPointerException naming the first one that is absent. The fields are final and set
 * only in the private constructor, so the two views stay fixed for the life of the binding.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ItemListCoinV2MainDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ItemListCoinV2MainDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartTabLayout smartTabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.smartTabLayout = smartTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as passed by the one-argument overload, inflates the root without any parent
    // layout params.
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The tab strip is checked before the pager, which decides which id is reported when both
      // are absent.
      id = R.id.smartTabLayout;
      SmartTabLayout smartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ItemListCoinV2MainDetailBinding((ConstraintLayout) rootView, smartTabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
