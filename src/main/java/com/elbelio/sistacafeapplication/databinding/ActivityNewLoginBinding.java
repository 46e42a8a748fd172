/*
 * Exposes the activity_new_login layout as a FrameLayout root plus its
 * new_login_fragment_container FrameLayout. inflate inflates the layout and delegates to bind.
 * bind is the only path to the private constructor, and it throws if the container cannot be found
 * under the root.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root, and non-null in any binding that exists.
   */
  @NonNull
  public final FrameLayout newLoginFragmentContainer;

  private ActivityNewLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout newLoginFragmentContainer) {
    this.rootView = rootView;
    this.newLoginFragmentContainer = newLoginFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.new_login_fragment_container;
      // A null result means the view tree has no view with that id. That leads to the exception
      // below rather than to a binding with a null field.
      FrameLayout newLoginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newLoginFragmentContainer == null) {
        break missingId;
      }

      return new ActivityNewLoginBinding((FrameLayout) rootView, newLoginFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
