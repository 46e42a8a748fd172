/*
 * Binds the draft_not_empty_dialog layout: a MaterialCardView root with two MaterialButtons and
 * two TextViews found by id. inflate builds the tree and passes the root to bind, which looks up
 * btnAgree, btnDisagree, txtBody and txtSubject in that order. The first lookup that returns null
 * stops bind with a NullPointerException carrying that view's resource name. A root of another
 * class fails the cast with ClassCastException.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DraftNotEmptyDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnDisagree;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtSubject;

  private DraftNotEmptyDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnDisagree,
      @NonNull TextView txtBody, @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.txtBody = txtBody;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftNotEmptyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftNotEmptyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.draft_not_empty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftNotEmptyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before every lookup, so after a break it holds the id of the view that was
    // missing, e.g. R.id.txt_body if only the body text is absent.
    missingId: {
      id = R.id.btn_agree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      MaterialButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast still fails if the root is not a
      // MaterialCardView.
      return new DraftNotEmptyDialogBinding((MaterialCardView) rootView, btnAgree, btnDisagree,
          txtBody, txtSubject);
    }
    // The resource name makes the failure readable without mapping the integer id by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
