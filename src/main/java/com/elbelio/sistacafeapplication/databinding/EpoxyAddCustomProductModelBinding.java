/*
 * Gives typed access to the epoxy_add_custom_product_model layout, a LinearLayout root holding an
 * add button. bind looks up only the button by id. The root view fills both the private root and
 * the public llAddCustomProduct field, so those two references always point at the same object.
 * Inflating through either overload ends in bind.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class EpoxyAddCustomProductModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCustomProduct;

  /**
   * Same object as rootView, so changing its layout or visibility affects the whole item.
   */
  @NonNull
  public final LinearLayout llAddCustomProduct;

  private EpoxyAddCustomProductModelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddCustomProduct, @NonNull LinearLayout llAddCustomProduct) {
    this.rootView = rootView;
    this.btnAddCustomProduct = btnAddCustomProduct;
    this.llAddCustomProduct = llAddCustomProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyAddCustomProductModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyAddCustomProductModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root instead of the parent. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.epoxy_add_custom_product_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyAddCustomProductModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the only id looked up, so it is the only possible name in the error message
      // below.
      id = R.id.btn_add_custom_product;
      Button btnAddCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomProduct == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llAddCustomProduct = (LinearLayout) rootView;

      return new EpoxyAddCustomProductModelBinding((LinearLayout) rootView, btnAddCustomProduct,
          llAddCustomProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
