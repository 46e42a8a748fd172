/*
 * Wraps the toolbar_main_new layout, a Toolbar root holding one logo image, behind typed final
 * fields. Both inflate overloads lead into bind. bind requires logo_main and otherwise throws a
 * NullPointerException carrying that id's resource name.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ToolbarMainNewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView logoMain;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarMainNewBinding(@NonNull Toolbar rootView, @NonNull ImageView logoMain,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.logoMain = logoMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout parameters and
    // returns the root itself instead of parent; parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toolbar_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logo_main;
      ImageView logoMain = ViewBindings.findChildViewById(rootView, id);
      if (logoMain == null) {
        break missingId;
      }

      // toolbar is the same object as rootView; the cast fails with ClassCastException if the
      // layout root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarMainNewBinding((Toolbar) rootView, logoMain, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
