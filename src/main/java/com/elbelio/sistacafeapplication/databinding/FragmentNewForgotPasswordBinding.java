/*
 * Holds direct references to the twenty-one required views of the fragment_new_forgot_password
 * layout, including three ConstraintLayouts, four MaterialButtons, an email TextInputLayout with
 * its TextInputEditText, and a Toolbar. The inflate overloads create the tree and pass it to bind.
 * bind resolves every id one after another and either constructs the binding or throws for the
 * first id it cannot find. The object itself only stores what bind found, and getRoot returns the
 * ConstraintLayout at the top of the tree.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNewForgotPasswordBinding implements ViewBinding {
  /**
   * The top of the bound tree; it is assumed to be a ConstraintLayout, as the cast in bind
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final references set once by the private constructor; bind creates an instance only
   * after each of these views was found, so code using the binding never needs null checks on
   * them.
   */
  @NonNull
  public final MaterialButton btnAcceptSecondPage;

  @NonNull
  public final MaterialButton btnLoginThirdPage;

  @NonNull
  public final MaterialButton btnResendEmailThirdPage;

  @NonNull
  public final MaterialButton btnResetPassword;

  /**
   * These three ConstraintLayouts are only bound here; this class does nothing to show or hide
   * them.
   */
  @NonNull
  public final ConstraintLayout clResetPassword1;

  @NonNull
  public final ConstraintLayout clResetPasswordSecondPage;

  @NonNull
  public final ConstraintLayout clResetPasswordThirdPage;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextView textResendInformationThirdPage;

  @NonNull
  public final TextView textResetInformation;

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

  @NonNull
  public final View view14;

  /**
   * Only bind calls this, once every lookup has produced a view; the arguments arrive in field
   * declaration order and are stored as given.
   */
  private FragmentNewForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAcceptSecondPage, @NonNull MaterialButton btnLoginThirdPage,
      @NonNull MaterialButton btnResendEmailThirdPage, @NonNull MaterialButton btnResetPassword,
      @NonNull ConstraintLayout clResetPassword1,
      @NonNull ConstraintLayout clResetPasswordSecondPage,
      @NonNull ConstraintLayout clResetPasswordThirdPage, @NonNull TextInputEditText edtEmail,
      @NonNull ImageView imageView22, @NonNull TextView textFirst,
      @NonNull TextInputLayout textInputEmail,
      @NonNull TextView textResendInformationThirdPage, @NonNull TextView textResetInformation,
      @NonNull TextView textResetInformationSecond,
      @NonNull TextView textResetInformationThirdPage,
      @NonNull TextView textResetPasswordSecond, @NonNull TextView textResetPasswordThirdPage,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull Toolbar toolbar,
      @NonNull View view14) {
    this.rootView = rootView;
    this.btnAcceptSecondPage = btnAcceptSecondPage;
    this.btnLoginThirdPage = btnLoginThirdPage;
    this.btnResendEmailThirdPage = btnResendEmailThirdPage;
    this.btnResetPassword = btnResetPassword;
    this.clResetPassword1 = clResetPassword1;
    this.clResetPasswordSecondPage = clResetPasswordSecondPage;
    this.clResetPasswordThirdPage = clResetPasswordThirdPage;
    this.edtEmail = edtEmail;
    this.imageView22 = imageView22;
    this.textFirst = textFirst;
    this.textInputEmail = textInputEmail;
    this.textResendInformationThirdPage = textResendInformationThirdPage;
    this.textResetInformation = textResetInformation;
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
   * Covariant override, so callers get the ConstraintLayout type instead of a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false; the new tree is then
   * not attached to anything.
   */
  @NonNull
  public static FragmentNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because a true value would make inflate return parent, not the
    // new root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_new_forgot_password, parent, false);
    // parent can be null only when attachToParent is false; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a missing view makes this throw even though root may
    // already be inside parent.
    return FragmentNewForgotPasswordBinding.bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that contains every required id below
   * that root; a different root type fails at the cast once the lookups are done.
   */
  @NonNull
  public static FragmentNewForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each block of two steps records id, then looks it up, so a break leaves id equal to the
    // missing view's id. For example, if only text_reset_information is absent, the first twelve
    // lookups succeed, the thirteenth breaks, and the rest are skipped.
    missingId: {
      id = R.id.btn_accept_second_page;
      MaterialButton btnAcceptSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptSecondPage == null) {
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

      id = R.id.btn_reset_password;
      MaterialButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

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

      id = R.id.edt_email;
      // The lookup's generic result is cast to TextInputEditText on assignment; a view of another
      // type under this id throws ClassCastException rather than yielding null.
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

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

      id = R.id.textInputEmail;
      // This id is written in camel case, unlike most ids here, so renaming it in the layout means
      // changing this reference as well.
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // Reached only when none of the twenty-one lookups broke out of the block, so every argument
      // is non-null.
      return new FragmentNewForgotPasswordBinding((ConstraintLayout) rootView, btnAcceptSecondPage,
          btnLoginThirdPage, btnResendEmailThirdPage, btnResetPassword, clResetPassword1,
          clResetPasswordSecondPage, clResetPasswordThirdPage, edtEmail, imageView22, textFirst,
          textInputEmail, textResendInformationThirdPage, textResetInformation,
          textResetInformationSecond, textResetInformationThirdPage, textResetPasswordSecond,
          textResetPasswordThirdPage, textView24, textView25, toolbar, view14);
    }
    // getResourceName gives the package:id/entry form of the id that failed, which makes the
    // message readable; it throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The only other exit from bind; no binding object is created when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
