/*
 * Gives typed access to the views of the em_review_article_profile layout, a profile row with a
 * follow chip, a profile photo and two text views under a ConstraintLayout root. Both inflate
 * overloads end in bind, and callers may also call bind directly on a view they already inflated.
 * bind looks up all six children by id in a fixed order and throws on the first one it cannot
 * find. As a result, an instance only exists once every public field holds a real view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EmReviewArticleProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip btnFollow;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView txtTimeStamp;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private EmReviewArticleProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip btnFollow, @NonNull ImageView imageView16,
      @NonNull CircleImageView ivProfilePhoto, @NonNull LinearLayout llProfile,
      @NonNull TextView txtTimeStamp, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imageView16 = imageView16;
    this.ivProfilePhoto = ivProfilePhoto;
    this.llProfile = llProfile;
    this.txtTimeStamp = txtTimeStamp;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmReviewArticleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmReviewArticleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies matching layout params and
    // inflate returns the layout's own root rather than the parent, which bind relies on. The view
    // is then added explicitly, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.em_review_article_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmReviewArticleProfileBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error can name the first missing view.
    int id;
    // Each failed lookup breaks out to the throw below with id still naming the view that was
    // absent. The return inside the block runs only when all six views were found.
    missingId: {
      id = R.id.btn_follow;
      Chip btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.iv_profile_photo;
      CircleImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.txt_timeStamp;
      TextView txtTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeStamp == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new EmReviewArticleProfileBinding((ConstraintLayout) rootView, btnFollow, imageView16,
          ivProfilePhoto, llProfile, txtTimeStamp, txtUserName);
    }
    // getResourceName yields the full package:type/entry name, so a missing follow chip produces a
    // message ending in id/btn_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
