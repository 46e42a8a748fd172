/*
 * Holds typed references to the sub_category_checkbox_dialog layout. These are a ConstraintLayout
 * root, an ImageView, a Button, a LinearLayout, a Toolbar and a TextView. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and call bind. bind looks up the
 * five children by id in a fixed order and throws a NullPointerException naming the first id that
 * is not found. A binding it returns therefore has no null field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class SubCategoryCheckboxDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The close control is an ImageView, not a Button.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSelectedFilter;

  /**
   * Bound as a LinearLayout container; no child views inside it are bound here.
   */
  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectedCategory;

  private SubCategoryCheckboxDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnSelectedFilter,
      @NonNull LinearLayout llCheckbox, @NonNull Toolbar toolbar,
      @NonNull TextView tvSelectedCategory) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSelectedFilter = btnSelectedFilter;
    this.llCheckbox = llCheckbox;
    this.toolbar = toolbar;
    this.tvSelectedCategory = tvSelectedCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's ConstraintLayout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.sub_category_checkbox_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; there is no check before addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryCheckboxDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_selected_filter;
      Button btnSelectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedFilter == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selected_category;
      TextView tvSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCategory == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new SubCategoryCheckboxDialogBinding((ConstraintLayout) rootView, btnClose,
          btnSelectedFilter, llCheckbox, toolbar, tvSelectedCategory);
    }
    // Reached only by a break, with id holding the failing lookup. A layout missing only
    // tv_selected_category passes the first four checks and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
