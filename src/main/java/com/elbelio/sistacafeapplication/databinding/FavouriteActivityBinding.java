/*
 * Binds the favourite_activity layout, whose LinearLayout root contains a RecyclerView and a
 * SwipyRefreshLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up both children by id and throws if either is absent, so the two public fields are set
 * only when both views exist.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FavouriteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its type comes from the swipyrefreshlayout library, not from the platform or AndroidX.
   */
  @NonNull
  public final SwipyRefreshLayout summarySwipeRefreshLayout;

  private FavouriteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipyRefreshLayout summarySwipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.summarySwipeRefreshLayout = summarySwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is passed. Attaching happens only through
    // addView when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.favourite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The recyclerView lookup runs first, so if both views are missing the error names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.summary_swipe_refresh_layout;
      SwipyRefreshLayout summarySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (summarySwipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new FavouriteActivityBinding((LinearLayout) rootView, recyclerView,
          summarySwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
