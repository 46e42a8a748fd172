/*
 * Binds the suggest feed layout that carries a filter area. The LinearLayout root holds a filter
 * button, a category image and text, a no-result text, a toolbar, a swipe-refresh container, a
 * recycler list and a floating action button. Inflation and binding both flow into bind, which
 * looks up eight children in a fixed order and fails fast on the first missing one. The private
 * constructor only stores what bind found, and the fields are final, so a binding never changes
 * its views after it is built.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSuggestFeedWithFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final EpoxyRecyclerView epoxySuggestFeed;

  @NonNull
  public final FloatingActionButton fabCreateArticle;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtNoResult;

  private FragmentSuggestFeedWithFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilter, @NonNull EpoxyRecyclerView epoxySuggestFeed, @NonNull FloatingActionButton fabCreateArticle, @NonNull ImageView ivCategoryImage, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar, @NonNull TextView txtCategory, @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.epoxySuggestFeed = epoxySuggestFeed;
    this.fabCreateArticle = fabCreateArticle;
    this.ivCategoryImage = ivCategoryImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtCategory = txtCategory;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestFeedWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestFeedWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. The parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_suggest_feed_with_filter, parent, false);
    // Attaching happens only after inflation and needs a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestFeedWithFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in declaration order and each sets id first. The first null lookup jumps past
    // the return to the throw below with that id.
    missingId: {
      // For example, if btn_filter through toolbar are found but txt_category is not, id ends as
      // R.id.txt_category, the exception names it, and txt_no_result is never looked up.
      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.epoxy_suggest_feed;
      EpoxyRecyclerView epoxySuggestFeed = ViewBindings.findChildViewById(rootView, id);
      if (epoxySuggestFeed == null) {
        break missingId;
      }

      id = R.id.fab_create_article;
      FloatingActionButton fabCreateArticle = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateArticle == null) {
        break missingId;
      }

      id = R.id.iv_category_image;
      ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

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

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // Eight lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentSuggestFeedWithFilterBinding((LinearLayout) rootView, btnFilter, epoxySuggestFeed, fabCreateArticle, ivCategoryImage, swipeRefreshLayout, toolbar, txtCategory, txtNoResult);
    }
    // Resolves the failing id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
