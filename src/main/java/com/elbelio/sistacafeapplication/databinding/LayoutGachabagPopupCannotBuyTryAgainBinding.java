/*
 * Binds R.layout.layout_gachabag_popup_cannot_buy_try_again, exposing only its RelativeLayout
 * root, since no child views are bound. inflate builds the tree, and bind wraps it.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class LayoutGachabagPopupCannotBuyTryAgainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutGachabagPopupCannotBuyTryAgainBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGachabagPopupCannotBuyTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGachabagPopupCannotBuyTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gachabag_popup_cannot_buy_try_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGachabagPopupCannotBuyTryAgainBinding bind(@NonNull View rootView) {
    // The explicit null check is the only validation, as there are no child IDs to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new LayoutGachabagPopupCannotBuyTryAgainBinding((RelativeLayout) rootView);
  }
}
