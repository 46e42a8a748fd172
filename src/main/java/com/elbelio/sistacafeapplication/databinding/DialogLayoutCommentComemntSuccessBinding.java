/*
 * Binds dialog_layout_comment_comemnt_success, a RelativeLayout root holding a Button, two
 * ImageViews and a TextView. inflate creates the tree, and bind looks up each child in a fixed
 * order and stores it with the root. If any child is absent, bind throws a NullPointerException
 * naming the first one that failed, so no field of a returned binding is null.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class DialogLayoutCommentComemntSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSisWarning;

  @NonNull
  public final TextView textView18;

  private DialogLayoutCommentComemntSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFinish, @NonNull ImageView ivClose, @NonNull ImageView ivSisWarning,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivClose = ivClose;
    this.ivSisWarning = ivSisWarning;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCommentComemntSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCommentComemntSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_layout_comment_comemnt_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCommentComemntSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Integer literal ids and R.id fields are looked up the same way. The literal used for
      // ivClose below also serves ivClose in DialogLayoutCommentReportCommentBinding.
      id = 2131362020;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = 2131362754;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookups run in order, so if both the close and warning images are missing, only ivClose's
      // id is reported.
      id = R.id.iv_sis_warning;
      ImageView ivSisWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivSisWarning == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another class.
      return new DialogLayoutCommentComemntSuccessBinding((RelativeLayout) rootView, btnFinish,
          ivClose, ivSisWarning, textView18);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name, which
    // would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
