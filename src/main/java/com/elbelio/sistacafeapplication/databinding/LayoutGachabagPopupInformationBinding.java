/*
 * Binds R.layout.layout_gachabag_popup_information with no child fields, so the binding holds just
 * the ConstraintLayout root. inflate creates the tree, and bind wraps it.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class LayoutGachabagPopupInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutGachabagPopupInformationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGachabagPopupInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGachabagPopupInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gachabag_popup_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGachabagPopupInformationBinding bind(@NonNull View rootView) {
    // With nothing to look up, a null root is the one failure case, reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Other root types throw ClassCastException at this cast.
    return new LayoutGachabagPopupInformationBinding((ConstraintLayout) rootView);
  }
}
