/*
 * Binds a content summary item whose root is a LinearLayout holding a card, a banner text, image
 * views and several ResizableTextView fields. Callers inflate the layout or pass an existing view
 * to bind, which resolves nine children by ID in field order and throws naming the first one
 * absent. The root appears twice: rootView_ backs getRoot, while the public rootView field holds
 * the same object.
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

public final class ListItemOriginalContentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryBanner;

  @NonNull
  public final ResizableTextView curatorName;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ResizableTextView numberOfViews;

  @NonNull
  public final ImageView rankingIcon;

  /**
   * Holds the root layout itself, the same object getRoot returns, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ResizableTextView summaryKiss;

  @NonNull
  public final ResizableTextView summaryTitle;

  /**
   * Parameters follow the field order, with the root passed in both the first and the eighth
   * position.
   */
  private ListItemOriginalContentSummaryBinding(@NonNull LinearLayout rootView_,
      @NonNull CardView cardView, @NonNull TextView categoryBanner,
      @NonNull ResizableTextView curatorName, @NonNull ImageView imageView9,
      @NonNull ResizableTextView numberOfViews, @NonNull ImageView rankingIcon,
      @NonNull LinearLayout rootView, @NonNull ImageView summaryImage,
      @NonNull ResizableTextView summaryKiss, @NonNull ResizableTextView summaryTitle) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.categoryBanner = categoryBanner;
    this.curatorName = curatorName;
    this.imageView9 = imageView9;
    this.numberOfViews = numberOfViews;
    this.rankingIcon = rankingIcon;
    this.rootView = rootView;
    this.summaryImage = summaryImage;
    this.summaryKiss = summaryKiss;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ListItemOriginalContentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOriginalContentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_original_content_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOriginalContentSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order decides which ID the error names: if both curator_name and summary_title are
    // absent, only curator_name is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_banner;
      TextView categoryBanner = ViewBindings.findChildViewById(rootView, R.id.category_banner);
      if (categoryBanner == null) {
        break missingId;
      }

      id = R.id.curator_name;
      ResizableTextView curatorName = ViewBindings.findChildViewById(rootView, R.id.curator_name);
      if (curatorName == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.number_of_views;
      ResizableTextView numberOfViews = ViewBindings.findChildViewById(rootView,
          R.id.number_of_views);
      if (numberOfViews == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, R.id.ranking_icon);
      if (rankingIcon == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, so it needs no null check and leaves id as it
      // was; a root that is not a LinearLayout fails here with a ClassCastException rather than
      // the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.summary_image;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, R.id.summary_image);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summary_kiss;
      ResizableTextView summaryKiss = ViewBindings.findChildViewById(rootView, R.id.summary_kiss);
      if (summaryKiss == null) {
        break missingId;
      }

      id = R.id.summary_title;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, R.id.summary_title);
      if (summaryTitle == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new ListItemOriginalContentSummaryBinding(rootView_, cardView,
          categoryBanner, curatorName, imageView9, numberOfViews, rankingIcon,
          rootView_, summaryImage, summaryKiss, summaryTitle);
    }
    // Reached only through a break, when id holds the absent view's ID; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
