/*
 * Binds widget_notification_item, a FrameLayout root that is also exposed as layoutCartMenu and
 * contains a BadgeView and a cart image. Both inflate overloads pass through bind. bind finds
 * badge_notification and then imageView_cart, and throws with the resource name of the first one
 * missing.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.BadgeView;
import com.elbelio.sistacafeapplication.R;

public final class WidgetNotificationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BadgeView badgeNotification;

  @NonNull
  public final ImageView imageViewCart;

  /**
   * Same object as the private root, filled in by bind from the root itself rather than found by
   * id.
   */
  @NonNull
  public final FrameLayout layoutCartMenu;

  private WidgetNotificationItemBinding(@NonNull FrameLayout rootView,
      @NonNull BadgeView badgeNotification, @NonNull ImageView imageViewCart,
      @NonNull FrameLayout layoutCartMenu) {
    this.rootView = rootView;
    this.badgeNotification = badgeNotification;
    this.imageViewCart = imageViewCart;
    this.layoutCartMenu = layoutCartMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout parameters but returns the
    // FrameLayout root, which bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: a layout holding the cart image but no badge_notification breaks at the first
    // check, so id stays R.id.badge_notification and imageView_cart is never looked up.
    missingId: {
      id = R.id.badge_notification;
      BadgeView badgeNotification = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotification == null) {
        break missingId;
      }

      id = R.id.imageView_cart;
      ImageView imageViewCart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCart == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      FrameLayout layoutCartMenu = (FrameLayout) rootView;

      return new WidgetNotificationItemBinding((FrameLayout) rootView, badgeNotification,
          imageViewCart, layoutCartMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
