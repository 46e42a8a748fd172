/*
 * Holds typed references to the save_draft_dialog layout: a ConstraintLayout root, three Buttons
 * and a MaterialCardView. The inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and hand the result to bind. bind resolves each child by id in order and throws on
 * the first id it cannot find, so a returned binding never has a null field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class SaveDraftDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDiscard;

  @NonNull
  public final Button btnSaveDraft;

  @NonNull
  public final MaterialCardView materialCardView;

  private SaveDraftDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDiscard, @NonNull Button btnSaveDraft,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDiscard = btnDiscard;
    this.btnSaveDraft = btnSaveDraft;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDraftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDraftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the dialog's own root and not the parent.
    View root = inflater.inflate(R.layout.save_draft_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is called
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDraftDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      Button btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btn_save_draft;
      Button btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SaveDraftDialogBinding((ConstraintLayout) rootView, btnCancel, btnDiscard,
          btnSaveDraft, materialCardView);
    }
    // id still holds the lookup that broke out of the block. If btn_cancel and btn_discard are
    // found but btn_save_draft is not, the exception names btn_save_draft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
