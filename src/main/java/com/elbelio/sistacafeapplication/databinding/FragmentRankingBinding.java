/*
 * Binds the fragment_ranking layout, a LinearLayout root holding one RecyclerView, so that callers
 * get the list as a typed, non-null field; inflate loads the layout and bind performs the single
 * id lookup before constructing the binding.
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

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rankingRecycleview;

  private FragmentRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rankingRecycleview) {
    this.rootView = rootView;
    this.rankingRecycleview = rankingRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout
    // root rather than the parent, and bind always receives the LinearLayout.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ranking_recycleview;
      RecyclerView rankingRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecycleview == null) {
        break missingId;
      }

      return new FragmentRankingBinding((LinearLayout) rootView, rankingRecycleview);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows the ranking_recycleview id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
