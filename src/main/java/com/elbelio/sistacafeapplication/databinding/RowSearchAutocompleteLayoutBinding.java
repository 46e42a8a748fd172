/*
 * Binds row_search_autocomplete_layout, where the root view is itself the only bound widget, a
 * ResizableTextView. No child lookup happens: bind rejects a null root, casts it, and stores the
 * same object twice, once as the root and once as searchItem.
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

public final class RowSearchAutocompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ResizableTextView rootView;

  /**
   * This is the root view itself, not a child found by ID.
   */
  @NonNull
  public final ResizableTextView searchItem;

  private RowSearchAutocompleteLayoutBinding(@NonNull ResizableTextView rootView,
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
  public static RowSearchAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the row is attached by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_search_autocomplete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchAutocompleteLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // holding null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    ResizableTextView searchItem = (ResizableTextView) rootView;

    return new RowSearchAutocompleteLayoutBinding((ResizableTextView) rootView, searchItem);
  }
}
