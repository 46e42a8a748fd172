/*
 * Gives typed access to the category text view of the epoxy_category_item_2022 layout, which has a
 * LinearLayout root. Both inflate overloads hand the root to bind, which finds the text view by
 * id. If the text view is not found, bind throws with the view's resource name.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class EpoxyCategoryItem2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCategory;

  private EpoxyCategoryItem2022Binding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyCategoryItem2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyCategoryItem2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays detached during inflation so that bind gets the layout root, then adds it to parent
    // only on request. A non-null parent is required then.
    View root = inflater.inflate(R.layout.epoxy_category_item_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyCategoryItem2022Binding bind(@NonNull View rootView) {
    int id;
    // A missing category text breaks to the throw with id still holding txt_category.
    missingId: {
      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new EpoxyCategoryItem2022Binding((LinearLayout) rootView, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
