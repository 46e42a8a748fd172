/*
 * Binds R.layout.layout_content_follower_following, which exposes no child views, so the binding
 * carries only its ConstraintLayout root. inflate builds the tree, and bind wraps it without any
 * ID lookups.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class LayoutContentFollowerFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutContentFollowerFollowingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_content_follower_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentFollowerFollowingBinding bind(@NonNull View rootView) {
    // With no child to look up, a null root is the only failure checked, reported under the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root type other than ConstraintLayout fails here with ClassCastException.
    return new LayoutContentFollowerFollowingBinding((ConstraintLayout) rootView);
  }
}
