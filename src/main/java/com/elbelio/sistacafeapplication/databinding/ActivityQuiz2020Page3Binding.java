/*
 * Inflates activity_quiz2020_page3, or binds an existing tree, and gathers nine views under a
 * LinearLayout root into one immutable object. Both inflate paths end in bind, which checks the
 * ids in field order and throws on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityQuiz2020Page3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuestionHeaderImage;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivShare;

  /**
   * Unlike the root, this view is looked up by R.id.root_layout. findChildViewById searches below
   * the root and skips the root itself, so that id must sit on a descendant.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDescription;

  /**
   * Stores views that bind has already checked and does no lookups itself.
   */
  private ActivityQuiz2020Page3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQuestionHeaderImage, @NonNull ImageView ivResult,
      @NonNull ImageView ivShare, @NonNull LinearLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQuestionHeaderImage = ivQuestionHeaderImage;
    this.ivResult = ivResult;
    this.ivShare = ivShare;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuiz2020Page3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuiz2020Page3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent. Attaching,
    // when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_quiz2020_page3, parent, false);
    // attachToParent may be true only with a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only in the final constructor call, after
   * all nine lookups have passed.
   */
  @NonNull
  public static ActivityQuiz2020Page3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_question_header_image;
      ImageView ivQuestionHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionHeaderImage == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // A missing root_layout descendant stops binding here, even though the root view itself is
      // present.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, not the missing-view exception
      // below.
      return new ActivityQuiz2020Page3Binding((LinearLayout) rootView, ivClose,
          ivQuestionHeaderImage, ivResult, ivShare, rootLayout, toolbar, tv1, tv2, tvDescription);
    }
    // If iv_share were absent, id would still hold R.id.iv_share, and the message would end in the
    // form package:id/iv_share. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
