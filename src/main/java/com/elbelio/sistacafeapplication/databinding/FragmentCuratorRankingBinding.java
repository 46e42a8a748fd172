/*
 * Binds the fragment_curator_ranking layout to an EpoxyRecyclerView, an ImageView, a
 * SwipeRefreshLayout and a Toolbar under a ConstraintLayout root. inflate builds the tree and
 * hands the root to bind. bind checks the four IDs in order and builds the binding through the
 * private constructor, or throws, naming the first ID it could not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

/**
 * The four view fields are final and always non-null once constructed, because bind checks each
 * before calling the constructor.
 */
public final class FragmentCuratorRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView curatorRankingFeed;

  @NonNull
  public final ImageView logoMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCuratorRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView curatorRankingFeed, @NonNull ImageView logoMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.curatorRankingFeed = curatorRankingFeed;
    this.logoMain = logoMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: the root gets no container layout params, and the caller attaches getRoot
   * itself.
   */
  @NonNull
  public static FragmentCuratorRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root by hand only when asked; attachToParent true requires
   * a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCuratorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curator_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing all four IDs, or bind throws.
   */
  @NonNull
  public static FragmentCuratorRankingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups run feed, logo, refresh layout, toolbar; if several are absent, the earliest in this
    // order is the one reported through id.
    missingId: {
      id = R.id.curator_ranking_feed;
      EpoxyRecyclerView curatorRankingFeed = ViewBindings.findChildViewById(rootView, id);
      if (curatorRankingFeed == null) {
        break missingId;
      }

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

      // A root of any other type passes the lookups but fails here with ClassCastException.
      return new FragmentCuratorRankingBinding((ConstraintLayout) rootView, curatorRankingFeed,
          logoMain, swipeRefreshLayout, toolbar);
    }
    // The message carries the full resource name, e.g.
    // "com.elbelio.sistacafeapplication:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view aborts the bind, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
