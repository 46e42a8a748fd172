/*
 * Gives typed access to the eight views of the suggest_detail_report_bottom_dialog layout under a
 * ConstraintLayout root. These are two ImageViews, a Button, an EditText, a RelativeLayout, a
 * RecyclerView and two TextViews. Either inflate overload passes the new root to bind. bind
 * resolves the eight IDs in a fixed order and either returns a holder with every field set or
 * throws, so callers never see a partly bound instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class SuggestDetailReportBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSendReport;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RecyclerView rvReportRadioBtn;

  @NonNull
  public final ImageView tab;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView textViewReport;

  private SuggestDetailReportBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnSendReport, @NonNull EditText edtOther,
      @NonNull RelativeLayout rlReport, @NonNull RecyclerView rvReportRadioBtn,
      @NonNull ImageView tab, @NonNull TextView textReport, @NonNull TextView textViewReport) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSendReport = btnSendReport;
    this.edtOther = edtOther;
    this.rlReport = rlReport;
    this.rvReportRadioBtn = rvReportRadioBtn;
    this.tab = tab;
    this.textReport = textReport;
    this.textViewReport = textViewReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestDetailReportBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestDetailReportBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens in the addView call below.
    // attachToParent true with a null parent therefore ends in a NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.suggest_detail_report_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestDetailReportBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // just tried. For example, if btn_close is found but btn_send_report is not, the block is left
    // with id equal to R.id.btn_send_report.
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

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rv_report_radio_btn;
      RecyclerView rvReportRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (rvReportRadioBtn == null) {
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

      id = R.id.textView_report;
      TextView textViewReport = ViewBindings.findChildViewById(rootView, id);
      if (textViewReport == null) {
        break missingId;
      }

      // If the top element of the layout is not a ConstraintLayout, this cast throws
      // ClassCastException, even though all eight children were found.
      return new SuggestDetailReportBottomDialogBinding((ConstraintLayout) rootView, btnClose,
          btnSendReport, edtOther, rlReport, rvReportRadioBtn, tab, textReport, textViewReport);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends in id/btn_send_report. A layout that lacks a required view thus fails at bind time
    // rather than later, at the first use of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
