/*
 * Gives typed access to the category list and toolbar of fragment_choose_life_style_category.
 * Inflation goes through inflate, which always defers to bind. bind requires both views and a
 * LinearLayout root, and otherwise throws naming the first missing ID.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentChooseLifeStyleCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvCategory;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChooseLifeStyleCategoryBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView rvCategory, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to the hierarchy.
   */
  @NonNull
  public static FragmentChooseLifeStyleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLifeStyleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument, so the inflater returns the layout
    // root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_choose_life_style_category, parent, false);
    // A non-null parent is required when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLifeStyleCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rv_category is checked before toolbar, so if both are missing the error names rv_category.
    missingId: {
      id = R.id.rv_category;
      EpoxyRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast assumes the root element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentChooseLifeStyleCategoryBinding((LinearLayout) rootView, rvCategory, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
