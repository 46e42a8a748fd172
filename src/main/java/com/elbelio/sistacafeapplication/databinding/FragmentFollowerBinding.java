/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, a Toolbar and a title TextView.
 * Inflation goes through bind, which resolves the three children by id in a fixed order and passes
 * them to the private constructor, so a returned binding has every field set.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentFollowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRecycleviewTitle;

  private FragmentFollowerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvRecycleviewTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvRecycleviewTitle = tvRecycleviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the new layout itself; with true, the parent
    // would be returned and passed to bind instead.
    View root = inflater.inflate(R.layout.fragment_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving this block through break keeps the id of the first
    // missing view; with recyclerView found and toolbar absent, id is R.id.toolbar and
    // tv_recycleview_title is not searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_recycleview_title;
      TextView tvRecycleviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleviewTitle == null) {
        break missingId;
      }

      return new FragmentFollowerBinding((LinearLayout) rootView, recyclerView, toolbar,
          tvRecycleviewTitle);
    }
    // This line is reached only through a break, so the exception names exactly one view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
