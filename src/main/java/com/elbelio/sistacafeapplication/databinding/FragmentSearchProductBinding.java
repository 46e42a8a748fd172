/*
 * Binds the fragment_search_product layout, whose FrameLayout root must contain a product result
 * list and a no-result text view. Both inflate overloads end in bind, which resolves the two
 * children by id and either returns a fully filled binding or throws naming the first child it
 * could not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvSearchProduct;

  @NonNull
  public final TextView txtNoResult;

  private FragmentSearchProductBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView rvSearchProduct, @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.rvSearchProduct = rvSearchProduct;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a requested attach is then
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rv_search_product;
      EpoxyRecyclerView rvSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchProduct == null) {
        break missingId;
      }

      // txt_no_result is the same id name the original-content binding looks up, but each search
      // is limited to the views under the rootView passed in, so the two bindings find only their
      // own text view.
      id = R.id.txt_no_result;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      return new FragmentSearchProductBinding((FrameLayout) rootView, rvSearchProduct, txtNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a half-filled binding; with
    // rv_search_product absent the message ends with ":id/rv_search_product".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
