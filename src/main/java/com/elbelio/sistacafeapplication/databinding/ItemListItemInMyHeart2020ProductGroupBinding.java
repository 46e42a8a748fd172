/*
 * Wraps a LinearLayout row layout that holds two ImageViews and a TextView, and exposes them as
 * typed final fields. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each child by id and then calls the private constructor, so every field is set once
 * and never changes. bind can also be called on its own, on a view that was inflated somewhere
 * else.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListItemInMyHeart2020ProductGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHover;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances only come from bind, after each child lookup has returned a non-null
   * view.
   */
  private ItemListItemInMyHeart2020ProductGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivHover, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHover = ivHover;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListItemInMyHeart2020ProductGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListItemInMyHeart2020ProductGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params, while inflate returns
    // the new root instead of the parent, and bind needs that root; attaching is then done by
    // hand. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_item_in_my_heart_2020_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListItemInMyHeart2020ProductGroupBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The lookups run in declaration order and the first miss wins: if iv is found but iv_hover is
    // not, id still holds R.id.iv_hover when the block is left.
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a LinearLayout.
      return new ItemListItemInMyHeart2020ProductGroupBinding((LinearLayout) rootView, iv, ivHover,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
