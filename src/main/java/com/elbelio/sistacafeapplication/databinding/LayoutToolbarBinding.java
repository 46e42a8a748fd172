/*
 * Binds the toolbar layout: a LinearLayout root holding a logo ImageView and an AppCompat Toolbar,
 * both exposed as final fields. inflate builds the view unattached and attaches it on request,
 * then hands the root to bind. bind finds the logo first and the toolbar second, throwing for
 * whichever of them is missing first.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoMain;

  /**
   * This is the AppCompat Toolbar class, not android.widget.Toolbar. The lookup in bind throws
   * ClassCastException if the view under this id is only the platform class.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoMain,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.logoMain = logoMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the two lookups matters only for the error: if both views are absent, the
      // message names logo_main.
      id = R.id.logo_main;
      ImageView logoMain = ViewBindings.findChildViewById(rootView, id);
      if (logoMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((LinearLayout) rootView, logoMain, toolbar);
    }
    // Resolves the name of the missing id for the message and throws, so no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
