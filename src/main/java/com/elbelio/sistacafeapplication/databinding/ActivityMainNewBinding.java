/*
 * Holds typed references to the views of the activity_main_new layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind, and bind looks up nine required children
 * by id in a fixed order, throwing on the first one absent and otherwise handing them all to the
 * private constructor. The root is stored twice, as root for getRoot and again as the public
 * rootView field, while rootRelativeLayout is a separate view found by id below the root.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object for rootView, so the two fields always hold
   * the same view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final CoordinatorLayout colBottomNavBar;

  @NonNull
  public final FloatingActionButton fabCreateArticle;

  @NonNull
  public final FrameLayout fragmentContainerInNewMainActivity;

  @NonNull
  public final FrameLayout hoverLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopup;

  /**
   * Despite the name, this is not the root: bind finds it by id among the root's descendants, so
   * it is a different view from root and rootView.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  /**
   * Public alias of the root, for callers that reach the root through a field rather than getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityMainNewBinding(@NonNull RelativeLayout root, @NonNull BottomAppBar bottomAppBar,
      @NonNull BottomNavigationView bottomNavView, @NonNull CoordinatorLayout colBottomNavBar,
      @NonNull FloatingActionButton fabCreateArticle,
      @NonNull FrameLayout fragmentContainerInNewMainActivity, @NonNull FrameLayout hoverLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivPopup,
      @NonNull RelativeLayout rootRelativeLayout, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavView = bottomNavView;
    this.colBottomNavBar = colBottomNavBar;
    this.fabCreateArticle = fabCreateArticle;
    this.fragmentContainerInNewMainActivity = fragmentContainerInNewMainActivity;
    this.hoverLayout = hoverLayout;
    this.ivClose = ivClose;
    this.ivPopup = ivPopup;
    this.rootRelativeLayout = rootRelativeLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it by
   * addView after inflation.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params without adding
    // the view, leaving attachment to the explicit branch below.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts before the constructor call throw
   * ClassCastException even when every child was found.
   */
  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With several views missing, only the first in this order is reported; if both bottom_app_bar
    // and iv_popup are absent, the message names bottom_app_bar.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.col_bottom_nav_bar;
      CoordinatorLayout colBottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (colBottomNavBar == null) {
        break missingId;
      }

      id = R.id.fab_create_article;
      FloatingActionButton fabCreateArticle = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateArticle == null) {
        break missingId;
      }

      id = R.id.fragment_container_in_new_main_activity;
      FrameLayout fragmentContainerInNewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerInNewMainActivity == null) {
        break missingId;
      }

      id = R.id.hover_layout;
      FrameLayout hoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoverLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_popup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.root_relative_layout;
      RelativeLayout rootRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeLayout == null) {
        break missingId;
      }

      // Cast under a separate local name because the parameter name rootView is already taken; the
      // result becomes the public rootView field.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityMainNewBinding((RelativeLayout) rootView, bottomAppBar, bottomNavView,
          colBottomNavBar, fabCreateArticle, fragmentContainerInNewMainActivity, hoverLayout,
          ivClose, ivPopup, rootRelativeLayout, rootView_);
    }
    // Converts the failing id to its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
