/*
 * Binds the recommend_search_title_epoxy_model layout into one object with direct references. The
 * layout is a ConstraintLayout root holding a txt_search_category text view and a plain view1.
 * Inflation goes through bind, which checks both children in order and throws, naming the first
 * missing id.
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

public final class RecommendSearchTitleEpoxyModelBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSearchCategory;

  @NonNull
  public final View view1;

  private RecommendSearchTitleEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSearchCategory, @NonNull View view1) {
    this.rootView = rootView;
    this.txtSearchCategory = txtSearchCategory;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendSearchTitleEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendSearchTitleEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding the view. The optional
    // add below needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_search_title_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendSearchTitleEpoxyModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_search_category;
      TextView txtSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchCategory == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // both children were found.
      return new RecommendSearchTitleEpoxyModelBinding((ConstraintLayout) rootView,
          txtSearchCategory, view1);
    }
    // Reached only after a break, so id names the first absent child; for example, R.id.view1 when
    // only the text view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
