/*
 * Gives typed access to the six children of the epoxy_choose_product_item_model layout under a
 * ConstraintLayout root: a product image, four text views and a plain view. The set matches
 * EpoxyAddedProductItemModelBinding without its delete icon, rating bar and textView12. Whether
 * built by inflate or by a direct call, the object comes from bind, which checks each child in
 * declaration order and stops at the first one that is absent.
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

public final class EpoxyChooseProductItemModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPImage;

  @NonNull
  public final TextView txtMainCategory;

  @NonNull
  public final TextView txtProductBrand;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtSubCategory;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private EpoxyChooseProductItemModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPImage, @NonNull TextView txtMainCategory,
      @NonNull TextView txtProductBrand, @NonNull TextView txtProductName,
      @NonNull TextView txtSubCategory, @NonNull View view3) {
    this.rootView = rootView;
    this.ivPImage = ivPImage;
    this.txtMainCategory = txtMainCategory;
    this.txtProductBrand = txtProductBrand;
    this.txtProductName = txtProductName;
    this.txtSubCategory = txtSubCategory;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyChooseProductItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyChooseProductItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards
    // through addView, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.epoxy_choose_product_item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyChooseProductItemModelBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error can name the first missing view.
    int id;
    // The order of lookups decides which id the error reports. A layout missing both the image and
    // the brand text reports iv_p_image.
    missingId: {
      id = R.id.iv_p_image;
      ImageView ivPImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPImage == null) {
        break missingId;
      }

      id = R.id.txt_main_category;
      TextView txtMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtMainCategory == null) {
        break missingId;
      }

      id = R.id.txt_product_brand;
      TextView txtProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtProductBrand == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_sub_category;
      TextView txtSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategory == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. The cast throws ClassCastException for a root of
      // another class.
      return new EpoxyChooseProductItemModelBinding((ConstraintLayout) rootView, ivPImage,
          txtMainCategory, txtProductBrand, txtProductName, txtSubCategory, view3);
    }
    // Converts the numeric id into its package:type/entry name so the message reads as the layout
    // id, for example ending in id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
