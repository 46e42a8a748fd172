/*
 * Binds the curator screen layout, a LinearLayout holding a list view and a SwipyRefreshLayout
 * from a pull-to-refresh library, to typed fields. Inflation either returns a detached root or
 * adds it to a given parent, then bind fetches both children and throws a NullPointerException
 * naming the first absent id.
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

public final class CuratorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so its nesting relative to the refresh layout is set
   * only by the layout file.
   */
  @NonNull
  public final ListView summaryListView;

  @NonNull
  public final SwipyRefreshLayout summarySwipeRefreshLayout;

  private CuratorActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView summaryListView,
      @NonNull SwipyRefreshLayout summarySwipeRefreshLayout) {
    this.rootView = rootView;
    this.summaryListView = summaryListView;
    this.summarySwipeRefreshLayout = summarySwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuratorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuratorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the root detached until the optional addView, with parent
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.curator_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuratorActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.summary_list_view;
      ListView summaryListView = ViewBindings.findChildViewById(rootView, id);
      if (summaryListView == null) {
        break missingId;
      }

      id = R.id.summary_swipe_refresh_layout;
      // Assigned to the library type, so a view with this id of another class would fail here with
      // ClassCastException rather than the missing-view error.
      SwipyRefreshLayout summarySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (summarySwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new CuratorActivityBinding((LinearLayout) rootView, summaryListView,
          summarySwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
