/*
 * Holds only the root RelativeLayout of a quiz game ranking layout that exposes no child views by
 * id. inflate loads the layout and bind checks and casts its root. Callers reach inner widgets
 * through getRoot.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ActivityQuizgameRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityQuizgameRankingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizgameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizgameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root matching layout params but does not receive it here; attaching happens
    // below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quizgame_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizgameRankingBinding bind(@NonNull View rootView) {
    // Rejects a null root at once with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's top element is a RelativeLayout.
    return new ActivityQuizgameRankingBinding((RelativeLayout) rootView);
  }
}
