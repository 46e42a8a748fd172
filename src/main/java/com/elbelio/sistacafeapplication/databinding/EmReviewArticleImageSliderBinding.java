/*
 * Binds the em_review_article_image_slider layout, exposing its ConstraintLayout root, the
 * ScrollingPagerIndicator dotIndicator and the EpoxyRecyclerView rvImageSlider. Both inflate
 * overloads produce the tree and hand it to bind. bind looks up dot_indicator first and
 * rv_image_slider second, so a layout missing either one throws instead of returning a half-filled
 * binding. The binding only looks the views up; it does not connect the indicator to the list.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class EmReviewArticleImageSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator dotIndicator;

  @NonNull
  public final EpoxyRecyclerView rvImageSlider;

  private EmReviewArticleImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator dotIndicator,
      @NonNull EpoxyRecyclerView rvImageSlider) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.rvImageSlider = rvImageSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmReviewArticleImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmReviewArticleImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, if any, only supplies layout params; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.em_review_article_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmReviewArticleImageSliderBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    // The dot indicator is looked up before the slider, so with both absent the message names
    // dot_indicator.
    missingId: {
      id = R.id.dot_indicator;
      ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.rv_image_slider;
      EpoxyRecyclerView rvImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvImageSlider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new EmReviewArticleImageSliderBinding((ConstraintLayout) rootView, dotIndicator,
          rvImageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
