/*
 * Wraps a LinearLayout comment section and exposes seven children as typed final fields: a comment
 * button, an input container, next and previous page arrows, a RecyclerView, a sticker container
 * and a page label. inflate builds the view tree and passes its root to bind. bind resolves the
 * children one at a time in declaration order. The first one it cannot find ends the block, and
 * bind throws with that id's resource name. Only when all seven are present does it cast the root
 * and call the private constructor.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final FrameLayout etCommentContainer;

  @NonNull
  public final ImageView ivGotoNextPage;

  @NonNull
  public final ImageView ivGotoPreviousPage;

  @NonNull
  public final RecyclerView recycleViewComment;

  @NonNull
  public final LinearLayout stickerContainer;

  @NonNull
  public final TextView tvPage;

  /**
   * Private, so each instance comes from bind with all seven views already checked as non-null.
   */
  private LayoutCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnComment,
      @NonNull FrameLayout etCommentContainer, @NonNull ImageView ivGotoNextPage,
      @NonNull ImageView ivGotoPreviousPage, @NonNull RecyclerView recycleViewComment,
      @NonNull LinearLayout stickerContainer, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.etCommentContainer = etCommentContainer;
    this.ivGotoNextPage = ivGotoNextPage;
    this.ivGotoPreviousPage = ivGotoPreviousPage;
    this.recycleViewComment = recycleViewComment;
    this.stickerContainer = stickerContainer;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's own LinearLayout root;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step first assigns id and then looks it up, so when break missingId leaves the block,
    // id always names the view that failed and not an earlier one.
    missingId: {
      id = R.id.btnComment;
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.etCommentContainer;
      // Only the container FrameLayout is bound here; any input field inside it has no field of
      // its own and must be looked up from etCommentContainer.
      FrameLayout etCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContainer == null) {
        break missingId;
      }

      id = R.id.iv_goto_next_page;
      ImageView ivGotoNextPage = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoNextPage == null) {
        break missingId;
      }

      id = R.id.iv_goto_previous_page;
      // Both arrows are plain ImageViews under different ids, so swapping the two ids would
      // silently swap next and previous without any error.
      ImageView ivGotoPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoPreviousPage == null) {
        break missingId;
      }

      id = R.id.recycleView_comment;
      // The id spelling recycleView_comment must match the layout exactly, since findChildViewById
      // compares ids, not names.
      RecyclerView recycleViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewComment == null) {
        break missingId;
      }

      id = R.id.sticker_container;
      LinearLayout stickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerContainer == null) {
        break missingId;
      }

      id = R.id.tv_page;
      // tv_page is the last lookup: when every earlier child exists and only this one is missing,
      // the message ends in tv_page.
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The LinearLayout cast is the final check; a layout whose root is another ViewGroup passes
      // every child lookup and then fails here with ClassCastException.
      return new LayoutCommentBinding((LinearLayout) rootView, btnComment, etCommentContainer,
          ivGotoNextPage, ivGotoPreviousPage, recycleViewComment, stickerContainer, tvPage);
    }
    // For example, with btnComment missing, id is still R.id.btnComment, and the message reads
    // "Missing required view with ID: " followed by that resource's package:id/btnComment name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
