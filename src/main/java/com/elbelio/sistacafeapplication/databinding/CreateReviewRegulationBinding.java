/*
 * Gives typed access to a regulation card's subject and body text, its agree and disagree buttons
 * and a do-not-show checkbox, with a MaterialCardView as the root. Inflation builds the view tree
 * from the layout and always ends in bind, which looks up the five children in order and only then
 * calls the private constructor. The card and its children are reachable through getRoot and the
 * public final fields; nothing here sets text, state or listeners.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CreateReviewRegulationBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card without a cast by the caller.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnDisagree;

  /**
   * Only the view is exposed; its checked state is read or changed by whoever holds the binding.
   */
  @NonNull
  public final CheckBox cbDoNotShow;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtSubject;

  private CreateReviewRegulationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnDisagree,
      @NonNull CheckBox cbDoNotShow, @NonNull TextView txtBody, @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cbDoNotShow = cbDoNotShow;
    this.txtBody = txtBody;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateReviewRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateReviewRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only provides layout parameters for the card; adding it to the
    // parent is left to the step below.
    View root = inflater.inflate(R.layout.create_review_regulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateReviewRegulationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so with both buttons missing the error names btn_agree
      // and the later ids are never checked.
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

      id = R.id.cb_do_not_show;
      CheckBox cbDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShow == null) {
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

      // The cast succeeds only if the layout root is a MaterialCardView; otherwise a
      // ClassCastException leaves bind instead of the missing-view error.
      return new CreateReviewRegulationBinding((MaterialCardView) rootView, btnAgree, btnDisagree,
          cbDoNotShow, txtBody, txtSubject);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
