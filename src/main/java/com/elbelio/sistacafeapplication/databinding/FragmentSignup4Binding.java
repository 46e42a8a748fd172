/*
 * Binds the fragment_signup_4 layout, whose LinearLayout root contains one required button.
 * inflate builds the layout and passes the root to bind, which looks up the button and returns a
 * binding holding both references.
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

public final class FragmentSignup4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueInFragmentSignUp4;

  private FragmentSignup4Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueInFragmentSignUp4) {
    this.rootView = rootView;
    this.btnContinueInFragmentSignUp4 = btnContinueInFragmentSignUp4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignup4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignup4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root even when a parent is given; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignup4Binding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed: a missing button throws at once, with the
    // full resource name ending in id/btn_continue_in_fragment_sign_up_4.
    int id = R.id.btn_continue_in_fragment_sign_up_4;
    Button btnContinueInFragmentSignUp4 = ViewBindings.findChildViewById(rootView, id);
    if (btnContinueInFragmentSignUp4 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast requires a LinearLayout root; any other type throws ClassCastException.
    return new FragmentSignup4Binding((LinearLayout) rootView, btnContinueInFragmentSignUp4);
  }
}
