/*
 * Wraps the root of a quiz screen layout that exposes no child views by id, so the binding holds
 * only the root ScrollView. inflate loads the layout and bind wraps its root.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ActivityQuiz4thBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityQuiz4thBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuiz4thBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuiz4thBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_quiz4th, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuiz4thBinding bind(@NonNull View rootView) {
    // A null root fails at once with a message naming the argument instead of producing a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a ScrollView.
    return new ActivityQuiz4thBinding((ScrollView) rootView);
  }
}
