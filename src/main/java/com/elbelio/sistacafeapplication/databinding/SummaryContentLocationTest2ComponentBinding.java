/*
 * Binds the summary_content_location_test2_component layout, whose root FrameLayout is itself
 * btnToMap. The binding has no child views to find, so bind only checks for null and casts.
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

public final class SummaryContentLocationTest2ComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnToMap;

  private SummaryContentLocationTest2ComponentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnToMap) {
    this.rootView = rootView;
    this.btnToMap = btnToMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentLocationTest2ComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContentLocationTest2ComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout's own root is returned. parent must be
    // non-null when attachToParent is true, because the addView below uses it.
    View root = inflater.inflate(R.layout.summary_content_location_test2_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContentLocationTest2ComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnToMap and rootView are the same object; the cast fails with ClassCastException if the
    // root is not a FrameLayout.
    FrameLayout btnToMap = (FrameLayout) rootView;

    return new SummaryContentLocationTest2ComponentBinding((FrameLayout) rootView, btnToMap);
  }
}
