/*
 * Binds the fragment_coin_v2_product_big_reward_redeem_announcement layout to one object with
 * final, typed references to its LinearLayout root and twenty-nine views beneath it: one Button,
 * four ImageViews, one CircularImageView, five LinearLayouts, one ConstraintLayout and seventeen
 * TextViews. Either inflate overload inflates the layout and passes the root to bind, and callers
 * holding an already inflated view call bind directly. bind resolves every id in a fixed order. It
 * either constructs the binding with all views or throws, naming the first missing id, so no
 * half-filled binding is ever created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProduct2;

  @NonNull
  public final ImageView ivSisHead;

  /**
   * Typed as the shape-image-view library's CircularImageView, so the layout must use that class
   * at iv_user_profile; a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final CircularImageView ivUserProfile;

  @NonNull
  public final LinearLayout layoutBottomLucky;

  @NonNull
  public final LinearLayout layoutBottomUnlucky;

  @NonNull
  public final LinearLayout layoutLogistic;

  /**
   * The only container typed as ConstraintLayout, while the other five layout fields are
   * LinearLayouts; each type must match the element in the layout file for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout layoutLuckyCurator;

  @NonNull
  public final LinearLayout layoutProductStatus;

  @NonNull
  public final LinearLayout layoutTrackingNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLebel1;

  @NonNull
  public final TextView tvLebel2;

  @NonNull
  public final TextView tvLogistic;

  @NonNull
  public final TextView tvLogisticLabel;

  @NonNull
  public final TextView tvPleaseConfirmAddressNext;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductName2;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvProductStatusLabel;

  @NonNull
  public final TextView tvRedeemBefore;

  @NonNull
  public final TextView tvTrackingNumber;

  @NonNull
  public final TextView tvTrackingNumberLabel;

  @NonNull
  public final TextView tvUserFollower;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null. The
   * parameter order matches the single call at the end of bind.
   */
  private FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imageView11, @NonNull ImageView ivProduct,
      @NonNull ImageView ivProduct2, @NonNull ImageView ivSisHead,
      @NonNull CircularImageView ivUserProfile, @NonNull LinearLayout layoutBottomLucky,
      @NonNull LinearLayout layoutBottomUnlucky, @NonNull LinearLayout layoutLogistic,
      @NonNull ConstraintLayout layoutLuckyCurator, @NonNull LinearLayout layoutProductStatus,
      @NonNull LinearLayout layoutTrackingNumber, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvCopy, @NonNull TextView tvLebel1,
      @NonNull TextView tvLebel2, @NonNull TextView tvLogistic, @NonNull TextView tvLogisticLabel,
      @NonNull TextView tvPleaseConfirmAddressNext, @NonNull TextView tvProductName,
      @NonNull TextView tvProductName2, @NonNull TextView tvProductStatus,
      @NonNull TextView tvProductStatusLabel, @NonNull TextView tvRedeemBefore,
      @NonNull TextView tvTrackingNumber, @NonNull TextView tvTrackingNumberLabel,
      @NonNull TextView tvUserFollower, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageView11 = imageView11;
    this.ivProduct = ivProduct;
    this.ivProduct2 = ivProduct2;
    this.ivSisHead = ivSisHead;
    this.ivUserProfile = ivUserProfile;
    this.layoutBottomLucky = layoutBottomLucky;
    this.layoutBottomUnlucky = layoutBottomUnlucky;
    this.layoutLogistic = layoutLogistic;
    this.layoutLuckyCurator = layoutLuckyCurator;
    this.layoutProductStatus = layoutProductStatus;
    this.layoutTrackingNumber = layoutTrackingNumber;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvCopy = tvCopy;
    this.tvLebel1 = tvLebel1;
    this.tvLebel2 = tvLebel2;
    this.tvLogistic = tvLogistic;
    this.tvLogisticLabel = tvLogisticLabel;
    this.tvPleaseConfirmAddressNext = tvPleaseConfirmAddressNext;
    this.tvProductName = tvProductName;
    this.tvProductName2 = tvProductName2;
    this.tvProductStatus = tvProductStatus;
    this.tvProductStatusLabel = tvProductStatusLabel;
    this.tvRedeemBefore = tvRedeemBefore;
    this.tvTrackingNumber = tvTrackingNumber;
    this.tvTrackingNumberLabel = tvTrackingNumberLabel;
    this.tvUserFollower = tvUserFollower;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, so it is the same object whose children the fields point
    // at.
    return rootView;
  }

  @NonNull
  public static FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached, and the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false builds layout params for that parent while
    // leaving the view unattached. That makes the addView below the only attach step, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_v2_product_big_reward_redeem_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through the same bind checks, so inflate throws just as bind
    // would on a bad layout. If attached, the root is already inside parent when that happens.
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block replaces twenty-nine separate error branches: every failed lookup breaks
    // to the single throw after the block, with id telling which one failed.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared local type. A view found with the right id but the wrong class therefore throws
      // ClassCastException instead of reaching the missing-id message.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // iv_product and iv_product_2 are separate ids filling separate fields; the order of lookups
      // here decides which absent id is reported when several are missing.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_product_2;
      ImageView ivProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct2 == null) {
        break missingId;
      }

      id = R.id.iv_sis_head;
      ImageView ivSisHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSisHead == null) {
        break missingId;
      }

      id = R.id.iv_user_profile;
      CircularImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.layout_bottom_lucky;
      LinearLayout layoutBottomLucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLucky == null) {
        break missingId;
      }

      id = R.id.layout_bottom_unlucky;
      LinearLayout layoutBottomUnlucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomUnlucky == null) {
        break missingId;
      }

      id = R.id.layout_logistic;
      LinearLayout layoutLogistic = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogistic == null) {
        break missingId;
      }

      id = R.id.layout_lucky_curator;
      ConstraintLayout layoutLuckyCurator = ViewBindings.findChildViewById(rootView, id);
      if (layoutLuckyCurator == null) {
        break missingId;
      }

      id = R.id.layout_product_status;
      LinearLayout layoutProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductStatus == null) {
        break missingId;
      }

      id = R.id.layout_tracking_number;
      LinearLayout layoutTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackingNumber == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_lebel_1;
      TextView tvLebel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLebel1 == null) {
        break missingId;
      }

      id = R.id.tv_lebel_2;
      TextView tvLebel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLebel2 == null) {
        break missingId;
      }

      id = R.id.tv_logistic;
      TextView tvLogistic = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistic == null) {
        break missingId;
      }

      id = R.id.tv_logistic_label;
      TextView tvLogisticLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticLabel == null) {
        break missingId;
      }

      // The text views from here to the end are checked the same way. None of them is optional, so
      // removing any of these ids from the layout makes every bind call fail.
      id = R.id.tv_please_confirm_address_next;
      TextView tvPleaseConfirmAddressNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseConfirmAddressNext == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_name2;
      TextView tvProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName2 == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_product_status_label;
      TextView tvProductStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_redeem_before;
      TextView tvRedeemBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemBefore == null) {
        break missingId;
      }

      id = R.id.tv_tracking_number;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      id = R.id.tv_tracking_number_label;
      TextView tvTrackingNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_follower;
      TextView tvUserFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollower == null) {
        break missingId;
      }

      // tv_username is the last lookup, so a layout missing only this view still runs all earlier
      // lookups before failing.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. The cast requires the
      // inflated root element to be a LinearLayout, otherwise ClassCastException is thrown here
      // even though every child was found.
      return new FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding((LinearLayout) rootView,
          btnConfirm, imageView11, ivProduct, ivProduct2, ivSisHead, ivUserProfile,
          layoutBottomLucky, layoutBottomUnlucky, layoutLogistic, layoutLuckyCurator,
          layoutProductStatus, layoutTrackingNumber, tvAddress, tvAddressLabel, tvCopy, tvLebel1,
          tvLebel2, tvLogistic, tvLogisticLabel, tvPleaseConfirmAddressNext, tvProductName,
          tvProductName2, tvProductStatus, tvProductStatusLabel, tvRedeemBefore, tvTrackingNumber,
          tvTrackingNumberLabel, tvUserFollower, tvUsername);
    }
    // Example: if every view through tv_tracking_number_label exists but tv_user_follower does
    // not, id holds R.id.tv_user_follower at the break. getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind or inflate
    // never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
