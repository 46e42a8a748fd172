/*
 * Wraps the save_draft_sucessfully_dialog layout, whose only bound view is its LinearLayout root.
 * No child is looked up by id, so bind cannot fail on a missing view.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class SaveDraftSucessfullyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SaveDraftSucessfullyDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDraftSucessfullyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDraftSucessfullyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's LinearLayout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.save_draft_sucessfully_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDraftSucessfullyDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root; the NonNull
    // annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new SaveDraftSucessfullyDialogBinding((LinearLayout) rootView);
  }
}
