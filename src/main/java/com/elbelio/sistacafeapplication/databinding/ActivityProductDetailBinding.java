/*
 * Binds activity_product_detail: a LinearLayout root with three buttons (btn_brand_official,
 * btn_purchase_now, btn_write_review), an EpoxyRecyclerView rv_suggest_detail, a
 * SwipeRefreshLayout and a toolbar. inflate creates the tree and calls bind. bind resolves the six
 * children in that order and builds the binding only if each one is found. On the first missing
 * view it stops and throws a NullPointerException carrying that view's resource name. The private
 * constructor only stores what bind found.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBrandOfficial;

  @NonNull
  public final Button btnPurchaseNow;

  @NonNull
  public final Button btnWriteReview;

  @NonNull
  public final EpoxyRecyclerView rvSuggestDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order matches the lookup order in bind. Swapping two Button parameters would still
   * compile but would bind the wrong views.
   */
  private ActivityProductDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBrandOfficial, @NonNull Button btnPurchaseNow, @NonNull Button btnWriteReview, @NonNull EpoxyRecyclerView rvSuggestDetail, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBrandOfficial = btnBrandOfficial;
    this.btnPurchaseNow = btnPurchaseNow;
    this.btnWriteReview = btnWriteReview;
    this.rvSuggestDetail = rvSuggestDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Whether to attach is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each search and read only after the block, so it always names the
    // lookup that failed.
    missingId: {
      id = R.id.btn_brand_official;
      Button btnBrandOfficial = ViewBindings.findChildViewById(rootView, id);
      if (btnBrandOfficial == null) {
        break missingId;
      }

      id = R.id.btn_purchase_now;
      Button btnPurchaseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseNow == null) {
        break missingId;
      }

      id = R.id.btn_write_review;
      Button btnWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteReview == null) {
        break missingId;
      }

      id = R.id.rv_suggest_detail;
      EpoxyRecyclerView rvSuggestDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestDetail == null) {
        break missingId;
      }

      // Example: if swipe_refresh_layout is absent, four views have already been found and are
      // discarded. The toolbar is never searched, and the message names swipe_refresh_layout.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root class fails here even when all six
      // views exist.
      return new ActivityProductDetailBinding((LinearLayout) rootView, btnBrandOfficial, btnPurchaseNow, btnWriteReview, rvSuggestDetail, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
