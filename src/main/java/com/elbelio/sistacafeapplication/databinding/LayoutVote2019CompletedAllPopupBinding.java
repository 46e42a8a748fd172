/*
 * Wraps a popup layout whose RelativeLayout root is the only view it exposes; no child views are
 * looked up. inflate builds the root and optionally attaches it, and bind only checks the root for
 * null and casts it.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

import java.util.Objects;

public final class LayoutVote2019CompletedAllPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutVote2019CompletedAllPopupBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVote2019CompletedAllPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVote2019CompletedAllPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root unattached; it is added to parent only when attachToParent is true, which
    // also requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_vote2019_completed_all_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVote2019CompletedAllPopupBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException whose message is rootView when given null. No
    // child ids are checked, so any RelativeLayout is accepted.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException for a root of any type other than RelativeLayout.
    return new LayoutVote2019CompletedAllPopupBinding((RelativeLayout) rootView);
  }
}
