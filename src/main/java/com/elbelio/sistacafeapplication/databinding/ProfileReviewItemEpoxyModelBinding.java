/*
 * Binds the views of the profile_review_item_epoxy_model layout, whose root is a MaterialCardView,
 * into one object with a typed public field for each of sixteen required children. Callers either
 * call an inflate overload, which builds the view tree and hands its root to bind, or pass an
 * existing root straight to bind. bind looks up every child before it calls the private
 * constructor, so each field of a returned instance is non-null. If a child is missing, binding
 * ends with a NullPointerException that names that child's resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets code that only holds the interface still reach the card through
 * getRoot.
 */
public final class ProfileReviewItemEpoxyModelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is the card class rather than a
   * plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flOption;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCommentBtn;

  @NonNull
  public final ImageView ivFloatingLikeBtn;

  @NonNull
  public final ImageView ivLikeBtn;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMultipleImageIcon;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivViewBtn;

  @NonNull
  public final LinearLayout llLikeComment;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * A nested list view that sits inside each card, bound like the other children and never null
   * once bind returns.
   */
  @NonNull
  public final EpoxyRecyclerView rvCategoryFilter;

  @NonNull
  public final TextView txtCommentNumber;

  @NonNull
  public final TextView txtContentSubject;

  @NonNull
  public final TextView txtLikeNumber;

  @NonNull
  public final TextView txtViewNumber;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view.
   */
  private ProfileReviewItemEpoxyModelBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout flOption, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivCommentBtn, @NonNull ImageView ivFloatingLikeBtn,
      @NonNull ImageView ivLikeBtn, @NonNull ImageView ivMore,
      @NonNull ImageView ivMultipleImageIcon, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivViewBtn, @NonNull LinearLayout llLikeComment,
      @NonNull ConstraintLayout parentView, @NonNull EpoxyRecyclerView rvCategoryFilter,
      @NonNull TextView txtCommentNumber, @NonNull TextView txtContentSubject,
      @NonNull TextView txtLikeNumber, @NonNull TextView txtViewNumber) {
    this.rootView = rootView;
    this.flOption = flOption;
    this.ivBookmark = ivBookmark;
    this.ivCommentBtn = ivCommentBtn;
    this.ivFloatingLikeBtn = ivFloatingLikeBtn;
    this.ivLikeBtn = ivLikeBtn;
    this.ivMore = ivMore;
    this.ivMultipleImageIcon = ivMultipleImageIcon;
    this.ivPhoto = ivPhoto;
    this.ivViewBtn = ivViewBtn;
    this.llLikeComment = llLikeComment;
    this.parentView = parentView;
    this.rvCategoryFilter = rvCategoryFilter;
    this.txtCommentNumber = txtCommentNumber;
    this.txtContentSubject = txtContentSubject;
    this.txtLikeNumber = txtLikeNumber;
    this.txtViewNumber = txtViewNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent; use the
   * three-argument form when the parent ViewGroup is known.
   */
  @NonNull
  public static ProfileReviewItemEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true, because parent.addView is then called
   * directly and would throw NullPointerException on null.
   */
  @NonNull
  public static ProfileReviewItemEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. The parent is still passed so the root's layout params are built for
    // that parent type, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.profile_review_item_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root that was inflated earlier, such as a recycled row. Each step stores the
   * id before its lookup, so when a lookup returns null and break leaves the labeled block, id
   * still holds the resource that failed and the code after the block can report it. Lookups run
   * in a fixed order. If both txt_like_number and txt_view_number were absent, only
   * txt_like_number would be named.
   */
  @NonNull
  public static ProfileReviewItemEpoxyModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_option;
      // findChildViewById searches the views below the root and returns null instead of throwing
      // when the id is absent, which is why every lookup is followed by a null check.
      FrameLayout flOption = ViewBindings.findChildViewById(rootView, id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_comment_btn;
      ImageView ivCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentBtn == null) {
        break missingId;
      }

      id = R.id.iv_floating_like_btn;
      ImageView ivFloatingLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingLikeBtn == null) {
        break missingId;
      }

      id = R.id.iv_like_btn;
      ImageView ivLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeBtn == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_multiple_image_icon;
      ImageView ivMultipleImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMultipleImageIcon == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_view_btn;
      ImageView ivViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivViewBtn == null) {
        break missingId;
      }

      id = R.id.ll_like_comment;
      LinearLayout llLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (llLikeComment == null) {
        break missingId;
      }

      id = R.id.parent_view;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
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

      id = R.id.txt_like_number;
      TextView txtLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeNumber == null) {
        break missingId;
      }

      id = R.id.txt_view_number;
      TextView txtViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; a root of any other type throws
      // ClassCastException here even after all sixteen children were found.
      return new ProfileReviewItemEpoxyModelBinding((MaterialCardView) rootView, flOption,
          ivBookmark, ivCommentBtn, ivFloatingLikeBtn, ivLikeBtn, ivMore, ivMultipleImageIcon,
          ivPhoto, ivViewBtn, llLikeComment, parentView, rvCategoryFilter, txtCommentNumber,
          txtContentSubject, txtLikeNumber, txtViewNumber);
    }
    // Turns the numeric id into a readable resource name, such as
    // "com.elbelio.sistacafeapplication:id/iv_photo", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because a successful pass returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
