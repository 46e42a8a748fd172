/*
 * Binds the em_review_article_content layout to its ConstraintLayout root and two TextViews,
 * txtBody and txtSubject. inflate builds the tree and delegates to bind, which looks up txt_body
 * before txt_subject. bind either returns the binding or throws naming the first id it could not
 * find.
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

public final class EmReviewArticleContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtSubject;

  private EmReviewArticleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBody, @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.txtBody = txtBody;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmReviewArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the view is created without parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmReviewArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_review_article_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmReviewArticleContentBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    // Body is checked before subject, so when both are absent the exception names txt_body.
    missingId: {
      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      return new EmReviewArticleContentBinding((ConstraintLayout) rootView, txtBody, txtSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the fields non-null: a binding object exists only if both TextViews were
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
