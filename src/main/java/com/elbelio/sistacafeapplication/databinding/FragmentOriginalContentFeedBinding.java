/*
 * Gives typed access to the views of the fragment_original_content_feed layout, a LinearLayout
 * root holding a RecyclerView. Both inflate overloads pass the inflated tree to bind, which looks
 * the RecyclerView up once, so callers need no further lookups. A binding always holds both views;
 * if the RecyclerView is absent, bind throws instead.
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

public final class FragmentOriginalContentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewInFragmentOriginalContentFeed;

  private FragmentOriginalContentFeedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewInFragmentOriginalContentFeed) {
    this.rootView = rootView;
    this.recyclerViewInFragmentOriginalContentFeed = recyclerViewInFragmentOriginalContentFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriginalContentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginalContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and bind must receive the inflated root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_original_content_feed, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginalContentFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.recyclerViewInFragmentOriginalContentFeed;
      RecyclerView recyclerViewInFragmentOriginalContentFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInFragmentOriginalContentFeed == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentOriginalContentFeedBinding((LinearLayout) rootView,
          recyclerViewInFragmentOriginalContentFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
