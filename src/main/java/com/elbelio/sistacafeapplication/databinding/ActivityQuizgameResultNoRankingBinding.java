/*
 * Wraps the inflated activity_quizgame_result_no_ranking layout, whose root must be a
 * LinearLayout, and exposes only that root. inflate builds the tree and hands it to bind, and bind
 * looks up no child views, so it fails only on a null or wrongly typed root.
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

import java.util.Objects;

public final class ActivityQuizgameResultNoRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityQuizgameResultNoRankingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizgameResultNoRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizgameResultNoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent, if given, still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_quizgame_result_no_ranking, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizgameResultNoRankingBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityQuizgameResultNoRankingBinding((LinearLayout) rootView);
  }
}
