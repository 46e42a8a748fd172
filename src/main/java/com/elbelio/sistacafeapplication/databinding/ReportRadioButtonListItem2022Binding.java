/*
 * Binds the report_radio_button_list_item_2022 layout, whose ConstraintLayout root holds a single
 * radio button, radio_btn_report. Both inflate overloads finish in bind, which throws if that
 * button is not found under the root.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ReportRadioButtonListItem2022Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioBtnReport;

  private ReportRadioButtonListItem2022Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioBtnReport) {
    this.rootView = rootView;
    this.radioBtnReport = radioBtnReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRadioButtonListItem2022Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRadioButtonListItem2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the add below does. So attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.report_radio_button_list_item_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRadioButtonListItem2022Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.radio_btn_report;
      RadioButton radioBtnReport = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnReport == null) {
        break missingId;
      }

      // The root is cast only after the button is found. A root of another type throws
      // ClassCastException.
      return new ReportRadioButtonListItem2022Binding((ConstraintLayout) rootView, radioBtnReport);
    }
    // Only one id is ever checked, so this message always names radio_btn_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
