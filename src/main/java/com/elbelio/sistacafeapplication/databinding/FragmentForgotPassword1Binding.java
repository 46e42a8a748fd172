/*
 * Gives typed access to a layout whose LinearLayout root holds the btnReset Button and the etEmail
 * EditText. The inflate overloads create the view from fragment_forgot_password_1 and pass it to
 * bind, which resolves btn_reset and then et_email before calling the private constructor.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentForgotPassword1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etEmail;

  private FragmentForgotPassword1Binding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull EditText etEmail) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPassword1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as in the one-argument inflate; attachToRoot is false either way.
    View root = inflater.inflate(R.layout.fragment_forgot_password_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPassword1Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error: if both views are absent, id still holds R.id.btn_reset when
    // the break runs, because et_email is never reached.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      return new FragmentForgotPassword1Binding((LinearLayout) rootView, btnReset, etEmail);
    }
    // Either absence ends here with a NullPointerException that names a single id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
