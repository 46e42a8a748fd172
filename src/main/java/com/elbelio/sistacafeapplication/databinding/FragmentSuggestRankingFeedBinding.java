/*
 * Binds the suggest ranking feed layout, whose LinearLayout root holds a recycler list, a
 * swipe-refresh container and a toolbar. Each inflate overload inflates the layout and passes its
 * root to bind. bind looks up the three children in order and either returns a complete binding or
 * throws naming the first one it could not find. All fields are final and set once by the private
 * constructor.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentSuggestRankingFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvSuggestRanking;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSuggestRankingFeedBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView rvSuggestRanking, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvSuggestRanking = rvSuggestRanking;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestRankingFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestRankingFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_suggest_ranking_feed, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestRankingFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the missing view; for
    // example, if rv_suggest_ranking exists but swipe_refresh_layout does not, the message names
    // swipe_refresh_layout and toolbar is not checked.
    missingId: {
      id = R.id.rv_suggest_ranking;
      EpoxyRecyclerView rvSuggestRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestRanking == null) {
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

      // Casting the root to LinearLayout means bind throws ClassCastException for a root of
      // another type.
      return new FragmentSuggestRankingFeedBinding((LinearLayout) rootView, rvSuggestRanking, swipeRefreshLayout, toolbar);
    }
    // Maps the id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
