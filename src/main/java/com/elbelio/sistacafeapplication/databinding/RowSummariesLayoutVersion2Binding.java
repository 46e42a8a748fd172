/*
 * Wraps the row_summaries_layout_version2 row, rooted in a ConstraintLayout, exposing nine
 * required children as final fields typed only as TextView, ImageView or CardView. Both inflate
 * overloads end in bind. bind looks each child up below the root in a fixed order and either
 * returns a fully populated holder or throws a NullPointerException naming the first missing id.
 * Unlike the other summary rows it has no star widget, ranking icon or ResizableTextView, and it
 * looks up summary_kiss where they look up summary_like.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class RowSummariesLayoutVersion2Binding implements ViewBinding {
  /**
   * Returned by getRoot, and set to the same ConstraintLayout as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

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

  /**
   * Public alias of the root; bind assigns it the same object as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final TextView summaryKiss;

  @NonNull
  public final TextView summaryTag;

  @NonNull
  public final TextView summaryTitle;

  /**
   * Private, so instances come only from bind, after all nine lookups succeed. The root is passed
   * first and again in the rootView position.
   */
  private RowSummariesLayoutVersion2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull CardView cardView, @NonNull TextView categoryBanner, @NonNull TextView curatorName,
      @NonNull ImageView imageView9, @NonNull TextView numberOfViews,
      @NonNull ConstraintLayout rootView, @NonNull ImageView summaryImage,
      @NonNull TextView summaryKiss, @NonNull TextView summaryTag, @NonNull TextView summaryTitle) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.categoryBanner = categoryBanner;
    this.curatorName = curatorName;
    this.imageView9 = imageView9;
    this.numberOfViews = numberOfViews;
    this.rootView = rootView;
    this.summaryImage = summaryImage;
    this.summaryKiss = summaryKiss;
    this.summaryTag = summaryTag;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowSummariesLayoutVersion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSummariesLayoutVersion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because false is passed here. Attaching is a separate
    // step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_summaries_layout_version2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSummariesLayoutVersion2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // A normal run returns from inside this block. A break lands after it, where id names the one
    // lookup that came back null.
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

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.numberOfViews;
      TextView numberOfViews = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews == null) {
        break missingId;
      }

      // The cast comes after five lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, but an earlier missing child still produces the
      // NullPointerException first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.summary_image;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summary_kiss;
      TextView summaryKiss = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss == null) {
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

      // rootLayout is given twice, once as the getRoot value and once as the public rootView
      // field.
      return new RowSummariesLayoutVersion2Binding(rootLayout, cardView,
          categoryBanner, curatorName, imageView9, numberOfViews, rootLayout, summaryImage,
          summaryKiss, summaryTag, summaryTitle);
    }
    // The resource name has package:type/entry form. A missing summary_kiss, for instance, yields
    // a message ending in id/summary_kiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
