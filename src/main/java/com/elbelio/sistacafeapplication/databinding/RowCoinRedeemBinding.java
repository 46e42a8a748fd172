/*
 * Binds the coin-redeem row: it inflates R.layout.row_coin_redeem, or accepts an existing root,
 * and resolves thirteen required child views from it. Both inflate overloads end in bind, so every
 * instance passes the same checks. bind walks the ids in a fixed order. It returns a binding whose
 * public fields are final and non-null, or else throws a NullPointerException naming the first
 * absent id. The root is exposed both through getRoot and through the rootLayout field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedCornerImageView;
import com.elbelio.sistacafeapplication.R;

public final class RowCoinRedeemBinding implements ViewBinding {
  /**
   * getRoot returns this field with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResizableTextView amountLeft;

  @NonNull
  public final ImageView amountLeftIcon;

  @NonNull
  public final ResizableTextView coinsAfterDiscount;

  @NonNull
  public final ResizableTextView coinsBeforeDiscount;

  @NonNull
  public final ResizableTextView discountPercent;

  @NonNull
  public final ResizableTextView expireAt;

  @NonNull
  public final LinearLayout expireLayout;

  @NonNull
  public final ResizableTextView expireText;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final RoundedCornerImageView image;

  @NonNull
  public final ResizableTextView name;

  @NonNull
  public final ImageView pinIcon;

  /**
   * This field refers to the same object as rootView; no child lookup is made for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ResizableTextView usePoint;

  private RowCoinRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull ResizableTextView amountLeft, @NonNull ImageView amountLeftIcon,
      @NonNull ResizableTextView coinsAfterDiscount,
      @NonNull ResizableTextView coinsBeforeDiscount, @NonNull ResizableTextView discountPercent,
      @NonNull ResizableTextView expireAt, @NonNull LinearLayout expireLayout,
      @NonNull ResizableTextView expireText, @NonNull ImageView iconCoin,
      @NonNull RoundedCornerImageView image, @NonNull ResizableTextView name,
      @NonNull ImageView pinIcon, @NonNull RelativeLayout rootLayout,
      @NonNull ResizableTextView usePoint) {
    this.rootView = rootView;
    this.amountLeft = amountLeft;
    this.amountLeftIcon = amountLeftIcon;
    this.coinsAfterDiscount = coinsAfterDiscount;
    this.coinsBeforeDiscount = coinsBeforeDiscount;
    this.discountPercent = discountPercent;
    this.expireAt = expireAt;
    this.expireLayout = expireLayout;
    this.expireText = expireText;
    this.iconCoin = iconCoin;
    this.image = image;
    this.name = name;
    this.pinIcon = pinIcon;
    this.rootLayout = rootLayout;
    this.usePoint = usePoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCoinRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_* attributes on the row's root element are dropped during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoinRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the parent is used only to generate layout params, and the
    // attach happens in the explicit addView call.
    View root = inflater.inflate(R.layout.row_coin_redeem, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoinRedeemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If amount_left and amount_left_icon are found but coins_after_discount is missing, id still
    // equals R.id.coins_after_discount at the break. That name goes into the message, and none of
    // the later lookups run.
    missingId: {
      id = R.id.amount_left;
      ResizableTextView amountLeft = ViewBindings.findChildViewById(rootView, id);
      if (amountLeft == null) {
        break missingId;
      }

      id = R.id.amount_left_icon;
      ImageView amountLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (amountLeftIcon == null) {
        break missingId;
      }

      id = R.id.coins_after_discount;
      ResizableTextView coinsAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (coinsAfterDiscount == null) {
        break missingId;
      }

      id = R.id.coins_before_discount;
      ResizableTextView coinsBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (coinsBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.discount_percent;
      ResizableTextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.expire_at;
      ResizableTextView expireAt = ViewBindings.findChildViewById(rootView, id);
      if (expireAt == null) {
        break missingId;
      }

      id = R.id.expire_layout;
      LinearLayout expireLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireLayout == null) {
        break missingId;
      }

      id = R.id.expire_text;
      ResizableTextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      // This id constant comes from com.facebook.R, so the row's image view must carry that
      // integer id for the lookup to succeed.
      id = com.facebook.R.id.image;
      RoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      ResizableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      // The cast sits between the pin_icon and use_point lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, before use_point is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.use_point;
      ResizableTextView usePoint = ViewBindings.findChildViewById(rootView, id);
      if (usePoint == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as coinsAfterDiscount and coinsBeforeDiscount, would still compile but would bind the
      // wrong views.
      return new RowCoinRedeemBinding((RelativeLayout) rootView, amountLeft, amountLeftIcon,
          coinsAfterDiscount, coinsBeforeDiscount, discountPercent, expireAt, expireLayout,
          expireText, iconCoin, image, name, pinIcon, rootLayout, usePoint);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException before
    // the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
