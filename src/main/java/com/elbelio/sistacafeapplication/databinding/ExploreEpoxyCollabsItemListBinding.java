/*
 * Holds typed references to the ten views of the explore collaboration card, whose root is a
 * CardView. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * each view by ID in the order the fields are declared. The binding is built only if all ten views
 * are found. Otherwise bind throws a NullPointerException that names the first missing ID. The
 * fields are final and set only in the private constructor, so each binding stays tied to one
 * inflated card.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ExploreEpoxyCollabsItemListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers can change card properties without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryBanner;

  @NonNull
  public final ImageView imageView9;

  /**
   * Declared as a ShapeableImageView, so the view under iv_collabs_image must be that type or a
   * subclass of it.
   */
  @NonNull
  public final ShapeableImageView ivCollabsImage;

  /**
   * Uses the same ID name, iv_profile_photo, as the suggest detail item, but it is looked up only
   * inside this card's view tree.
   */
  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView numOfView;

  @NonNull
  public final TextView numberOfLike;

  @NonNull
  public final TextView txtContentSubject;

  @NonNull
  public final TextView txtUserName;

  private ExploreEpoxyCollabsItemListBinding(@NonNull CardView rootView,
      @NonNull TextView categoryBanner, @NonNull ImageView imageView9,
      @NonNull ShapeableImageView ivCollabsImage, @NonNull CircleImageView ivProfilePhoto,
      @NonNull ImageView ivView, @NonNull LinearLayout llProfile, @NonNull TextView numOfView,
      @NonNull TextView numberOfLike, @NonNull TextView txtContentSubject,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.categoryBanner = categoryBanner;
    this.imageView9 = imageView9;
    this.ivCollabsImage = ivCollabsImage;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivView = ivView;
    this.llProfile = llProfile;
    this.numOfView = numOfView;
    this.numberOfLike = numberOfLike;
    this.txtContentSubject = txtContentSubject;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreEpoxyCollabsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card without a parent or layout params from a container. A caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreEpoxyCollabsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here so that bind receives the CardView root. The optional attach
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.explore_epoxy_collabs_item_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreEpoxyCollabsItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching, so that a break leaves id pointing at the view
      // that failed.
      id = R.id.categoryBanner;
      TextView categoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_collabs_image;
      ShapeableImageView ivCollabsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollabsImage == null) {
        break missingId;
      }

      id = R.id.iv_profile_photo;
      CircleImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.num_of_view;
      TextView numOfView = ViewBindings.findChildViewById(rootView, id);
      if (numOfView == null) {
        break missingId;
      }

      id = R.id.number_of_like;
      TextView numberOfLike = ViewBindings.findChildViewById(rootView, id);
      if (numberOfLike == null) {
        break missingId;
      }

      id = R.id.txt_content_subject;
      TextView txtContentSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtContentSubject == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. The argument order must match the
      // constructor's parameters, many of which share the type TextView or ImageView.
      return new ExploreEpoxyCollabsItemListBinding((CardView) rootView, categoryBanner, imageView9,
          ivCollabsImage, ivProfilePhoto, ivView, llProfile, numOfView, numberOfLike,
          txtContentSubject, txtUserName);
    }
    // Example: if only num_of_view is missing, the six lookups before it succeed. Then id equals
    // R.id.num_of_view, and the message shows that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
