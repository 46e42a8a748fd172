/*
 * Binds the from_tag_logo layout, whose root is a LinearLayout with no child views exposed, so the
 * binding only carries that root back from inflate or bind.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class FromTagLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FromTagLogoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromTagLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromTagLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here while attaching later lets the root get the parent's layout params
    // without being added yet. The addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.from_tag_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromTagLogoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout, so bind only fits
    // views inflated from this layout.
    return new FromTagLogoBinding((LinearLayout) rootView);
  }
}
