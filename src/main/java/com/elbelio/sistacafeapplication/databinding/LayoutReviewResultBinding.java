/*
 * Wraps one inflated review-result layout whose root is a ScrollView. It exposes a star widget,
 * three images, two ConstraintLayout containers, eight progress bars, twelve text views and one
 * plain View as typed final fields. Both inflate overloads create the layout unattached,
 * optionally add it to a parent, and then hand the root to bind. bind is the only caller of the
 * private constructor, and it resolves the 27 child views in a fixed order, failing on the first
 * one it cannot find. So any instance that callers receive has a non-null reference in every
 * field, and getRoot gives them the hierarchy to place on screen.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStar;

public final class LayoutReviewResultBinding implements ViewBinding {
  /**
   * The view that bind received. It is held privately and handed out only through getRoot, typed
   * as ScrollView because bind casts it to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field below is assigned once in the constructor and never reassigned. bind
   * only builds an instance after every lookup succeeded, so callers need no null checks on these
   * fields.
   */
  @NonNull
  public final CustomViewGroupStar cvgStar;

  @NonNull
  public final ImageView ivIconReview;

  @NonNull
  public final ImageView ivIconReviewInterestInProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout layoutWriteReview;

  @NonNull
  public final ConstraintLayout layoutWriteReviewInterestInProduct;

  /**
   * The eight ProgressBar fields are only located by id. This class never reads or sets their
   * progress, so any values shown come from the layout or from callers.
   */
  @NonNull
  public final ProgressBar progressBarBetterUsed;

  @NonNull
  public final ProgressBar progressBarBrand;

  @NonNull
  public final ProgressBar progressBarCertificated;

  @NonNull
  public final ProgressBar progressBarEasyToUsed;

  @NonNull
  public final ProgressBar progressBarForSensitiveSkin;

  @NonNull
  public final ProgressBar progressBarIngredient;

  @NonNull
  public final ProgressBar progressBarSizeAndQuantity;

  @NonNull
  public final ProgressBar progressBarWorthy;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductReviewHeader;

  /**
   * None of the text views has its text set here; the class only holds references to them.
   */
  @NonNull
  public final TextView tvProgressBarBetterUsed;

  @NonNull
  public final TextView tvProgressBarBrand;

  @NonNull
  public final TextView tvProgressBarCertificated;

  @NonNull
  public final TextView tvProgressBarEasyToUsed;

  @NonNull
  public final TextView tvProgressBarForSensitiveSkin;

  @NonNull
  public final TextView tvProgressBarIngredient;

  @NonNull
  public final TextView tvProgressBarSizeAndQuantity;

  @NonNull
  public final TextView tvProgressBarWorthy;

  @NonNull
  public final TextView tvWriteReview;

  @NonNull
  public final TextView tvWriteReviewInterestInProduct;

  @NonNull
  public final View viewPinkLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   * Many parameters share a type, so the argument order in bind must match this list exactly; a
   * swap would still compile but bind views to the wrong fields.
   */
  private LayoutReviewResultBinding(@NonNull ScrollView rootView, @NonNull CustomViewGroupStar cvgStar,
      @NonNull ImageView ivIconReview, @NonNull ImageView ivIconReviewInterestInProduct,
      @NonNull ImageView ivProduct, @NonNull ConstraintLayout layoutWriteReview,
      @NonNull ConstraintLayout layoutWriteReviewInterestInProduct,
      @NonNull ProgressBar progressBarBetterUsed, @NonNull ProgressBar progressBarBrand,
      @NonNull ProgressBar progressBarCertificated, @NonNull ProgressBar progressBarEasyToUsed,
      @NonNull ProgressBar progressBarForSensitiveSkin, @NonNull ProgressBar progressBarIngredient,
      @NonNull ProgressBar progressBarSizeAndQuantity, @NonNull ProgressBar progressBarWorthy,
      @NonNull TextView tvProductName, @NonNull TextView tvProductReviewHeader,
      @NonNull TextView tvProgressBarBetterUsed, @NonNull TextView tvProgressBarBrand,
      @NonNull TextView tvProgressBarCertificated, @NonNull TextView tvProgressBarEasyToUsed,
      @NonNull TextView tvProgressBarForSensitiveSkin, @NonNull TextView tvProgressBarIngredient,
      @NonNull TextView tvProgressBarSizeAndQuantity, @NonNull TextView tvProgressBarWorthy,
      @NonNull TextView tvWriteReview, @NonNull TextView tvWriteReviewInterestInProduct,
      @NonNull View viewPinkLine) {
    this.rootView = rootView;
    this.cvgStar = cvgStar;
    this.ivIconReview = ivIconReview;
    this.ivIconReviewInterestInProduct = ivIconReviewInterestInProduct;
    this.ivProduct = ivProduct;
    this.layoutWriteReview = layoutWriteReview;
    this.layoutWriteReviewInterestInProduct = layoutWriteReviewInterestInProduct;
    this.progressBarBetterUsed = progressBarBetterUsed;
    this.progressBarBrand = progressBarBrand;
    this.progressBarCertificated = progressBarCertificated;
    this.progressBarEasyToUsed = progressBarEasyToUsed;
    this.progressBarForSensitiveSkin = progressBarForSensitiveSkin;
    this.progressBarIngredient = progressBarIngredient;
    this.progressBarSizeAndQuantity = progressBarSizeAndQuantity;
    this.progressBarWorthy = progressBarWorthy;
    this.tvProductName = tvProductName;
    this.tvProductReviewHeader = tvProductReviewHeader;
    this.tvProgressBarBetterUsed = tvProgressBarBetterUsed;
    this.tvProgressBarBrand = tvProgressBarBrand;
    this.tvProgressBarCertificated = tvProgressBarCertificated;
    this.tvProgressBarEasyToUsed = tvProgressBarEasyToUsed;
    this.tvProgressBarForSensitiveSkin = tvProgressBarForSensitiveSkin;
    this.tvProgressBarIngredient = tvProgressBarIngredient;
    this.tvProgressBarSizeAndQuantity = tvProgressBarSizeAndQuantity;
    this.tvProgressBarWorthy = tvProgressBarWorthy;
    this.tvWriteReview = tvWriteReview;
    this.tvWriteReviewInterestInProduct = tvWriteReviewInterestInProduct;
    this.viewPinkLine = viewPinkLine;
  }

  /**
   * Returns the same ScrollView that was passed to bind, so repeated calls yield one instance.
   * When inflate attached it, this is the view already inside the parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is created without a parent and left
   * unattached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. The parent only supplies the
    // root's layout parameters, and the inflater then returns the layout's own root rather than
    // the parent. Attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.layout_review_result, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in the order of the fields, and builds the
   * binding. rootView must be a ScrollView; otherwise the cast at the end throws
   * ClassCastException, but only after all 27 lookups have succeeded.
   */
  @NonNull
  public static LayoutReviewResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any failed lookup breaks out to the error code after this block, and success returns from
    // inside it. So the code after the block runs only when a view is missing.
    missingId: {
      // Each step assigns id before its lookup; otherwise the error would name the previous id,
      // which was found. Example: if iv_icon_review exists but iv_icon_review_interest_in_product
      // does not, id is R.id.iv_icon_review_interest_in_product at the break, and the lookups
      // after it never run.
      id = R.id.cvg_star;
      // findChildViewById returns null when it finds no view with this id. The result type is
      // inferred from the variable, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than reaching the null check.
      CustomViewGroupStar cvgStar = ViewBindings.findChildViewById(rootView, id);
      if (cvgStar == null) {
        break missingId;
      }

      id = R.id.iv_icon_review;
      ImageView ivIconReview = ViewBindings.findChildViewById(rootView, id);
      if (ivIconReview == null) {
        break missingId;
      }

      id = R.id.iv_icon_review_interest_in_product;
      ImageView ivIconReviewInterestInProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivIconReviewInterestInProduct == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layout_write_review;
      ConstraintLayout layoutWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWriteReview == null) {
        break missingId;
      }

      id = R.id.layout_write_review_interest_in_product;
      ConstraintLayout layoutWriteReviewInterestInProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutWriteReviewInterestInProduct == null) {
        break missingId;
      }

      // The progress bar lookups follow the two containers. A layout that lacks several views
      // reports only the first one in this sequence.
      id = R.id.progress_bar_better_used;
      ProgressBar progressBarBetterUsed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBetterUsed == null) {
        break missingId;
      }

      id = R.id.progress_bar_brand;
      ProgressBar progressBarBrand = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBrand == null) {
        break missingId;
      }

      id = R.id.progress_bar_certificated;
      ProgressBar progressBarCertificated = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCertificated == null) {
        break missingId;
      }

      id = R.id.progress_bar_easy_to_used;
      ProgressBar progressBarEasyToUsed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEasyToUsed == null) {
        break missingId;
      }

      id = R.id.progress_bar_for_sensitive_skin;
      ProgressBar progressBarForSensitiveSkin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarForSensitiveSkin == null) {
        break missingId;
      }

      id = R.id.progress_bar_ingredient;
      ProgressBar progressBarIngredient = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIngredient == null) {
        break missingId;
      }

      id = R.id.progress_bar_size_and_quantity;
      ProgressBar progressBarSizeAndQuantity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSizeAndQuantity == null) {
        break missingId;
      }

      id = R.id.progress_bar_worthy;
      ProgressBar progressBarWorthy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWorthy == null) {
        break missingId;
      }

      // The text views are looked up after all the progress bars, so the order here decides which
      // id the error names when several are missing.
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_review_header;
      TextView tvProductReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReviewHeader == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_better_used;
      TextView tvProgressBarBetterUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarBetterUsed == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_brand;
      TextView tvProgressBarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarBrand == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_certificated;
      TextView tvProgressBarCertificated = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarCertificated == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_easy_to_used;
      TextView tvProgressBarEasyToUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarEasyToUsed == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_for_sensitive_skin;
      TextView tvProgressBarForSensitiveSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarForSensitiveSkin == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_ingredient;
      TextView tvProgressBarIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarIngredient == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_size_and_quantity;
      TextView tvProgressBarSizeAndQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarSizeAndQuantity == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_worthy;
      TextView tvProgressBarWorthy = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarWorthy == null) {
        break missingId;
      }

      id = R.id.tv_write_review;
      TextView tvWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteReview == null) {
        break missingId;
      }

      id = R.id.tv_write_review_interest_in_product;
      TextView tvWriteReviewInterestInProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteReviewInterestInProduct == null) {
        break missingId;
      }

      // Bound as a plain View, so a view of any class with this id is accepted.
      id = R.id.view_pink_line;
      View viewPinkLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPinkLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView to ScrollView is
      // the only check made on the root itself.
      return new LayoutReviewResultBinding((ScrollView) rootView, cvgStar, ivIconReview,
          ivIconReviewInterestInProduct, ivProduct, layoutWriteReview,
          layoutWriteReviewInterestInProduct, progressBarBetterUsed, progressBarBrand,
          progressBarCertificated, progressBarEasyToUsed, progressBarForSensitiveSkin,
          progressBarIngredient, progressBarSizeAndQuantity, progressBarWorthy, tvProductName,
          tvProductReviewHeader, tvProgressBarBetterUsed, tvProgressBarBrand,
          tvProgressBarCertificated, tvProgressBarEasyToUsed, tvProgressBarForSensitiveSkin,
          tvProgressBarIngredient, tvProgressBarSizeAndQuantity, tvProgressBarWorthy,
          tvWriteReview, tvWriteReviewInterestInProduct, viewPinkLine);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, it
    // ends in id/tv_write_review when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. Callers get an unchecked exception
    // and no partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
