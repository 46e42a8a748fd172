/*
 * Binds the summary_show_ad_banner layout, whose LinearLayout root must contain an AdView with ID
 * ad_banner, exposed as adBanner. The inflate overloads pass the inflated root to bind, which
 * throws a NullPointerException naming ad_banner if it is absent.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.gms.ads.AdView;

public final class SummaryShowAdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adBanner;

  private SummaryShowAdBannerBinding(@NonNull LinearLayout rootView, @NonNull AdView adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryShowAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryShowAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching goes through addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.summary_show_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryShowAdBannerBinding bind(@NonNull View rootView) {
    int id = R.id.ad_banner;
    // Searches descendants only, so the root itself cannot serve as the banner.
    AdView adBanner = ViewBindings.findChildViewById(rootView, id);
    if (adBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new SummaryShowAdBannerBinding((LinearLayout) rootView, adBanner);
  }
}
