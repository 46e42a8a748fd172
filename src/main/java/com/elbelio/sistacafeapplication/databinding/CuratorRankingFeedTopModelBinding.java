/*
 * Holds typed references to the child views of the curator_ranking_feed_top_model layout, so
 * callers read fields instead of repeating view lookups. A caller gets an instance in one of two
 * ways: call inflate, which builds the layout, optionally adds it to a parent and passes the root
 * to bind; or call bind directly on a view that is already inflated. bind looks up each id under
 * the root in a fixed order. Only when every required view is found does it call the private
 * constructor, which stores them in final fields. Otherwise it throws and names the first id it
 * could not find. The two guidelines are the only lookups allowed to come back null.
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

import com.elbelio.sistacafeapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable once built, and the private constructor means bind is the only way to
 * create one, so every non-null field has already been checked there.
 */
public final class CuratorRankingFeedTopModelBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout; getRoot hands back this exact
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyRanking;

  @NonNull
  public final ConstraintLayout clRank1;

  @NonNull
  public final ConstraintLayout clRank2;

  @NonNull
  public final ConstraintLayout clRank3;

  /**
   * bind never checks this lookup, so the field can be null even when every other view was found;
   * callers must test it before use.
   */
  @Nullable
  public final Guideline guideline2;

  /**
   * Null-checking applies here as it does to guideline2, because bind passes the lookup result
   * through unchecked.
   */
  @Nullable
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView ivNewRanking;

  @NonNull
  public final CircleImageView ivRank1;

  @NonNull
  public final CircleImageView ivRank2;

  @NonNull
  public final CircleImageView ivRank3;

  @NonNull
  public final CircleImageView ivRankingCuratorPhoto;

  @NonNull
  public final ImageView ivRankingHeader;

  @NonNull
  public final ImageView ivRankingIndicator;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llRankingIndicator;

  @NonNull
  public final ImageView rank1RibbonImage;

  @NonNull
  public final ImageView rank2RibbonImage;

  @NonNull
  public final ImageView rank3RibbonImage;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView txtCuratorRank1Name;

  @NonNull
  public final TextView txtCuratorRank1Score;

  @NonNull
  public final TextView txtCuratorRank2Name;

  @NonNull
  public final TextView txtCuratorRank2Score;

  @NonNull
  public final TextView txtCuratorRank3Name;

  @NonNull
  public final TextView txtCuratorRank3Score;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtRankDiff;

  @NonNull
  public final TextView txtRankPoint;

  @NonNull
  public final TextView txtRankingCuratorName;

  @NonNull
  public final TextView txtYourRankingNumber;

  @NonNull
  public final View viewBottomRadius;

  /**
   * Many parameters share a type, such as the three ConstraintLayout ranks or the eleven
   * TextViews. Swapping two arguments in the call from bind would still compile but would wire a
   * view to the wrong field, so the argument order there must match this signature exactly.
   */
  private CuratorRankingFeedTopModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyRanking, @NonNull ConstraintLayout clRank1,
      @NonNull ConstraintLayout clRank2, @NonNull ConstraintLayout clRank3,
      @Nullable Guideline guideline2, @Nullable Guideline guideline3, @NonNull ImageView imageView18,
      @NonNull ImageView ivNewRanking, @NonNull CircleImageView ivRank1,
      @NonNull CircleImageView ivRank2, @NonNull CircleImageView ivRank3,
      @NonNull CircleImageView ivRankingCuratorPhoto, @NonNull ImageView ivRankingHeader,
      @NonNull ImageView ivRankingIndicator, @NonNull LinearLayout llMonth,
      @NonNull LinearLayout llRankingIndicator, @NonNull ImageView rank1RibbonImage,
      @NonNull ImageView rank2RibbonImage, @NonNull ImageView rank3RibbonImage,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView txtCuratorRank1Name,
      @NonNull TextView txtCuratorRank1Score, @NonNull TextView txtCuratorRank2Name,
      @NonNull TextView txtCuratorRank2Score, @NonNull TextView txtCuratorRank3Name,
      @NonNull TextView txtCuratorRank3Score, @NonNull TextView txtMonth,
      @NonNull TextView txtRankDiff, @NonNull TextView txtRankPoint,
      @NonNull TextView txtRankingCuratorName, @NonNull TextView txtYourRankingNumber,
      @NonNull View viewBottomRadius) {
    this.rootView = rootView;
    this.clMyRanking = clMyRanking;
    this.clRank1 = clRank1;
    this.clRank2 = clRank2;
    this.clRank3 = clRank3;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView18 = imageView18;
    this.ivNewRanking = ivNewRanking;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.ivRankingCuratorPhoto = ivRankingCuratorPhoto;
    this.ivRankingHeader = ivRankingHeader;
    this.ivRankingIndicator = ivRankingIndicator;
    this.llMonth = llMonth;
    this.llRankingIndicator = llRankingIndicator;
    this.rank1RibbonImage = rank1RibbonImage;
    this.rank2RibbonImage = rank2RibbonImage;
    this.rank3RibbonImage = rank3RibbonImage;
    this.relativeLayout2 = relativeLayout2;
    this.txtCuratorRank1Name = txtCuratorRank1Name;
    this.txtCuratorRank1Score = txtCuratorRank1Score;
    this.txtCuratorRank2Name = txtCuratorRank2Name;
    this.txtCuratorRank2Score = txtCuratorRank2Score;
    this.txtCuratorRank3Name = txtCuratorRank3Name;
    this.txtCuratorRank3Score = txtCuratorRank3Score;
    this.txtMonth = txtMonth;
    this.txtRankDiff = txtRankDiff;
    this.txtRankPoint = txtRankPoint;
    this.txtRankingCuratorName = txtRankingCuratorName;
    this.txtYourRankingNumber = txtYourRankingNumber;
    this.viewBottomRadius = viewBottomRadius;
  }

  /**
   * The return type is narrowed to ConstraintLayout, which a covariant override of the interface
   * method allows, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false, so the layout is built detached and is not added
   * anywhere; the caller must place getRoot in a hierarchy.
   */
  @NonNull
  public static CuratorRankingFeedTopModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuratorRankingFeedTopModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root rather
    // than the parent, and that root is what bind needs. Passing the parent still lets the
    // inflater build layout params for that parent type.
    View root = inflater.inflate(R.layout.curator_ranking_feed_top_model, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs, so if bind throws, the root stays attached
    // to the parent.
    return bind(root);
  }

  /**
   * Each id is searched for below rootView. rootView itself must be a ConstraintLayout, since the
   * constructor call casts it after all lookups succeed.
   */
  @NonNull
  public static CuratorRankingFeedTopModelBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id so the error can name it.
    int id;
    // The block is left normally only through the return at its end; every failure breaks out with
    // id still holding the id just tried. For example, if cl_rank_1 is found but cl_rank_2 is not,
    // id equals R.id.cl_rank_2 at the break. The ids after it are never looked up, so only the
    // first missing one is reported.
    missingId: {
      id = R.id.cl_my_ranking;
      ConstraintLayout clMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (clMyRanking == null) {
        break missingId;
      }

      id = R.id.cl_rank_1;
      ConstraintLayout clRank1 = ViewBindings.findChildViewById(rootView, id);
      if (clRank1 == null) {
        break missingId;
      }

      id = R.id.cl_rank_2;
      ConstraintLayout clRank2 = ViewBindings.findChildViewById(rootView, id);
      if (clRank2 == null) {
        break missingId;
      }

      id = R.id.cl_rank_3;
      ConstraintLayout clRank3 = ViewBindings.findChildViewById(rootView, id);
      if (clRank3 == null) {
        break missingId;
      }

      // Both guideline lookups skip the null check that every other view gets, so an absent
      // guideline does not stop the binding.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.iv_new_ranking;
      ImageView ivNewRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRanking == null) {
        break missingId;
      }

      id = R.id.iv_rank_1;
      CircleImageView ivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_2;
      CircleImageView ivRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_3;
      CircleImageView ivRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      id = R.id.iv_ranking_curator_photo;
      CircleImageView ivRankingCuratorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingCuratorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_ranking_header;
      ImageView ivRankingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingHeader == null) {
        break missingId;
      }

      id = R.id.iv_ranking_indicator;
      ImageView ivRankingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingIndicator == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_ranking_indicator;
      LinearLayout llRankingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llRankingIndicator == null) {
        break missingId;
      }

      id = R.id.rank1_ribbon_image;
      ImageView rank1RibbonImage = ViewBindings.findChildViewById(rootView, id);
      if (rank1RibbonImage == null) {
        break missingId;
      }

      id = R.id.rank2_ribbon_image;
      ImageView rank2RibbonImage = ViewBindings.findChildViewById(rootView, id);
      if (rank2RibbonImage == null) {
        break missingId;
      }

      id = R.id.rank3_ribbon_image;
      ImageView rank3RibbonImage = ViewBindings.findChildViewById(rootView, id);
      if (rank3RibbonImage == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_curator_rank1_name;
      TextView txtCuratorRank1Name = ViewBindings.findChildViewById(rootView, id);
      if (txtCuratorRank1Name == null) {
        break missingId;
      }

      id = R.id.txt_curator_rank1_score;
      TextView txtCuratorRank1Score = ViewBindings.findChildViewById(rootView, id);
      if (txtCuratorRank1Score == null) {
        break missingId;
      }

      id = R.id.txt_curator_rank2_name;
      TextView txtCuratorRank2Name = ViewBindings.findChildViewById(rootView, id);
      if (txtCuratorRank2Name == null) {
        break missingId;
      }

      id = R.id.txt_curator_rank2_score;
      TextView txtCuratorRank2Score = ViewBindings.findChildViewById(rootView, id);
      if (txtCuratorRank2Score == null) {
        break missingId;
      }

      id = R.id.txt_curator_rank3_name;
      TextView txtCuratorRank3Name = ViewBindings.findChildViewById(rootView, id);
      if (txtCuratorRank3Name == null) {
        break missingId;
      }

      id = R.id.txt_curator_rank3_score;
      TextView txtCuratorRank3Score = ViewBindings.findChildViewById(rootView, id);
      if (txtCuratorRank3Score == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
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

      // This is the last required lookup; reaching the return below means all required views were
      // found.
      id = R.id.view_bottom_radius;
      View viewBottomRadius = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRadius == null) {
        break missingId;
      }

      // The cast happens only here, so a root of the wrong type raises ClassCastException rather
      // than the missing-view error, and only after every lookup has passed.
      return new CuratorRankingFeedTopModelBinding((ConstraintLayout) rootView, clMyRanking,
          clRank1, clRank2, clRank3, guideline2, guideline3, imageView18, ivNewRanking, ivRank1,
          ivRank2, ivRank3, ivRankingCuratorPhoto, ivRankingHeader, ivRankingIndicator, llMonth,
          llRankingIndicator, rank1RibbonImage, rank2RibbonImage, rank3RibbonImage, relativeLayout2,
          txtCuratorRank1Name, txtCuratorRank1Score, txtCuratorRank2Name, txtCuratorRank2Score,
          txtCuratorRank3Name, txtCuratorRank3Score, txtMonth, txtRankDiff, txtRankPoint,
          txtRankingCuratorName, txtYourRankingNumber, viewBottomRadius);
    }
    // getResourceName turns the numeric id into its package, type and entry name. For an id that
    // the resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to handle a layout
    // without these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
