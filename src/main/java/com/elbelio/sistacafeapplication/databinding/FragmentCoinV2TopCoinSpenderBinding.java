/*
 * Binds the top-coin-spender screen: a coin icon, a circular profile image from the shapeimageview
 * library, a ConstraintLayout section, a RecyclerView and three text views. Both inflate overloads
 * end in bind. bind resolves the seven ids in alphabetical order and either returns the filled
 * holder or throws, naming the first id that was not found.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class FragmentCoinV2TopCoinSpenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final CircularImageView ivUserProfile;

  /**
   * Exposed as a plain ConstraintLayout, not a nested binding, so this class gives no typed access
   * to its children beyond the fields it declares.
   */
  @NonNull
  public final ConstraintLayout layoutMyRank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberOfCoin;

  @NonNull
  public final TextView tvUserName;

  private FragmentCoinV2TopCoinSpenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoin, @NonNull CircularImageView ivUserProfile,
      @NonNull ConstraintLayout layoutMyRank, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberOfCoin, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivUserProfile = ivUserProfile;
    this.layoutMyRank = layoutMyRank;
    this.recyclerView = recyclerView;
    this.tvNumber = tvNumber;
    this.tvNumberOfCoin = tvNumberOfCoin;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinV2TopCoinSpenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2TopCoinSpenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new view; a requested attach is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_v2_top_coin_spender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2TopCoinSpenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_user_profile;
      // The generic lookup result is cast to CircularImageView, so a plain ImageView under this id
      // would throw ClassCastException rather than being reported by the throw below.
      CircularImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.layout_my_rank;
      ConstraintLayout layoutMyRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyRank == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_of_coin;
      TextView tvNumberOfCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCoin == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root itself must be a ConstraintLayout
      // for this cast to succeed.
      return new FragmentCoinV2TopCoinSpenderBinding((ConstraintLayout) rootView, ivCoin,
          ivUserProfile, layoutMyRank, recyclerView, tvNumber, tvNumberOfCoin, tvUserName);
    }
    // id still holds the lookup that broke out of the block. For example, it is R.id.recycler_view
    // if the first three lookups succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
