/*
 * Wraps the summary_top_banner layout, whose single AdView root needs no child lookups. bind casts
 * the root and stores that one object as both rootView and adBanner, so getRoot() and adBanner
 * always refer to the same view.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;
import com.google.android.gms.ads.AdView;

public final class SummaryTopBannerBinding implements ViewBinding {
  @NonNull
  private final AdView rootView;

  @NonNull
  public final AdView adBanner;

  private SummaryTopBannerBinding(@NonNull AdView rootView, @NonNull AdView adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryTopBannerBinding bind(@NonNull View rootView) {
    // Casting null to AdView would succeed, so this check is what rejects a null root with the
    // message rootView; a non-null root that is not an AdView throws ClassCastException at the
    // next cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view of this layout is itself the ad banner.
    AdView adBanner = (AdView) rootView;

    return new SummaryTopBannerBinding((AdView) rootView, adBanner);
  }
}
