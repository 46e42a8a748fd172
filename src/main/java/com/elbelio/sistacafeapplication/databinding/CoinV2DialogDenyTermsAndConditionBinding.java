/*
 * Binds a small dialog layout whose LinearLayout root holds a cancel button and an OK button, so a
 * dialog can attach click listeners to both. inflate creates the view and bind finds both buttons,
 * returning the binding or throwing, naming the missing one.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class CoinV2DialogDenyTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button found by the first lookup, so if both buttons are missing, the error names this
   * one.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  private CoinV2DialogDenyTermsAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinV2DialogDenyTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinV2DialogDenyTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's own root. When
    // attachToParent is true, the root is added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.coin_v2_dialog_deny_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinV2DialogDenyTermsAndConditionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The two lookups run in order, cancel then OK. Each break leaves id on the button that was
    // not found.
    missingId: {
      id = 2131362001;
      Button btnCancel = ViewBindings.findChildViewById(rootView, 2131362001);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both buttons are found. Any other root type
      // throws ClassCastException here.
      return new CoinV2DialogDenyTermsAndConditionBinding((LinearLayout) rootView, btnCancel, btnOk);
    }
    // Turns the int id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
