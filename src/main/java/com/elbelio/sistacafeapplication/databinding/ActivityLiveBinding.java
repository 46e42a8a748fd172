/*
 * Binds the activity_live layout, whose only bound view is its FrameLayout root. That root is
 * exposed twice, as the public root field and through getRoot, and both refer to the same object.
 * No ID lookups are made, so bind fails only on a null view or one that is not a FrameLayout.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because bind assigns both from one argument.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityLiveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is reused as this field instead of being looked up by ID.
    FrameLayout root = (FrameLayout) rootView;

    return new ActivityLiveBinding((FrameLayout) rootView, root);
  }
}
