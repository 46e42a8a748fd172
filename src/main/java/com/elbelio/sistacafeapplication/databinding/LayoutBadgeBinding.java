/*
 * Wraps a layout whose root is itself a TextView. Both getRoot and textViewBadge return that one
 * view. inflate builds it and calls bind, which needs no child lookups.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class LayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewBadge;

  private LayoutBadgeBinding(@NonNull TextView rootView, @NonNull TextView textViewBadge) {
    this.rootView = rootView;
    this.textViewBadge = textViewBadge;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the TextView root; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    // With no findChildViewById calls there is no missing-id path, so a null root is rejected up
    // front with its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The badge view is the root, cast rather than searched for; a root that is not a TextView
    // throws ClassCastException.
    TextView textViewBadge = (TextView) rootView;

    return new LayoutBadgeBinding((TextView) rootView, textViewBadge);
  }
}
