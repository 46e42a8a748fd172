/*
 * Binds the fragment_resend_reset_password layout, a ConstraintLayout root, to twenty-four typed
 * child views: five MaterialButtons, three nested ConstraintLayouts, an ImageView, twelve
 * TextViews, a Toolbar and two plain Views. inflate loads the layout and passes its root to bind,
 * which looks each id up in turn. Only when every one is found does bind call the constructor with
 * all of them in one positional argument list. A layout edit that drops or renames any of these
 * ids makes bind throw for the first missing id, so the class and the layout must change together.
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

public final class FragmentResendResetPasswordBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; it is the same view object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five buttons are MaterialButton, so the layout must declare that class or a subclass for
   * each of these ids; otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnAcceptSecondPage;

  @NonNull
  public final MaterialButton btnGoToLogin;

  @NonNull
  public final MaterialButton btnLoginThirdPage;

  @NonNull
  public final MaterialButton btnResendEmail;

  @NonNull
  public final MaterialButton btnResendEmailThirdPage;

  /**
   * These three containers are looked up beneath the root by findChildViewById, so they are
   * separate views from the root itself.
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
  public final TextView textResendInformation;

  @NonNull
  public final TextView textResendInformation2;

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
   * view14 and view15 are typed as plain View, so bind checks only that a view with each id
   * exists, not its class, and callers get only View methods without a cast.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  /**
   * Parameters are positional and twelve of them share the TextView type. Reordering them here or
   * in the call at the end of bind still compiles, yet swaps which view lands in which field.
   */
  private FragmentResendResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAcceptSecondPage, @NonNull MaterialButton btnGoToLogin,
      @NonNull MaterialButton btnLoginThirdPage, @NonNull MaterialButton btnResendEmail,
      @NonNull MaterialButton btnResendEmailThirdPage,
      @NonNull ConstraintLayout clResetPassword1,
      @NonNull ConstraintLayout clResetPasswordSecondPage,
      @NonNull ConstraintLayout clResetPasswordThirdPage, @NonNull ImageView imageView22,
      @NonNull TextView textFirst, @NonNull TextView textResendInformation,
      @NonNull TextView textResendInformation2, @NonNull TextView textResendInformationThirdPage,
      @NonNull TextView textResetInformation, @NonNull TextView textResetInformation2,
      @NonNull TextView textResetInformationSecond,
      @NonNull TextView textResetInformationThirdPage,
      @NonNull TextView textResetPasswordSecond, @NonNull TextView textResetPasswordThirdPage,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull Toolbar toolbar,
      @NonNull View view14, @NonNull View view15) {
    this.rootView = rootView;
    this.btnAcceptSecondPage = btnAcceptSecondPage;
    this.btnGoToLogin = btnGoToLogin;
    this.btnLoginThirdPage = btnLoginThirdPage;
    this.btnResendEmail = btnResendEmail;
    this.btnResendEmailThirdPage = btnResendEmailThirdPage;
    this.clResetPassword1 = clResetPassword1;
    this.clResetPasswordSecondPage = clResetPasswordSecondPage;
    this.clResetPasswordThirdPage = clResetPasswordThirdPage;
    this.imageView22 = imageView22;
    this.textFirst = textFirst;
    this.textResendInformation = textResendInformation;
    this.textResendInformation2 = textResendInformation2;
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
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResendResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout attributes in the XML
    // are not turned into layout parameters; the caller attaches the detached root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResendResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, not parent. When
    // attachToParent is true, addView then attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_resend_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResendResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The twenty-four lookups run in field declaration order, from btn_accept_second_page to
    // view15, and each one runs only after all earlier views were found.
    missingId: {
      id = R.id.btn_accept_second_page;
      MaterialButton btnAcceptSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptSecondPage == null) {
        break missingId;
      }

      id = R.id.btn_go_to_login;
      MaterialButton btnGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_third_page;
      MaterialButton btnLoginThirdPage = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginThirdPage == null) {
        break missingId;
      }

      id = R.id.btn_resend_email;
      MaterialButton btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.btn_resend_email_third_page;
      MaterialButton btnResendEmailThirdPage = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmailThirdPage == null) {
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

      // imageView22 must be an ImageView or subclass; a view of another class with this id throws
      // ClassCastException at this assignment rather than taking the break.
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

      id = R.id.text_resend_information;
      TextView textResendInformation = ViewBindings.findChildViewById(rootView, id);
      if (textResendInformation == null) {
        break missingId;
      }

      id = R.id.text_resend_information2;
      TextView textResendInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (textResendInformation2 == null) {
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

      // Toolbar here is the androidx.appcompat class, so the layout's view with this id must be
      // that class or a subclass of it.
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

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // Reached only when all twenty-four views are non-null, so every @NonNull field of the new
      // binding is satisfied; the cast requires the layout root to be a ConstraintLayout.
      return new FragmentResendResetPasswordBinding((ConstraintLayout) rootView,
          btnAcceptSecondPage, btnGoToLogin, btnLoginThirdPage, btnResendEmail,
          btnResendEmailThirdPage, clResetPassword1, clResetPasswordSecondPage,
          clResetPasswordThirdPage, imageView22, textFirst, textResendInformation,
          textResendInformation2, textResendInformationThirdPage, textResetInformation,
          textResetInformation2, textResetInformationSecond, textResetInformationThirdPage,
          textResetPasswordSecond, textResetPasswordThirdPage, textView24, textView25, toolbar,
          view14, view15);
    }
    // id holds the lookup that failed. If every view through text_first is found but
    // text_resend_information is absent, the message names text_resend_information and the
    // remaining thirteen ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so code that
    // wants to handle a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
