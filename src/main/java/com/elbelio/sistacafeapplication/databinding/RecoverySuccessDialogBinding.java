/*
 * Binds the recovery_success_dialog layout: a ConstraintLayout root, three text views and a plain
 * view2. bind first treats the root itself as dialogParent. It then looks up textDetail,
 * textView11, txtConfirm and view2 in order, throwing with the resource name of the first one not
 * found. Both inflate overloads end in bind.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class RecoverySuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root that getRoot returns. bind fills it by casting, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final View view2;

  private RecoverySuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogParent, @NonNull TextView textDetail,
      @NonNull TextView textView11, @NonNull TextView txtConfirm, @NonNull View view2) {
    this.rootView = rootView;
    this.dialogParent = dialogParent;
    this.textDetail = textDetail;
    this.textView11 = textView11;
    this.txtConfirm = txtConfirm;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view. The add below happens only when asked
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.recovery_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverySuccessDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a ConstraintLayout fails
      // with ClassCastException, not with the missing-view message.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.textDetail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new RecoverySuccessDialogBinding((ConstraintLayout) rootView, dialogParent, textDetail,
          textView11, txtConfirm, view2);
    }
    // Example: if textDetail is present but textView11 is absent, id still holds R.id.textView11
    // here and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
