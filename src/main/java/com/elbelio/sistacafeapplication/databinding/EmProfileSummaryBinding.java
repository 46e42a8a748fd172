/*
 * Binds the em_profile_summary layout, a MaterialCardView with four TextViews (categoryBanner,
 * numOfView, numberOfLike, txtContentSubject), two ImageViews (imageView9, ivView) and the
 * ShapeableImageView ivSummaryImage. inflate produces the card, and bind walks the seven ids in
 * declaration order, stopping at the first one not found and reporting it by resource name. Only a
 * card containing all seven yields a binding, after which callers reach the views through the
 * public final fields.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class EmProfileSummaryBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; kept private, so the tree is reached through getRoot rather
   * than the field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView categoryBanner;

  /**
   * imageView9 and ivView are both plain ImageViews, told apart only by their ids.
   */
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ShapeableImageView ivSummaryImage;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView numOfView;

  @NonNull
  public final TextView numberOfLike;

  @NonNull
  public final TextView txtContentSubject;

  private EmProfileSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView categoryBanner, @NonNull ImageView imageView9,
      @NonNull ShapeableImageView ivSummaryImage, @NonNull ImageView ivView,
      @NonNull TextView numOfView, @NonNull TextView numberOfLike,
      @NonNull TextView txtContentSubject) {
    this.rootView = rootView;
    this.categoryBanner = categoryBanner;
    this.imageView9 = imageView9;
    this.ivSummaryImage = ivSummaryImage;
    this.ivView = ivView;
    this.numOfView = numOfView;
    this.numberOfLike = numberOfLike;
    this.txtContentSubject = txtContentSubject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmProfileSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmProfileSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params suited to that parent,
    // while attaching stays under this method's control through addView.
    View root = inflater.inflate(R.layout.em_profile_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmProfileSummaryBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    // Seven lookups run in a row. For example, if the first four views are found but num_of_view
    // is not, id still holds R.id.num_of_view when control leaves the block. The message then
    // names num_of_view, and the last two lookups never run.
    missingId: {
      id = R.id.categoryBanner;
      TextView categoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_summary_image;
      ShapeableImageView ivSummaryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryImage == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.num_of_view;
      TextView numOfView = ViewBindings.findChildViewById(rootView, id);
      if (numOfView == null) {
        break missingId;
      }

      id = R.id.number_of_like;
      TextView numberOfLike = ViewBindings.findChildViewById(rootView, id);
      if (numberOfLike == null) {
        break missingId;
      }

      id = R.id.txt_content_subject;
      TextView txtContentSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtContentSubject == null) {
        break missingId;
      }

      // All seven views are known non-null here, matching the @NonNull fields; the cast requires a
      // MaterialCardView root.
      return new EmProfileSummaryBinding((MaterialCardView) rootView, categoryBanner, imageView9,
          ivSummaryImage, ivView, numOfView, numberOfLike, txtContentSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
