/*
 * Binds a quiz game play layout whose only bound view is its root. That root is exposed twice,
 * through getRoot and through rootLayout. inflate loads the layout and bind wraps the root without
 * casting, so any root view type is accepted.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ActivityQuizgamePlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Refers to the same view that getRoot returns, because bind passes the root for both fields.
   */
  @NonNull
  public final View rootLayout;

  private ActivityQuizgamePlayBinding(@NonNull View rootView, @NonNull View rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizgamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizgamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root suitable layout params without attaching it; attaching happens below
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quizgame_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizgamePlayBinding bind(@NonNull View rootView) {
    // Rejects a null root right away with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed twice, once as the root and once as rootLayout.
    return new ActivityQuizgamePlayBinding(rootView, rootView);
  }
}
