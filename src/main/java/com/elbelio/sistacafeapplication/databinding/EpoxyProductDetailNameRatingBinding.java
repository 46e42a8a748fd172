/*
 * Holds typed references to the name, brand, review-count, rating and tag-list views of the
 * epoxy_product_detail_name_rating layout. inflate builds the view tree and passes it to bind.
 * bind looks up seven children by id one after another. It either constructs the binding with all
 * of them or throws, naming the first absent one. Since construction happens only after every
 * lookup succeeds, a returned instance never holds a null field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class EpoxyProductDetailNameRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRatingBar;

  @NonNull
  public final RatingBar ratingBarReview;

  /**
   * A nested EpoxyRecyclerView inside this row; it is found and stored like any other child, so
   * filling it is left to whoever holds the binding.
   */
  @NonNull
  public final EpoxyRecyclerView rvCatTag;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtNameEn;

  @NonNull
  public final TextView txtNameTh;

  @NonNull
  public final TextView txtReviewNumber;

  private EpoxyProductDetailNameRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRatingBar, @NonNull RatingBar ratingBarReview,
      @NonNull EpoxyRecyclerView rvCatTag, @NonNull TextView txtBrandName,
      @NonNull TextView txtNameEn, @NonNull TextView txtNameTh, @NonNull TextView txtReviewNumber) {
    this.rootView = rootView;
    this.llRatingBar = llRatingBar;
    this.ratingBarReview = ratingBarReview;
    this.rvCatTag = rvCatTag;
    this.txtBrandName = txtBrandName;
    this.txtNameEn = txtNameEn;
    this.txtNameTh = txtNameTh;
    this.txtReviewNumber = txtReviewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyProductDetailNameRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout_ attributes are not turned into layout params; use
    // the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyProductDetailNameRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root instead of the parent; addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_product_detail_name_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyProductDetailNameRatingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups run from ll_ratingBar to txt_review_number; if both rv_cat_tag and txt_name_th are
    // absent, id is left at rv_cat_tag and only that one is reported.
    missingId: {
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

      id = R.id.txt_brand_name;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txt_name_en;
      TextView txtNameEn = ViewBindings.findChildViewById(rootView, id);
      if (txtNameEn == null) {
        break missingId;
      }

      id = R.id.txt_name_th;
      TextView txtNameTh = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTh == null) {
        break missingId;
      }

      id = R.id.txt_review_number;
      TextView txtReviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewNumber == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new EpoxyProductDetailNameRatingBinding((ConstraintLayout) rootView, llRatingBar,
          ratingBarReview, rvCatTag, txtBrandName, txtNameEn, txtNameTh, txtReviewNumber);
    }
    // getResourceName turns the saved int id back into its package:id/name string, so the
    // exception text names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
