/*
 * Binds the epoxy_suggest_detail_hashtag_item_2022 layout, a ConstraintLayout holding an
 * EpoxyRecyclerView and a TextView, to two typed fields. The inflate overloads inflate the layout
 * and then call bind, which requires both views and throws a NullPointerException naming the first
 * one it does not find.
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

public final class EpoxySuggestDetailHashtagItem2022Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvSuggestDetailHashtag;

  @NonNull
  public final TextView txtHashtag;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private EpoxySuggestDetailHashtagItem2022Binding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvSuggestDetailHashtag, @NonNull TextView txtHashtag) {
    this.rootView = rootView;
    this.rvSuggestDetailHashtag = rvSuggestDetailHashtag;
    this.txtHashtag = txtHashtag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxySuggestDetailHashtagItem2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxySuggestDetailHashtagItem2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the layout root, not
    // the parent, is what bind receives; attaching is done by the addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.epoxy_suggest_detail_hashtag_item_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxySuggestDetailHashtagItem2022Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id set to the missing view's id; the recycler is checked
    // first, so if both views are absent, rv_suggest_detail_hashtag is the one reported.
    missingId: {
      id = R.id.rv_suggest_detail_hashtag;
      EpoxyRecyclerView rvSuggestDetailHashtag = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestDetailHashtag == null) {
        break missingId;
      }

      id = R.id.txt_hashtag;
      TextView txtHashtag = ViewBindings.findChildViewById(rootView, id);
      if (txtHashtag == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new EpoxySuggestDetailHashtagItem2022Binding((ConstraintLayout) rootView,
          rvSuggestDetailHashtag, txtHashtag);
    }
    // Converts the id left by the break into its resource name, so the error message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
