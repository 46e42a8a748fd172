/*
 * Wraps the category feed's empty-state row, a layout whose root is itself a TextView, so there
 * are no children to look up. inflate builds the layout and hands the root to bind. bind rejects
 * null with a NullPointerException naming rootView, and its cast throws ClassCastException for a
 * root of any other type.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ItemListShopCategoryFeedEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemListShopCategoryFeedEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListShopCategoryFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListShopCategoryFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_shop_category_feed_empty, parent, false);
    // A null parent with attachToParent set fails here. With attach false, parent only supplies
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListShopCategoryFeedEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListShopCategoryFeedEmptyBinding((TextView) rootView);
  }
}
