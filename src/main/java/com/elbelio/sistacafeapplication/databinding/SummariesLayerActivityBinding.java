/*
 * Gives typed access to the summaries_layer_activity layout: a LinearLayout root containing a
 * RecyclerView and a SwipyRefreshLayout. Inflation through either overload ends in bind. bind
 * resolves the two IDs in order and either returns a holder with both fields set or throws, naming
 * the first one it could not find.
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

public final class SummariesLayerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout summarySwipeRefreshLayout;

  private SummariesLayerActivityBinding(@NonNull LinearLayout rootView,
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
  public static SummariesLayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummariesLayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, and attaching happens only through addView below.
    // attachToParent true with a null parent therefore fails with a NullPointerException.
    View root = inflater.inflate(R.layout.summaries_layer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummariesLayerActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.summary_swipe_refresh_layout;
      SwipyRefreshLayout summarySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (summarySwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another class passed to bind throws
      // ClassCastException once both children are found.
      return new SummariesLayerActivityBinding((LinearLayout) rootView, recyclerView,
          summarySwipeRefreshLayout);
    }
    // id still holds the ID of the lookup that failed. If recycler_view is present but
    // summary_swipe_refresh_layout is not, the message ends in id/summary_swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
