/*
 * Binds a quiz category list item: a ConstraintLayout root holding an image view, a progress bar
 * and a RelativeLayout. inflate creates the view and passes it to bind, which looks up the three
 * children by ID and throws with the name of the first missing one, otherwise returning a binding.
 * The root is exposed both through getRoot and through the public rootLayout field, which refer to
 * the same object.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ListItemsQuiz2020CategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Same ConstraintLayout that getRoot returns; bind fills it from the root itself, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ListItemsQuiz2020CategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.iv = iv;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsQuiz2020CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsQuiz2020CategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_items_quiz_2020_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsQuiz2020CategoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go iv, progressBar, relativeLayout; for example, with progressBar absent, id is left
    // at R.id.progressBar and relativeLayout is never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be missing and does not change
      // id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ListItemsQuiz2020CategoriesBinding((ConstraintLayout) rootView, iv, progressBar,
          relativeLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
