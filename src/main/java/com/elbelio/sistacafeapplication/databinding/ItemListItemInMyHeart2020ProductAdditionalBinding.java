/*
 * Binds a row built from item_list_item_in_my_heart_2020_product_additional: a ConstraintLayout
 * root with one EditText and two TextViews found by ID. inflate builds the tree and hands it to
 * bind. bind returns the binding only when all three views are present, and otherwise throws
 * naming the first absent ID.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListItemInMyHeart2020ProductAdditionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the layout element must be an EditText or a subclass, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etProductName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSend;

  private ItemListItemInMyHeart2020ProductAdditionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etProductName, @NonNull TextView tv1, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.tv1 = tv1;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListItemInMyHeart2020ProductAdditionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListItemInMyHeart2020ProductAdditionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means bind receives the
    // inflated root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_list_item_in_my_heart_2020_product_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListItemInMyHeart2020ProductAdditionalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order et_product_name, tv1, tv_send decides which ID is reported when more than one is
    // missing.
    missingId: {
      id = R.id.et_product_name;
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemListItemInMyHeart2020ProductAdditionalBinding((ConstraintLayout) rootView,
          etProductName, tv1, tvSend);
    }
    // Reached only through a break; the failed ID's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
