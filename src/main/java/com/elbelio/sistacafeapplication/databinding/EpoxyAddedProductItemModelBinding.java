/*
 * Gives typed access to the nine child views of the epoxy_added_product_item_model layout under a
 * ConstraintLayout root: a delete icon, a product image, a rating bar, five text views and a plain
 * view. inflate and direct callers both rely on bind, which resolves the children one after
 * another in the order their fields are declared. bind stops at the first id it cannot find, so
 * the exception names only that view even if later ones are also absent. A constructed instance
 * therefore never holds a null field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class EpoxyAddedProductItemModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPImage;

  /**
   * RatingBar kept as its own type so callers can read and set the rating without casting.
   */
  @NonNull
  public final RatingBar ratingBarReview;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtMainCategory;

  @NonNull
  public final TextView txtProductBrand;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtSubCategory;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view3;

  /**
   * Private, so every instance comes from bind with all nine views confirmed present.
   */
  private EpoxyAddedProductItemModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPImage,
      @NonNull RatingBar ratingBarReview, @NonNull TextView textView12,
      @NonNull TextView txtMainCategory, @NonNull TextView txtProductBrand,
      @NonNull TextView txtProductName, @NonNull TextView txtSubCategory, @NonNull View view3) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPImage = ivPImage;
    this.ratingBarReview = ratingBarReview;
    this.textView12 = textView12;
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
  public static EpoxyAddedProductItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyAddedProductItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. An explicit
    // addView follows, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_added_product_item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyAddedProductItemModelBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error can name the first missing view.
    int id;
    // The lookups run in a fixed order. If, for example, both the rating bar and view3 were
    // absent, the error names only ratingBar_review, because the break happens at the third
    // lookup.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_p_image;
      ImageView ivPImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPImage == null) {
        break missingId;
      }

      id = R.id.ratingBar_review;
      RatingBar ratingBarReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarReview == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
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

      // Reached only after all nine lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException in this cast.
      return new EpoxyAddedProductItemModelBinding((ConstraintLayout) rootView, ivDelete, ivPImage,
          ratingBarReview, textView12, txtMainCategory, txtProductBrand, txtProductName,
          txtSubCategory, view3);
    }
    // Turns the failing id into its full package:type/entry name for the message, such as one
    // ending in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
