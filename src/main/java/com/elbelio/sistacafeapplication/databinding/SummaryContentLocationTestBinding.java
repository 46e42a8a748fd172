/*
 * Binds the summary_content_location_test layout, exposing the FrameLayout content_container_map
 * found under its LinearLayout root. Every inflate path ends in bind, which returns a binding only
 * when that child exists. Otherwise it throws with the child's resource name.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class SummaryContentLocationTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainerMap;

  private SummaryContentLocationTestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainerMap) {
    this.rootView = rootView;
    this.contentContainerMap = contentContainerMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentLocationTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContentLocationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. When attachToParent is true the root
    // is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.summary_content_location_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContentLocationTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the code after the block can name the view that was not
      // found.
      id = R.id.content_container_map;
      FrameLayout contentContainerMap = ViewBindings.findChildViewById(rootView, R.id.content_container_map);
      if (contentContainerMap != null) {
        return new SummaryContentLocationTestBinding((LinearLayout) rootView, contentContainerMap);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
