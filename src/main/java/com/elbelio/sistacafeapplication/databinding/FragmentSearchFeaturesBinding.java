/*
 * Wraps the view tree of the fragment_search_features layout and holds direct typed references to
 * its search field, delete button, tag lists, tabs, toolbar and pager. An instance comes from
 * either inflate overload, which inflates the layout and hands its root to bind, or from calling
 * bind directly on a view tree that already exists. bind looks up each required child by id, stops
 * at the first one it cannot find and throws, so a returned binding has every field set. All view
 * fields are final, so the references stay fixed for the life of the binding.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchFeaturesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout llPopularTag;

  @NonNull
  public final LinearLayout llRecommendTag;

  @NonNull
  public final LinearLayout llViewPager2;

  @NonNull
  public final ConstraintLayout rlSearch;

  @NonNull
  public final EpoxyRecyclerView rvPopularTag;

  @NonNull
  public final EpoxyRecyclerView rvRecommendTag;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textPoppular;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that instances are only built by bind, after every one of the twelve child lookups
   * has succeeded.
   */
  private FragmentSearchFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull EditText edtSearch,
      @NonNull LinearLayout llPopularTag, @NonNull LinearLayout llRecommendTag,
      @NonNull LinearLayout llViewPager2, @NonNull ConstraintLayout rlSearch,
      @NonNull EpoxyRecyclerView rvPopularTag, @NonNull EpoxyRecyclerView rvRecommendTag,
      @NonNull TabLayout tabLayout, @NonNull TextView textPoppular, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.edtSearch = edtSearch;
    this.llPopularTag = llPopularTag;
    this.llRecommendTag = llRecommendTag;
    this.llViewPager2 = llViewPager2;
    this.rlSearch = rlSearch;
    this.rvPopularTag = rvPopularTag;
    this.rvRecommendTag = rvRecommendTag;
    this.tabLayout = tabLayout;
    this.textPoppular = textPoppular;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which makes the inflater return the layout's own root
    // rather than the parent; the parent, when given, only supplies layout params, and attaching
    // is done by hand below. If attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFeaturesBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call straight to the
    // throwing code below, with id still holding the id just tried. Ids are tried in the order
    // written, so only the first absent one is reported even when several are missing.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ll_popular_tag;
      LinearLayout llPopularTag = ViewBindings.findChildViewById(rootView, id);
      if (llPopularTag == null) {
        break missingId;
      }

      id = R.id.ll_recommend_tag;
      LinearLayout llRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTag == null) {
        break missingId;
      }

      id = R.id.ll_viewPager2;
      LinearLayout llViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (llViewPager2 == null) {
        break missingId;
      }

      id = R.id.rl_search;
      ConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_popular_tag;
      EpoxyRecyclerView rvPopularTag = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularTag == null) {
        break missingId;
      }

      id = R.id.rv_recommend_tag;
      EpoxyRecyclerView rvRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendTag == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_poppular;
      TextView textPoppular = ViewBindings.findChildViewById(rootView, id);
      if (textPoppular == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentSearchFeaturesBinding((ConstraintLayout) rootView, btnDelete, edtSearch,
          llPopularTag, llRecommendTag, llViewPager2, rlSearch, rvPopularTag, rvRecommendTag,
          tabLayout, textPoppular, toolbar, viewPager2);
    }
    // Example: if edt_search is absent, btnDelete is found first, id is then set to
    // R.id.edt_search, that lookup returns null and control lands here; getResourceName gives the
    // full package:type/entry name, so the message ends with ":id/edt_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
