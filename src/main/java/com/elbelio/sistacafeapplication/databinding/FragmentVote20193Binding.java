/*
 * Wraps the root of the fragment_vote2019_3 layout. The layout exposes no child views by id, so
 * the binding holds only its ConstraintLayout root. Both inflate overloads end in bind, and
 * callers can also pass an already inflated view to bind directly.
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

public final class FragmentVote20193Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentVote20193Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVote20193Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVote20193Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater still uses the parent for layout params
    // but returns the layout's own root rather than the parent. Attaching happens by hand below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vote2019_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVote20193Binding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming the parameter for an explicit null. Without this check,
    // the cast below would let null through and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentVote20193Binding((ConstraintLayout) rootView);
  }
}
