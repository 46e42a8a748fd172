/*
 * Holds only the root ScrollView of a quiz game layout variant that exposes no child views by id.
 * inflate loads the layout and hands the root to bind, which checks and casts it. Widgets are
 * reached through getRoot.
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

public final class ActivityQuizgameNoRankingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityQuizgameNoRankingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizgameNoRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizgameNoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the root; attaching happens below only on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_quizgame_no_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizgameNoRankingBinding bind(@NonNull View rootView) {
    // Rejects a null root at once with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root element is a ScrollView.
    return new ActivityQuizgameNoRankingBinding((ScrollView) rootView);
  }
}
