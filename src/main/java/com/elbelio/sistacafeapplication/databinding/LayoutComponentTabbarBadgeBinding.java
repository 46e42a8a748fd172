/*
 * Holds the FrameLayout root of R.layout.layout_component_tabbar_badge and the TextView found
 * under it by ID. inflate creates the tree and hands it to bind. bind fails with a
 * NullPointerException naming notificationsBadgeTextView if that child is absent.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class LayoutComponentTabbarBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationsBadgeTextView;

  /**
   * Refers to the same FrameLayout object as rootView, since bind sets both from the one root.
   */
  @NonNull
  public final FrameLayout rootNotificationsBadgeTextView;

  private LayoutComponentTabbarBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationsBadgeTextView,
      @NonNull FrameLayout rootNotificationsBadgeTextView) {
    this.rootView = rootView;
    this.notificationsBadgeTextView = notificationsBadgeTextView;
    this.rootNotificationsBadgeTextView = rootNotificationsBadgeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComponentTabbarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComponentTabbarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_component_tabbar_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComponentTabbarBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationsBadgeTextView;
      TextView notificationsBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadgeTextView == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup, so this can never be the missing ID; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootNotificationsBadgeTextView = (FrameLayout) rootView;

      return new LayoutComponentTabbarBadgeBinding((FrameLayout) rootView,
          notificationsBadgeTextView, rootNotificationsBadgeTextView);
    }
    // Reached only through the break, with id still holding the badge TextView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
