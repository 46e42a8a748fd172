/*
 * Binds the views of the layout activity_product_detail_create_comment to typed, final fields so
 * that callers reach each widget without their own id lookups. A caller either inflates the layout
 * through inflate, which passes the new tree on to bind, or hands an already inflated tree
 * straight to bind. bind looks up twenty-four required children by id in a fixed order and builds
 * an instance only when every one of them is found. If any is absent, it throws instead. getRoot
 * exposes the top ConstraintLayout, so the whole tree can be attached or shown as one view.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.chip.ChipGroup;
import com.santalu.emptyview.EmptyView;

public final class ActivityProductDetailCreateCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root after binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnDelete1;

  @NonNull
  public final ImageButton btnDelete2;

  @NonNull
  public final ImageButton btnDelete3;

  @NonNull
  public final Button btnSendReview;

  @NonNull
  public final ChipGroup cgHashTag;

  @NonNull
  public final ConstraintLayout clImv;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clWriteReview;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final EmptyView layoutContainer;

  @NonNull
  public final TextView productText;

  @NonNull
  public final RatingBar ratingBarReview;

  @NonNull
  public final TextView reviewPointText;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView textHashTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final EditText txtContent;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView uploadRestrict;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views
   * found under the same root.
   */
  private ActivityProductDetailCreateCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageButton btnDelete1, @NonNull ImageButton btnDelete2,
      @NonNull ImageButton btnDelete3, @NonNull Button btnSendReview, @NonNull ChipGroup cgHashTag,
      @NonNull ConstraintLayout clImv, @NonNull ConstraintLayout clProduct,
      @NonNull ConstraintLayout clWriteReview, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3, @NonNull ImageView ivProductImage,
      @NonNull EmptyView layoutContainer, @NonNull TextView productText,
      @NonNull RatingBar ratingBarReview, @NonNull TextView reviewPointText,
      @NonNull TextView selectPhoto, @NonNull TextView textHashTag, @NonNull Toolbar toolbar,
      @NonNull TextView txtBrandName, @NonNull EditText txtContent,
      @NonNull TextView txtProductName, @NonNull TextView uploadRestrict) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete1 = btnDelete1;
    this.btnDelete2 = btnDelete2;
    this.btnDelete3 = btnDelete3;
    this.btnSendReview = btnSendReview;
    this.cgHashTag = cgHashTag;
    this.clImv = clImv;
    this.clProduct = clProduct;
    this.clWriteReview = clWriteReview;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivProductImage = ivProductImage;
    this.layoutContainer = layoutContainer;
    this.productText = productText;
    this.ratingBarReview = ratingBarReview;
    this.reviewPointText = reviewPointText;
    this.selectPhoto = selectPhoto;
    this.textHashTag = textHashTag;
    this.toolbar = toolbar;
    this.txtBrandName = txtBrandName;
    this.txtContent = txtContent;
    this.txtProductName = txtProductName;
    this.uploadRestrict = uploadRestrict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container, and it is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityProductDetailCreateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // kept false here and done explicitly below, so bind always receives the root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_product_detail_create_comment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound after any attach, so a missing view still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all the listed ids, whether
   * it came from inflate or elsewhere.
   */
  @NonNull
  public static ActivityProductDetailCreateCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Every lookup below sits inside this labeled block, so one break skips the constructor and
    // lands on the error path with id still holding the failing lookup.
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one in
      // this sequence is named. For example, if both btn_close and txt_content are absent, the
      // message names btn_close.
      id = R.id.btn_close;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The result is cast to the declared field type, so a view with the right id
      // but a different class fails with a ClassCastException rather than a null.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete_1;
      ImageButton btnDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete1 == null) {
        break missingId;
      }

      id = R.id.btn_delete_2;
      ImageButton btnDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete2 == null) {
        break missingId;
      }

      id = R.id.btn_delete_3;
      ImageButton btnDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete3 == null) {
        break missingId;
      }

      id = R.id.btn_send_review;
      Button btnSendReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReview == null) {
        break missingId;
      }

      id = R.id.cg_hashTag;
      ChipGroup cgHashTag = ViewBindings.findChildViewById(rootView, id);
      if (cgHashTag == null) {
        break missingId;
      }

      id = R.id.cl_imv;
      ConstraintLayout clImv = ViewBindings.findChildViewById(rootView, id);
      if (clImv == null) {
        break missingId;
      }

      id = R.id.cl_product;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.cl_write_review;
      ConstraintLayout clWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (clWriteReview == null) {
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

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.layout_container;
      EmptyView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.productText;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.ratingBar_review;
      RatingBar ratingBarReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarReview == null) {
        break missingId;
      }

      id = R.id.reviewPointText;
      TextView reviewPointText = ViewBindings.findChildViewById(rootView, id);
      if (reviewPointText == null) {
        break missingId;
      }

      id = R.id.select_photo;
      TextView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.textHashTag;
      TextView textHashTag = ViewBindings.findChildViewById(rootView, id);
      if (textHashTag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_brand_name;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txt_content;
      EditText txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.upload_restrict;
      TextView uploadRestrict = ViewBindings.findChildViewById(rootView, id);
      if (uploadRestrict == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the layout's top element is a
      // ConstraintLayout, and a root of any other class fails here with a ClassCastException.
      return new ActivityProductDetailCreateCommentBinding((ConstraintLayout) rootView, btnClose,
          btnDelete1, btnDelete2, btnDelete3, btnSendReview, cgHashTag, clImv, clProduct,
          clWriteReview, ivPhoto1, ivPhoto2, ivPhoto3, ivProductImage, layoutContainer, productText,
          ratingBarReview, reviewPointText, selectPhoto, textHashTag, toolbar, txtBrandName,
          txtContent, txtProductName, uploadRestrict);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // points at the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
