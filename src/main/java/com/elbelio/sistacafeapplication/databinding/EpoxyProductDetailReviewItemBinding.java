/*
 * Gives typed access to all eighteen child views of one row in the
 * epoxy_product_detail_review_item layout. These include three photo slots, a CircleImageView for
 * the profile photo, a rating bar, several text views and a nested EpoxyRecyclerView. The inflate
 * overloads create the tree and delegate to bind, which checks the children one by one and stops
 * at the first absent id. Construction happens only after every lookup succeeds. As a result, each
 * field of a returned instance is non-null and stays fixed for its lifetime; callers change the
 * views' contents, not the references.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EpoxyProductDetailReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMoreThreeDots;

  /**
   * ivPhoto1 to ivPhoto3 are three separate fixed views, not a list, so a layout lacking any of
   * the three ids cannot be bound at all.
   */
  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout must declare that class
   * under iv_profile_photo for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRatingBar;

  @NonNull
  public final RatingBar ratingBarReview;

  /**
   * R.id.rv_cat_tag, like ll_ratingBar and ratingBar_review, is the same id constant used in
   * EpoxyProductDetailNameRatingBinding; each lookup searches only under its own rootView, so the
   * two bindings do not mix up views.
   */
  @NonNull
  public final EpoxyRecyclerView rvCatTag;

  @NonNull
  public final TextView textToArticle;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtLikeNumber;

  @NonNull
  public final TextView txtRatingPoint;

  @NonNull
  public final TextView txtTimeStamp;

  @NonNull
  public final TextView txtUserName;

  private EpoxyProductDetailReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLike, @NonNull ImageView ivMoreThreeDots, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3,
      @NonNull CircleImageView ivProfilePhoto, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llRatingBar, @NonNull RatingBar ratingBarReview,
      @NonNull EpoxyRecyclerView rvCatTag, @NonNull TextView textToArticle,
      @NonNull TextView txtComment, @NonNull TextView txtLikeNumber,
      @NonNull TextView txtRatingPoint, @NonNull TextView txtTimeStamp,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivMoreThreeDots = ivMoreThreeDots;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivProfilePhoto = ivProfilePhoto;
    this.llLike = llLike;
    this.llPhoto = llPhoto;
    this.llProfile = llProfile;
    this.llRatingBar = llRatingBar;
    this.ratingBarReview = ratingBarReview;
    this.rvCatTag = rvCatTag;
    this.textToArticle = textToArticle;
    this.txtComment = txtComment;
    this.txtLikeNumber = txtLikeNumber;
    this.txtRatingPoint = txtRatingPoint;
    this.txtTimeStamp = txtTimeStamp;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyProductDetailReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout_ attributes are not turned into layout params until
    // the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyProductDetailReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's own root rather than the parent; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.epoxy_product_detail_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyProductDetailReviewItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // With eighteen lookups, a row missing several views reports only the earliest in this
    // sequence; for example, if both iv_photo_3 and txt_comment are absent, id stops at iv_photo_3
    // and txt_comment is never searched.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more_three_dots;
      ImageView ivMoreThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreThreeDots == null) {
        break missingId;
      }

      id = R.id.iv_photo_1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo_2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo_3;
      ImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_profile_photo;
      // The generic lookup is cast to CircleImageView on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the break.
      CircleImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_ratingBar;
      LinearLayout llRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar_review;
      RatingBar ratingBarReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarReview == null) {
        break missingId;
      }

      id = R.id.rv_cat_tag;
      EpoxyRecyclerView rvCatTag = ViewBindings.findChildViewById(rootView, id);
      if (rvCatTag == null) {
        break missingId;
      }

      id = R.id.text_to_article;
      TextView textToArticle = ViewBindings.findChildViewById(rootView, id);
      if (textToArticle == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_like_number;
      TextView txtLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeNumber == null) {
        break missingId;
      }

      id = R.id.txt_rating_point;
      TextView txtRatingPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingPoint == null) {
        break missingId;
      }

      id = R.id.txt_timeStamp;
      TextView txtTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeStamp == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass. The arguments must follow the constructor's
      // parameter order, because many parameters share a type and a swap would still compile. The
      // root cast needs a ConstraintLayout.
      return new EpoxyProductDetailReviewItemBinding((ConstraintLayout) rootView, ivLike,
          ivMoreThreeDots, ivPhoto1, ivPhoto2, ivPhoto3, ivProfilePhoto, llLike, llPhoto, llProfile,
          llRatingBar, ratingBarReview, rvCatTag, textToArticle, txtComment, txtLikeNumber,
          txtRatingPoint, txtTimeStamp, txtUserName);
    }
    // getResourceName turns the id left by the break into its package:id/name string, so a missing
    // txt_user_name, for example, is reported as package:id/txt_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
