/*
 * Binds the footer_ranking_model layout, a ConstraintLayout root with one TextView child,
 * txt_caution. Both inflate overloads lead into bind, so the same missing-view check applies
 * however the instance is made.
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

public final class FooterRankingModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCaution;

  private FooterRankingModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCaution) {
    this.rootView = rootView;
    this.txtCaution = txtCaution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRankingModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRankingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_ranking_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRankingModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out leaves id as R.id.txt_caution, which getResourceName turns into the resource
    // name in the thrown message.
    missingId: {
      id = R.id.txt_caution;
      TextView txtCaution = ViewBindings.findChildViewById(rootView, id);
      if (txtCaution == null) {
        break missingId;
      }

      // ClassCastException follows if the inflated root is some other type than ConstraintLayout.
      return new FooterRankingModelBinding((ConstraintLayout) rootView, txtCaution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
