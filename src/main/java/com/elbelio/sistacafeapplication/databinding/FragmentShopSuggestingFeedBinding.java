/*
 * Wraps the fragment_shop_suggesting_feed layout, whose FrameLayout root holds a swipe-refresh
 * layout and an Epoxy list. The inflate overloads build the tree and call bind. bind finds the two
 * children by id and stores the root a second time as rootShopFollowingFeed.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentShopSuggestingFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Holds the same FrameLayout as rootView, because bind fills both from the view it was given.
   */
  @NonNull
  public final FrameLayout rootShopFollowingFeed;

  private FragmentShopSuggestingFeedBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull FrameLayout rootShopFollowingFeed) {
    this.rootView = rootView;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.rootShopFollowingFeed = rootShopFollowingFeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopSuggestingFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopSuggestingFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view joins the parent only through the
    // addView below, which fails with NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_shop_suggesting_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopSuggestingFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break bypasses the return and reaches the throw with id set to the first missing lookup:
    // layoutSwipeRefresh is tried before recyclerView.
    missingId: {
      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting after both lookups means a root of the wrong type throws ClassCastException only
      // when both children were found.
      FrameLayout rootShopFollowingFeed = (FrameLayout) rootView;

      return new FragmentShopSuggestingFeedBinding((FrameLayout) rootView, layoutSwipeRefresh,
          recyclerView, rootShopFollowingFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
