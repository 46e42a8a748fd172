/*
 * Binds the item_daily_pager_2022 layout: a LinearLayout root and one ImageView, iv1. bind looks
 * the image view up by a numeric resource id and throws if it is absent, so iv1 is never null in a
 * built binding.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemDailyPager2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  private ItemDailyPager2022Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyPager2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyPager2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_pager_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyPager2022Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is a literal integer, not an R.id field, so the lookup succeeds only if the
      // layout's ImageView carries exactly this resource value. Otherwise the break leads to
      // getResourceName below, which throws Resources.NotFoundException itself if no resource has
      // that value.
      id = 2131362730;
      // ItemDailyPagerBinding looks up the same literal value, so both layouts' image views must
      // carry this id for either binding to succeed.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      return new ItemDailyPager2022Binding((LinearLayout) rootView, iv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
