/*
 * Wraps a RelativeLayout layout that holds one RoundedCornerImageView, and exposes that image and
 * the root as typed final fields. inflate creates the view tree and hands it to bind. bind looks
 * up the image by id and stores the root under both rootView and rootLayout. If the image is
 * absent, the call fails with a NullPointerException that names the id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.RoundedCornerImageView;
import com.elbelio.sistacafeapplication.R;

public final class ItemVoteProductCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedCornerImageView image;

  @NonNull
  public final RelativeLayout rootLayout;

  private ItemVoteProductCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedCornerImageView image, @NonNull RelativeLayout rootLayout) {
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
  public static ItemVoteProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root rather than the parent;
    // attachToParent true then calls addView, so parent must not be null.
    View root = inflater.inflate(R.layout.item_vote_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteProductCategoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The image id is read from com.facebook.R, so this lookup only succeeds if the layout uses
      // that id for its image.
      id = com.facebook.R.id.image;
      RoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The same RelativeLayout instance fills both root fields, so changes made through
      // rootLayout are changes to getRoot().
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      return new ItemVoteProductCategoryBinding((RelativeLayout) rootView, image, rootlayout);
    }
    // Only the image lookup can reach this point, so the message always names the com.facebook
    // image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
