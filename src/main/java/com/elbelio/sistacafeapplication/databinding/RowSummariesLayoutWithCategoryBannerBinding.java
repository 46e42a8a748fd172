/*
 * Binds the row_summaries_layout_with_category_banner row to a holder of typed child references.
 * Its root is kept as a plain View, so bind works with any root type without a cast. bind checks
 * fourteen required children in a fixed order and throws a NullPointerException naming the first
 * missing one. Three fields are annotated Nullable and left unchecked, so callers must test them
 * before use. Both inflate overloads route through bind.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStarSmall;

public final class RowSummariesLayoutWithCategoryBannerBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns View and no cast is ever applied.
   * It holds the same object as the public rootView.
   */
  @NonNull
  private final View rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryBanner;

  @NonNull
  public final TextView curatorName;

  @NonNull
  public final CustomViewGroupStarSmall cvgStar;

  /**
   * Null whenever the inflated root has no child with this id. bind does not fail on its absence,
   * so any use needs a null check first.
   */
  @Nullable
  public final FrameLayout flImage;

  /**
   * Follows the same rule as flImage: a missing guideline leaves this null without bind failing.
   */
  @Nullable
  public final Guideline guideline20;

  /**
   * Also nullable without consequence in bind; dereferencing it unchecked can throw when the
   * layout lacks this guideline.
   */
  @Nullable
  public final Guideline guideline80;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivCommentCommentSummaryHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView numberOfViews;

  @NonNull
  public final ImageView rankingIcon;

  @NonNull
  public final ConstraintLayout rootLayoutForCvgStarAtSummaryImage;

  /**
   * Public alias of the root, identical to rootView_ and to what getRoot returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final TextView summaryLike;

  @NonNull
  public final TextView summaryTag;

  @NonNull
  public final ResizableTextView summaryTitle;

  /**
   * Private, so bind is the only source of instances. The three nullable parameters accept
   * whatever the unchecked lookups returned, while every other argument has already passed a null
   * check.
   */
  private RowSummariesLayoutWithCategoryBannerBinding(@NonNull View rootView_,
      @NonNull CardView cardView, @NonNull TextView categoryBanner, @NonNull TextView curatorName,
      @NonNull CustomViewGroupStarSmall cvgStar, @Nullable FrameLayout flImage,
      @Nullable Guideline guideline20, @Nullable Guideline guideline80,
      @NonNull ImageView imageView9, @NonNull ImageView ivCommentCommentSummaryHeader,
      @NonNull LinearLayout linearLayout, @NonNull TextView numberOfViews,
      @NonNull ImageView rankingIcon,
      @NonNull ConstraintLayout rootLayoutForCvgStarAtSummaryImage, @NonNull View rootView,
      @NonNull ImageView summaryImage, @NonNull TextView summaryLike,
      @NonNull TextView summaryTag, @NonNull ResizableTextView summaryTitle) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.categoryBanner = categoryBanner;
    this.curatorName = curatorName;
    this.cvgStar = cvgStar;
    this.flImage = flImage;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.imageView9 = imageView9;
    this.ivCommentCommentSummaryHeader = ivCommentCommentSummaryHeader;
    this.linearLayout = linearLayout;
    this.numberOfViews = numberOfViews;
    this.rankingIcon = rankingIcon;
    this.rootLayoutForCvgStarAtSummaryImage = rootLayoutForCvgStarAtSummaryImage;
    this.rootView = rootView;
    this.summaryImage = summaryImage;
    this.summaryLike = summaryLike;
    this.summaryTag = summaryTag;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowSummariesLayoutWithCategoryBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSummariesLayoutWithCategoryBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only lends its layout params. The view is attached below only on
    // request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_summaries_layout_with_category_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSummariesLayoutWithCategoryBannerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view;
    // flImage and the guidelines are optional and may be null.
    int id;
    // A break jumps past the return to the error code. Reaching the return means all fourteen
    // required children were found below rootView.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_banner;
      TextView categoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner == null) {
        break missingId;
      }

      id = R.id.curator_name;
      TextView curatorName = ViewBindings.findChildViewById(rootView, id);
      if (curatorName == null) {
        break missingId;
      }

      id = R.id.cvgStar;
      CustomViewGroupStarSmall cvgStar = ViewBindings.findChildViewById(rootView, id);
      if (cvgStar == null) {
        break missingId;
      }

      // No null check follows this lookup, so the error path can never report fl_image or either
      // guideline. A later failure overwrites id before breaking.
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);

      // id is reassigned before this lookup, so a failure here reports imageView9 rather than the
      // guideline looked up just before it.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_comment_comment_summary_header;
      ImageView ivCommentCommentSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentCommentSummaryHeader == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.numberOfViews;
      TextView numberOfViews = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      id = R.id.rootLayoutForCvgStarAtSummaryImage;
      ConstraintLayout rootLayoutForCvgStarAtSummaryImage = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutForCvgStarAtSummaryImage == null) {
        break missingId;
      }

      id = R.id.summary_image;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summary_like;
      TextView summaryLike = ViewBindings.findChildViewById(rootView, id);
      if (summaryLike == null) {
        break missingId;
      }

      id = R.id.summary_tag;
      TextView summaryTag = ViewBindings.findChildViewById(rootView, id);
      if (summaryTag == null) {
        break missingId;
      }

      id = R.id.summary_title;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // rootView goes in uncast twice, as the value for getRoot and as the public rootView field,
      // so no ClassCastException can arise for this row.
      return new RowSummariesLayoutWithCategoryBannerBinding(rootView, cardView, categoryBanner,
          curatorName, cvgStar, flImage, guideline20, guideline80, imageView9,
          ivCommentCommentSummaryHeader, linearLayout, numberOfViews, rankingIcon,
          rootLayoutForCvgStarAtSummaryImage, rootView, summaryImage, summaryLike, summaryTag,
          summaryTitle);
    }
    // getResourceName yields a package:type/entry string. If summary_like is the first view
    // absent, for example, the message ends in id/summary_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
