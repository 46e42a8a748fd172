/*
 * Binds the edit_my_category_activity layout, exposing its root LinearLayout and the single
 * ListView editMyCategoryListView. The one-argument inflate passes a null parent and does not
 * attach. The other inflates detached and adds the view itself on request. Both end in bind, which
 * either returns a complete binding or throws naming the absent view.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class EditMyCategoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView editMyCategoryListView;

  private EditMyCategoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView editMyCategoryListView) {
    this.rootView = rootView;
    this.editMyCategoryListView = editMyCategoryListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMyCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMyCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below only when asked, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.edit_my_category_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMyCategoryActivityBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_my_category_list_view;
      ListView editMyCategoryListView = ViewBindings.findChildViewById(rootView, id);
      if (editMyCategoryListView == null) {
        break missingId;
      }

      return new EditMyCategoryActivityBinding((LinearLayout) rootView, editMyCategoryListView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
