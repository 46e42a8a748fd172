/*
 * Binds the root LinearLayout of a screen that pairs a ListView with a SwipyRefreshLayout, so the
 * fragment can set the list's adapter and react to pull-to-refresh. bind finds both children,
 * either returning the binding or throwing for the first one that is missing.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class CategorySummariesFragmentBinding implements ViewBinding {
  /**
   * Unlike the card bindings, the root is held only in this private field and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView categorySummariesListView;

  @NonNull
  public final SwipyRefreshLayout categorySummariesSwipeRefreshLayout;

  private CategorySummariesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView categorySummariesListView,
      @NonNull SwipyRefreshLayout categorySummariesSwipeRefreshLayout) {
    this.rootView = rootView;
    this.categorySummariesListView = categorySummariesListView;
    this.categorySummariesSwipeRefreshLayout = categorySummariesSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySummariesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySummariesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. Attaching happens explicitly when attachToParent
    // is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.category_summaries_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySummariesFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The list is checked first, so if both views are missing, the error names the list.
    missingId: {
      id = R.id.category_summaries_list_view;
      ListView categorySummariesListView = ViewBindings.findChildViewById(rootView, R.id.category_summaries_list_view);
      if (categorySummariesListView == null) {
        break missingId;
      }

      id = R.id.category_summaries_swipe_refresh_layout;
      // Finding the refresh layout only by id means it can sit anywhere under the root, including
      // as the list's parent.
      SwipyRefreshLayout categorySummariesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.category_summaries_swipe_refresh_layout);
      if (categorySummariesSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after both lookups have passed. A root of any
      // other type throws ClassCastException at this point.
      return new CategorySummariesFragmentBinding((LinearLayout) rootView,
          categorySummariesListView, categorySummariesSwipeRefreshLayout);
    }
    // The message takes the resource name of whichever id was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
