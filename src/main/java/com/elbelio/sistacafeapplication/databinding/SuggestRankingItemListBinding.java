/*
 * Gives typed access to 21 views of the suggest_ranking_item_list layout under a ConstraintLayout
 * root. These are a CardView, a nested ConstraintLayout, a FrameLayout, a ShapeableImageView, a
 * CircleImageView, five ImageViews, three LinearLayouts, an EpoxyRecyclerView, five TextViews and
 * two Guidelines. Both inflate overloads pass the new root to bind, which resolves the IDs in
 * field order. Nineteen of them are required and make bind throw when absent; the two Guidelines
 * are stored even when null. Callers must null-check guideline20 and guideline80, but can use
 * every other field directly.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SuggestRankingItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flRankingMedal;

  /**
   * Null when the bound view has no child with this ID, because bind stores the lookup result
   * without a check instead of treating it as a missing required view.
   */
  @Nullable
  public final Guideline guideline20;

  /**
   * Follows the same rule as guideline20, so check it for null before use.
   */
  @Nullable
  public final Guideline guideline80;

  @NonNull
  public final ImageView ivCommentBtn;

  @NonNull
  public final ImageView ivLikeBtn;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final ShapeableImageView ivRankingMedal;

  @NonNull
  public final LinearLayout llLikeComment;

  @NonNull
  public final LinearLayout llPhoto23;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final EpoxyRecyclerView rvCategoryFilter;

  @NonNull
  public final TextView txtCommentNumber;

  @NonNull
  public final TextView txtContentSubject;

  @NonNull
  public final TextView txtCuratorName;

  @NonNull
  public final TextView txtLikeNumber;

  @NonNull
  public final TextView txtRank;

  /**
   * Receives the views bind resolved, in field order. Only the two guidelines may arrive null;
   * every other argument was checked in bind before this call.
   */
  private SuggestRankingItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clParent,
      @NonNull FrameLayout flRankingMedal, @Nullable Guideline guideline20,
      @Nullable Guideline guideline80, @NonNull ImageView ivCommentBtn,
      @NonNull ImageView ivLikeBtn, @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2,
      @NonNull ImageView ivPhoto3, @NonNull CircleImageView ivProfilePhoto,
      @NonNull ShapeableImageView ivRankingMedal, @NonNull LinearLayout llLikeComment,
      @NonNull LinearLayout llPhoto23, @NonNull LinearLayout llPhotos,
      @NonNull EpoxyRecyclerView rvCategoryFilter, @NonNull TextView txtCommentNumber,
      @NonNull TextView txtContentSubject, @NonNull TextView txtCuratorName,
      @NonNull TextView txtLikeNumber, @NonNull TextView txtRank) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clParent = clParent;
    this.flRankingMedal = flRankingMedal;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.ivCommentBtn = ivCommentBtn;
    this.ivLikeBtn = ivLikeBtn;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivRankingMedal = ivRankingMedal;
    this.llLikeComment = llLikeComment;
    this.llPhoto23 = llPhoto23;
    this.llPhotos = llPhotos;
    this.rvCategoryFilter = rvCategoryFilter;
    this.txtCommentNumber = txtCommentNumber;
    this.txtContentSubject = txtContentSubject;
    this.txtCuratorName = txtCuratorName;
    this.txtLikeNumber = txtLikeNumber;
    this.txtRank = txtRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestRankingItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved, so this overload fits cases
    // where the caller or a later container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestRankingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the view is only added to parent by the explicit addView
    // below. Passing attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.suggest_ranking_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestRankingItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing;
    // the guidelines are optional.
    int id;
    // Each required lookup sets id first, so a break leaves id naming the view that failed. For
    // example, if cardView, clParent and flRankingMedal resolve but iv_comment_btn does not, id
    // holds R.id.iv_comment_btn when control reaches the error path.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.fl_ranking_medal;
      FrameLayout flRankingMedal = ViewBindings.findChildViewById(rootView, id);
      if (flRankingMedal == null) {
        break missingId;
      }

      // Neither guideline lookup checks for null, so neither can break out. id is reassigned here,
      // but the next required lookup overwrites it before any break, so the error message never
      // names a guideline.
      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_comment_btn;
      ImageView ivCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentBtn == null) {
        break missingId;
      }

      id = R.id.iv_like_btn;
      ImageView ivLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeBtn == null) {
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

      id = R.id.ivProfilePhoto;
      // The generic lookup casts to the declared type at this assignment. A view that has this ID
      // but is not a CircleImageView fails with ClassCastException rather than with the
      // missing-view error.
      CircleImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.iv_ranking_medal;
      ShapeableImageView ivRankingMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingMedal == null) {
        break missingId;
      }

      id = R.id.ll_like_comment;
      LinearLayout llLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (llLikeComment == null) {
        break missingId;
      }

      id = R.id.ll_photo_2_3;
      LinearLayout llPhoto23 = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto23 == null) {
        break missingId;
      }

      id = R.id.ll_photos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.rv_category_filter;
      EpoxyRecyclerView rvCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryFilter == null) {
        break missingId;
      }

      id = R.id.txt_comment_number;
      TextView txtCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentNumber == null) {
        break missingId;
      }

      id = R.id.txt_content_subject;
      TextView txtContentSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtContentSubject == null) {
        break missingId;
      }

      id = R.id.txt_curator_name;
      TextView txtCuratorName = ViewBindings.findChildViewById(rootView, id);
      if (txtCuratorName == null) {
        break missingId;
      }

      id = R.id.txt_like_number;
      TextView txtLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeNumber == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. A view of another
      // class given directly to bind throws ClassCastException here, after all nineteen required
      // lookups pass.
      return new SuggestRankingItemListBinding((ConstraintLayout) rootView, cardView, clParent,
          flRankingMedal, guideline20, guideline80, ivCommentBtn, ivLikeBtn, ivPhoto1, ivPhoto2,
          ivPhoto3, ivProfilePhoto, ivRankingMedal, llLikeComment, llPhoto23, llPhotos,
          rvCategoryFilter, txtCommentNumber, txtContentSubject, txtCuratorName, txtLikeNumber,
          txtRank);
    }
    // getResourceName gives the package:type/entry form, so in the iv_comment_btn example the
    // message ends in id/iv_comment_btn. Throwing here means a layout lacking a required view
    // fails at bind time, not at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
