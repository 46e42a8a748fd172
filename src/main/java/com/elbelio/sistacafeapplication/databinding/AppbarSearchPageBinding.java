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
 * The type Appbar search page binding.
 */
public final class AppbarSearchPageBinding implements ViewBinding {
  /**
   * Binding for appbar_search_page. The root is itself the app bar, so rootView and appbar are the
   * same object.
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

  /**
   * The Vision search icon.
   */
  @NonNull
  public final ImageView visionSearchIcon;

  private AppbarSearchPageBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView logoMain, @NonNull Toolbar toolbar,
      @NonNull ImageView visionSearchIcon) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.logoMain = logoMain;
    this.toolbar = toolbar;
    this.visionSearchIcon = visionSearchIcon;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate appbar search page binding.
   *
   * @param inflater the inflater
   * @return the appbar search page binding
   */
  @NonNull
  public static AppbarSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate appbar search page binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the appbar search page binding
   */
  @NonNull
  public static AppbarSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.appbar_search_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind appbar search page binding.
   *
   * @param rootView the root view
   * @return the appbar search page binding
   */
  @NonNull
  public static AppbarSearchPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than by an ID lookup, since lookups search below the
      // root. Throws ClassCastException if the root is not an AppBarLayout.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // The lookup order decides which ID is reported: logo_main first, then toolbar, then
      // vision_search_icon.
      id = R.id.logo_main;
      ImageView logoMain = ViewBindings.findChildViewById(rootView, id);
      if (logoMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vision_search_icon;
      ImageView visionSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (visionSearchIcon == null) {
        break missingId;
      }

      return new AppbarSearchPageBinding((AppBarLayout) rootView, appbar, logoMain, toolbar,
          visionSearchIcon);
    }
    // id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
