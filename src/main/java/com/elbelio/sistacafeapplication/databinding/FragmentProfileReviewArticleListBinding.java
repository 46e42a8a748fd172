/*
 * Turns the fragment_profile_review_article_list layout into an object with typed fields. inflate
 * loads the layout and hands its root to bind, which finds an EpoxyRecyclerView, a
 * SwipeRefreshLayout and an empty-list TextView by id before calling the private constructor.
 * Because the constructor runs only after every lookup succeeds, an instance always holds all
 * three views, and a layout missing one fails inside bind rather than at first use.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentProfileReviewArticleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtEmptyList;

  private FragmentProfileReviewArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtEmptyList) {
    this.rootView = rootView;
    this.epoxyRecView = epoxyRecView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtEmptyList = txtEmptyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileReviewArticleListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileReviewArticleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only for layout
    // parameters and returns the layout's own root. Attaching is done separately by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_review_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileReviewArticleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.epoxy_rec_view;
      EpoxyRecyclerView epoxyRecView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_empty_list;
      TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyList == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentProfileReviewArticleListBinding((ConstraintLayout) rootView, epoxyRecView,
          swipeRefreshLayout, txtEmptyList);
    }
    // Only a break reaches here, so id still holds the failed lookup. With the recycler view
    // present but swipe_refresh_layout absent, the message names swipe_refresh_layout and
    // txt_empty_list is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
