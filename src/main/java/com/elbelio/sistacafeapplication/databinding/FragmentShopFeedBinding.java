/*
 * Wraps the fragment_shop_feed layout, whose root is a LinearLayout, in eleven typed child
 * references: two images, a duration container, several text views and a toolbar. Both inflate
 * overloads build the view tree and delegate to bind. bind looks up each child by id in a fixed
 * order and stops at the first one missing. The root is not among the child fields and is exposed
 * only through getRoot. Every field is final and non-null once construction succeeds.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentShopFeedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Unlike the other fields it is never looked up by id;
   * bind takes it from the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFeedCover;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ConstraintLayout layoutDuration;

  @NonNull
  public final TextView textViewBrandName;

  @NonNull
  public final TextView textViewLink;

  @NonNull
  public final TextView textViewPromotionDesc;

  @NonNull
  public final TextView textViewPromotionHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvShareBtn;

  private FragmentShopFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFeedCover, @NonNull ImageView imageViewLogo,
      @NonNull ConstraintLayout layoutDuration, @NonNull TextView textViewBrandName,
      @NonNull TextView textViewLink, @NonNull TextView textViewPromotionDesc,
      @NonNull TextView textViewPromotionHeader, @NonNull Toolbar toolbar,
      @NonNull TextView tvDuration, @NonNull TextView tvPageTitle, @NonNull TextView tvShareBtn) {
    this.rootView = rootView;
    this.imageViewFeedCover = imageViewFeedCover;
    this.imageViewLogo = imageViewLogo;
    this.layoutDuration = layoutDuration;
    this.textViewBrandName = textViewBrandName;
    this.textViewLink = textViewLink;
    this.textViewPromotionDesc = textViewPromotionDesc;
    this.textViewPromotionHeader = textViewPromotionHeader;
    this.toolbar = toolbar;
    this.tvDuration = tvDuration;
    this.tvPageTitle = tvPageTitle;
    this.tvShareBtn = tvShareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that layout params can be built for it, and it is
   * never attached there. addView runs just when attachToParent is true, which then requires a
   * non-null parent or a NullPointerException follows.
   */
  @NonNull
  public static FragmentShopFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps straight to the throw below, past the constructor call. id then names
    // whichever lookup failed first, so if both textViewLink and tvShareBtn are missing, only
    // textViewLink is reported.
    missingId: {
      // The lookups run in the same order as the constructor parameters, from imageViewFeedCover
      // to tvShareBtn. If a view is added to the layout, its lookup and the constructor argument
      // must be added in matching positions.
      id = R.id.imageViewFeedCover;
      ImageView imageViewFeedCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeedCover == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.layoutDuration;
      ConstraintLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.textViewBrandName;
      TextView textViewBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrandName == null) {
        break missingId;
      }

      id = R.id.textViewLink;
      TextView textViewLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewLink == null) {
        break missingId;
      }

      id = R.id.textViewPromotionDesc;
      TextView textViewPromotionDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionDesc == null) {
        break missingId;
      }

      id = R.id.textViewPromotionHeader;
      TextView textViewPromotionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_btn;
      TextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBtn == null) {
        break missingId;
      }

      // The root type is checked only here, after all eleven lookups have succeeded, so a root
      // that is not a LinearLayout surfaces as ClassCastException rather than a missing-view
      // message.
      return new FragmentShopFeedBinding((LinearLayout) rootView, imageViewFeedCover, imageViewLogo,
          layoutDuration, textViewBrandName, textViewLink, textViewPromotionDesc,
          textViewPromotionHeader, toolbar, tvDuration, tvPageTitle, tvShareBtn);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
