/*
 * Wraps a RelativeLayout layout that holds a single ImageView, and exposes the image and the root
 * as typed fields. inflate builds the view tree and calls bind. bind looks up the image by id and
 * uses the root view for both root fields. A missing image ends in a NullPointerException that
 * names the resource.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemMostWantedCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rootLayout;

  private ItemMostWantedCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.image = image;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostWantedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostWantedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout root; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_most_wanted_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostWantedCategoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The id is taken from the com.facebook R class instead of the app's own R, so the layout's
      // image view must carry that id.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootLayout and rootView end up as the same RelativeLayout instance, so the two fields are
      // interchangeable.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      return new ItemMostWantedCategoryBinding((RelativeLayout) rootView, image, rootlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
