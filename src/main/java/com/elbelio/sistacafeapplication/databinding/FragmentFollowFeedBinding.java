/*
 * Holds typed references into a layout with a LinearLayout root and one RecyclerView child. Both
 * inflate overloads end in bind, which finds the child by id and passes it to the private
 * constructor, so every instance carries a non-null list view and the root it was found under.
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

public final class FragmentFollowFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewInFragmentFollowFeed;

  private FragmentFollowFeedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewInFragmentFollowFeed) {
    this.rootView = rootView;
    this.recyclerViewInFragmentFollowFeed = recyclerViewInFragmentFollowFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new layout, not the parent; parent
    // only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_follow_feed, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewInFragmentFollowFeed;
      RecyclerView recyclerViewInFragmentFollowFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInFragmentFollowFeed == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentFollowFeedBinding((LinearLayout) rootView, recyclerViewInFragmentFollowFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
