/*
 * Binds a row of item_list_shop_profile_feed, which has the same views as the following and
 * suggesting feed rows except the share text: banner and logo ImageViews, four TextViews and the
 * root LinearLayout. inflate builds the layout and hands the root to bind. bind searches the six
 * children by id in order and throws, naming the first absent one. rootLayout and getRoot() refer
 * to the same LinearLayout.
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

public final class ItemListShopProfileFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopBanner;

  @NonNull
  public final ImageView ivShopLogo;

  /**
   * bind sets this from the root view rather than finding it by id, so it can never be reported as
   * missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  private ItemListShopProfileFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShopBanner, @NonNull ImageView ivShopLogo, @NonNull LinearLayout rootLayout, @NonNull TextView tvDesc, @NonNull TextView tvDuration, @NonNull TextView tvShopName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivShopBanner = ivShopBanner;
    this.ivShopLogo = ivShopLogo;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListShopProfileFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListShopProfileFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached for the caller to add. With true,
    // parent is added to and must be non-null.
    View root = inflater.inflate(R.layout.item_list_shop_profile_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListShopProfileFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_shop_banner;
      ImageView ivShopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBanner == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      // The cast runs before the text views are searched, so a root of the wrong type fails with
      // ClassCastException even if all the children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time to give the constructor its typed root, so rootLayout and
      // rootView end up as the same reference.
      return new ItemListShopProfileFeedBinding((LinearLayout) rootView, ivShopBanner, ivShopLogo, rootLayout, tvDesc, tvDuration, tvShopName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
