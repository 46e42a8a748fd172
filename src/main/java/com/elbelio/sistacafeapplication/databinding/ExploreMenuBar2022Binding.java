/*
 * Wraps the explore_menu_bar_2022 layout, a ConstraintLayout root holding four LinearLayout
 * entries and a TextView, and exposes those views as final fields. Callers get an instance from
 * one of the inflate overloads, which inflate the layout and pass its root to bind, or by calling
 * bind on a view tree that already exists. bind finds every child by id before the private
 * constructor runs, so a constructed instance never holds a null field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ExploreMenuBar2022Binding implements ViewBinding {
  /**
   * getRoot returns this view, and every lookup in bind searches below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llCollabs;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final TextView txtExplore;

  private ExploreMenuBar2022Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llArticle, @NonNull LinearLayout llCollabs,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llSuggest,
      @NonNull TextView txtExplore) {
    this.rootView = rootView;
    this.llArticle = llArticle;
    this.llCollabs = llCollabs;
    this.llProduct = llProduct;
    this.llSuggest = llSuggest;
    this.txtExplore = txtExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreMenuBar2022Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreMenuBar2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by hand below. When attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.explore_menu_bar_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreMenuBar2022Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block while id still holds that view's id. The return
    // runs only when all five views are found. For example, if ll_collabs is absent, ll_article is
    // found, then id is set to R.id.ll_collabs and that lookup returns null. The message names
    // ll_collabs, and the later ids are never checked.
    missingId: {
      id = R.id.ll_article;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_collabs;
      LinearLayout llCollabs = ViewBindings.findChildViewById(rootView, id);
      if (llCollabs == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.txt_explore;
      TextView txtExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtExplore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ExploreMenuBar2022Binding((ConstraintLayout) rootView, llArticle, llCollabs,
          llProduct, llSuggest, txtExplore);
    }
    // getResourceName gives the full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
