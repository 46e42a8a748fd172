/*
 * Binds the explore_epoxy_suggest_ranking_list layout, a ConstraintLayout with a logo image, a
 * nested EpoxyRecyclerView and a text view, to a typed holder. Both inflate overloads end in bind,
 * which finds the three children by id and returns the holder or throws with the name of the first
 * id not found.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class ExploreEpoxySuggestRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRankingLogo;

  /**
   * Exposed as is; nothing here fills or configures this nested list.
   */
  @NonNull
  public final EpoxyRecyclerView rvRankingSuggest;

  @NonNull
  public final TextView textView6;

  private ExploreEpoxySuggestRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRankingLogo, @NonNull EpoxyRecyclerView rvRankingSuggest,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.ivRankingLogo = ivRankingLogo;
    this.rvRankingSuggest = rvRankingSuggest;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreEpoxySuggestRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreEpoxySuggestRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout root itself; with true it would hand back
    // parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.explore_epoxy_suggest_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreEpoxySuggestRankingListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the lines after this labeled block.
    missingId: {
      id = R.id.iv_ranking_logo;
      ImageView ivRankingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingLogo == null) {
        break missingId;
      }

      id = R.id.rv_ranking_suggest;
      EpoxyRecyclerView rvRankingSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvRankingSuggest == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new ExploreEpoxySuggestRankingListBinding((ConstraintLayout) rootView, ivRankingLogo,
          rvRankingSuggest, textView6);
    }
    // Example: logo and list found but textView6 absent leaves id at R.id.textView6, so the
    // message ends with id/textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
