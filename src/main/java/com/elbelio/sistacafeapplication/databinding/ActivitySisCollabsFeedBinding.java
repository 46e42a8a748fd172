/*
 * Binds the activity_sis_collabs_feed layout, a ConstraintLayout root with an EpoxyRecyclerView, a
 * logo ImageView, a SwipeRefreshLayout and a Toolbar. inflate builds the tree and passes it to
 * bind, which looks up the four children in a fixed order. bind stops at the first absent child
 * and throws an error naming its id. So a returned binding has every field set. The root is
 * reached through getRoot.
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

public final class ActivitySisCollabsFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * List view from the Epoxy library. It is resolved first, so when it and other views are
   * missing, it is the one reported.
   */
  @NonNull
  public final EpoxyRecyclerView epoxyCollabsFeed;

  @NonNull
  public final ImageView logoMain;

  /**
   * Stored independently of epoxyCollabsFeed; this binding does not link the two views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * An androidx.appcompat Toolbar, not android.widget.Toolbar. The view at R.id.toolbar must be
   * this type, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivitySisCollabsFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyCollabsFeed, @NonNull ImageView logoMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.epoxyCollabsFeed = epoxyCollabsFeed;
    this.logoMain = logoMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySisCollabsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySisCollabsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is attached at most once, by the
    // addView below, and only when asked.
    View root = inflater.inflate(R.layout.activity_sis_collabs_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySisCollabsFeedBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Example: if swipe_refresh_layout is absent, the first two lookups succeed and the third sets
    // id to swipe_refresh_layout and breaks. toolbar is never searched.
    missingId: {
      id = R.id.epoxy_collabs_feed;
      EpoxyRecyclerView epoxyCollabsFeed = ViewBindings.findChildViewById(rootView, id);
      if (epoxyCollabsFeed == null) {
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

      // Reached only after all four lookups succeed; rootView must be a ConstraintLayout for this
      // cast.
      return new ActivitySisCollabsFeedBinding((ConstraintLayout) rootView, epoxyCollabsFeed,
          logoMain, swipeRefreshLayout, toolbar);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
