/*
 * Binds a card layout for one summary item: a root LinearLayout holding a CardView, an image, a
 * title, like and view counts, a curator name, a star widget and several icons. A caller either
 * inflates the layout through one of the two inflate methods or hands an already inflated view to
 * bind, and both paths end in bind. bind looks up every child view by id, and the binding is built
 * only if all of them are found. The resulting object just holds final references to those views
 * for the caller to fill.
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

/**
 * The type Card summaries half pad left layout binding.
 */
public final class CardSummariesHalfPadLeftLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it and the public rootView field to the same LinearLayout, so
   * either name reaches the layout's top view.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The Card view.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The Category banner.
   */
  @NonNull
  public final TextView categoryBanner;

  /**
   * The Curator name.
   */
  @NonNull
  public final ResizableTextView curatorName;

  /**
   * The Cvg star.
   */
  @NonNull
  public final CustomViewGroupStarSmall cvgStar;

  /**
   * The Image view 9.
   */
  @NonNull
  public final ImageView imageView9;

  /**
   * The Iv comment comment summary header.
   */
  @NonNull
  public final ImageView ivCommentCommentSummaryHeader;

  /**
   * The Linear layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The Number of views.
   */
  @NonNull
  public final ResizableTextView numberOfViews;

  /**
   * The Ranking icon.
   */
  @NonNull
  public final ImageView rankingIcon;

  /**
   * The Root layout for cvg star at summary image.
   */
  @NonNull
  public final ConstraintLayout rootLayoutForCvgStarAtSummaryImage;

  /**
   * The Root view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The Summary image.
   */
  @NonNull
  public final ImageView summaryImage;

  /**
   * The Summary like.
   */
  @NonNull
  public final ResizableTextView summaryLike;

  /**
   * The Summary title.
   */
  @NonNull
  public final ResizableTextView summaryTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private CardSummariesHalfPadLeftLayoutBinding(@NonNull LinearLayout root,
      @NonNull CardView cardView, @NonNull TextView categoryBanner,
      @NonNull ResizableTextView curatorName, @NonNull CustomViewGroupStarSmall cvgStar,
      @NonNull ImageView imageView9, @NonNull ImageView ivCommentCommentSummaryHeader,
      @NonNull LinearLayout linearLayout, @NonNull ResizableTextView numberOfViews,
      @NonNull ImageView rankingIcon,
      @NonNull ConstraintLayout rootLayoutForCvgStarAtSummaryImage,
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

  /**
   * Declared as LinearLayout rather than View, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflate card summaries half pad left layout binding.
   *
   * @param inflater the inflater
   * @return the card summaries half pad left layout binding
   */
  @NonNull
  public static CardSummariesHalfPadLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate card summaries half pad left layout binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the card summaries half pad left layout binding
   */
  @NonNull
  public static CardSummariesHalfPadLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the returned root
    // is the inflated view itself and not the parent, which bind needs to cast it and search its
    // children.
    View root = inflater.inflate(R.layout.card_summaries_half_pad_left_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind card summaries half pad left layout binding.
   *
   * @param rootView the root view
   * @return the card summaries half pad left layout binding
   */
  @NonNull
  public static CardSummariesHalfPadLeftLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so on any break it still names the view that was not
    // found.
    int id;
    // Views are looked up in a fixed order and the first one missing jumps out of this labeled
    // block. For example, if card_view is found but category_banner is not, id is left at
    // R.id.category_banner and the exception below names that view.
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
      ResizableTextView curatorName = ViewBindings.findChildViewById(rootView, id);
      if (curatorName == null) {
        break missingId;
      }

      id = R.id.cvg_star;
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

      id = R.id.number_of_views;
      ResizableTextView numberOfViews = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so a view whose id sits only on the root itself
      // would not count as found here.
      id = R.id.root_layout_for_cvg_star_at_summary_image;
      ConstraintLayout rootLayoutForCvgStarAtSummaryImage =
          ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutForCvgStarAtSummaryImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails with a
      // ClassCastException only after the ten lookups above have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.summary_image;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summary_like;
      ResizableTextView summaryLike = ViewBindings.findChildViewById(rootView, id);
      if (summaryLike == null) {
        break missingId;
      }

      id = R.id.summary_title;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as the private root field and once as the public
      // rootView field.
      return new CardSummariesHalfPadLeftLayoutBinding((LinearLayout) rootView, cardView,
          categoryBanner, curatorName, cvgStar, imageView9, ivCommentCommentSummaryHeader,
          linearLayout, numberOfViews, rankingIcon, rootLayoutForCvgStarAtSummaryImage, root,
          summaryImage, summaryLike, summaryTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // the layout's id and not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
