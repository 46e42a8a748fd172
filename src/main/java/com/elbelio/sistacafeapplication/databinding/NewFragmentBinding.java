/*
 * Binds the new_fragment layout, a LinearLayout root holding a SwipyRefreshLayout and a
 * RecyclerView, and exposes both as final fields. Either inflate method produces the root view and
 * passes it to bind. bind resolves the two children in order and builds the object only when both
 * exist.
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

public final class NewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipyRefreshLayout newSwipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private NewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipyRefreshLayout newSwipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.newSwipeRefreshLayout = newSwipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root itself, and the optional
    // addView below attaches it, so bind gets the same view in both cases.
    View root = inflater.inflate(R.layout.new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.new_swipe_refresh_layout;
      // findChildViewById searches beneath rootView and returns null rather than throwing, which
      // lets each lookup break to the shared error path.
      SwipyRefreshLayout newSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.new_swipe_refresh_layout);
      if (newSwipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131363332;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131363332);
      if (recyclerView == null) {
        break missingId;
      }

      return new NewFragmentBinding((LinearLayout) rootView, newSwipeRefreshLayout, recyclerView);
    }
    // For example, if the refresh layout is present but the list is not, id holds the RecyclerView
    // id and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
