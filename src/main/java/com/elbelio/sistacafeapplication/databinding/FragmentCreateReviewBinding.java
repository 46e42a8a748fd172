/*
 * Binds the fragment_create_review layout to thirteen fields: three ImageViews, two CardViews, six
 * TextViews and two Guidelines. inflate creates the view tree and passes its root to bind. bind
 * looks up every child by ID and builds the binding through the private constructor, or throws on
 * the first required view it cannot find. The two guidelines are handled differently: bind stores
 * whatever their lookups return. As a result guideline20 and guideline80 may be null, while every
 * other view field is checked before construction.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * The root is private and typed ConstraintLayout to match the cast in bind; all view fields are
 * final and assigned once.
 */
public final class FragmentCreateReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvCreateBeauty;

  @NonNull
  public final CardView cvCreateLifestyle;

  /**
   * Null when the layout has no view with ID guideline20, so callers must check it before use.
   */
  @Nullable
  public final Guideline guideline20;

  /**
   * Follows the same rule as guideline20 and may be null.
   */
  @Nullable
  public final Guideline guideline80;

  @NonNull
  public final ImageView ivCreateBeauty;

  @NonNull
  public final ImageView ivCreateLifestyle;

  @NonNull
  public final TextView textBeautyReview;

  @NonNull
  public final TextView textBeautyReview2;

  @NonNull
  public final TextView textCreateLifeStyle;

  @NonNull
  public final TextView textCreateLifeStyle2;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView23;

  private FragmentCreateReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull CardView cvCreateBeauty,
      @NonNull CardView cvCreateLifestyle, @Nullable Guideline guideline20,
      @Nullable Guideline guideline80, @NonNull ImageView ivCreateBeauty,
      @NonNull ImageView ivCreateLifestyle, @NonNull TextView textBeautyReview,
      @NonNull TextView textBeautyReview2, @NonNull TextView textCreateLifeStyle,
      @NonNull TextView textCreateLifeStyle2, @NonNull TextView textView19,
      @NonNull TextView textView23) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvCreateBeauty = cvCreateBeauty;
    this.cvCreateLifestyle = cvCreateLifestyle;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.ivCreateBeauty = ivCreateBeauty;
    this.ivCreateLifestyle = ivCreateLifestyle;
    this.textBeautyReview = textBeautyReview;
    this.textBeautyReview2 = textBeautyReview2;
    this.textCreateLifeStyle = textCreateLifeStyle;
    this.textCreateLifeStyle2 = textCreateLifeStyle2;
    this.textView19 = textView19;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and the root has no container layout
   * params.
   */
  @NonNull
  public static FragmentCreateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; addView runs only when attachToParent is true, and then
   * parent must be non-null or the call throws a NullPointerException.
   */
  @NonNull
  public static FragmentCreateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root in which eleven IDs resolve; the two guideline IDs may be
   * missing without failing the bind.
   */
  @NonNull
  public static FragmentCreateReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id records the ID of the required lookup in progress, which is what the code after the block
    // reports; the guideline lookups pass their IDs directly and leave id alone, because they
    // never break out.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_create_beauty;
      CardView cvCreateBeauty = ViewBindings.findChildViewById(rootView, id);
      if (cvCreateBeauty == null) {
        break missingId;
      }

      id = R.id.cv_create_lifestyle;
      CardView cvCreateLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (cvCreateLifestyle == null) {
        break missingId;
      }

      // The guidelines are optional and may be null.
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, R.id.guideline20);

      Guideline guideline80 = ViewBindings.findChildViewById(rootView, R.id.guideline80);

      // id is reassigned before this check, so the guideline step cannot leave a wrong ID behind
      // for the error message.
      id = R.id.iv_create_beauty;
      ImageView ivCreateBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateBeauty == null) {
        break missingId;
      }

      id = R.id.iv_create_lifestyle;
      ImageView ivCreateLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateLifestyle == null) {
        break missingId;
      }

      id = R.id.text_beauty_review;
      TextView textBeautyReview = ViewBindings.findChildViewById(rootView, id);
      if (textBeautyReview == null) {
        break missingId;
      }

      id = R.id.text_beauty_review_2;
      TextView textBeautyReview2 = ViewBindings.findChildViewById(rootView, id);
      if (textBeautyReview2 == null) {
        break missingId;
      }

      id = R.id.text_create_life_style;
      TextView textCreateLifeStyle = ViewBindings.findChildViewById(rootView, id);
      if (textCreateLifeStyle == null) {
        break missingId;
      }

      id = R.id.text_create_life_style_2;
      TextView textCreateLifeStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (textCreateLifeStyle2 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Both guideline values are passed in as looked up, null or not; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new FragmentCreateReviewBinding((ConstraintLayout) rootView, btnClose, cvCreateBeauty,
          cvCreateLifestyle, guideline20, guideline80, ivCreateBeauty, ivCreateLifestyle,
          textBeautyReview, textBeautyReview2, textCreateLifeStyle, textCreateLifeStyle2,
          textView19, textView23);
    }
    // For example, with btn_close present but cv_create_beauty absent, the block is left at the
    // second check and this resolves R.id.cv_create_beauty to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting by name means a missing view fails fast at bind time instead of later at first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
