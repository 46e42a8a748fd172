/*
 * Binds the activity_suggest_feed layout, whose only required child is a FragmentContainerView
 * found by ID under a ConstraintLayout root. Both inflate overloads inflate the layout and hand
 * its root to bind. bind returns a binding holding both views, or throws naming the container's ID
 * if it is absent.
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

public final class ActivitySuggestFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView suggestFeedContainer;

  private ActivitySuggestFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView suggestFeedContainer) {
    this.rootView = rootView;
    this.suggestFeedContainer = suggestFeedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout parameters, so the caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so the layout root, not the parent, is returned
    // and bound. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggest_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search, so the exception below can name it if the container is not
      // among the root's descendants.
      id = R.id.suggest_feed_container;
      FragmentContainerView suggestFeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestFeedContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivitySuggestFeedBinding((ConstraintLayout) rootView, suggestFeedContainer);
    }
    // Reached only when the container was not found. The ID is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
