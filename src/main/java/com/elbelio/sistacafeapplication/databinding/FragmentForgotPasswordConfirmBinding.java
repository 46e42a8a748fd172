/*
 * Gives typed access to a layout rooted in a ConstraintLayout that holds twenty child views: four
 * MaterialButtons, three nested ConstraintLayouts, an ImageView, ten TextViews, a Toolbar and one
 * plain View. Both inflate overloads create the view from fragment_forgot_password_confirm and end
 * in bind. bind resolves every child by id in field order and passes them to the private
 * constructor. A binding exists only when all twenty views were found, so callers can use any
 * field without a null check.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentForgotPasswordConfirmBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package shown here, the root is a ConstraintLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAcceptSecondPage;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnLoginThirdPage;

  @NonNull
  public final MaterialButton btnResendEmailThirdPage;

  /**
   * clResetPassword1 and the two fields after it are ConstraintLayouts found under the root; bind
   * requires all three, so a layout that lacks any one of them cannot be bound.
   */
  @NonNull
  public final ConstraintLayout clResetPassword1;

  @NonNull
  public final ConstraintLayout clResetPasswordSecondPage;

  @NonNull
  public final ConstraintLayout clResetPasswordThirdPage;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textResendInformationThirdPage;

  @NonNull
  public final TextView textResetInformation;

  @NonNull
  public final TextView textResetInformation2;

  @NonNull
  public final TextView textResetInformationSecond;

  @NonNull
  public final TextView textResetInformationThirdPage;

  @NonNull
  public final TextView textResetPasswordSecond;

  @NonNull
  public final TextView textResetPasswordThirdPage;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final Toolbar toolbar;

  /**
   * view14 is typed as plain View, so bind accepts any view class that carries this id, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View view14;

  /**
   * Parameters come in the same order as the lookups in bind; many share a type, such as the four
   * MaterialButtons and the ten TextViews, so an argument swapped with another of its type would
   * compile and bind the wrong view.
   */
  private FragmentForgotPasswordConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAcceptSecondPage, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnLoginThirdPage, @NonNull MaterialButton btnResendEmailThirdPage,
      @NonNull ConstraintLayout clResetPassword1, @NonNull ConstraintLayout clResetPasswordSecondPage,
      @NonNull ConstraintLayout clResetPasswordThirdPage, @NonNull ImageView imageView22,
      @NonNull TextView textFirst, @NonNull TextView textResendInformationThirdPage,
      @NonNull TextView textResetInformation, @NonNull TextView textResetInformation2,
      @NonNull TextView textResetInformationSecond, @NonNull TextView textResetInformationThirdPage,
      @NonNull TextView textResetPasswordSecond, @NonNull TextView textResetPasswordThirdPage,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull Toolbar toolbar,
      @NonNull View view14) {
    this.rootView = rootView;
    this.btnAcceptSecondPage = btnAcceptSecondPage;
    this.btnConfirm = btnConfirm;
    this.btnLoginThirdPage = btnLoginThirdPage;
    this.btnResendEmailThirdPage = btnResendEmailThirdPage;
    this.clResetPassword1 = clResetPassword1;
    this.clResetPasswordSecondPage = clResetPasswordSecondPage;
    this.clResetPasswordThirdPage = clResetPasswordThirdPage;
    this.imageView22 = imageView22;
    this.textFirst = textFirst;
    this.textResendInformationThirdPage = textResendInformationThirdPage;
    this.textResetInformation = textResetInformation;
    this.textResetInformation2 = textResetInformation2;
    this.textResetInformationSecond = textResetInformationSecond;
    this.textResetInformationThirdPage = textResetInformationThirdPage;
    this.textResetPasswordSecond = textResetPasswordSecond;
    this.textResetPasswordThirdPage = textResetPasswordThirdPage;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.toolbar = toolbar;
    this.view14 = view14;
  }

  /**
   * Returns the ConstraintLayout that bind received, so the root is the same view the lookups
   * searched.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this ConstraintLayout; attaching to parent happens
    // next, and only when asked.
    View root = inflater.inflate(R.layout.fragment_forgot_password_confirm, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Twenty searches run in field order, and each stores its id first; the first null breaks out
    // with that id kept. For example, if only textView25 and view14 are absent, the break comes at
    // textView25, so the error names textView25 and view14 is never searched.
    missingId: {
      // This is the first lookup; if btn_accept_second_page is absent, no other view is searched.
      id = R.id.btn_accept_second_page;
      MaterialButton btnAcceptSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptSecondPage == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_login_third_page;
      MaterialButton btnLoginThirdPage = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginThirdPage == null) {
        break missingId;
      }

      id = R.id.btn_resend_email_third_page;
      MaterialButton btnResendEmailThirdPage = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmailThirdPage == null) {
        break missingId;
      }

      // The three container lookups come right after the buttons, so a missing container is
      // reported only when all four buttons exist.
      id = R.id.cl_reset_password_1;
      ConstraintLayout clResetPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (clResetPassword1 == null) {
        break missingId;
      }

      id = R.id.cl_reset_password_second_page;
      ConstraintLayout clResetPasswordSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (clResetPasswordSecondPage == null) {
        break missingId;
      }

      id = R.id.cl_reset_password_third_page;
      ConstraintLayout clResetPasswordThirdPage = ViewBindings.findChildViewById(rootView, id);
      if (clResetPasswordThirdPage == null) {
        break missingId;
      }

      // imageView22 is the eighth lookup; its view must be an ImageView, or the assignment from
      // the generic lookup fails with ClassCastException.
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_resend_information_third_page;
      TextView textResendInformationThirdPage = ViewBindings.findChildViewById(rootView, id);
      if (textResendInformationThirdPage == null) {
        break missingId;
      }

      id = R.id.text_reset_information;
      TextView textResetInformation = ViewBindings.findChildViewById(rootView, id);
      if (textResetInformation == null) {
        break missingId;
      }

      id = R.id.text_reset_information2;
      TextView textResetInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (textResetInformation2 == null) {
        break missingId;
      }

      id = R.id.text_reset_information_second;
      TextView textResetInformationSecond = ViewBindings.findChildViewById(rootView, id);
      if (textResetInformationSecond == null) {
        break missingId;
      }

      id = R.id.text_reset_information_third_page;
      TextView textResetInformationThirdPage = ViewBindings.findChildViewById(rootView, id);
      if (textResetInformationThirdPage == null) {
        break missingId;
      }

      id = R.id.text_reset_password_second;
      TextView textResetPasswordSecond = ViewBindings.findChildViewById(rootView, id);
      if (textResetPasswordSecond == null) {
        break missingId;
      }

      id = R.id.text_reset_password_third_page;
      TextView textResetPasswordThirdPage = ViewBindings.findChildViewById(rootView, id);
      if (textResetPasswordThirdPage == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // toolbar is the nineteenth of twenty lookups, so a missing toolbar is reported only when
      // the eighteen views before it all exist.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // view14 is the last lookup, so reaching the constructor means every earlier check passed.
      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all twenty lookups succeed.
      return new FragmentForgotPasswordConfirmBinding((ConstraintLayout) rootView,
          btnAcceptSecondPage, btnConfirm, btnLoginThirdPage, btnResendEmailThirdPage,
          clResetPassword1, clResetPasswordSecondPage, clResetPasswordThirdPage, imageView22,
          textFirst, textResendInformationThirdPage, textResetInformation, textResetInformation2,
          textResetInformationSecond, textResetInformationThirdPage, textResetPasswordSecond,
          textResetPasswordThirdPage, textView24, textView25, toolbar, view14);
    }
    // getResourceName turns the stored id back into its resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
