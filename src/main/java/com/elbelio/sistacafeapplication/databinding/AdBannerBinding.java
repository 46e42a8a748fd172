/*
 * Binds the ad_banner layout, a LinearLayout root holding one AdView from Google Mobile Ads. The
 * class only holds the reference; loading an ad into the view is left to callers.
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

public final class AdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adBanner;

  private AdBannerBinding(@NonNull LinearLayout rootView, @NonNull AdView adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflated root as the return value; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerBinding bind(@NonNull View rootView) {
    // There is only one view, so the ID is used directly and no labeled block is needed to
    // remember which lookup failed.
    AdView adBanner = ViewBindings.findChildViewById(rootView, R.id.ad_banner);
    if (adBanner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ad_banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new AdBannerBinding((LinearLayout) rootView, adBanner);
  }
}
