/*
 * Binds a category item layout: a ConstraintLayout root holding two text views and a plain view,
 * each found by ID. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which looks up each child in turn and
 * either returns a binding holding all of them or throws naming the first one absent.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class LifeStyleMainCatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMainCategory;

  @NonNull
  public final View view6;

  private LifeStyleMainCatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDescription, @NonNull TextView txtMainCategory, @NonNull View view6) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtMainCategory = txtMainCategory;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeStyleMainCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so no parent resolves the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeStyleMainCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a true attachToParent adds the root
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.life_style_main_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeStyleMainCatItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, and any miss breaks out of this block. Only the path
    // where all three views are found reaches the return, so falling through to the code below
    // means the view with id was absent.
    missingId: {
      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, R.id.txt_description);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_main_category;
      TextView txtMainCategory = ViewBindings.findChildViewById(rootView, R.id.txt_main_category);
      if (txtMainCategory == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      return new LifeStyleMainCatItemBinding((ConstraintLayout) rootView, txtDescription,
          txtMainCategory, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
