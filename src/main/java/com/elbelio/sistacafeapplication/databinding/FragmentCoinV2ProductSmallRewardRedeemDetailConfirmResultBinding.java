/*
 * Gives typed, direct access to the fourteen child views of the redeem-result layout, so callers
 * don't have to look them up by id again. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every required view in turn and then does one of two things: it
 * returns a fully populated holder whose fields never change, or it throws an exception naming the
 * first id it could not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout; the cast in bind means the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once by the private constructor and never
   * reassigned, so it stays valid for the life of this holder.
   */
  @NonNull
  public final Button btnResult;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAmountLeft;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLogisticProvider;

  @NonNull
  public final TextView tvLogisticProviderLabel;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductRedeemStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTrackingNumber;

  @NonNull
  public final TextView tvTrackingNumberLabel;

  /**
   * Private so that bind is the only way to create a holder; by the time the constructor runs,
   * each argument has passed a null check.
   */
  private FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding(
      @NonNull LinearLayout rootView, @NonNull Button btnResult, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvAmountLeft,
      @NonNull TextView tvCoinCost, @NonNull TextView tvCopy,
      @NonNull TextView tvLogisticProvider, @NonNull TextView tvLogisticProviderLabel,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvProductRedeemStatus, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvTrackingNumber, @NonNull TextView tvTrackingNumberLabel) {
    this.rootView = rootView;
    this.btnResult = btnResult;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAmountLeft = tvAmountLeft;
    this.tvCoinCost = tvCoinCost;
    this.tvCopy = tvCopy;
    this.tvLogisticProvider = tvLogisticProvider;
    this.tvLogisticProviderLabel = tvLogisticProviderLabel;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductRedeemStatus = tvProductRedeemStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTrackingNumber = tvTrackingNumber;
    this.tvTrackingNumberLabel = tvTrackingNumberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the inflated view, and bind would then search the wrong root; the parent still
    // supplies layout params for the new root.
    View root = inflater.inflate(R.layout.fragment_coin_v2_product_small_reward_redeem_detail_confirm_result, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so with attachToParent true the parent must be
      // non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw, with id
    // still holding the failing lookup. Lookups run in alphabetical id order. For example, if
    // tv_copy and tv_status_label were both absent, btn_result through tv_coin_cost succeed, the
    // break happens at tv_copy, and only tv_copy is named.
    missingId: {
      id = R.id.btn_result;
      // findChildViewById returns null when no view with this id is found; its generic result is
      // cast to Button, so a view of another class under this id throws ClassCastException instead
      // of reaching the throw below.
      Button btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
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

      id = R.id.tv_amount_left;
      TextView tvAmountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLeft == null) {
        break missingId;
      }

      id = R.id.tv_coin_cost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_logistic_provider;
      TextView tvLogisticProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticProvider == null) {
        break missingId;
      }

      id = R.id.tv_logistic_provider_label;
      TextView tvLogisticProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticProviderLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_redeem_status;
      TextView tvProductRedeemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRedeemStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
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

      // Reached only when all fourteen lookups succeeded; the LinearLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding((LinearLayout) rootView,
          btnResult, tvAddress, tvAddressLabel, tvAmountLeft, tvCoinCost, tvCopy,
          tvLogisticProvider, tvLogisticProviderLabel, tvProductDesc, tvProductName,
          tvProductRedeemStatus, tvStatusLabel, tvTrackingNumber, tvTrackingNumberLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
