/*
 * Holds typed references to the two required children of the row_subscribe_list_layout row, an
 * ImageView and a ResizableTextView, under a LinearLayout root. Both inflate overloads route into
 * bind. bind checks addIcon and then categoryName below the given root, and either builds the
 * holder or throws a NullPointerException naming the first id it could not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class RowSubscribeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ResizableTextView categoryName;

  private RowSubscribeListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIcon,
      @NonNull ResizableTextView categoryName) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscribeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscribeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only lends its layout params. Attaching happens just
    // below and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_subscribe_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscribeListLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Every successful lookup falls through to the return inside this block. A break skips to the
    // error code after it, with id set to whichever lookup returned null.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.categoryName;
      ResizableTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new RowSubscribeListLayoutBinding((LinearLayout) rootView, addIcon, categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
