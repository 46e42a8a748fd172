/*
 * Binds the activity_gel layout to an object that holds its LinearLayout root and three child
 * views as fields, so callers need no repeated lookups. Both inflate overloads end in bind, which
 * either builds the object or throws an exception that names the first view it could not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityGelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView imageView14;

  /**
   * Private, so instances come only from bind, which has already checked that none of the three
   * views is null.
   */
  private ActivityGelBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier3,
      @NonNull Button button2, @NonNull ImageView imageView14) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.button2 = button2;
    this.imageView14 = imageView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityGelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent only supplies layout parameters; attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_gel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Setting id before each lookup keeps it on the view being searched, so the name in the
      // exception is always that of the view that was missing.
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // The layout's top-level view must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new ActivityGelBinding((LinearLayout) rootView, barrier3, button2, imageView14);
    }
    // This line runs only after a break; getResourceName turns the numeric ID into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
