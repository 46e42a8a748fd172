/*
 * Gives typed access to the suggest feed fragment layout: a FrameLayout root holding a recycler
 * list, a floating action button, a swipe-refresh container and a toolbar. Callers can inflate the
 * layout through either inflate overload or wrap an existing root with bind. Both routes end in
 * bind, which checks the four children in a fixed order and builds the binding only when every one
 * is present. Otherwise it throws with the name of the first missing id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSuggestFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecViewSuggestFeed;

  @NonNull
  public final FloatingActionButton fabCreateArticle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSuggestFeedBinding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView epoxyRecViewSuggestFeed, @NonNull FloatingActionButton fabCreateArticle, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.epoxyRecViewSuggestFeed = epoxyRecViewSuggestFeed;
    this.fabCreateArticle = fabCreateArticle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and without attaching, so the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attaching is done by hand below,
    // so bind always receives the inflated root and not the container.
    View root = inflater.inflate(R.layout.fragment_suggest_feed, parent, false);
    // When this flag is true, a null parent leads to a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single failure exit. Any failed lookup breaks out with id still
    // set to the view it was looking for.
    missingId: {
      id = R.id.epoxy_rec_view_suggest_feed;
      EpoxyRecyclerView epoxyRecViewSuggestFeed = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecViewSuggestFeed == null) {
        break missingId;
      }

      // Reached only when the recycler view was found. If this button is missing, the exception
      // names fab_create_article and the last two lookups never run.
      id = R.id.fab_create_article;
      FloatingActionButton fabCreateArticle = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateArticle == null) {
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

      // Every child was found, so the root is cast to FrameLayout. A root of another type throws
      // ClassCastException here.
      return new FragmentSuggestFeedBinding((FrameLayout) rootView, epoxyRecViewSuggestFeed, fabCreateArticle, swipeRefreshLayout, toolbar);
    }
    // Needs the root's resources to map the id back to its name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
