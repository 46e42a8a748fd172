/*
 * Wraps the ranking_list_item_more_than_44 layout, whose root is a ConstraintLayout, in a binding
 * that exposes only that root, because no child view is bound. inflate creates the tree and passes
 * it to bind, which only checks the root and casts it.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class RankingListItemMoreThan44Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RankingListItemMoreThan44Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListItemMoreThan44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListItemMoreThan44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranking_list_item_more_than_44, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListItemMoreThan44Binding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so this explicit check is what makes a null root
    // fail at once, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new RankingListItemMoreThan44Binding((ConstraintLayout) rootView);
  }
}
