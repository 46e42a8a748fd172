package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

/**
 * The type Ad banner container binding.
 */
public final class AdBannerContainerBinding implements ViewBinding {
  /**
   * Binding for ad_banner_container. The root is a LinearLayout, and no child views are looked up
   * by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final LinearLayout adBannerContainerBottom;

  private AdBannerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adBannerContainerBottom) {
    this.rootView = rootView;
    this.adBannerContainerBottom = adBannerContainerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate ad banner container binding.
   *
   * @param inflater the inflater
   * @return the ad banner container binding
   */
  @NonNull
  public static AdBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate ad banner container binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the ad banner container binding
   */
  @NonNull
  public static AdBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it keeps the
    // returned view as the layout root. Attaching happens below.
    View root = inflater.inflate(R.layout.ad_banner_container, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind ad banner container binding.
   *
   * @param rootView the root view
   * @return the ad banner container binding
   */
  @NonNull
  public static AdBannerContainerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root fails here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout adBannerContainerBottom = (LinearLayout) rootView;

    return new AdBannerContainerBinding((LinearLayout) rootView, adBannerContainerBottom);
  }
}
