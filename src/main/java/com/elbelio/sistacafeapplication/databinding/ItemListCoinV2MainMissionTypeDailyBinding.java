/*
 * Binds the thirteen views of the item_list_coin_v2_main_mission_type_daily layout to final fields
 * under a LinearLayout root. Callers get an instance either from inflate, which inflates the
 * layout and hands the result to bind, or from bind on an existing view. bind walks the IDs in
 * declaration order and stops at the first missing one, reporting its resource name in a
 * NullPointerException, so a partly bound instance is never produced. Once built, the holder keeps
 * no state beyond these references.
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

public final class ItemListCoinV2MainMissionTypeDailyBinding implements ViewBinding {
  /**
   * The layout root is not looked up by ID. It is only cast in bind and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so the view carrying btn_check_in must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnCheckIn;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final LinearLayout layoutImageDocument;

  @NonNull
  public final LinearLayout layoutImageLike;

  @NonNull
  public final TextView tvCoinLike;

  @NonNull
  public final TextView tvCoinRead;

  @NonNull
  public final TextView tvLikeDailyForCoin;

  @NonNull
  public final TextView tvLikeDailyForCoinDesc;

  @NonNull
  public final TextView tvLoginDailyForCoin;

  @NonNull
  public final TextView tvLoginDailyForCoinDesc;

  @NonNull
  public final TextView tvReadDailyForCoin;

  @NonNull
  public final TextView tvReadDailyForCoinDesc;

  private ItemListCoinV2MainMissionTypeDailyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCheckIn, @NonNull ImageView ivCoin2, @NonNull ImageView ivCoin3,
      @NonNull LinearLayout layoutImageDocument, @NonNull LinearLayout layoutImageLike,
      @NonNull TextView tvCoinLike, @NonNull TextView tvCoinRead,
      @NonNull TextView tvLikeDailyForCoin, @NonNull TextView tvLikeDailyForCoinDesc,
      @NonNull TextView tvLoginDailyForCoin, @NonNull TextView tvLoginDailyForCoinDesc,
      @NonNull TextView tvReadDailyForCoin, @NonNull TextView tvReadDailyForCoinDesc) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.layoutImageDocument = layoutImageDocument;
    this.layoutImageLike = layoutImageLike;
    this.tvCoinLike = tvCoinLike;
    this.tvCoinRead = tvCoinRead;
    this.tvLikeDailyForCoin = tvLikeDailyForCoin;
    this.tvLikeDailyForCoinDesc = tvLikeDailyForCoinDesc;
    this.tvLoginDailyForCoin = tvLoginDailyForCoin;
    this.tvLoginDailyForCoinDesc = tvLoginDailyForCoinDesc;
    this.tvReadDailyForCoin = tvReadDailyForCoin;
    this.tvReadDailyForCoinDesc = tvReadDailyForCoinDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeDailyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the returned
    // View stays the inflated LinearLayout that bind needs. With true, the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_mission_type_daily, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeDailyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. id is assigned before each
    // search, so it names the view that was not found.
    missingId: {
      // Lookups run in this order. For example, if iv_coin_3 is absent, btn_check_in and iv_coin_2
      // are found first, the break happens with id set to iv_coin_3, and the ten remaining IDs are
      // skipped.
      id = R.id.btn_check_in;
      TextView btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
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

      id = R.id.layout_image_document;
      LinearLayout layoutImageDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageDocument == null) {
        break missingId;
      }

      id = R.id.layout_image_like;
      LinearLayout layoutImageLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageLike == null) {
        break missingId;
      }

      id = R.id.tv_coin_like;
      TextView tvCoinLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinLike == null) {
        break missingId;
      }

      id = R.id.tv_coin_read;
      TextView tvCoinRead = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRead == null) {
        break missingId;
      }

      id = R.id.tv_like_daily_for_coin;
      TextView tvLikeDailyForCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeDailyForCoin == null) {
        break missingId;
      }

      id = R.id.tv_like_daily_for_coin_desc;
      TextView tvLikeDailyForCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeDailyForCoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_daily_for_coin;
      TextView tvLoginDailyForCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDailyForCoin == null) {
        break missingId;
      }

      id = R.id.tv_login_daily_for_coin_desc;
      TextView tvLoginDailyForCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDailyForCoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_read_daily_for_coin;
      TextView tvReadDailyForCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDailyForCoin == null) {
        break missingId;
      }

      id = R.id.tv_read_daily_for_coin_desc;
      TextView tvReadDailyForCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDailyForCoinDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemListCoinV2MainMissionTypeDailyBinding((LinearLayout) rootView, btnCheckIn,
          ivCoin2, ivCoin3, layoutImageDocument, layoutImageLike, tvCoinLike, tvCoinRead,
          tvLikeDailyForCoin, tvLikeDailyForCoinDesc, tvLoginDailyForCoin, tvLoginDailyForCoinDesc,
          tvReadDailyForCoin, tvReadDailyForCoinDesc);
    }
    // Converts the int ID to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
