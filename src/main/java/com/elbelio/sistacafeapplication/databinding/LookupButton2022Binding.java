/*
 * Wraps the lookup_button_2022 layout, whose ConstraintLayout root holds an arrow image and a text
 * view, and exposes them as fields. Both inflate methods funnel into bind, which resolves the
 * children by id and throws if either is absent, so an instance never holds a null view.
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

public final class LookupButton2022Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ConstraintLayout tabLookupAll;

  @NonNull
  public final TextView txtLookupAll;

  private LookupButton2022Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull ConstraintLayout tabLookupAll,
      @NonNull TextView txtLookupAll) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tabLookupAll = tabLookupAll;
    this.txtLookupAll = txtLookupAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookupButton2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookupButton2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When asked, addView attaches it to
    // parent, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.lookup_button_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookupButton2022Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right);
      if (ivArrowRight == null) {
        break missingId;
      }

      // The root itself serves as tabLookupAll, so no lookup or null check is needed; the same
      // object is also stored as rootView.
      ConstraintLayout tabLookupAll = (ConstraintLayout) rootView;

      id = R.id.txt_lookup_all;
      TextView txtLookupAll = ViewBindings.findChildViewById(rootView, R.id.txt_lookup_all);
      if (txtLookupAll == null) {
        break missingId;
      }

      return new LookupButton2022Binding((ConstraintLayout) rootView, ivArrowRight, tabLookupAll,
          txtLookupAll);
    }
    // id still holds the last view tried, either the arrow image or the text, so the message names
    // whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
