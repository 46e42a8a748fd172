/*
 * Binds the edit-my-category row, which has a RelativeLayout root holding an icon, a checkbox and
 * a text view, all three required. Both inflate overloads inflate R.layout.row_edit_my_category
 * and pass the root to bind. bind resolves the children in order, then either returns the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class RowEditMyCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * As a CompoundButton subclass, this view's selection is read and set through isChecked and
   * setChecked.
   */
  @NonNull
  public final AppCompatCheckBox categorySelect;

  @NonNull
  public final ResizableTextView categoryText;

  private RowEditMyCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull AppCompatCheckBox categorySelect,
      @NonNull ResizableTextView categoryText) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categorySelect = categorySelect;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditMyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditMyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params; attaching is done by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_edit_my_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditMyCategoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If category_icon is found but category_select is missing, the block breaks with id set to
    // R.id.category_select, and category_text is never looked up.
    missingId: {
      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_select;
      AppCompatCheckBox categorySelect = ViewBindings.findChildViewById(rootView, id);
      if (categorySelect == null) {
        break missingId;
      }

      id = R.id.category_text;
      ResizableTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A non-RelativeLayout root
      // whose children are all present therefore throws ClassCastException at this point.
      return new RowEditMyCategoryBinding((RelativeLayout) rootView, categoryIcon, categorySelect,
          categoryText);
    }
    // This is reached only through a break, so id always holds the constant of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
