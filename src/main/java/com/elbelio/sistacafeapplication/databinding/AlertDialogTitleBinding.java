package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

/**
 * The type Alert dialog title binding.
 */
public final class AlertDialogTitleBinding implements ViewBinding {
  /**
   * Binding for alert_dialog_title. Only the LinearLayout root is exposed.
   */
  @NonNull
  private final LinearLayout rootView;

  private AlertDialogTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate alert dialog title binding.
   *
   * @param inflater the inflater
   * @return the alert dialog title binding
   */
  @NonNull
  public static AlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate alert dialog title binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the alert dialog title binding
   */
  @NonNull
  public static AlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, even when parent is given.
    View root = inflater.inflate(R.layout.alert_dialog_title, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind alert dialog title binding.
   *
   * @param rootView the root view
   * @return the alert dialog title binding
   */
  @NonNull
  public static AlertDialogTitleBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AlertDialogTitleBinding((LinearLayout) rootView);
  }
}
