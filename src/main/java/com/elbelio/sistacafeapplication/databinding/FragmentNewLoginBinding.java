/*
 * Wraps the fragment_new_login layout: inflate builds its view tree, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required descendant by id in a fixed
 * sequence. Only when all of them succeed does it cast the root to ConstraintLayout and build an
 * instance holding one final reference per view. A null lookup stops bind at that id with a
 * NullPointerException naming it, so a caller gets either a fully populated binding or none.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private, so whenever one exists every
 * field refers to a view that was found in the bound tree.
 */
public final class FragmentNewLoginBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not found by id: it is the very view passed to bind, kept
   * after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnFacebookLogin;

  @NonNull
  public final ImageView btnGoogleLogin;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final ImageView btnTwitterLogin;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final LoginButton hiddenFbLogin;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView textNewUser;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView txtSignup;

  @NonNull
  public final View view13;

  private FragmentNewLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ImageView btnFacebookLogin, @NonNull ImageView btnGoogleLogin,
      @NonNull MaterialButton btnSignIn, @NonNull ImageView btnTwitterLogin,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtPassword,
      @NonNull LoginButton hiddenFbLogin, @NonNull ImageView imageView22, @NonNull TextView textFirst,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputPassword,
      @NonNull TextView textNewUser, @NonNull TextView textOr, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView tvForgotPassword, @NonNull TextView txtSignup,
      @NonNull View view13) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnSignIn = btnSignIn;
    this.btnTwitterLogin = btnTwitterLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.hiddenFbLogin = hiddenFbLogin;
    this.imageView22 = imageView22;
    this.textFirst = textFirst;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.textNewUser = textNewUser;
    this.textOr = textOr;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.tvForgotPassword = tvForgotPassword;
    this.txtSignup = txtSignup;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For a binding made by inflate this is the freshly inflated layout root, whether or not it
    // was added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: with no parent, the root's own layout_ attributes are
    // not turned into LayoutParams, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root; parent only supplies LayoutParams, and
    // adding happens below.
    View root = inflater.inflate(R.layout.fragment_new_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewLoginBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks to the throw below with id
    // still holding the id that failed, and only the path where every lookup succeeds reaches the
    // return inside it.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // its result is cast to the declared local type, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest is reported; a layout lacking both btn_facebook_login and
      // edt_email reports btn_facebook_login.
      id = R.id.btn_facebook_login;
      ImageView btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      ImageView btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_twitter_login;
      ImageView btnTwitterLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitterLogin == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.hidden_fb_login;
      LoginButton hiddenFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (hiddenFbLogin == null) {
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
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_newUser;
      TextView textNewUser = ViewBindings.findChildViewById(rootView, id);
      if (textNewUser == null) {
        break missingId;
      }

      id = R.id.text_or;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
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

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast is the first point where the root's
      // type is checked, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentNewLoginBinding((ConstraintLayout) rootView, btnClose, btnFacebookLogin,
          btnGoogleLogin, btnSignIn, btnTwitterLogin, edtEmail, edtPassword, hiddenFbLogin,
          imageView22, textFirst, textInputEmail, textInputPassword, textNewUser, textOr,
          textView24, textView25, tvForgotPassword, txtSignup, view13);
    }
    // The name is the full resource name, for example
    // "com.elbelio.sistacafeapplication:id/btnClose", so the message points at the exact layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and both inflate
    // overloads, and no partially filled binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
