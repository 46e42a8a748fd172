/*
 * Binds the ranking_list_item_normal_pink_shadow layout, a ConstraintLayout root with a circular
 * picture and the name, rank and score TextViews, into one object. It holds the same four children
 * as the plain pink binding but has no background field, so the root is reachable only through
 * getRoot. inflate builds the tree and calls bind. bind resolves the children in order and throws
 * a NullPointerException naming the first missing id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RankingListItemNormalPinkShadowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView ivGachaBagPicture;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView score;

  private RankingListItemNormalPinkShadowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView ivGachaBagPicture, @NonNull TextView name, @NonNull TextView rank,
      @NonNull TextView score) {
    this.rootView = rootView;
    this.ivGachaBagPicture = ivGachaBagPicture;
    this.name = name;
    this.rank = rank;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListItemNormalPinkShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListItemNormalPinkShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned; a true attachToParent then adds
    // it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ranking_list_item_normal_pink_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_gacha_bag_picture, name, rank, score. A layout missing both name
   * and score reports name, and neither later lookup runs.
   */
  @NonNull
  public static RankingListItemNormalPinkShadowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gacha_bag_picture;
      CircularImageView ivGachaBagPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGachaBagPicture == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException even when all four
      // children were found.
      return new RankingListItemNormalPinkShadowBinding((ConstraintLayout) rootView,
          ivGachaBagPicture, name, rank, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
