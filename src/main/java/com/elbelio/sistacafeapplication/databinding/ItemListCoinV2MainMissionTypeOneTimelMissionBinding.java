/*
 * Binds the ten views of the item_list_coin_v2_main_mission_type_one_timel_mission layout, three
 * ImageViews and seven TextViews, to final fields under a LinearLayout root. inflate creates the
 * view tree and delegates to bind. bind looks each ID up beneath the root in a fixed order, builds
 * the holder only when all are present, and otherwise throws with the name of the first missing
 * ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MainMissionTypeOneTimelMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvLinkWithFacebook;

  @NonNull
  public final TextView tvLinkWithLine;

  @NonNull
  public final TextView tvRule;

  /**
   * Reached only from bind, once every lookup has returned non-null.
   */
  private ItemListCoinV2MainMissionTypeOneTimelMissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCoin1, @NonNull ImageView ivCoin2, @NonNull ImageView ivCoin3,
      @NonNull TextView tvCoin1, @NonNull TextView tvCoin2, @NonNull TextView tvCoin3,
      @NonNull TextView tvInviteFriend, @NonNull TextView tvLinkWithFacebook,
      @NonNull TextView tvLinkWithLine, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvInviteFriend = tvInviteFriend;
    this.tvLinkWithFacebook = tvLinkWithFacebook;
    this.tvLinkWithLine = tvLinkWithLine;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeOneTimelMissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeOneTimelMissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so root is the layout's own view. Attachment, when
    // asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_mission_type_one_timel_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeOneTimelMissionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just searched, so the code after the
    // block knows which view is absent.
    missingId: {
      // Order only decides which ID is reported. With tv_coin_2 and tv_rule both absent, tv_coin_2
      // is searched first and is the one named.
      id = R.id.iv_coin_1;
      ImageView ivCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin1 == null) {
        break missingId;
      }

      id = R.id.iv_coin_2;
      ImageView ivCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin2 == null) {
        break missingId;
      }

      id = R.id.iv_coin_3;
      ImageView ivCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_coin_1;
      TextView tvCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin_2;
      TextView tvCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_coin_3;
      TextView tvCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_invite_friend;
      TextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_link_with_facebook;
      TextView tvLinkWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkWithFacebook == null) {
        break missingId;
      }

      id = R.id.tv_link_with_line;
      TextView tvLinkWithLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkWithLine == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; another type throws
      // ClassCastException here.
      return new ItemListCoinV2MainMissionTypeOneTimelMissionBinding((LinearLayout) rootView,
          ivCoin1, ivCoin2, ivCoin3, tvCoin1, tvCoin2, tvCoin3, tvInviteFriend, tvLinkWithFacebook,
          tvLinkWithLine, tvRule);
    }
    // getResourceName yields the package, type and entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
