/*
 * Binds the fragment_quicktour layout, whose root is a LinearLayout, to four typed views: a start
 * Button, a DotsIndicator, a close ImageView and a ViewPager. Both inflate overloads end in bind,
 * which resolves the ids in a fixed order and constructs the binding only when all four are found,
 * so callers can use the public fields without null checks.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentQuicktourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final DotsIndicator dotsIndicatorInQuickTourFragment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager viewpagerInQuickTourFragment;

  private FragmentQuicktourBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull DotsIndicator dotsIndicatorInQuickTourFragment, @NonNull ImageView ivClose,
      @NonNull ViewPager viewpagerInQuickTourFragment) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.dotsIndicatorInQuickTourFragment = dotsIndicatorInQuickTourFragment;
    this.ivClose = ivClose;
    this.viewpagerInQuickTourFragment = viewpagerInQuickTourFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuicktourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach gives a detached root whose XML layout attributes
    // are not turned into layout parameters; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuicktourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quicktour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuicktourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order btn_start, dots_indicator_in_quick_tour_fragment, iv_close,
    // viewpager_in_quick_tour_fragment; if both iv_close and the ViewPager were missing, only
    // iv_close would be reported.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.dots_indicator_in_quick_tour_fragment;
      // findChildViewById returns the found view typed to the target variable, so a view with this
      // id of a class other than DotsIndicator throws ClassCastException at this assignment rather
      // than taking the break.
      DotsIndicator dotsIndicatorInQuickTourFragment = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorInQuickTourFragment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.viewpager_in_quick_tour_fragment;
      ViewPager viewpagerInQuickTourFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerInQuickTourFragment == null) {
        break missingId;
      }

      return new FragmentQuicktourBinding((LinearLayout) rootView, btnStart,
          dotsIndicatorInQuickTourFragment, ivClose, viewpagerInQuickTourFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
