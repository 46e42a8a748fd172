/*
 * Wraps the sub_category_checkbox_item_list layout, whose root is itself a CheckBox, so getRoot
 * and cbSubCat return the same view. The inflate overloads inflate the layout and then go through
 * bind, and a caller can also pass an existing view straight to bind.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class SubCategoryCheckboxItemListBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbSubCat;

  private SubCategoryCheckboxItemListBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox cbSubCat) {
    this.rootView = rootView;
    this.cbSubCat = cbSubCat;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryCheckboxItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryCheckboxItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CheckBox itself is returned rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.sub_category_checkbox_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryCheckboxItemListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CheckBox, or this cast throws ClassCastException.
    CheckBox cbSubCat = (CheckBox) rootView;
    return new SubCategoryCheckboxItemListBinding((CheckBox) rootView, cbSubCat);
  }
}
