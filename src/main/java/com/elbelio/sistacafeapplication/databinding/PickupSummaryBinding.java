/*
 * Binds the pickup_summary layout, whose RelativeLayout root contains a page indicator, a title
 * row with a text view, and a LoopingViewPager. The inflate methods create the root and pass it to
 * bind, which finds each child by id in turn and builds the object only once all four are present.
 * Otherwise bind throws a NullPointerException naming the first missing view, so callers can rely
 * on every public field being non-null.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.elbelio.sistacafeapplication.R;
import com.rd.PageIndicatorView;

public final class PickupSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicatorView dotsIndicatorInPickupSummmary;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoopingViewPager viewPagerInViewpagerHeader;

  private PickupSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicatorView dotsIndicatorInPickupSummmary,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvTitle,
      @NonNull LoopingViewPager viewPagerInViewpagerHeader) {
    this.rootView = rootView;
    this.dotsIndicatorInPickupSummmary = dotsIndicatorInPickupSummmary;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.viewPagerInViewpagerHeader = viewPagerInViewpagerHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value. The parent, when given,
    // supplies layout parameters, and addView attaches the root if requested.
    View root = inflater.inflate(R.layout.pickup_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131362371;
      PageIndicatorView dotsIndicatorInPickupSummmary = ViewBindings.findChildViewById(rootView, 2131362371);
      if (dotsIndicatorInPickupSummmary == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Each lookup searches from rootView, not from a view found earlier, so layoutTitle and
      // tvTitle are resolved independently of each other.
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      id = 2131363938;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, 2131363938);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131364117;
      LoopingViewPager viewPagerInViewpagerHeader = ViewBindings.findChildViewById(rootView, 2131364117);
      if (viewPagerInViewpagerHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast happens only after all four lookups succeed.
      return new PickupSummaryBinding((RelativeLayout) rootView, dotsIndicatorInPickupSummmary,
          layoutTitle, tvTitle, viewPagerInViewpagerHeader);
    }
    // getResourceName turns the int id into a name, so the message shows the view's resource name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
