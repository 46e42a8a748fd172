/*
 * Binds a popular_tag_item_epoxy_model layout whose root is a single TextView. There are no
 * children to search, so the one public field is the root itself, and inflate and bind just cast
 * and wrap it.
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

public final class PopularTagItemEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagItem;

  private PopularTagItemEpoxyModelBinding(@NonNull TextView rootView, @NonNull TextView tagItem) {
    this.rootView = rootView;
    this.tagItem = tagItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularTagItemEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularTagItemEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popular_tag_item_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularTagItemEpoxyModelBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException with the message rootView
    // before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagItem and the root are the same view. The cast throws ClassCastException if the layout
    // root is not a TextView.
    TextView tagItem = (TextView) rootView;

    return new PopularTagItemEpoxyModelBinding((TextView) rootView, tagItem);
  }
}
