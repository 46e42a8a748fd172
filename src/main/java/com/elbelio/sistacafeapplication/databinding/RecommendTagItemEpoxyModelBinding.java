/*
 * Wraps the recommend_tag_item_epoxy_model layout, giving typed access to an image and two text
 * views under a ConstraintLayout root. The inflate overloads build the view tree and hand it to
 * bind. bind looks up imageView20, txt_brand_name and txt_title in that order. It either returns a
 * fully populated object or throws for the first one absent.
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

public final class RecommendTagItemEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtTitle;

  private RecommendTagItemEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView20, @NonNull TextView txtBrandName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.txtBrandName = txtBrandName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTagItemEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTagItemEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attachment happens by hand below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_tag_item_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTagItemEpoxyModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search the descendants of rootView. The order fixes which id is reported when
      // several are missing.
      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.txt_brand_name;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RecommendTagItemEpoxyModelBinding((ConstraintLayout) rootView, imageView20,
          txtBrandName, txtTitle);
    }
    // Example: with txt_brand_name and txt_title both absent, the break happens at the first, so
    // only txt_brand_name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
