/*
 * Holds typed references to the views of the fragment_coin_v2_product_big_reward_redeem_detail_2
 * layout, so callers can use them without repeated lookups. An instance comes either from inflate,
 * which builds the layout and passes its root to bind, or from bind on a tree that is already
 * inflated. bind throws a NullPointerException naming the first required id it cannot find, so
 * every public field is non-null once an instance exists. The layout root must be a LinearLayout,
 * because bind casts it.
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

public final class FragmentCoinV2ProductBigRewardRedeemDetail2Binding implements ViewBinding {
  /**
   * Same view that bind received, typed as LinearLayout after the cast in bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the descendant view with the matching id. bind finds each one once, and
   * the final modifier keeps it from being reassigned.
   */
  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvButtonMinus;

  @NonNull
  public final TextView tvButtonPlus;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvMyTotalRedeem;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWillRedeemCount;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentCoinV2ProductBigRewardRedeemDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnRedeem, @NonNull ImageView ivProduct, @NonNull TextView tvButtonMinus,
      @NonNull TextView tvButtonPlus, @NonNull TextView tvCoinCost, @NonNull TextView tvMyCoin,
      @NonNull TextView tvMyTotalRedeem, @NonNull TextView tvProductName,
      @NonNull TextView tvWillRedeemCount) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.ivProduct = ivProduct;
    this.tvButtonMinus = tvButtonMinus;
    this.tvButtonPlus = tvButtonPlus;
    this.tvCoinCost = tvCoinCost;
    this.tvMyCoin = tvMyCoin;
    this.tvMyTotalRedeem = tvMyTotalRedeem;
    this.tvProductName = tvProductName;
    this.tvWillRedeemCount = tvWillRedeemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's XML layout attributes into LayoutParams;
   * they are lost until the view is given new ones by whatever adds it.
   */
  @NonNull
  public static FragmentCoinV2ProductBigRewardRedeemDetail2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2ProductBigRewardRedeemDetail2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent without adding the view. This keeps the return value the layout root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_coin_v2_product_big_reward_redeem_detail_2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2ProductBigRewardRedeemDetail2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was not
    // found.
    int id;
    // A break skips the return and falls through to the exception. Lookups run in field order, so
    // if both btn_redeem and iv_product are absent, the message names btn_redeem.
    missingId: {
      id = R.id.btn_redeem;
      // findChildViewById searches the descendants of rootView, never rootView itself.
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_button_minus;
      TextView tvButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonMinus == null) {
        break missingId;
      }

      id = R.id.tv_button_plus;
      TextView tvButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonPlus == null) {
        break missingId;
      }

      id = R.id.tv_coin_cost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tv_my_coin;
      TextView tvMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_my_total_redeem;
      TextView tvMyTotalRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTotalRedeem == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_will_redeem_count;
      TextView tvWillRedeemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWillRedeemCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all nine lookups succeed.
      return new FragmentCoinV2ProductBigRewardRedeemDetail2Binding((LinearLayout) rootView,
          btnRedeem, ivProduct, tvButtonMinus, tvButtonPlus, tvCoinCost, tvMyCoin, tvMyTotalRedeem,
          tvProductName, tvWillRedeemCount);
    }
    // getResourceName gives the package:type/entry form, so a missing button yields a message
    // ending in id/btn_redeem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
