/*
 * Binds the row_summaries_layout row, whose LinearLayout root contains thirteen required children
 * of CardView, TextView, ImageView, LinearLayout, ConstraintLayout, ResizableTextView and
 * CustomViewGroupStarSmall types, to a holder of final typed fields. Both inflate overloads funnel
 * into bind. bind checks the children in a fixed order and stops at the first absent one with a
 * NullPointerException carrying its resource name. The root is stored twice, privately for getRoot
 * and publicly as rootView.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStarSmall;

public final class RowSummariesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView curatorName;

  @NonNull
  public final CustomViewGroupStarSmall cvgStar;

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
   * The public handle on the root LinearLayout; it is the identical object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final TextView summaryLike;

  @NonNull
  public final TextView summaryTag;

  @NonNull
  public final ResizableTextView summaryTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * required lookup has succeeded. The root arrives first and again as the eleventh argument.
   */
  private RowSummariesLayoutBinding(@NonNull LinearLayout rootView_, @NonNull CardView cardView,
      @NonNull TextView curatorName, @NonNull CustomViewGroupStarSmall cvgStar,
      @NonNull ImageView imageView9, @NonNull ImageView ivCommentCommentSummaryHeader,
      @NonNull LinearLayout linearLayout, @NonNull TextView numberOfViews,
      @NonNull ImageView rankingIcon,
      @NonNull ConstraintLayout rootLayoutForCvgStarAtSummaryImage,
      @NonNull LinearLayout rootView, @NonNull ImageView summaryImage,
      @NonNull TextView summaryLike, @NonNull TextView summaryTag,
      @NonNull ResizableTextView summaryTitle) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.curatorName = curatorName;
    this.cvgStar = cvgStar;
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
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowSummariesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSummariesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent provide layout params without adding the
    // view. It is added afterwards only when requested, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.row_summaries_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSummariesLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Lookups run in field order, and each null result breaks straight to the error code. Reaching
    // the return therefore means all thirteen children were found below rootView.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The cast sits among the lookups. A root that is not a LinearLayout raises
      // ClassCastException only after the first nine children were found; if one of those is
      // missing, the NullPointerException comes first.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      // rootLayout appears twice because the same root fills both rootView_ for getRoot and the
      // public rootView field.
      return new RowSummariesLayoutBinding(rootLayout, cardView, curatorName, cvgStar,
          imageView9, ivCommentCommentSummaryHeader, linearLayout, numberOfViews, rankingIcon,
          rootLayoutForCvgStarAtSummaryImage, rootLayout, summaryImage, summaryLike, summaryTag,
          summaryTitle);
    }
    // getResourceName turns the int id into a package:type/entry string. If summary_title is the
    // first view absent, for example, the message ends in id/summary_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
