/*
 * Binds one normal card of the daily read-and-like mission list: a CardView, a category banner,
 * stamp and ranking icons, a summary image and a resizable title. Both inflate overloads hand the
 * inflated tree to bind, which resolves each child id in a fixed order and throws on the first one
 * that is absent. The root LinearLayout is stored twice, once as the private rootView_ returned by
 * getRoot and once as the public rootView field. Both fields refer to the same object.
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

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryBanner;

  @NonNull
  public final ImageView ivSummaryImageStamp;

  @NonNull
  public final ImageView rankingIcon;

  /**
   * This field is set from the same cast root that fills rootView_, so it is not a separate child
   * view and needs no lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ResizableTextView summaryTitle;

  private ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding(@NonNull LinearLayout rootView_,
      @NonNull CardView cardView, @NonNull TextView categoryBanner,
      @NonNull ImageView ivSummaryImageStamp, @NonNull ImageView rankingIcon,
      @NonNull LinearLayout rootView, @NonNull ImageView summaryImage,
      @NonNull ResizableTextView summaryTitle) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.categoryBanner = categoryBanner;
    this.ivSummaryImageStamp = ivSummaryImageStamp;
    this.rankingIcon = rankingIcon;
    this.rootView = rootView;
    this.summaryImage = summaryImage;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_mission_daily_read_and_like_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // card_view is checked first, so it is the one reported when several views are missing.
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

      id = R.id.iv_summaryImage_stamp;
      ImageView ivSummaryImageStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryImageStamp == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      // This entry is the root itself, so it is cast rather than searched for and cannot trigger
      // the missing-view error. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.summaryImage;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      return new ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding((LinearLayout) rootView,
          cardView, categoryBanner, ivSummaryImageStamp, rankingIcon, rootView2, summaryImage,
          summaryTitle);
    }
    // If only summaryTitle were missing, the six earlier steps would pass. The message would then
    // carry the resource name of summaryTitle, taken from the last assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
