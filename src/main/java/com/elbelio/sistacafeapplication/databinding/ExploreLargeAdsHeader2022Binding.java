/*
 * Binds the explore_large_ads_header_2022 layout, a ConstraintLayout holding a LoopingViewPager
 * and a PageIndicatorView, into a typed holder. inflate creates the view, optionally attaches it,
 * then calls bind, which looks up the indicator and then the pager by id and either returns the
 * holder or throws naming the missing one.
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

import com.asksira.loopingviewpager.LoopingViewPager;
import com.elbelio.sistacafeapplication.R;
import com.rd.PageIndicatorView;

public final class ExploreLargeAdsHeader2022Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PageIndicatorView from com.rd; nothing here links it to largeAdsAdapter.
   */
  @NonNull
  public final PageIndicatorView dotsIndicator;

  /**
   * The LoopingViewPager view found under id large_ads_adapter; this holder does not set its
   * adapter.
   */
  @NonNull
  public final LoopingViewPager largeAdsAdapter;

  private ExploreLargeAdsHeader2022Binding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView dotsIndicator, @NonNull LoopingViewPager largeAdsAdapter) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.largeAdsAdapter = largeAdsAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreLargeAdsHeader2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreLargeAdsHeader2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.explore_large_ads_header_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreLargeAdsHeader2022Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is an R field. If the view is absent from the layout, the error
      // path still resolves the id to a name through getResources().
      id = R.id.dots_indicator;
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // Searched only after the indicator was found, so if both are absent the error names
      // dots_indicator.
      id = R.id.large_ads_adapter;
      LoopingViewPager largeAdsAdapter = ViewBindings.findChildViewById(rootView, id);
      if (largeAdsAdapter == null) {
        break missingId;
      }

      return new ExploreLargeAdsHeader2022Binding((ConstraintLayout) rootView, dotsIndicator,
          largeAdsAdapter);
    }
    // Example: a missing large_ads_adapter gives a NullPointerException whose message ends with
    // id/large_ads_adapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
