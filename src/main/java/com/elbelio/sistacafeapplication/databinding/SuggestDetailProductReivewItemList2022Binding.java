/*
 * Binds the suggest_detail_product_reivew_item_list_2022 layout to public final fields. The layout
 * is a CardView root with fourteen named children: three Buttons, a ConstraintLayout, an
 * ImageView, two LinearLayouts, a RatingBar and six TextViews. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the children one by one and builds the binding
 * only when all fourteen exist, otherwise throwing a NullPointerException naming the first missing
 * id. The binding keeps references only; setting texts, the rating or click listeners is left to
 * callers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class SuggestDetailProductReivewItemList2022Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as CardView so callers can use card
   * methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnOfficialWeb;

  @NonNull
  public final Button btnWatchReview;

  @NonNull
  public final ConstraintLayout clCardView;

  @NonNull
  public final ImageView ivProductReview;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llRatingBar;

  @NonNull
  public final RatingBar ratingBarReview;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtProductCategory;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductSubCategory;

  @NonNull
  public final TextView txtRatingPoint;

  @NonNull
  public final TextView txtReviewNumber;

  private SuggestDetailProductReivewItemList2022Binding(@NonNull CardView rootView,
      @NonNull Button btnBuy, @NonNull Button btnOfficialWeb, @NonNull Button btnWatchReview,
      @NonNull ConstraintLayout clCardView, @NonNull ImageView ivProductReview,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llRatingBar,
      @NonNull RatingBar ratingBarReview, @NonNull TextView txtBrandName,
      @NonNull TextView txtProductCategory, @NonNull TextView txtProductName,
      @NonNull TextView txtProductSubCategory, @NonNull TextView txtRatingPoint,
      @NonNull TextView txtReviewNumber) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnOfficialWeb = btnOfficialWeb;
    this.btnWatchReview = btnWatchReview;
    this.clCardView = clCardView;
    this.ivProductReview = ivProductReview;
    this.linearLayout5 = linearLayout5;
    this.llRatingBar = llRatingBar;
    this.ratingBarReview = ratingBarReview;
    this.txtBrandName = txtBrandName;
    this.txtProductCategory = txtProductCategory;
    this.txtProductName = txtProductName;
    this.txtProductSubCategory = txtProductSubCategory;
    this.txtRatingPoint = txtRatingPoint;
    this.txtReviewNumber = txtReviewNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestDetailProductReivewItemList2022Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params from the root's layout_ attributes;
    // those attributes take effect only when a parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestDetailProductReivewItemList2022Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the CardView rather than the parent, even when
    // attachToParent asks for attachment.
    View root = inflater.inflate(R.layout.suggest_detail_product_reivew_item_list_2022, parent, false);
    // parent has to be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestDetailProductReivewItemList2022Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; a break leaves it on the first child not found, which the
    // code after the block turns into the exception message.
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_official_web;
      Button btnOfficialWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficialWeb == null) {
        break missingId;
      }

      id = R.id.btn_watch_review;
      Button btnWatchReview = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchReview == null) {
        break missingId;
      }

      // Each lookup searches the whole tree below rootView, not only its direct children, so views
      // nested inside other containers are found as well.
      id = R.id.cl_cardView;
      ConstraintLayout clCardView = ViewBindings.findChildViewById(rootView, id);
      if (clCardView == null) {
        break missingId;
      }

      id = R.id.iv_product_review;
      ImageView ivProductReview = ViewBindings.findChildViewById(rootView, id);
      if (ivProductReview == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_ratingBar;
      LinearLayout llRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar_review;
      // A view with this id that isn't a RatingBar fails the implicit cast with
      // ClassCastException, which is a different failure from the missing-id path.
      RatingBar ratingBarReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarReview == null) {
        break missingId;
      }

      id = R.id.txt_brand_name;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txt_product_category;
      TextView txtProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCategory == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_sub_category;
      TextView txtProductSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSubCategory == null) {
        break missingId;
      }

      id = R.id.txt_rating_point;
      TextView txtRatingPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingPoint == null) {
        break missingId;
      }

      id = R.id.txt_review_number;
      TextView txtReviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewNumber == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the CardView cast throws
      // ClassCastException if the layout's root is another type.
      return new SuggestDetailProductReivewItemList2022Binding((CardView) rootView, btnBuy,
          btnOfficialWeb, btnWatchReview, clCardView, ivProductReview, linearLayout5, llRatingBar,
          ratingBarReview, txtBrandName, txtProductCategory, txtProductName, txtProductSubCategory,
          txtRatingPoint, txtReviewNumber);
    }
    // Only the first absent id is named. A layout lacking both txt_rating_point and
    // txt_review_number reports "Missing required view with ID:
    // com.elbelio.sistacafeapplication:id/txt_rating_point", because the later lookup is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
