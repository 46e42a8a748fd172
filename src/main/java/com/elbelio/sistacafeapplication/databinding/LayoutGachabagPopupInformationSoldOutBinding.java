/*
 * Binds R.layout.layout_gachabag_popup_information_sold_out, keeping only the root as a plain View
 * with no child fields. inflate builds the tree, and bind wraps it.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class LayoutGachabagPopupInformationSoldOutBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot offers callers no layout-specific methods.
   */
  @NonNull
  private final View rootView;

  private LayoutGachabagPopupInformationSoldOutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGachabagPopupInformationSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGachabagPopupInformationSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.layout_gachabag_popup_information_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGachabagPopupInformationSoldOutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any non-null View is accepted as the root.
    return new LayoutGachabagPopupInformationSoldOutBinding(rootView);
  }
}
