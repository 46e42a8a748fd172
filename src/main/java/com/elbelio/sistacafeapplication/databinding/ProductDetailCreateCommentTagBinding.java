/*
 * Binds a product_detail_create_comment_tag layout whose root is a single material Chip. There are
 * no children to search, so chipTagText and the root are the same view, and bind only checks for
 * null and casts.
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

public final class ProductDetailCreateCommentTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipTagText;

  private ProductDetailCreateCommentTagBinding(@NonNull Chip rootView,
      @NonNull Chip chipTagText) {
    this.rootView = rootView;
    this.chipTagText = chipTagText;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCreateCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCreateCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_create_comment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCreateCommentTagBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a Chip. The same object is
    // passed twice to the constructor.
    Chip chipTagText = (Chip) rootView;

    return new ProductDetailCreateCommentTagBinding((Chip) rootView, chipTagText);
  }
}
