/*
 * Holds the ConstraintLayout root of the gacha_list_item_already_purchased layout and nothing
 * else, since the layout names no child views for binding. The one-argument inflate delegates to
 * the three-argument one with no parent. That overload inflates the layout, attaches it if asked,
 * and hands the view to bind.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class GachaListItemAlreadyPurchasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GachaListItemAlreadyPurchasedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GachaListItemAlreadyPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GachaListItemAlreadyPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gacha_list_item_already_purchased, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GachaListItemAlreadyPurchasedBinding bind(@NonNull View rootView) {
    // Guards the explicit null case first, because casting null below would succeed and build a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GachaListItemAlreadyPurchasedBinding((ConstraintLayout) rootView);
  }
}
