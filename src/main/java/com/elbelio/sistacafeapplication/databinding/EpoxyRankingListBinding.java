/*
 * Binds the views of the epoxy_ranking_list layout to typed fields. The layout is rooted in a
 * RelativeLayout and holds a ConstraintLayout block of ranking images and text plus an
 * EpoxyRecyclerView. The two inflate overloads inflate the layout and hand the root to bind, and
 * bind can also take a root inflated elsewhere. bind checks every view except the two guidelines,
 * in declaration order. It throws a NullPointerException naming the first missing view, or else
 * builds one holder whose public final fields point straight into that view tree.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EpoxyRankingListBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMyRanking;

  /**
   * guideline20 and guideline80 may be null: bind stores whatever the lookup finds for them
   * without a null check, so a layout lacking either one still binds.
   */
  @Nullable
  public final Guideline guideline20;

  @Nullable
  public final Guideline guideline80;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivNewRanking;

  @NonNull
  public final CircleImageView ivRankingCuratorPhoto;

  @NonNull
  public final ImageView ivRankingIndicator;

  @NonNull
  public final ImageView ivRankingLogo;

  @NonNull
  public final LinearLayout llRankingIndicator;

  @NonNull
  public final TextView rankingTh;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * bind only checks that this recycler exists; nothing in this class sets its models or layout
   * manager.
   */
  @NonNull
  public final EpoxyRecyclerView rvCuratorRanking;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtRankDiff;

  @NonNull
  public final TextView txtRankPoint;

  @NonNull
  public final TextView txtRankingCuratorName;

  @NonNull
  public final TextView txtYourRankingNumber;

  /**
   * Typed as plain View, so a view of any class with the view_gap id satisfies the lookup.
   */
  @NonNull
  public final View viewGap;

  /**
   * Private, so every instance comes from bind, where each non-null argument has already been
   * checked; the constructor only assigns fields.
   */
  private EpoxyRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMyRanking, @Nullable Guideline guideline20,
      @Nullable Guideline guideline80, @NonNull ImageView imageView17,
      @NonNull ImageView ivNewRanking, @NonNull CircleImageView ivRankingCuratorPhoto,
      @NonNull ImageView ivRankingIndicator, @NonNull ImageView ivRankingLogo,
      @NonNull LinearLayout llRankingIndicator, @NonNull TextView rankingTh,
      @NonNull RelativeLayout relativeLayout2, @NonNull EpoxyRecyclerView rvCuratorRanking,
      @NonNull TextView textView6, @NonNull TextView txtRankDiff, @NonNull TextView txtRankPoint,
      @NonNull TextView txtRankingCuratorName, @NonNull TextView txtYourRankingNumber,
      @NonNull View viewGap) {
    this.rootView = rootView;
    this.clMyRanking = clMyRanking;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.imageView17 = imageView17;
    this.ivNewRanking = ivNewRanking;
    this.ivRankingCuratorPhoto = ivRankingCuratorPhoto;
    this.ivRankingIndicator = ivRankingIndicator;
    this.ivRankingLogo = ivRankingLogo;
    this.llRankingIndicator = llRankingIndicator;
    this.rankingTh = rankingTh;
    this.relativeLayout2 = relativeLayout2;
    this.rvCuratorRanking = rvCuratorRanking;
    this.textView6 = textView6;
    this.txtRankDiff = txtRankDiff;
    this.txtRankPoint = txtRankPoint;
    this.txtRankingCuratorName = txtRankingCuratorName;
    this.txtYourRankingNumber = txtYourRankingNumber;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching, so this call returns
    // the layout root itself and bind gets the right view; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.epoxy_ranking_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still naming the
    // view that was not found; only when all required views are present does the return inside
    // run.
    missingId: {
      // The checks run in this order, and the first miss stops the scan: with both cl_my_ranking
      // and view_gap missing, the message names cl_my_ranking and view_gap is never looked up.
      id = R.id.cl_my_ranking;
      ConstraintLayout clMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (clMyRanking == null) {
        break missingId;
      }

      // These two lookups skip the null check that every other view gets, so their results go to
      // the constructor as found, possibly null.
      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);

      // imageView17 and textView6 are required like the others, so removing either id from the
      // layout makes bind throw.
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.iv_new_ranking;
      ImageView ivNewRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRanking == null) {
        break missingId;
      }

      id = R.id.iv_ranking_curator_photo;
      CircleImageView ivRankingCuratorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingCuratorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_ranking_indicator;
      ImageView ivRankingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingIndicator == null) {
        break missingId;
      }

      id = R.id.iv_ranking_logo;
      ImageView ivRankingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingLogo == null) {
        break missingId;
      }

      id = R.id.ll_ranking_indicator;
      LinearLayout llRankingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llRankingIndicator == null) {
        break missingId;
      }

      id = R.id.ranking_th;
      TextView rankingTh = ViewBindings.findChildViewById(rootView, id);
      if (rankingTh == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_curator_ranking;
      EpoxyRecyclerView rvCuratorRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvCuratorRanking == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_rank_diff;
      TextView txtRankDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtRankDiff == null) {
        break missingId;
      }

      id = R.id.txt_rank_point;
      TextView txtRankPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRankPoint == null) {
        break missingId;
      }

      id = R.id.txt_ranking_curator_name;
      TextView txtRankingCuratorName = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingCuratorName == null) {
        break missingId;
      }

      id = R.id.txt_your_ranking_number;
      TextView txtYourRankingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtYourRankingNumber == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type fails here with
      // ClassCastException even though every child was found.
      return new EpoxyRankingListBinding((RelativeLayout) rootView, clMyRanking, guideline20,
          guideline80, imageView17, ivNewRanking, ivRankingCuratorPhoto, ivRankingIndicator,
          ivRankingLogo, llRankingIndicator, rankingTh, relativeLayout2, rvCuratorRanking,
          textView6, txtRankDiff, txtRankPoint, txtRankingCuratorName, txtYourRankingNumber,
          viewGap);
    }
    // Resolves the id recorded at the break to its resource name, so the message reads like
    // id/rv_curator_ranking rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
