/*
 * Binds the explore_epoxy_products_item_list layout, rooted in a CardView, to eight typed child
 * views: a button, two images, a rating row and bar, a nested EpoxyRecyclerView and two text
 * views. inflate builds the layout, optionally adds it to a parent, and delegates to bind. bind
 * resolves the eight ids one after another and builds the holder only when all are present;
 * otherwise it throws with the resource name of the first absent id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class ExploreEpoxyProductsItemListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnWatchReviewRating;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llRatingBar;

  @NonNull
  public final RatingBar ratingBarReview;

  /**
   * Nested list inside the card; nothing here configures it, the holder only exposes the
   * reference.
   */
  @NonNull
  public final EpoxyRecyclerView rvCatTag;

  @NonNull
  public final TextView txtContentSubject;

  @NonNull
  public final TextView txtReviewNumber;

  private ExploreEpoxyProductsItemListBinding(@NonNull CardView rootView,
      @NonNull Button btnWatchReviewRating, @NonNull ImageView ivBrand,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llRatingBar,
      @NonNull RatingBar ratingBarReview, @NonNull EpoxyRecyclerView rvCatTag,
      @NonNull TextView txtContentSubject, @NonNull TextView txtReviewNumber) {
    this.rootView = rootView;
    this.btnWatchReviewRating = btnWatchReviewRating;
    this.ivBrand = ivBrand;
    this.ivProductImage = ivProductImage;
    this.llRatingBar = llRatingBar;
    this.ratingBarReview = ratingBarReview;
    this.rvCatTag = rvCatTag;
    this.txtContentSubject = txtContentSubject;
    this.txtReviewNumber = txtReviewNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreEpoxyProductsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreEpoxyProductsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_epoxy_products_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the view was just added to parent, so a missing child throws after the
    // root is already attached.
    return bind(root);
  }

  @NonNull
  public static ExploreEpoxyProductsItemListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; the first null one decides which id the error
    // reports, even if later ones are missing too.
    missingId: {
      id = R.id.btn_watch_review_rating;
      Button btnWatchReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchReviewRating == null) {
        break missingId;
      }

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

      id = R.id.ll_ratingBar;
      LinearLayout llRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar_review;
      RatingBar ratingBarReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarReview == null) {
        break missingId;
      }

      id = R.id.rv_cat_tag;
      EpoxyRecyclerView rvCatTag = ViewBindings.findChildViewById(rootView, id);
      if (rvCatTag == null) {
        break missingId;
      }

      id = R.id.txt_content_subject;
      TextView txtContentSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtContentSubject == null) {
        break missingId;
      }

      id = R.id.txt_review_number;
      TextView txtReviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewNumber == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type only surfaces once all eight children
      // have been found.
      return new ExploreEpoxyProductsItemListBinding((CardView) rootView, btnWatchReviewRating,
          ivBrand, ivProductImage, llRatingBar, ratingBarReview, rvCatTag, txtContentSubject,
          txtReviewNumber);
    }
    // Example: if only rv_cat_tag is absent, the five earlier lookups succeed, id is
    // R.id.rv_cat_tag, and the message ends with id/rv_cat_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
