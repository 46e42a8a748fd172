/*
 * Gives typed access to the product count text view of the epoxy_add_product_count_model layout,
 * whose root is a ConstraintLayout. Each inflate call funnels into bind, which finds the text view
 * by id. If it is missing, bind throws a NullPointerException that carries the resource name.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class EpoxyAddProductCountModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtProductCount;

  private EpoxyAddProductCountModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtProductCount) {
    this.rootView = rootView;
    this.txtProductCount = txtProductCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyAddProductCountModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyAddProductCountModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then attaches manually if
    // asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.epoxy_add_product_count_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyAddProductCountModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view. If it is absent, control skips the return and reaches the throw
      // with this id.
      id = R.id.txt_product_count;
      TextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new EpoxyAddProductCountModelBinding((ConstraintLayout) rootView, txtProductCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
