/*
 * Binds the layout activity_product_feed, whose only required child is a FragmentContainerView, to
 * a typed field beside its ConstraintLayout root. inflate builds the tree and passes it to bind,
 * or a caller passes an existing tree to bind directly, which throws when the container id is
 * absent.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityProductFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView productFeedContainer;

  private ActivityProductFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView productFeedContainer) {
    this.rootView = rootView;
    this.productFeedContainer = productFeedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. It is then added
    // explicitly, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.product_feed_container;
      // Returns null when no descendant has this id, which sends control to the error path below.
      FragmentContainerView productFeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (productFeedContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root class
      // throws a ClassCastException here.
      return new ActivityProductFeedBinding((ConstraintLayout) rootView, productFeedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
