/*
 * Binds the two image views of the epoxy_product_detail_photo layout, a brand image and a product
 * image, to typed fields. inflate creates the tree without attaching it through the inflater,
 * optionally adds it to the parent, and then calls bind. bind succeeds only if both ids are
 * present and the root is a ConstraintLayout.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class EpoxyProductDetailPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivProductImage;

  private EpoxyProductDetailPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrand, @NonNull ImageView ivProductImage) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.ivProductImage = ivProductImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyProductDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyProductDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; if attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.epoxy_product_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyProductDetailPhotoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // iv_brand is checked first, so when both images are missing the exception names iv_brand and
    // iv_product_image is never searched.
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // The cast of rootView requires a ConstraintLayout root and throws ClassCastException
      // otherwise.
      return new EpoxyProductDetailPhotoBinding((ConstraintLayout) rootView, ivBrand,
          ivProductImage);
    }
    // getResourceName maps the int id saved before the break back to its package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
