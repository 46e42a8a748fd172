/*
 * Wraps the view tree of R.layout.layout_comment_review and exposes its two ImageViews, its
 * RecyclerView and its TextView as final fields, so callers reach them without repeated
 * findViewById calls. Both inflate overloads lead into bind. bind looks up each child by ID under
 * the root and builds the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a LinearLayout, because bind
 * casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class LayoutCommentReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGotoNextPage;

  @NonNull
  public final ImageView ivGotoPreviousPage;

  @NonNull
  public final RecyclerView recyclerViewCommentReview;

  @NonNull
  public final TextView tvPage;

  private LayoutCommentReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGotoNextPage, @NonNull ImageView ivGotoPreviousPage,
      @NonNull RecyclerView recyclerViewCommentReview, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.ivGotoNextPage = ivGotoNextPage;
    this.ivGotoPreviousPage = ivGotoPreviousPage;
    this.recyclerViewCommentReview = recyclerViewCommentReview;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_comment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // holds the ID that was not found. The label and the local String share a name but live in
    // separate Java namespaces.
    missingId: {
      id = R.id.iv_goto_next_page;
      ImageView ivGotoNextPage = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoNextPage == null) {
        break missingId;
      }

      id = R.id.iv_goto_previous_page;
      ImageView ivGotoPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoPreviousPage == null) {
        break missingId;
      }

      id = R.id.recyclerView_comment_review;
      RecyclerView recyclerViewCommentReview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommentReview == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      return new LayoutCommentReviewBinding((LinearLayout) rootView, ivGotoNextPage,
          ivGotoPreviousPage, recyclerViewCommentReview, tvPage);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
