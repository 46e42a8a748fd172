/*
 * Binds the explore_epoxy_suggest_item_2022 layout, a ConstraintLayout with image, profile,
 * counter and category views, to fifteen typed child views. The inflate overloads create the view
 * and pass it to bind, which walks fifteen ids in a fixed order. It stops at the first missing one
 * to throw with its resource name, and otherwise returns a holder whose fields are all non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ExploreEpoxySuggestItem2022Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommentBtn;

  /**
   * A separate view from ivLikeBtn; both are required, so the layout must contain both ids.
   */
  @NonNull
  public final ImageView ivFloatingLikeBtn;

  @NonNull
  public final ImageView ivLikeBtn;

  @NonNull
  public final ImageView ivMultipleImageIcon;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final ImageView ivReachViewBtn;

  @NonNull
  public final LinearLayout llLikeComment;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * Nested EpoxyRecyclerView; this holder exposes it without configuring it.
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
  public final TextView txtReachViewNumber;

  @NonNull
  public final TextView txtUserName;

  private ExploreEpoxySuggestItem2022Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommentBtn, @NonNull ImageView ivFloatingLikeBtn,
      @NonNull ImageView ivLikeBtn, @NonNull ImageView ivMultipleImageIcon,
      @NonNull ImageView ivPhoto, @NonNull CircleImageView ivProfilePhoto,
      @NonNull ImageView ivReachViewBtn, @NonNull LinearLayout llLikeComment,
      @NonNull LinearLayout llProfile, @NonNull EpoxyRecyclerView rvCategoryFilter,
      @NonNull TextView txtCommentNumber, @NonNull TextView txtContentSubject,
      @NonNull TextView txtLikeNumber, @NonNull TextView txtReachViewNumber,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.ivCommentBtn = ivCommentBtn;
    this.ivFloatingLikeBtn = ivFloatingLikeBtn;
    this.ivLikeBtn = ivLikeBtn;
    this.ivMultipleImageIcon = ivMultipleImageIcon;
    this.ivPhoto = ivPhoto;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivReachViewBtn = ivReachViewBtn;
    this.llLikeComment = llLikeComment;
    this.llProfile = llProfile;
    this.rvCategoryFilter = rvCategoryFilter;
    this.txtCommentNumber = txtCommentNumber;
    this.txtContentSubject = txtContentSubject;
    this.txtLikeNumber = txtLikeNumber;
    this.txtReachViewNumber = txtReachViewNumber;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreEpoxySuggestItem2022Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root is built without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreEpoxySuggestItem2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, which bind
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.explore_epoxy_suggest_item_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreEpoxySuggestItem2022Binding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen steps writes id before its lookup, so when a null breaks out of the
    // block, id names exactly the view that was missing.
    missingId: {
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

      id = R.id.iv_profile_photo;
      // The generic lookup result is cast to CircleImageView at this assignment; a plain ImageView
      // under this id would fail with ClassCastException, not the missing-view error.
      CircleImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.iv_reach_view_btn;
      ImageView ivReachViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivReachViewBtn == null) {
        break missingId;
      }

      id = R.id.ll_like_comment;
      LinearLayout llLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (llLikeComment == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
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

      // A literal id instead of an R field; it is handled like the others, including being named
      // through getResourceName if the view is absent.
      id = 2131364033;
      TextView txtLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeNumber == null) {
        break missingId;
      }

      id = R.id.txt_reach_view_number;
      TextView txtReachViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReachViewNumber == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups were non-null; the ConstraintLayout cast on rootView
      // is the last check that can fail.
      return new ExploreEpoxySuggestItem2022Binding((ConstraintLayout) rootView, ivCommentBtn,
          ivFloatingLikeBtn, ivLikeBtn, ivMultipleImageIcon, ivPhoto, ivProfilePhoto,
          ivReachViewBtn, llLikeComment, llProfile, rvCategoryFilter, txtCommentNumber,
          txtContentSubject, txtLikeNumber, txtReachViewNumber, txtUserName);
    }
    // Example: if iv_photo is the only absent view, the four lookups before it succeed, id is
    // R.id.iv_photo and the message ends with id/iv_photo; later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
