/*
 * Binds a row built from item_list_comment_sub_comment_type, whose root is a LinearLayout. It
 * holds nine child views found by ID plus a second public reference to the root. bind checks the
 * children in order and throws naming the first missing one, and inflate builds the tree and hands
 * it to bind. The private root field ends in an underscore because the public name rootView is
 * taken, so getRoot and rootView return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class ItemListCommentSubCommentTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivReportComment;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final CircularImageView ivUserProfile;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it can never be the missing
   * view named in the exception.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCuratorName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReportComment;

  @NonNull
  public final TextView tvTime;

  /**
   * bind passes the same object as both rootView_ and rootView; keep them identical if
   * construction changes.
   */
  private ItemListCommentSubCommentTypeBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivReportComment, @NonNull ImageView ivSticker,
      @NonNull CircularImageView ivUserProfile, @NonNull LinearLayout rootView,
      @NonNull TextView tvComment, @NonNull TextView tvCuratorName, @NonNull TextView tvDate,
      @NonNull TextView tvReply, @NonNull TextView tvReportComment, @NonNull TextView tvTime) {
    this.rootView_ = rootView_;
    this.ivReportComment = ivReportComment;
    this.ivSticker = ivSticker;
    this.ivUserProfile = ivUserProfile;
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvCuratorName = tvCuratorName;
    this.tvDate = tvDate;
    this.tvReply = tvReply;
    this.tvReportComment = tvReportComment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemListCommentSubCommentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentSubCommentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching by hand keeps the inflated root as
    // bind's input and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_comment_sub_comment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentSubCommentTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id set to its ID. If ivSticker and tv_time are both missing,
    // the second check breaks first and only ivSticker is reported.
    missingId: {
      id = R.id.ivReportComment;
      ImageView ivReportComment = ViewBindings.findChildViewById(rootView, id);
      if (ivReportComment == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.iv_user_profile;
      CircularImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before the remaining text views are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_curator_name;
      TextView tvCuratorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCuratorName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReportComment;
      TextView tvReportComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReportComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the private root and once as the public
      // rootView field.
      return new ItemListCommentSubCommentTypeBinding((LinearLayout) rootView, ivReportComment,
          ivSticker, ivUserProfile, layout, tvComment, tvCuratorName, tvDate, tvReply,
          tvReportComment, tvTime);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
