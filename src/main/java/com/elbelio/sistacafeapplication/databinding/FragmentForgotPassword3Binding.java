/*
 * Gives typed access to a layout whose LinearLayout root holds two Buttons, btnLogin and
 * btnResend. Inflation passes the new view to bind, which looks up btn_login before btn_resend and
 * builds the instance only when both are present.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentForgotPassword3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnResend;

  private FragmentForgotPassword3Binding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnResend) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnResend = btnResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPassword3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPassword3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout; a true attachToParent adds it to
    // parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_forgot_password_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPassword3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_login is absent, the break happens here with id set to R.id.btn_login, and
      // btn_resend is not searched.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      // Arguments follow the constructor order, login then resend; both are Buttons, so swapping
      // them would still compile but mix up the fields.
      return new FragmentForgotPassword3Binding((LinearLayout) rootView, btnLogin, btnResend);
    }
    // For example, a missing btn_resend gives "Missing required view with ID:
    // com.elbelio.sistacafeapplication:id/btn_resend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
