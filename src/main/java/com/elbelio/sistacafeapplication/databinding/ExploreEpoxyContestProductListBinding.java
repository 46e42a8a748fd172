/*
 * Binds the views of the explore_epoxy_contest_product_list layout into one typed holder. Either
 * inflate overload builds the layout and hands its root to bind, which casts the root to
 * ConstraintLayout, looks up imageView13 and an EpoxyRecyclerView by id, and either returns a
 * holder with all four references or throws naming the first id it could not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class ExploreEpoxyContestProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly; bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ExploreEpoxyContestProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView13,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView13 = imageView13;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreEpoxyContestProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreEpoxyContestProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view, so the
    // addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.explore_epoxy_contest_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreEpoxyContestProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      // A literal id rather than an R field; it still feeds the same null check and, if the view
      // is absent, getResourceName for the message.
      id = 2131363332;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ExploreEpoxyContestProductListBinding((ConstraintLayout) rootView, container,
          imageView13, recyclerView);
    }
    // id still holds the last id tried, so the message names the first view not found; a missing
    // image gives a name ending in id/imageView13.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
