/*
 * Wraps the root of a quiz play layout as a plain View. No child views are bound, so callers reach
 * widgets through getRoot. Because no cast is made, bind accepts any root view type.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ActivityQuiz4thPlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityQuiz4thPlayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuiz4thPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuiz4thPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params without attaching; addView runs only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quiz4th_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuiz4thPlayBinding bind(@NonNull View rootView) {
    // Rejects a null root right away with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast here, so the layout's root may be any kind of View.
    return new ActivityQuiz4thPlayBinding(rootView);
  }
}
