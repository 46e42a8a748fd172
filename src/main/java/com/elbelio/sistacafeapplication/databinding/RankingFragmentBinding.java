/*
 * Binds the ranking_fragment layout, a LinearLayout root that holds a SwipyRefreshLayout and a
 * RecyclerView, into one object that exposes both as non-null fields. The inflate overloads create
 * the view tree and delegate to bind. bind finds each child by id and throws a
 * NullPointerException that names the first id it cannot find.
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

public final class RankingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipyRefreshLayout rankingSwipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private RankingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipyRefreshLayout rankingSwipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rankingSwipeRefreshLayout = rankingSwipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so the returned root is always the layout's own
    // LinearLayout. Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ranking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The refresh layout is checked before the RecyclerView, so when both are absent the message
    // names ranking_swipe_refresh_layout.
    missingId: {
      id = R.id.ranking_swipe_refresh_layout;
      SwipyRefreshLayout rankingSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new RankingFragmentBinding((LinearLayout) rootView, rankingSwipeRefreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
