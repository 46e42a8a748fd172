/*
 * Wraps the root LinearLayout of a quiz result layout that exposes no child views by id. inflate
 * loads the layout and bind checks and casts its root. Callers reach inner widgets through
 * getRoot.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ActivityQuiz4thResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityQuiz4thResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuiz4thResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuiz4thResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root matching layout params without attaching it; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_quiz4th_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuiz4thResultBinding bind(@NonNull View rootView) {
    // Rejects a null root at once with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's top element is a LinearLayout.
    return new ActivityQuiz4thResultBinding((LinearLayout) rootView);
  }
}
