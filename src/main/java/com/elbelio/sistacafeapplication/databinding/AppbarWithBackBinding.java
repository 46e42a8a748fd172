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

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The type Appbar with back binding.
 */
public final class AppbarWithBackBinding implements ViewBinding {
  /**
   * Binding for appbar_with_back. rootView and appbar are the same AppBarLayout.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The Appbar.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The Logo main.
   */
  @NonNull
  public final ImageView logoMain;

  /**
   * The Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private AppbarWithBackBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView logoMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.logoMain = logoMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate appbar with back binding.
   *
   * @param inflater the inflater
   * @return the appbar with back binding
   */
  @NonNull
  public static AppbarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate appbar with back binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the appbar with back binding
   */
  @NonNull
  public static AppbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.appbar_with_back, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind appbar with back binding.
   *
   * @param rootView the root view
   * @return the appbar with back binding
   */
  @NonNull
  public static AppbarWithBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root, not looked up by ID. Throws ClassCastException before any lookup if
      // the root is not an AppBarLayout.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.logo_main;
      ImageView logoMain = ViewBindings.findChildViewById(rootView, id);
      if (logoMain == null) {
        break missingId;
      }

      // Reached only if logo_main was found, so a layout missing both views reports logo_main.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppbarWithBackBinding((AppBarLayout) rootView, appbar, logoMain, toolbar);
    }
    // id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
