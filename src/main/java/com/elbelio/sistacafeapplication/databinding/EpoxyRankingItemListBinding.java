/*
 * Binds the views of the epoxy_ranking_item_list layout to typed fields, so one ranking row can be
 * filled without repeated id lookups. Both inflate overloads end in bind, and a root that is
 * already inflated can be passed to bind directly. bind looks up each child by id in a fixed
 * order. It keeps the two guidelines even when they are absent, and throws a NullPointerException
 * naming the first other view it cannot find. Otherwise it returns a holder with final fields
 * whose root is a ConstraintLayout.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EpoxyRankingItemListBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the declared return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRankingOrImage;

  /**
   * May be null, because bind stores whatever the guideline lookup returns and never rejects a
   * missing guideline; callers must null-check both guidelines before use.
   */
  @Nullable
  public final Guideline guideline4;

  @Nullable
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivNewRanking;

  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final ImageView ivRankingIndicator;

  @NonNull
  public final ImageView ivRankingMedal;

  @NonNull
  public final LinearLayout llRankingIndicator;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView txtCuratorRankingScore;

  @NonNull
  public final TextView txtRankDiff;

  @NonNull
  public final TextView txtRankingCuratorName;

  @NonNull
  public final TextView txtRankingNumber;

  /**
   * Private, so instances come only from bind after every non-null view has passed its check; the
   * constructor only stores the references.
   */
  private EpoxyRankingItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRankingOrImage, @Nullable Guideline guideline4,
      @Nullable Guideline guideline5, @NonNull ImageView ivNewRanking,
      @NonNull CircleImageView ivProfilePhoto, @NonNull ImageView ivRankingIndicator,
      @NonNull ImageView ivRankingMedal, @NonNull LinearLayout llRankingIndicator,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView txtCuratorRankingScore,
      @NonNull TextView txtRankDiff, @NonNull TextView txtRankingCuratorName,
      @NonNull TextView txtRankingNumber) {
    this.rootView = rootView;
    this.flRankingOrImage = flRankingOrImage;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivNewRanking = ivNewRanking;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivRankingIndicator = ivRankingIndicator;
    this.ivRankingMedal = ivRankingMedal;
    this.llRankingIndicator = llRankingIndicator;
    this.relativeLayout2 = relativeLayout2;
    this.txtCuratorRankingScore = txtCuratorRankingScore;
    this.txtRankDiff = txtRankDiff;
    this.txtRankingCuratorName = txtRankingCuratorName;
    this.txtRankingNumber = txtRankingNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyRankingItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyRankingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned View is the layout root rather than the parent; attaching, when asked for, is done
    // by the addView below.
    View root = inflater.inflate(R.layout.epoxy_ranking_item_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyRankingItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed required lookup breaks out of this labeled block with id still holding that
    // view's id, which the code after the block reports; reaching the return inside the block
    // means every required view was found.
    missingId: {
      // The lookup order decides which id is reported: if both fl_ranking_or_image and
      // txt_ranking_number are absent, the error names fl_ranking_or_image, because its check
      // breaks out before the later lookup runs.
      id = R.id.fl_ranking_or_image;
      FrameLayout flRankingOrImage = ViewBindings.findChildViewById(rootView, id);
      if (flRankingOrImage == null) {
        break missingId;
      }

      // Neither guideline is null-checked, so a layout without them still binds and the matching
      // fields stay null.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_new_ranking;
      ImageView ivNewRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRanking == null) {
        break missingId;
      }

      id = R.id.iv_profile_photo;
      CircleImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.iv_ranking_indicator;
      ImageView ivRankingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingIndicator == null) {
        break missingId;
      }

      id = R.id.iv_ranking_medal;
      ImageView ivRankingMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingMedal == null) {
        break missingId;
      }

      id = R.id.ll_ranking_indicator;
      LinearLayout llRankingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llRankingIndicator == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_curator_ranking_score;
      TextView txtCuratorRankingScore = ViewBindings.findChildViewById(rootView, id);
      if (txtCuratorRankingScore == null) {
        break missingId;
      }

      id = R.id.txt_rank_diff;
      TextView txtRankDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtRankDiff == null) {
        break missingId;
      }

      id = R.id.txt_ranking_curator_name;
      TextView txtRankingCuratorName = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingCuratorName == null) {
        break missingId;
      }

      id = R.id.txt_ranking_number;
      TextView txtRankingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new EpoxyRankingItemListBinding((ConstraintLayout) rootView, flRankingOrImage,
          guideline4, guideline5, ivNewRanking, ivProfilePhoto, ivRankingIndicator, ivRankingMedal,
          llRankingIndicator, relativeLayout2, txtCuratorRankingScore, txtRankDiff,
          txtRankingCuratorName, txtRankingNumber);
    }
    // Turns the numeric id left by the break into its resource name, so a missing txt_rank_diff
    // gives a message ending in id/txt_rank_diff instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
