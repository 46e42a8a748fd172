/*
 * Binds dialog_layout_comment_report_comment, a RelativeLayout root with a send Button, an
 * EditText, a FrameLayout, two ImageViews and two TextViews. bind checks the seven children in the
 * listed order and stops at the first missing one with a NullPointerException naming it; otherwise
 * every field is non-null. ivClose, ivSisWarning and textView18 use the same ids as in
 * DialogLayoutCommentComemntSuccessBinding, so code wiring those views can treat both bindings
 * alike.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class DialogLayoutCommentReportCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendComment;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSisWarning;

  @NonNull
  public final FrameLayout layoutReason;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvReason;

  private DialogLayoutCommentReportCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendComment, @NonNull EditText etReason, @NonNull ImageView ivClose,
      @NonNull ImageView ivSisWarning, @NonNull FrameLayout layoutReason,
      @NonNull TextView textView18, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.ivSisWarning = ivSisWarning;
    this.layoutReason = layoutReason;
    this.textView18 = textView18;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCommentReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCommentReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_layout_comment_report_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCommentReportCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Integer literal id, handled exactly like the R.id ones: on null the block exits with this
      // value still in id.
      id = 2131362057;
      Button btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = 2131362507;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = 2131362754;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sis_warning;
      ImageView ivSisWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivSisWarning == null) {
        break missingId;
      }

      // layoutReason is typed FrameLayout, so a view of another class under this id fails the
      // assignment with ClassCastException instead of the null check.
      id = 2131362930;
      FrameLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Last lookup, so a missing tvReason is reported only when all six earlier children were
      // found.
      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a missing child is reported before a wrong
      // root class.
      return new DialogLayoutCommentReportCommentBinding((RelativeLayout) rootView, btnSendComment,
          etReason, ivClose, ivSisWarning, layoutReason, textView18, tvReason);
    }
    // For example, if etReason is missing, id holds the literal assigned before its lookup, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
