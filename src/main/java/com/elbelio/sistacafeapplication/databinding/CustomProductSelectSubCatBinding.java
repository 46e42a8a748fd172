/*
 * Binds the custom_product_select_sub_cat layout: inflate creates the tree from that layout, and
 * bind pulls out greyLine2 and txtSubCat by id, keeping them beside the ConstraintLayout root.
 * bind checks the two children in a fixed order. It throws a NullPointerException naming the first
 * id it cannot find, so a returned binding never holds a null field.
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

public final class CustomProductSelectSubCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View greyLine2;

  @NonNull
  public final TextView txtSubCat;

  private CustomProductSelectSubCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View greyLine2, @NonNull TextView txtSubCat) {
    this.rootView = rootView;
    this.greyLine2 = greyLine2;
    this.txtSubCat = txtSubCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductSelectSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductSelectSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.custom_product_select_sub_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductSelectSubCatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.grey_line_2;
      // Typed as plain View, so any view class under this id is accepted.
      View greyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (greyLine2 == null) {
        break missingId;
      }

      id = R.id.txt_sub_cat;
      TextView txtSubCat = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and this
      // happens only after both children were found.
      return new CustomProductSelectSubCatBinding((ConstraintLayout) rootView, greyLine2,
          txtSubCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
