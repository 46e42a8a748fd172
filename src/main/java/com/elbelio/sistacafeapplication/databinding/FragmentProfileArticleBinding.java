/*
 * Binds the fragment_profile_article layout, exposing an Epoxy list and a TextView alongside the
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up the list
 * first and the text second. The first missing view ends the lookups and is named in a thrown
 * NullPointerException.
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

public final class FragmentProfileArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecView;

  @NonNull
  public final TextView txtEmptyList;

  private FragmentProfileArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecView, @NonNull TextView txtEmptyList) {
    this.rootView = rootView;
    this.epoxyRecView = epoxyRecView;
    this.txtEmptyList = txtEmptyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching during inflate would return the
    // parent and hand bind the wrong root.
    View root = inflater.inflate(R.layout.fragment_profile_article, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If epoxy_rec_view is found but txt_empty_list is not, id holds R.id.txt_empty_list when the
    // break reaches the throw.
    missingId: {
      id = R.id.epoxy_rec_view;
      EpoxyRecyclerView epoxyRecView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecView == null) {
        break missingId;
      }

      id = R.id.txt_empty_list;
      TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentProfileArticleBinding((ConstraintLayout) rootView, epoxyRecView,
          txtEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
