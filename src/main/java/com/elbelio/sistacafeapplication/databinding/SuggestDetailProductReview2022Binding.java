/*
 * Gives typed access to the views of the suggest_detail_product_review_2022 layout: a
 * ConstraintLayout root holding an EpoxyRecyclerView and a TextView. Both inflate overloads hand
 * the new root to bind. bind looks up each child by ID and either returns a filled holder or
 * throws, naming the first view it could not find. getRoot exposes the root, for example to pass
 * to setContentView or to a parent.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class SuggestDetailProductReview2022Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvProductReview;

  @NonNull
  public final TextView textView4;

  private SuggestDetailProductReview2022Binding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvProductReview, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.rvProductReview = rvProductReview;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestDetailProductReview2022Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the layout_* attributes on the root
    // element. The caller then has to supply layout parameters, or rely on whatever container
    // later adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestDetailProductReview2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false and added by hand below, so parent only
    // supplies layout parameters here. Passing attachToParent true with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.suggest_detail_product_review_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestDetailProductReview2022Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_product_review;
      EpoxyRecyclerView rvProductReview = ViewBindings.findChildViewById(rootView, id);
      if (rvProductReview == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A view of another class
      // passed straight to bind fails here with ClassCastException, after both lookups succeed.
      return new SuggestDetailProductReview2022Binding((ConstraintLayout) rootView, rvProductReview,
          textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
