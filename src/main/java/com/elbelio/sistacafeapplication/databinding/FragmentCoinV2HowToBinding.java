/*
 * Binds the fragment_coin_v2_how_to layout, a LinearLayout root holding a Button, a DotsIndicator
 * and a ViewPager. Callers reach bind either directly with an inflated root or through inflate.
 * bind resolves the three children by id in the order button, dots indicator, pager, and stops at
 * the first one missing. A holder is built only when all three are found, so its public fields are
 * never null.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentCoinV2HowToBinding implements ViewBinding {
  /**
   * Exactly the View given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager viewpager;

  private FragmentCoinV2HowToBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.dotsIndicator = dotsIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinV2HowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2HowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater so parent contributes only layout params. The following addView
    // runs only for a true attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_v2_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2HowToBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if dots_indicator and viewpager are both absent, the break at dots_indicator
      // leaves id pointing there, and that name is what the exception reports.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new FragmentCoinV2HowToBinding((LinearLayout) rootView, btnStart, dotsIndicator,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
