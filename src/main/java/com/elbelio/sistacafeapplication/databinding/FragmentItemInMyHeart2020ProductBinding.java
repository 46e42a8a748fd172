/*
 * Holds typed references to the header image, product group image, list and two text views of
 * fragment_item_in_my_heart2020_product, plus its LinearLayout root. Callers get an instance
 * either by inflating the layout, which builds the tree and passes it to bind, or by binding a
 * tree they already have. bind checks all five IDs before constructing, so every field is non-null
 * once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentItemInMyHeart2020ProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivProductGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProductGroupDesc;

  @NonNull
  public final TextView tvProductGroupName;

  /**
   * Private; only bind calls it, after confirming that each view exists.
   */
  private FragmentItemInMyHeart2020ProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull ImageView ivProductGroup, @NonNull RecyclerView recyclerView, @NonNull TextView tvProductGroupDesc, @NonNull TextView tvProductGroupName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivProductGroup = ivProductGroup;
    this.recyclerView = recyclerView;
    this.tvProductGroupDesc = tvProductGroupDesc;
    this.tvProductGroupName = tvProductGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given container layout
   * params.
   */
  @NonNull
  public static FragmentItemInMyHeart2020ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemInMyHeart2020ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout's own root; a given parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_item_in_my_heart2020_product, parent, false);
    // Manual attach: a null parent with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemInMyHeart2020ProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in declaration order, and on the first null, control jumps past the
    // return with id set to that view's ID. Example: if only tv_product_group_name is absent, four
    // lookups succeed and the message names tv_product_group_name.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_product_group;
      ImageView ivProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivProductGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_product_group_desc;
      TextView tvProductGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_group_name;
      TextView tvProductGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGroupName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentItemInMyHeart2020ProductBinding((LinearLayout) rootView, ivHeader, ivProductGroup, recyclerView, tvProductGroupDesc, tvProductGroupName);
    }
    // Converts the failing ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
