/*
 * Binds the suggest_detail_comment_itemlist_2022 layout to typed fields: a ConstraintLayout root
 * holding seven views, namely two images, two LinearLayouts and three TextViews. Either inflate
 * overload ends in bind, which resolves every view by id in a fixed order. bind fails fast with a
 * NullPointerException naming the first id it cannot find. The binding only holds references and
 * sets no view content, so texts and images are filled in by callers after binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SuggestDetailCommentItemlist2022Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreThreeDots;

  /**
   * Typed as the imported CircleImageView class, so the view with id iv_profile_photo must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llSista;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtTimeStamp;

  @NonNull
  public final TextView txtUserName;

  private SuggestDetailCommentItemlist2022Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreThreeDots, @NonNull CircleImageView ivProfilePhoto,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llSista, @NonNull TextView txtComment,
      @NonNull TextView txtTimeStamp, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.ivMoreThreeDots = ivMoreThreeDots;
    this.ivProfilePhoto = ivProfilePhoto;
    this.llProfile = llProfile;
    this.llSista = llSista;
    this.txtComment = txtComment;
    this.txtTimeStamp = txtTimeStamp;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestDetailCommentItemlist2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestDetailCommentItemlist2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the ConstraintLayout root, which bind can
    // cast; attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.suggest_detail_comment_itemlist_2022, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestDetailCommentItemlist2022Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the absent view, which the
    // code after the block reports.
    int id;
    missingId: {
      id = R.id.iv_more_three_dots;
      ImageView ivMoreThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreThreeDots == null) {
        break missingId;
      }

      id = R.id.iv_profile_photo;
      // The generic lookup returns the type the variable asks for, so a view with this id that
      // isn't a CircleImageView throws ClassCastException here instead of yielding null.
      CircleImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_sista;
      LinearLayout llSista = ViewBindings.findChildViewById(rootView, id);
      if (llSista == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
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

      // Reached only when all seven lookups succeeded, and the cast requires the root to be a
      // ConstraintLayout.
      return new SuggestDetailCommentItemlist2022Binding((ConstraintLayout) rootView,
          ivMoreThreeDots, ivProfilePhoto, llProfile, llSista, txtComment, txtTimeStamp,
          txtUserName);
    }
    // Reports only the first absent ID, e.g. "com.elbelio.sistacafeapplication:id/ll_profile"
    // when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
