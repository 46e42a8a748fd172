/*
 * Binds R.layout.layout_daily_recommed_summaries_2, a LinearLayout root whose only exposed child
 * is the RecyclerView rvSubItem. inflate builds the tree, and bind looks the RecyclerView up by
 * ID. bind then returns a binding or throws a NullPointerException carrying the ID's resource
 * name.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class LayoutDailyRecommedSummaries2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubItem;

  private LayoutDailyRecommedSummaries2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubItem) {
    this.rootView = rootView;
    this.rvSubItem = rvSubItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyRecommedSummaries2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyRecommedSummaries2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_daily_recommed_summaries_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyRecommedSummaries2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_sub_item;
      // Searches the root's descendants but not the root itself.
      RecyclerView rvSubItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSubItem == null) {
        break missingId;
      }

      // The LinearLayout cast means a root of another type fails with ClassCastException, even
      // when rvSubItem is found.
      return new LayoutDailyRecommedSummaries2Binding((LinearLayout) rootView, rvSubItem);
    }
    // Only reached when rv_sub_item was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
