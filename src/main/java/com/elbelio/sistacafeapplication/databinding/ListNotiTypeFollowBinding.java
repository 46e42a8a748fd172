/*
 * Binds a follow-type notification list item: a ConstraintLayout root with two image views and a
 * name text view. Either inflate overload creates the view and calls bind. bind finds the children
 * by ID in order, throws with the resource name of the first absent one, and otherwise returns the
 * binding. rootLayout holds the same root object that getRoot returns.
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

public final class ListNotiTypeFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSummaryImage;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as the private root; bind does not look it up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvName;

  private ListNotiTypeFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSummaryImage, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageViewSummaryImage = imageViewSummaryImage;
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotiTypeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotiTypeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_noti_type_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotiTypeFollowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is image_view_summary_image, iv_image, tv_name. For example, if iv_image is
    // absent, the first lookup has already succeeded, id equals R.id.iv_image at the break, and
    // tv_name is not searched.
    missingId: {
      id = R.id.image_view_summary_image;
      ImageView imageViewSummaryImage = ViewBindings.findChildViewById(rootView,
          R.id.image_view_summary_image);
      if (imageViewSummaryImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // Cast from the root, so it cannot be missing and leaves id unchanged before tv_name is
      // tried.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ListNotiTypeFollowBinding((ConstraintLayout) rootView, imageViewSummaryImage,
          ivImage, rootLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
