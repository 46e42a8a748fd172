/*
 * Holds typed references to the seven required views of the
 * fragment_coin_v2_product_big_reward_redeem_detail layout. Both inflate overloads end in bind,
 * and bind is also usable alone on a tree that is already inflated. bind checks each id in turn
 * and throws a NullPointerException on the first miss, so a returned binding never has a null
 * field. The root is cast to LinearLayout, which the layout must therefore use.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentCoinV2ProductBigRewardRedeemDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.btn_redeem is an app-wide constant shared with other bindings; because bind searches only
   * under this rootView, the button found is the one in this layout.
   */
  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView ivImageContent;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAnnouncementDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvProductName;

  /**
   * The constructor is reachable only through bind, which has already found every argument.
   */
  private FragmentCoinV2ProductBigRewardRedeemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRedeem, @NonNull ImageView ivImageContent, @NonNull ImageView ivProduct,
      @NonNull TextView tvAnnouncementDate, @NonNull TextView tvDescription,
      @NonNull TextView tvHowToPlay, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.ivImageContent = ivImageContent;
    this.ivProduct = ivProduct;
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvDescription = tvDescription;
    this.tvHowToPlay = tvHowToPlay;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent, so no LayoutParams come from the XML root until
   * the view is added to a container.
   */
  @NonNull
  public static FragmentCoinV2ProductBigRewardRedeemDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2ProductBigRewardRedeemDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot, so it returns the layout root itself;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_coin_v2_product_big_reward_redeem_detail, parent, false);
    // When this is true, a null parent causes addView to throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2ProductBigRewardRedeemDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the id that failed when control leaves the
    // block by break.
    int id;
    // Lookups run in declaration order; the first missing view ends the search, and views later in
    // the list are not checked.
    missingId: {
      id = R.id.btn_redeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.iv_image_content;
      ImageView ivImageContent = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContent == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_announcement_date;
      TextView tvAnnouncementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_how_to_play;
      TextView tvHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlay == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views. A root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentCoinV2ProductBigRewardRedeemDetailBinding((LinearLayout) rootView,
          btnRedeem, ivImageContent, ivProduct, tvAnnouncementDate, tvDescription, tvHowToPlay,
          tvProductName);
    }
    // For example, an absent tv_how_to_play produces a message whose resource name ends in
    // id/tv_how_to_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
