package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * The type Add hyperlink bottom dialog binding.
 */
public final class AddHyperlinkBottomDialogBinding implements ViewBinding {
  /**
   * Holds every view that bind finds in add_hyperlink_bottom_dialog. All of them are non-null once
   * construction succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn close.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * The Btn submit.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The Edt html link.
   */
  @NonNull
  public final EditText edtHtmlLink;

  /**
   * The Edt message link.
   */
  @NonNull
  public final EditText edtMessageLink;

  /**
   * The Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The View 6.
   */
  @NonNull
  public final View view6;

  private AddHyperlinkBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnSubmit, @NonNull EditText edtHtmlLink,
      @NonNull EditText edtMessageLink, @NonNull Toolbar toolbar, @NonNull View view6) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.edtHtmlLink = edtHtmlLink;
    this.edtMessageLink = edtMessageLink;
    this.toolbar = toolbar;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate add hyperlink bottom dialog binding.
   *
   * @param inflater the inflater
   * @return the add hyperlink bottom dialog binding
   */
  @NonNull
  public static AddHyperlinkBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate add hyperlink bottom dialog binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the add hyperlink bottom dialog binding
   */
  @NonNull
  public static AddHyperlinkBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params against it without adding the
    // view. The view is added below only when asked.
    View root = inflater.inflate(R.layout.add_hyperlink_bottom_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind add hyperlink bottom dialog binding.
   *
   * @param rootView the root view
   * @return the add hyperlink bottom dialog binding
   */
  @NonNull
  public static AddHyperlinkBottomDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block. Only a complete set of views reaches the
    // constructor.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_html_link;
      EditText edtHtmlLink = ViewBindings.findChildViewById(rootView, id);
      if (edtHtmlLink == null) {
        break missingId;
      }

      id = R.id.edt_message_link;
      EditText edtMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (edtMessageLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AddHyperlinkBottomDialogBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          edtHtmlLink, edtMessageLink, toolbar, view6);
    }
    // Turns the integer ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
