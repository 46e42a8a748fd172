/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, a Toolbar and a title TextView,
 * under the same three ids that the follower binding looks up. Both inflate overloads hand the new
 * view to bind, which resolves each child by id and builds the instance only when all three exist.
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

public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRecycleviewTitle;

  private FragmentFollowingBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    // The view is added to parent after inflation and before bind, so the lookups run on the same
    // layout whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run recyclerView, then toolbar, then tv_recycleview_title; when recyclerView is
    // absent, the break happens at once with id equal to R.id.recyclerView.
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

      // rootView is cast to LinearLayout, so this bind suits only a view whose root has that type.
      return new FragmentFollowingBinding((LinearLayout) rootView, recyclerView, toolbar,
          tvRecycleviewTitle);
    }
    // getResourceName gives package:type/entry, for example
    // com.elbelio.sistacafeapplication:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view ends here, so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
