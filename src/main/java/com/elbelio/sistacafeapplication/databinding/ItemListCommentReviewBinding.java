/*
 * Holds direct references to the nineteen child views of one row built from the
 * item_list_comment_review layout, so callers can fill the row without searching the view tree
 * again. Both inflate methods build the tree and pass its root to bind. bind finds each child by
 * ID and either returns a complete binding or throws naming the missing view. Every field is final
 * and set once in the private constructor, so a binding always reflects the single tree it was
 * built from.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStar;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class ItemListCommentReviewBinding implements ViewBinding {
  /**
   * The row's outermost view, exposed only through getRoot; its ConstraintLayout type holds only
   * because bind's cast succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.CVG_Star, whose spelling differs from the field name, so search by the ID
   * when tracing a layout change.
   */
  @NonNull
  public final CustomViewGroupStar cvgStar;

  @NonNull
  public final ImageView ivReportComment;

  @NonNull
  public final ImageView ivReviewImage;

  /**
   * The layout element must be this library class or a subclass, or the typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CircularImageView ivUserProfile;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentDesc;

  @NonNull
  public final TextView tvCommentType;

  @NonNull
  public final TextView tvFrequencyUsed;

  @NonNull
  public final TextView tvGetproductFrom;

  @NonNull
  public final TextView tvProductGood;

  @NonNull
  public final TextView tvReportComment;

  @NonNull
  public final TextView tvReviewWhen;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found.
   */
  private ItemListCommentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewGroupStar cvgStar, @NonNull ImageView ivReportComment,
      @NonNull ImageView ivReviewImage, @NonNull CircularImageView ivUserProfile,
      @NonNull RelativeLayout layoutImage, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCommentDate, @NonNull TextView tvCommentDesc,
      @NonNull TextView tvCommentType, @NonNull TextView tvFrequencyUsed,
      @NonNull TextView tvGetproductFrom, @NonNull TextView tvProductGood,
      @NonNull TextView tvReportComment, @NonNull TextView tvReviewWhen,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvgStar = cvgStar;
    this.ivReportComment = ivReportComment;
    this.ivReviewImage = ivReviewImage;
    this.ivUserProfile = ivUserProfile;
    this.layoutImage = layoutImage;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.progressBar = progressBar;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentDesc = tvCommentDesc;
    this.tvCommentType = tvCommentType;
    this.tvFrequencyUsed = tvFrequencyUsed;
    this.tvGetproductFrom = tvGetproductFrom;
    this.tvProductGood = tvProductGood;
    this.tvReportComment = tvReportComment;
    this.tvReviewWhen = tvReviewWhen;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, not any of the child fields.
    return rootView;
  }

  @NonNull
  public static ItemListCommentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can build the root's layout parameters, but attaching is
    // left false and done by hand below. That way bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_list_comment_review, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, and only a full set
    // of lookups reaches the return. For example, if tv_comment_type and tv_user_name are both
    // absent, the thirteenth check breaks first and the message names only tv_comment_type.
    missingId: {
      // The lookups run in a fixed order, and that order decides which ID is reported when several
      // are missing.
      id = R.id.CVG_Star;
      CustomViewGroupStar cvgStar = ViewBindings.findChildViewById(rootView, id);
      if (cvgStar == null) {
        break missingId;
      }

      id = R.id.ivReportComment;
      ImageView ivReportComment = ViewBindings.findChildViewById(rootView, id);
      if (ivReportComment == null) {
        break missingId;
      }

      id = R.id.iv_review_image;
      ImageView ivReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewImage == null) {
        break missingId;
      }

      id = R.id.iv_user_profile;
      CircularImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout_4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_desc;
      TextView tvCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDesc == null) {
        break missingId;
      }

      id = R.id.tv_comment_type;
      TextView tvCommentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentType == null) {
        break missingId;
      }

      id = R.id.tvFrequencyUsed;
      TextView tvFrequencyUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyUsed == null) {
        break missingId;
      }

      id = R.id.tvGetproductFrom;
      TextView tvGetproductFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvGetproductFrom == null) {
        break missingId;
      }

      id = R.id.tv_product_good;
      TextView tvProductGood = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGood == null) {
        break missingId;
      }

      id = R.id.tvReportComment;
      TextView tvReportComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReportComment == null) {
        break missingId;
      }

      id = R.id.tv_review_when;
      TextView tvReviewWhen = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewWhen == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemListCommentReviewBinding((ConstraintLayout) rootView, cvgStar,
          ivReportComment, ivReviewImage, ivUserProfile, layoutImage, linearLayout1, linearLayout2,
          linearLayout3, linearLayout4, progressBar, tvCommentDate, tvCommentDesc, tvCommentType,
          tvFrequencyUsed, tvGetproductFrom, tvProductGood, tvReportComment, tvReviewWhen,
          tvUserName);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so the exception passes out of bind and out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
