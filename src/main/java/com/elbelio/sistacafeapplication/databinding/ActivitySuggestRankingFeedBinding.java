/*
 * Binds the activity_suggest_ranking_feed layout. Its one required child is a
 * FragmentContainerView, found by ID under a ConstraintLayout root. Each inflate overload inflates
 * the layout and passes the root to bind, which is also usable on a view inflated elsewhere. bind
 * returns a binding holding both views, or throws an exception that names the container's ID if no
 * descendant has it.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivitySuggestRankingFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView suggestRankingContainer;

  private ActivitySuggestRankingFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView suggestRankingContainer) {
    this.rootView = rootView;
    this.suggestRankingContainer = suggestRankingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestRankingFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must later attach getRoot(), for example as
    // activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestRankingFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that inflate returns the layout root, which bind needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggest_ranking_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestRankingFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned first, so the exception message can name this ID if the lookup returns
      // null.
      id = R.id.suggest_ranking_container;
      FragmentContainerView suggestRankingContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestRankingContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when the container
      // was found.
      return new ActivitySuggestRankingFeedBinding((ConstraintLayout) rootView, suggestRankingContainer);
    }
    // Turns the numeric ID into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
