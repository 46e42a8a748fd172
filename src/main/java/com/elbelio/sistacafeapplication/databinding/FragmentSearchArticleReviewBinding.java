/*
 * Binds the fragment_search_article_review layout, a FrameLayout root holding an EpoxyRecyclerView
 * and a no-result TextView, to typed fields. inflate loads the layout and passes its root to bind,
 * which resolves rv_search_article then txt_no_result and builds the binding only when both exist.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentSearchArticleReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvSearchArticle;

  @NonNull
  public final TextView txtNoResult;

  private FragmentSearchArticleReviewBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView rvSearchArticle, @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.rvSearchArticle = rvSearchArticle;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchArticleReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchArticleReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs.
    // Attaching to parent happens through addView instead, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_article_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchArticleReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_search_article;
      EpoxyRecyclerView rvSearchArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchArticle == null) {
        break missingId;
      }

      // This lookup runs only after rv_search_article was found; if both views are missing, the
      // exception names rv_search_article.
      id = R.id.txt_no_result;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      return new FragmentSearchArticleReviewBinding((FrameLayout) rootView, rvSearchArticle,
          txtNoResult);
    }
    // getResourceName renders the failed id as its full package:type/entry resource name, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
