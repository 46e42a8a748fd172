/*
 * Binds a product_comment_alert_dialog_discard layout with a ConstraintLayout root and three
 * required children: two buttons and a text view. Both inflate overloads end in bind. bind checks
 * the children in declaration order and throws naming the first absent id, so a returned binding
 * always has all three fields filled.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ProductCommentAlertDialogDiscardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDiscard;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final TextView txtContent;

  private ProductCommentAlertDialogDiscardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDiscard, @NonNull Button btnKeep, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnDiscard = btnDiscard;
    this.btnKeep = btnKeep;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCommentAlertDialogDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCommentAlertDialogDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching. The manual addView does the
    // attaching, which makes a null parent with attachToParent true fail there.
    View root = inflater.inflate(R.layout.product_comment_alert_dialog_discard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCommentAlertDialogDiscardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // If both buttons are missing, only btn_discard is reported, because the lookup stops at the
      // first miss.
      id = R.id.btn_discard;
      Button btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after every child is found, so a wrong root
      // type surfaces as ClassCastException here.
      return new ProductCommentAlertDialogDiscardBinding((ConstraintLayout) rootView, btnDiscard,
          btnKeep, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
