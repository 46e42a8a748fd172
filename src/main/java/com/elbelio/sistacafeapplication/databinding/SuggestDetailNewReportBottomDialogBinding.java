/*
 * Binds the suggest_detail_new_report_bottom_dialog layout to typed fields. The layout is a
 * ConstraintLayout root with two ImageViews, a Button, an EditText, an EpoxyRecyclerView, a
 * RelativeLayout and two TextViews. Inflating always ends in bind, which looks up the eight
 * children by id in order. bind either builds the binding or throws a NullPointerException naming
 * the first absent id. The binding keeps only these references, so each instance matches one
 * inflated view tree.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class SuggestDetailNewReportBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSendReport;

  @NonNull
  public final EditText edtOther;

  /**
   * Typed as the com.airbnb.epoxy subclass, so callers get that type directly without casting.
   */
  @NonNull
  public final EpoxyRecyclerView epoxyRvReportRadioBtn;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final ImageView tab;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView textViewReportTitle;

  private SuggestDetailNewReportBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnSendReport, @NonNull EditText edtOther,
      @NonNull EpoxyRecyclerView epoxyRvReportRadioBtn, @NonNull RelativeLayout rlReport,
      @NonNull ImageView tab, @NonNull TextView textReport, @NonNull TextView textViewReportTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSendReport = btnSendReport;
    this.edtOther = edtOther;
    this.epoxyRvReportRadioBtn = epoxyRvReportRadioBtn;
    this.rlReport = rlReport;
    this.tab = tab;
    this.textReport = textReport;
    this.textViewReportTitle = textViewReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestDetailNewReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestDetailNewReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent supply layout params but
    // still returns the inflated ConstraintLayout, which bind requires.
    View root = inflater.inflate(R.layout.suggest_detail_new_report_bottom_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestDetailNewReportBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure; id is assigned before each one,
    // so the error path reports that exact view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send_report;
      Button btnSendReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReport == null) {
        break missingId;
      }

      id = R.id.edt_other;
      EditText edtOther = ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.epoxy_rv_report_radio_btn;
      // A view with this id of another class fails the implicit cast to EpoxyRecyclerView with
      // ClassCastException instead of reaching the missing-id path.
      EpoxyRecyclerView epoxyRvReportRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRvReportRadioBtn == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.tab;
      ImageView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.text_report;
      TextView textReport = ViewBindings.findChildViewById(rootView, id);
      if (textReport == null) {
        break missingId;
      }

      id = R.id.textViewReportTitle;
      TextView textViewReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportTitle == null) {
        break missingId;
      }

      return new SuggestDetailNewReportBottomDialogBinding((ConstraintLayout) rootView, btnClose,
          btnSendReport, edtOther, epoxyRvReportRadioBtn, rlReport, tab, textReport,
          textViewReportTitle);
    }
    // If btn_close and btn_send_report were found but edt_other was not, the message ends in
    // "com.elbelio.sistacafeapplication:id/edt_other".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
