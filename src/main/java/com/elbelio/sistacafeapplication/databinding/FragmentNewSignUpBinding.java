/*
 * Binds fragment_new_sign_up, giving typed access to its sign-up button, terms checkbox and text,
 * profile image and four text inputs under a LinearLayout root. inflate creates the tree and
 * always routes it through bind. bind checks all eight IDs in order and throws naming the first
 * one missing. Once returned, the binding's fields are fixed and non-null.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentNewSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CheckBox cbAcceptTerm;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView txtAcceptTerm;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private FragmentNewSignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignUp, @NonNull CheckBox cbAcceptTerm, @NonNull EditText confirmPassword, @NonNull EditText edtEmail, @NonNull EditText edtUsername, @NonNull ImageView ivProfileImage, @NonNull EditText password, @NonNull TextView txtAcceptTerm) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.cbAcceptTerm = cbAcceptTerm;
    this.confirmPassword = confirmPassword;
    this.edtEmail = edtEmail;
    this.edtUsername = edtUsername;
    this.ivProfileImage = ivProfileImage;
    this.password = password;
    this.txtAcceptTerm = txtAcceptTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must attach the root.
   */
  @NonNull
  public static FragmentNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_new_sign_up, parent, false);
    // parent must be non-null when attaching, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups from btn_sign_up to txt_accept_term. For example, if cb_accept_term is the
   * only missing view, btn_sign_up is found, the block is left with id equal to
   * R.id.cb_accept_term, and the remaining six are never searched.
   */
  @NonNull
  public static FragmentNewSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path with
    // id still set.
    missingId: {
      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cb_accept_term;
      CheckBox cbAcceptTerm = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTerm == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.txt_accept_term;
      TextView txtAcceptTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptTerm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentNewSignUpBinding((LinearLayout) rootView, btnSignUp, cbAcceptTerm, confirmPassword, edtEmail, edtUsername, ivProfileImage, password, txtAcceptTerm);
    }
    // getResourceName gives the package:type/name form, so the error names the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
