/*
 * Binds the fragment_search_all_content layout, a FrameLayout root with one EpoxyRecyclerView, so
 * callers reach the list through a non-null field. Both inflate overloads finish in bind, which
 * finds the rv_all_content id and then constructs the binding.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentSearchAllContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvAllContent;

  private FragmentSearchAllContentBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView rvAllContent) {
    this.rootView = rootView;
    this.rvAllContent = rvAllContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the FrameLayout root even when a
    // parent is given; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_search_all_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_all_content;
      EpoxyRecyclerView rvAllContent = ViewBindings.findChildViewById(rootView, id);
      if (rvAllContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, just as the lookup above needs
      // rv_all_content to be an EpoxyRecyclerView; either mismatch throws ClassCastException.
      return new FragmentSearchAllContentBinding((FrameLayout) rootView, rvAllContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
