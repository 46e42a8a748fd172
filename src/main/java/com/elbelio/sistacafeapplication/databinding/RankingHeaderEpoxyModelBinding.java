/*
 * Binds the ranking_header_epoxy_model layout, a ConstraintLayout root with an ImageView and a
 * TextView named txtMonth, into one object with both children as non-null fields. inflate builds
 * the tree and passes its root to bind. bind resolves the two children in order and, if either is
 * missing, throws a NullPointerException with the readable resource name of the missing id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class RankingHeaderEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRankingHeader;

  @NonNull
  public final TextView txtMonth;

  private RankingHeaderEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRankingHeader, @NonNull TextView txtMonth) {
    this.rootView = rootView;
    this.ivRankingHeader = ivRankingHeader;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingHeaderEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingHeaderEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ranking_header_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingHeaderEpoxyModelBinding bind(@NonNull View rootView) {
    int id;
    // iv_ranking_header is looked up first, so when both children are missing only that id appears
    // in the error message.
    missingId: {
      id = R.id.iv_ranking_header;
      ImageView ivRankingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingHeader == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new RankingHeaderEpoxyModelBinding((ConstraintLayout) rootView, ivRankingHeader,
          txtMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
