/*
 * Binds write_review_hashtag_chip, a layout that is a single Chip. chipTagText and the private
 * root refer to that same Chip, so bind does no id lookup and never reports a missing view.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.chip.Chip;

public final class WriteReviewHashtagChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipTagText;

  private WriteReviewHashtagChipBinding(@NonNull Chip rootView, @NonNull Chip chipTagText) {
    this.rootView = rootView;
    this.chipTagText = chipTagText;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteReviewHashtagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteReviewHashtagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout parameters and returns the
    // Chip itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.write_review_hashtag_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteReviewHashtagChipBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with message "rootView" for a null argument; a root that is not
    // a Chip fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip chipTagText = (Chip) rootView;

    return new WriteReviewHashtagChipBinding((Chip) rootView, chipTagText);
  }
}
