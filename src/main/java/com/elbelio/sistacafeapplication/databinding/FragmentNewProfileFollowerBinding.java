/*
 * Binds the fragment_new_profile_follower layout, a FrameLayout root holding an EpoxyRecyclerView
 * and an empty-list TextView. inflate builds the tree and passes it to bind, which requires both
 * children and otherwise throws NullPointerException naming the missing id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentNewProfileFollowerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecView;

  @NonNull
  public final TextView txtEmptyList;

  private FragmentNewProfileFollowerBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecView, @NonNull TextView txtEmptyList) {
    this.rootView = rootView;
    this.epoxyRecView = epoxyRecView;
    this.txtEmptyList = txtEmptyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_profile_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProfileFollowerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view. A
    // layout lacking both children therefore reports epoxy_rec_view.
    missingId: {
      id = R.id.epoxy_rec_view;
      EpoxyRecyclerView epoxyRecView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecView == null) {
        break missingId;
      }

      id = R.id.txt_empty_list;
      TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyList == null) {
        break missingId;
      }

      // The cast to FrameLayout happens here, so a root of another class throws ClassCastException
      // only after both children were found.
      return new FragmentNewProfileFollowerBinding((FrameLayout) rootView, epoxyRecView,
          txtEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
