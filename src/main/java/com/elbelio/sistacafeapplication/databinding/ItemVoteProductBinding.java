/*
 * Wraps a RelativeLayout layout that holds one RoundedCornerImageView, and exposes that image and
 * the root as typed fields. inflate builds the view tree and passes it to bind. bind finds the
 * image by id and reuses the root view as both rootView and rootLayout. A missing image is
 * reported through a NullPointerException that carries its resource name.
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

public final class ItemVoteProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedCornerImageView image;

  @NonNull
  public final RelativeLayout rootLayout;

  private ItemVoteProductBinding(@NonNull RelativeLayout rootView,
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
  public static ItemVoteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind expects; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vote_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteProductBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The id comes from com.facebook.R, and a view under it that is not a RoundedCornerImageView
      // fails with ClassCastException at this assignment.
      id = com.facebook.R.id.image;
      RoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This is only a cast of the root and not a lookup, so it cannot trigger the missing-view
      // path; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      return new ItemVoteProductBinding((RelativeLayout) rootView, image, rootlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
