/*
 * Binds the explore contest product card: a CardView root with a button, three images, a rating
 * bar inside a layout, a tag recycler and two text views. The inflate overloads build the layout
 * and pass it to bind. bind looks up the nine child views by ID in a fixed order and stops at the
 * first one it cannot find. In that case it throws a NullPointerException that names that view's
 * resource. The result keeps the views in final fields for the card's whole life.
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

public final class ExploreEpoxyContestProductCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnWatchReviewRating;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivContestLogo;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llRatingBar;

  /**
   * A plain RatingBar, so callers set its value through the standard RatingBar API on this
   * reference.
   */
  @NonNull
  public final RatingBar ratingBarReview;

  /**
   * Declared as an EpoxyRecyclerView, so rv_cat_tag in the layout must be that widget type.
   */
  @NonNull
  public final EpoxyRecyclerView rvCatTag;

  @NonNull
  public final TextView txtContentSubject;

  @NonNull
  public final TextView txtReviewNumber;

  private ExploreEpoxyContestProductCardBinding(@NonNull CardView rootView,
      @NonNull Button btnWatchReviewRating, @NonNull ImageView ivBrand,
      @NonNull ImageView ivContestLogo, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llRatingBar, @NonNull RatingBar ratingBarReview,
      @NonNull EpoxyRecyclerView rvCatTag, @NonNull TextView txtContentSubject,
      @NonNull TextView txtReviewNumber) {
    this.rootView = rootView;
    this.btnWatchReviewRating = btnWatchReviewRating;
    this.ivBrand = ivBrand;
    this.ivContestLogo = ivContestLogo;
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
  public static ExploreEpoxyContestProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreEpoxyContestProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off at inflation so that the returned view is the card itself, which
    // bind casts to CardView.
    View root = inflater.inflate(R.layout.explore_epoxy_contest_product_card, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreEpoxyContestProductCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup, so if the button is missing the exception names btn_watch_review_rating
      // even when later views are missing too.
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

      id = R.id.iv_contest_logo;
      ImageView ivContestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivContestLogo == null) {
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

      // ratingBar_review and its container ll_ratingBar are looked up separately by ID, so both
      // must exist somewhere under the card root.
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

      // All nine views were found. The cast throws ClassCastException if the root is not a
      // CardView.
      return new ExploreEpoxyContestProductCardBinding((CardView) rootView, btnWatchReviewRating,
          ivBrand, ivContestLogo, ivProductImage, llRatingBar, ratingBarReview, rvCatTag,
          txtContentSubject, txtReviewNumber);
    }
    // Example: if every view except txt_review_number is present, id is R.id.txt_review_number
    // when the block exits. The message then shows that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
