/*
 * Binds the fragment_explore2022 layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate creates the tree, and bind resolves the EpoxyRecyclerView,
 * DrawerLayout, logo ImageView, SwipeRefreshLayout and Toolbar by ID, throwing for the first one
 * absent. llExplore is not looked up: bind takes it from the root itself, so llExplore and
 * getRoot() return the same object.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentExplore2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecViewDynamic;

  @NonNull
  public final DrawerLayout layoutDrawer;

  /**
   * The same object as rootView, taken directly from the root in bind.
   */
  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final ImageView logoMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentExplore2022Binding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecViewDynamic, @NonNull DrawerLayout layoutDrawer,
      @NonNull LinearLayout llExplore, @NonNull ImageView logoMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.epoxyRecViewDynamic = epoxyRecViewDynamic;
    this.layoutDrawer = layoutDrawer;
    this.llExplore = llExplore;
    this.logoMain = logoMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentExplore2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attachToParent true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentExplore2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing the five looked-up IDs.
   */
  @NonNull
  public static FragmentExplore2022Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.epoxy_rec_view_dynamic;
      EpoxyRecyclerView epoxyRecViewDynamic = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecViewDynamic == null) {
        break missingId;
      }

      id = R.id.layout_drawer;
      DrawerLayout layoutDrawer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawer == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so no check runs here and id still holds
      // R.id.layout_drawer; a root that is not a LinearLayout throws ClassCastException at this
      // line, before the remaining lookups.
      LinearLayout llExplore = (LinearLayout) rootView;

      id = R.id.logo_main;
      ImageView logoMain = ViewBindings.findChildViewById(rootView, id);
      if (logoMain == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast repeats the one made for llExplore, so the first and fourth arguments are the
      // same reference.
      return new FragmentExplore2022Binding((LinearLayout) rootView, epoxyRecViewDynamic,
          layoutDrawer, llExplore, logoMain, swipeRefreshLayout, toolbar);
    }
    // Only the first absent view is named, e.g.
    // "com.elbelio.sistacafeapplication:id/layout_drawer".
    String missingId = rootView.getResources().getResourceName(id);
    // Because llExplore is never looked up, its ID can never appear in this message; only the five
    // searched IDs can.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
