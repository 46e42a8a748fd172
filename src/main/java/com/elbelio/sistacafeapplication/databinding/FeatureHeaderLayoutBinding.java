/*
 * Binds the feature_header_layout layout, whose root view is itself the single ImageView. No child
 * lookup takes place, so bind needs only a non-null root of that type.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

import java.util.Objects;

public final class FeatureHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ImageView summaryImage;

  private FeatureHeaderLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView summaryImage) {
    this.rootView = rootView;
    this.summaryImage = summaryImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureHeaderLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException here with the message rootView, before any cast
    // runs.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not an ImageView throws ClassCastException at this cast.
    ImageView summaryImage = (ImageView) rootView;

    return new FeatureHeaderLayoutBinding((ImageView) rootView, summaryImage);
  }
}
