/*
 * Binds the em_follow_profile layout into a holder of its ConstraintLayout root, the follow and
 * unfollow MaterialButtons, the ShapeableImageView ivProfile and the TextView txtProfileName.
 * Callers either inflate a fresh tree, optionally attaching it to a parent, or pass an existing
 * tree to bind. In both cases bind checks the four ids in a fixed order and returns a binding only
 * when every one is found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class EmFollowProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are required: bind throws if either id is absent.
   */
  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnUnFollow;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final TextView txtProfileName;

  private EmFollowProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFollow, @NonNull MaterialButton btnUnFollow,
      @NonNull ShapeableImageView ivProfile, @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnUnFollow = btnUnFollow;
    this.ivProfile = ivProfile;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFollowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFollowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout parameters apply without adding the view twice.
    // Attaching then happens only through addView when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.em_follow_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFollowProfileBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    // Lookups run follow button, unfollow button, image, then name. If btn_unFollow and
    // txt_profile_name were both absent, the exception would name btn_unFollow, the earlier one.
    missingId: {
      id = R.id.btn_follow;
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_unFollow;
      MaterialButton btnUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnFollow == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new EmFollowProfileBinding((ConstraintLayout) rootView, btnFollow, btnUnFollow,
          ivProfile, txtProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
