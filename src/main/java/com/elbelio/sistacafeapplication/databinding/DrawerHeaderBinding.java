/*
 * Wraps the drawer_header layout so callers get its root RelativeLayout, the ResizableTextView
 * headerText and the horizontalLine view as typed fields. Both inflate overloads funnel into bind,
 * which looks up each required child by id and builds the instance only when all are found. If any
 * child is not found, bind throws with that id's resource name.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResizableTextView headerText;

  @NonNull
  public final View horizontalLine;

  private DrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ResizableTextView headerText, @NonNull View horizontalLine) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.horizontalLine = horizontalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and
    // attaching is left to the explicit addView below. When attachToParent is true, the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    // Each break jumps past the return to the error path, so the first absent view wins. With
    // headerText present and horizontal_line absent, the message names horizontal_line.
    missingId: {
      id = R.id.headerText;
      ResizableTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((RelativeLayout) rootView, headerText, horizontalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
