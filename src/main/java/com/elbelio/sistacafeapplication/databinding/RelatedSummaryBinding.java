/*
 * Holds typed references to the views of the related_summary layout. The layout is a LinearLayout
 * root with a card, three image views and six text views. Both inflate overloads produce the view
 * tree and pass it to bind. bind resolves ten children by id in a fixed order and throws, naming
 * the first one missing; otherwise it builds the object. The root is stored twice, privately as
 * rootView_ for getRoot and publicly as rootView, so both fields point at the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class RelatedSummaryBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field, which holds the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryBanner;

  @NonNull
  public final TextView curatorName;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView numberOfViews;

  @NonNull
  public final ImageView rankingIcon;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is identical to what getRoot
   * returns.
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
  public final TextView summaryTitle;

  private RelatedSummaryBinding(@NonNull LinearLayout rootView_, @NonNull CardView cardView,
      @NonNull TextView categoryBanner, @NonNull TextView curatorName,
      @NonNull ImageView imageView9, @NonNull TextView numberOfViews,
      @NonNull ImageView rankingIcon, @NonNull LinearLayout rootView,
      @NonNull ImageView summaryImage, @NonNull TextView summaryLike, @NonNull TextView summaryTag,
      @NonNull TextView summaryTitle) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.categoryBanner = categoryBanner;
    this.curatorName = curatorName;
    this.imageView9 = imageView9;
    this.numberOfViews = numberOfViews;
    this.rankingIcon = rankingIcon;
    this.rootView = rootView;
    this.summaryImage = summaryImage;
    this.summaryLike = summaryLike;
    this.summaryTag = summaryTag;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView_, the root given to bind.
    return rootView_;
  }

  @NonNull
  public static RelatedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only contributes layout params. The manual add below runs
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.related_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // All lookups search under rootView. Their order decides which id is reported when several
      // are absent.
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

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.number_of_views;
      TextView numberOfViews = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      // The cast sits after six successful lookups, so a wrong root type fails with
      // ClassCastException only once those children exist. This local is later passed in as the
      // public rootView.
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
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // Argument order matches the constructor: the cast root goes first as rootView_, and
      // rootLayout fills the rootView slot.
      return new RelatedSummaryBinding((LinearLayout) rootView, cardView, categoryBanner,
          curatorName, imageView9, numberOfViews, rankingIcon, rootLayout, summaryImage,
          summaryLike, summaryTag, summaryTitle);
    }
    // Example: if curator_name and summary_like are both missing, the break fires at curator_name,
    // so that is the only name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
