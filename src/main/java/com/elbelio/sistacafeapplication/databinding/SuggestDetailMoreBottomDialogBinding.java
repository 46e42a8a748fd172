/*
 * Binds the suggest_detail_more_bottom_dialog layout, a LinearLayout root holding four Buttons, to
 * typed fields. The inflate overloads create the view tree and delegate to bind. bind checks for
 * each button by id and returns a binding holding all four. If any button is absent, it throws a
 * NullPointerException naming the first id it could not find.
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

public final class SuggestDetailMoreBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnReportReview;

  @NonNull
  public final Button btnReportUser;

  private SuggestDetailMoreBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull Button btnReportReview,
      @NonNull Button btnReportUser) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnReportReview = btnReportReview;
    this.btnReportUser = btnReportUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestDetailMoreBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestDetailMoreBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the root LinearLayout rather than the parent;
    // adding the view to the parent is done by hand below.
    View root = inflater.inflate(R.layout.suggest_detail_more_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestDetailMoreBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out, skipping the constructor and leaving id set to that button's id.
    // For example, if btn_delete is absent, btn_report_review and btn_report_user are never
    // searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_report_review;
      Button btnReportReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReportReview == null) {
        break missingId;
      }

      id = R.id.btn_report_user;
      Button btnReportUser = ViewBindings.findChildViewById(rootView, id);
      if (btnReportUser == null) {
        break missingId;
      }

      return new SuggestDetailMoreBottomDialogBinding((LinearLayout) rootView, btnCancel, btnDelete,
          btnReportReview, btnReportUser);
    }
    // getResources is used only to turn the int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
