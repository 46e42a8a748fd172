/*
 * Binds row_search_autocomplete_left_layout, whose root is the single ResizableTextView it
 * exposes. bind does no child lookup: it rejects a null root, casts it once, and stores that one
 * object both as the root and as searchItem. The fields therefore always point at the same view.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class RowSearchAutocompleteLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final ResizableTextView rootView;

  /**
   * Same object as rootView; the layout has no children to look up.
   */
  @NonNull
  public final ResizableTextView searchItem;

  private RowSearchAutocompleteLeftLayoutBinding(@NonNull ResizableTextView rootView,
      @NonNull ResizableTextView searchItem) {
    this.rootView = rootView;
    this.searchItem = searchItem;
  }

  @Override
  @NonNull
  public ResizableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchAutocompleteLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchAutocompleteLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the addView below attaches the row only when requested, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_search_autocomplete_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchAutocompleteLeftLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what makes a null root fail immediately, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ResizableTextView throws ClassCastException here.
    ResizableTextView searchItem = (ResizableTextView) rootView;

    return new RowSearchAutocompleteLeftLayoutBinding((ResizableTextView) rootView, searchItem);
  }
}
