/*
 * Binds a category header that shows either an image or a video: a ViewSwitcher and a TextureView
 * sit beside the same title, curator, count, star and icon views used by the summary cards. As in
 * the other bindings, inflate defers to bind, which builds the binding from a LinearLayout root.
 * Here bind also treats two views as optional, storing them as null when the layout lacks them,
 * and requires all the others. Text views are typed as plain TextView, so callers cannot rely on
 * ResizableTextView behaviour through this binding.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStarSmall;

public final class CategorySummariesVideoHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * May be null when the inflated layout has no banner view, so callers must check it before use.
   */
  @Nullable
  public final TextView categoryBanner;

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

  /**
   * May be null when the layout has no ranking icon, so callers must check it before use.
   */
  @Nullable
  public final ImageView rankingIcon;

  @NonNull
  public final ConstraintLayout rootLayoutForCvgStarAtSummaryImage;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final TextView summaryLike;

  @NonNull
  public final TextView summaryTitle;

  /**
   * The surface a video can be drawn onto. It is required, so bind throws if it is absent.
   */
  @NonNull
  public final TextureView summaryVideo;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * categoryBanner and rankingIcon are the only arguments allowed to be null. Every other argument
   * has passed a null check in bind.
   */
  private CategorySummariesVideoHeaderLayoutBinding(@NonNull LinearLayout root,
      @Nullable TextView categoryBanner, @NonNull TextView curatorName,
      @NonNull CustomViewGroupStarSmall cvgStar, @NonNull ImageView imageView9,
      @NonNull ImageView ivCommentCommentSummaryHeader, @NonNull LinearLayout linearLayout,
      @NonNull TextView numberOfViews, @Nullable ImageView rankingIcon,
      @NonNull ConstraintLayout rootLayoutForCvgStarAtSummaryImage, @NonNull LinearLayout rootView,
      @NonNull ImageView summaryImage, @NonNull TextView summaryLike,
      @NonNull TextView summaryTitle, @NonNull TextureView summaryVideo,
      @NonNull ViewSwitcher viewSwitcher) {
    this.root = root;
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
    this.summaryVideo = summaryVideo;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategorySummariesVideoHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySummariesVideoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached below only on request. In that case the parent
    // must not be null.
    View root = inflater.inflate(R.layout.category_summaries_video_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySummariesVideoHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up required view id, reported if that view is missing.
    int id;
    missingId: {
      // The optional lookup neither sets id nor breaks. A missing banner stays null, and an error
      // reported later never names it.
      TextView categoryBanner = ViewBindings.findChildViewById(rootView, 2131362110);

      id = 2131362301;
      TextView curatorName = ViewBindings.findChildViewById(rootView, 2131362301);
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
      TextView numberOfViews = ViewBindings.findChildViewById(rootView, 2131363157);
      if (numberOfViews == null) {
        break missingId;
      }

      // The ranking icon is also optional, so its lookup leaves id unchanged. If the next required
      // view is missing, id is set again before its check.
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, R.id.ranking_icon);

      id = 2131363368;
      ConstraintLayout rootLayoutForCvgStarAtSummaryImage = ViewBindings.findChildViewById(rootView, 2131363368);
      if (rootLayoutForCvgStarAtSummaryImage == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException here, before the
      // image, text, video and switcher lookups.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = 2131363562;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, 2131363562);
      if (summaryImage == null) {
        break missingId;
      }

      id = 2131363581;
      TextView summaryLike = ViewBindings.findChildViewById(rootView, 2131363581);
      if (summaryLike == null) {
        break missingId;
      }

      id = 2131363586;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, 2131363586);
      if (summaryTitle == null) {
        break missingId;
      }

      // The video surface and the switcher are checked last. If the root has every other view but
      // lacks the switcher, the error names viewSwitcher.
      id = R.id.summaryVideo;
      TextureView summaryVideo = ViewBindings.findChildViewById(rootView, R.id.summaryVideo);
      if (summaryVideo == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, R.id.viewSwitcher);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Only the two optional views can reach the constructor as null. The same root object fills
      // both root and rootView.
      return new CategorySummariesVideoHeaderLayoutBinding((LinearLayout) rootView, categoryBanner,
          curatorName, cvgStar, imageView9, ivCommentCommentSummaryHeader, linearLayout,
          numberOfViews, rankingIcon, rootLayoutForCvgStarAtSummaryImage, rootView_, summaryImage,
          summaryLike, summaryTitle, summaryVideo, viewSwitcher);
    }
    // Only required lookups set id, so the name resolved here always belongs to a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
