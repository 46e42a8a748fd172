/*
 * Gives typed access to the views of one summary card whose root is a vertical LinearLayout, so
 * callers can fill in title, curator, counts, images and the star widget without looking each view
 * up again. Either inflate overload builds the layout without attaching it, optionally adds it to
 * a parent, and passes the root to bind. bind looks up each required child in a fixed order and
 * either builds the binding or throws, naming the first view it could not find. All fields are set
 * once in the private constructor, so one binding always describes one inflated view tree.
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

public final class CardSummariesHalfPadRightLayoutBinding implements ViewBinding {
  /**
   * The same LinearLayout object as rootView. getRoot returns this one, and both come from the
   * view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryBanner;

  @NonNull
  public final ResizableTextView curatorName;

  @NonNull
  public final CustomViewGroupStarSmall cvgStar;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivCommentCommentSummaryHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ResizableTextView numberOfViews;

  @NonNull
  public final ImageView rankingIcon;

  @NonNull
  public final ConstraintLayout rootLayoutForCvgStarAtSummaryImage;

  /**
   * The root itself rather than a child. It is the same object as root, so a change made through
   * either reference affects the one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ResizableTextView summaryLike;

  @NonNull
  public final ResizableTextView summaryTitle;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private CardSummariesHalfPadRightLayoutBinding(@NonNull LinearLayout root,
      @NonNull CardView cardView, @NonNull TextView categoryBanner,
      @NonNull ResizableTextView curatorName, @NonNull CustomViewGroupStarSmall cvgStar,
      @NonNull ImageView imageView9, @NonNull ImageView ivCommentCommentSummaryHeader,
      @NonNull LinearLayout linearLayout, @NonNull ResizableTextView numberOfViews,
      @NonNull ImageView rankingIcon, @NonNull ConstraintLayout rootLayoutForCvgStarAtSummaryImage,
      @NonNull LinearLayout rootView, @NonNull ImageView summaryImage,
      @NonNull ResizableTextView summaryLike, @NonNull ResizableTextView summaryTitle) {
    this.root = root;
    this.cardView = cardView;
    this.categoryBanner = categoryBanner;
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
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardSummariesHalfPadRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSummariesHalfPadRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it. Passing false for attach
    // keeps the returned view as this layout's own root rather than the parent, and attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.card_summaries_half_pad_right_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null. The card is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id anywhere under rootView, in the order shown. The first miss ends the
   * scan, so only one missing id is reported even if several views are absent.
   */
  @NonNull
  public static CardSummariesHalfPadRightLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break leaves this labelled block with id still holding the view that was not found. It
    // skips the return and falls through to the error path below.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362110;
      TextView categoryBanner = ViewBindings.findChildViewById(rootView, 2131362110);
      if (categoryBanner == null) {
        break missingId;
      }

      id = 2131362301;
      ResizableTextView curatorName = ViewBindings.findChildViewById(rootView, 2131362301);
      if (curatorName == null) {
        break missingId;
      }

      id = 2131362327;
      CustomViewGroupStarSmall cvgStar = ViewBindings.findChildViewById(rootView, 2131362327);
      if (cvgStar == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_comment_comment_summary_header;
      ImageView ivCommentCommentSummaryHeader = ViewBindings.findChildViewById(rootView, R.id.iv_comment_comment_summary_header);
      if (ivCommentCommentSummaryHeader == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363157;
      ResizableTextView numberOfViews = ViewBindings.findChildViewById(rootView, 2131363157);
      if (numberOfViews == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, R.id.ranking_icon);
      if (rankingIcon == null) {
        break missingId;
      }

      id = 2131363368;
      ConstraintLayout rootLayoutForCvgStarAtSummaryImage = ViewBindings.findChildViewById(rootView, 2131363368);
      if (rootLayoutForCvgStarAtSummaryImage == null) {
        break missingId;
      }

      // The cast comes in the middle of the lookups. If rootView is not a LinearLayout, a
      // ClassCastException is thrown here, after the earlier lookups have passed and before the
      // later ones run.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = 2131363562;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, 2131363562);
      if (summaryImage == null) {
        break missingId;
      }

      id = 2131363581;
      ResizableTextView summaryLike = ViewBindings.findChildViewById(rootView, 2131363581);
      if (summaryLike == null) {
        break missingId;
      }

      id = 2131363586;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, 2131363586);
      if (summaryTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The one root object fills both root and
      // rootView.
      return new CardSummariesHalfPadRightLayoutBinding((LinearLayout) rootView, cardView,
          categoryBanner, curatorName, cvgStar, imageView9, ivCommentCommentSummaryHeader,
          linearLayout, numberOfViews, rankingIcon, rootLayoutForCvgStarAtSummaryImage, rootView_,
          summaryImage, summaryLike, summaryTitle);
    }
    // Converts the int id into its full resource name in package:type/entry form. For example, a
    // missing ranking icon gives a message ending in id/ranking_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
