/*
 * Binds the activity_login_and_signup layout, whose LinearLayout root holds a single FrameLayout
 * found by ID. Both inflate overloads end in bind, which returns the binding when that view is
 * present and throws an exception naming its ID when it is not.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityLoginAndSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout child of the root, looked up by ID in bind; the binding holds it for direct use.
   */
  @NonNull
  public final FrameLayout fragmentContainerInLoginAndSignupAndForgotPasswordActivity;

  /**
   * Private, so an instance exists only once bind has found a non-null container.
   */
  private ActivityLoginAndSignupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerInLoginAndSignupAndForgotPasswordActivity) {
    this.rootView = rootView;
    this.fragmentContainerInLoginAndSignupAndForgotPasswordActivity = fragmentContainerInLoginAndSignupAndForgotPasswordActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAndSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAndSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters without adding it.
    // attachToParent true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_login_and_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAndSignupBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, its ID is reported.
    int id;
    missingId: {
      // id is assigned before the lookup so the exception below can name this ID if the view is
      // absent.
      id = R.id.fragment_container_in_LoginAndSignupAndForgotPassword_Activity;
      FrameLayout fragmentContainerInLoginAndSignupAndForgotPasswordActivity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerInLoginAndSignupAndForgotPasswordActivity == null) {
        break missingId;
      }

      // This cast needs the layout's top-level view to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ActivityLoginAndSignupBinding((LinearLayout) rootView,
          fragmentContainerInLoginAndSignupAndForgotPasswordActivity);
    }
    // This runs only after the break above; getResourceName gives the readable name of the missing
    // ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
