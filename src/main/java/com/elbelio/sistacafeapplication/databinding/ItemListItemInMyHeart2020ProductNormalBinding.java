/*
 * Wraps a ConstraintLayout row layout and exposes its ImageView, its TextView and the root itself
 * as typed final fields. The inflate overloads produce the view tree and hand it to bind. bind
 * resolves the two children by id, fails with the name of the first one it cannot find, and
 * otherwise builds the instance. bind also works on a view that was inflated elsewhere, as long as
 * that view carries both ids.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListItemInMyHeart2020ProductNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * This is the same object as rootView, published as a public field so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView tvName;

  private ItemListItemInMyHeart2020ProductNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.rootConstraintLayout = rootConstraintLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListItemInMyHeart2020ProductNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListItemInMyHeart2020ProductNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout's own root;
    // attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_item_in_my_heart_2020_product_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListItemInMyHeart2020ProductNormalBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast straight from rootView, so a non-ConstraintLayout
      // root throws ClassCastException here, before tv_name is looked for.
      ConstraintLayout rootconstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListItemInMyHeart2020ProductNormalBinding((ConstraintLayout) rootView, iv,
          rootconstraintLayout, tvName);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_name is reported by its
    // full resource name, not by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
