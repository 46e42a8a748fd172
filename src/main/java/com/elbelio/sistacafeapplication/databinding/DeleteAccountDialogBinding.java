/*
 * Binds the delete_account_dialog layout. inflate builds the tree, and bind collects two buttons,
 * an edit text, two text views and a plain view by id, plus the root itself as dialogParent. Child
 * lookups run in a fixed order, and the first one that comes back null ends bind with a
 * NullPointerException naming its id. Some ids are written as integer literals and others through
 * R.id fields; both go through the same lookup.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class DeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final EditText edtConfirmText;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final View view2;

  private DeleteAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnNext,
      @NonNull ConstraintLayout dialogParent, @NonNull EditText edtConfirmText,
      @NonNull TextView textDetail, @NonNull TextView textView11, @NonNull View view2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.dialogParent = dialogParent;
    this.edtConfirmText = edtConfirmText;
    this.textDetail = textDetail;
    this.textView11 = textView11;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one path; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.delete_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Integer literal id: if no child carries it, the block exits with this value in id and the
      // message shows its resource name.
      id = 2131362001;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = 2131362035;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // dialogParent is the root, not a child, so it is taken by a cast rather than a lookup and
      // can never be reported missing. findChildViewById searches only below the root. Because
      // this cast comes after the two button lookups, a missing button is reported before a wrong
      // root type.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = 2131362433;
      EditText edtConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmText == null) {
        break missingId;
      }

      id = 2131363702;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView and dialogParent refer to the same ConstraintLayout object, so changes through
      // either affect both.
      return new DeleteAccountDialogBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          dialogParent, edtConfirmText, textDetail, textView11, view2);
    }
    // Reached only through a break, so id is the first child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
