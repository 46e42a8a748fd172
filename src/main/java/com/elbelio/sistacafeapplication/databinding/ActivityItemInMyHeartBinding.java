/*
 * Binds the activity_item_in_my_heart layout, which has no child views with IDs, so the binding
 * holds only its ConstraintLayout root. inflate and bind therefore have no lookups that can fail.
 * The only checks are a non-null root and its type.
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

public final class ActivityItemInMyHeartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityItemInMyHeartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemInMyHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemInMyHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_item_in_my_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemInMyHeartBinding bind(@NonNull View rootView) {
    // This check does not rely on the @NonNull annotation, which is not enforced at run time; a
    // null argument throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws a ClassCastException here.
    return new ActivityItemInMyHeartBinding((ConstraintLayout) rootView);
  }
}
