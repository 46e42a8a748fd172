/*
 * Binds the activity_suggest_detail layout by resolving fifteen child views by ID and storing
 * them, together with the ConstraintLayout root, in final fields. Callers use either inflate
 * overload to inflate the layout and bind it, or call bind on a view they have already inflated.
 * bind checks each child in a fixed order and stops at the first absent one, throwing an exception
 * with that ID's resource name. Otherwise it returns a binding whose fields are all non-null. The
 * parent field is not looked up: it is the root itself, so parent and getRoot() refer to the same
 * object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.santalu.emptyview.EmptyView;

public final class ActivitySuggestDetailBinding implements ViewBinding {
  /**
   * Backs getRoot(). It is the same object that is stored in the public parent field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final EmptyView layoutContentContainer;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView logoMain;

  /**
   * Unlike the other fields, this one is filled from the root view rather than from a child
   * search, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final EpoxyRecyclerView rvSuggestDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCommentNumber;

  @NonNull
  public final TextView txtLikeNumber;

  @NonNull
  public final TextView txtShareTh;

  /**
   * Private, so the only instances are those bind creates after every required lookup has
   * succeeded.
   */
  private ActivitySuggestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnComment, @NonNull ImageView btnLike, @NonNull ImageView btnShare,
      @NonNull EmptyView layoutContentContainer, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull ImageView logoMain, @NonNull ConstraintLayout parent,
      @NonNull EpoxyRecyclerView rvSuggestDetail, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtCommentNumber,
      @NonNull TextView txtLikeNumber, @NonNull TextView txtShareTh) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.layoutContentContainer = layoutContentContainer;
    this.llBottomBar = llBottomBar;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.logoMain = logoMain;
    this.parent = parent;
    this.rvSuggestDetail = rvSuggestDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtCommentNumber = txtCommentNumber;
    this.txtLikeNumber = txtLikeNumber;
    this.txtShareTh = txtShareTh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens separately so that inflate's
    // return value is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_suggest_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID that was not found. For
    // example, if ll_like is absent, the lookups through ll_comment pass, id becomes R.id.ll_like,
    // and everything after it is skipped.
    missingId: {
      id = R.id.btn_comment;
      ImageView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      // The result is cast to EmptyView. A view of another class under this ID therefore throws
      // ClassCastException instead of counting as missing.
      EmptyView layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.logo_main;
      ImageView logoMain = ViewBindings.findChildViewById(rootView, id);
      if (logoMain == null) {
        break missingId;
      }

      // This is a plain cast of the root rather than a descendant search. It cannot trigger the
      // missing-view path, but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rv_suggest_detail;
      EpoxyRecyclerView rvSuggestDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestDetail == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_comment_number;
      TextView txtCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentNumber == null) {
        break missingId;
      }

      id = R.id.txt_like_number;
      TextView txtLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeNumber == null) {
        break missingId;
      }

      id = R.id.txt_share_th;
      TextView txtShareTh = ViewBindings.findChildViewById(rootView, id);
      if (txtShareTh == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, so rootView and parent receive the same
      // instance.
      return new ActivitySuggestDetailBinding((ConstraintLayout) rootView, btnComment, btnLike,
          btnShare, layoutContentContainer, llBottomBar, llComment, llLike, llShare, logoMain,
          parent, rvSuggestDetail, swipeRefreshLayout, toolbar, txtCommentNumber, txtLikeNumber,
          txtShareTh);
    }
    // Runs only after a break. The numeric ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
