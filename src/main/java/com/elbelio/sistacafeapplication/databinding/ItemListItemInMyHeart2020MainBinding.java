/*
 * Binds a row built from item_list_item_in_my_heart_2020_main: a LinearLayout root with two
 * ImageViews, a RelativeLayout and a TextView, each found by ID. bind runs the lookups in their
 * listed order. It either returns a binding holding all four views or throws naming the first
 * missing ID. Both inflate methods end in bind.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListItemInMyHeart2020MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHover;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tv;

  private ItemListItemInMyHeart2020MainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivHover, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHover = ivHover;
    this.relativeLayout = relativeLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListItemInMyHeart2020MainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListItemInMyHeart2020MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding the view by hand keeps the inflated
    // root as bind's input and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_item_in_my_heart_2020_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListItemInMyHeart2020MainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If relativeLayout and tv are both absent, the third check breaks first, so the message names
    // only relativeLayout.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ItemListItemInMyHeart2020MainBinding((LinearLayout) rootView, iv, ivHover,
          relativeLayout, tv);
    }
    // Converts the failed ID into its resource name; the NullPointerException then passes out of
    // bind and out of both inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
