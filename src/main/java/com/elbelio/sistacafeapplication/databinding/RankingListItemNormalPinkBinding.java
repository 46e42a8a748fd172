/*
 * Binds the ranking_list_item_normal_pink layout, a ConstraintLayout root holding a circular
 * picture and the name, rank and score TextViews, into one object with non-null fields. The root
 * is exposed twice: privately through getRoot and publicly as background. inflate builds the tree
 * and hands the root to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first missing id.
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

public final class RankingListItemNormalPinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root. bind sets it with a cast, not a lookup, so it has no id
   * check of its own.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CircularImageView ivGachaBagPicture;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView score;

  private RankingListItemNormalPinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull CircularImageView ivGachaBagPicture,
      @NonNull TextView name, @NonNull TextView rank, @NonNull TextView score) {
    this.rootView = rootView;
    this.background = background;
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
  public static RankingListItemNormalPinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListItemNormalPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranking_list_item_normal_pink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListItemNormalPinkBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any id is assigned, but every break follows an id assignment, so
    // the error message always names a real child lookup.
    missingId: {
      // The root view itself serves as the background layout
      ConstraintLayout background = (ConstraintLayout) rootView;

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

      // rootView and background receive the same instance, so changes made through background also
      // change what getRoot returns.
      return new RankingListItemNormalPinkBinding((ConstraintLayout) rootView, background,
          ivGachaBagPicture, name, rank, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
