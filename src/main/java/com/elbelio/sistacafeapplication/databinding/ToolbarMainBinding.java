/*
 * Wraps the inflated toolbar_main layout, whose root is a Toolbar, and exposes its badge text
 * view, history icon and logo as typed final fields. Both inflate overloads lead into bind. bind
 * looks up each child by id in a fixed order and builds the instance only when all three are
 * found; otherwise it throws, naming the first missing id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ResizableTextView badgeCountTextView;

  @NonNull
  public final ImageView iconNotiHistory;

  @NonNull
  public final ImageView logoMain;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull ResizableTextView badgeCountTextView,
      @NonNull ImageView iconNotiHistory, @NonNull ImageView logoMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.badgeCountTextView = badgeCountTextView;
    this.iconNotiHistory = iconNotiHistory;
    this.logoMain = logoMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout parameters to the root, and false makes
    // inflate return the layout's own root rather than parent, so bind gets the Toolbar; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If badge_count_text_view is found but icon_noti_history is not, the break leaves id at
    // R.id.icon_noti_history, so the message ends with that view's resource name and logo_main is
    // never searched.
    missingId: {
      id = R.id.badge_count_text_view;
      ResizableTextView badgeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountTextView == null) {
        break missingId;
      }

      id = R.id.icon_noti_history;
      ImageView iconNotiHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconNotiHistory == null) {
        break missingId;
      }

      id = R.id.logo_main;
      ImageView logoMain = ViewBindings.findChildViewById(rootView, id);
      if (logoMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a Toolbar; toolbar and
      // rootView end up as the same object.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarMainBinding((Toolbar) rootView, badgeCountTextView, iconNotiHistory,
          logoMain, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
