/*
 * Binds row_search_layout, a LinearLayout that wraps one required ResizableTextView with the ID
 * searchItem. inflate creates the view and calls bind. bind looks the text view up beneath the
 * root and throws naming searchItem when it is absent.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class RowSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the autocomplete rows, this is a child found by ID under the LinearLayout, not the root
   * itself.
   */
  @NonNull
  public final ResizableTextView searchItem;

  private RowSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableTextView searchItem) {
    this.rootView = rootView;
    this.searchItem = searchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row is attached through addView below,
    // which needs a non-null parent when asked.
    View root = inflater.inflate(R.layout.row_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchItem;
      ResizableTextView searchItem = ViewBindings.findChildViewById(rootView, id);
      if (searchItem == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup succeeds, so a wrong root type throws
      // ClassCastException rather than a missing-ID error.
      return new RowSearchLayoutBinding((LinearLayout) rootView, searchItem);
    }
    // With one required view, id here is always searchItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
