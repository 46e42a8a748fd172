/*
 * Holds typed references to the eleven views of the suggestion detail item layout, so callers can
 * reach them without their own ID lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each child by ID in a fixed order and builds the binding only if
 * every view is found. If a view is missing, it throws a NullPointerException that names the first
 * missing ID. After that the references never change, and getRoot returns the same
 * ConstraintLayout that bind received.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class EpoxySuggestDetailItem2022Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type, so callers can
   * use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip btnFollow;

  @NonNull
  public final ScrollingPagerIndicator dotIndicator;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final EpoxyRecyclerView rvHashtag;

  /**
   * Both recycler fields have the same type, so only their IDs tell them apart (rv_hashtag and
   * rv_image_slider). Passing them to the constructor in the wrong order would still compile.
   */
  @NonNull
  public final EpoxyRecyclerView rvImageSlider;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTimeStamp;

  @NonNull
  public final TextView txtUserName;

  private EpoxySuggestDetailItem2022Binding(@NonNull ConstraintLayout rootView,
      @NonNull Chip btnFollow, @NonNull ScrollingPagerIndicator dotIndicator,
      @NonNull ImageView ivMore, @NonNull CircleImageView ivProfilePhoto,
      @NonNull LinearLayout llProfile, @NonNull EpoxyRecyclerView rvHashtag,
      @NonNull EpoxyRecyclerView rvImageSlider, @NonNull TextView txtBody,
      @NonNull TextView txtSubject, @NonNull TextView txtTimeStamp, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.dotIndicator = dotIndicator;
    this.ivMore = ivMore;
    this.ivProfilePhoto = ivProfilePhoto;
    this.llProfile = llProfile;
    this.rvHashtag = rvHashtag;
    this.rvImageSlider = rvImageSlider;
    this.txtBody = txtBody;
    this.txtSubject = txtSubject;
    this.txtTimeStamp = txtTimeStamp;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxySuggestDetailItem2022Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxySuggestDetailItem2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is
    // always turned off here so that the returned view is the inflated root, which bind needs, and
    // not the parent.
    View root = inflater.inflate(R.layout.epoxy_suggest_detail_item_2022, parent, false);
    // A null parent combined with attachToParent set to true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxySuggestDetailItem2022Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // A successful run returns from inside this labeled block. Any failed lookup breaks out to the
    // throw at the end, so each check needs only one exit path.
    missingId: {
      id = R.id.btn_follow;
      Chip btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.rv_hashtag;
      EpoxyRecyclerView rvHashtag = ViewBindings.findChildViewById(rootView, id);
      if (rvHashtag == null) {
        break missingId;
      }

      id = R.id.rv_image_slider;
      EpoxyRecyclerView rvImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvImageSlider == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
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

      // All eleven lookups succeeded at this point. The cast assumes the root view is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new EpoxySuggestDetailItem2022Binding((ConstraintLayout) rootView, btnFollow,
          dotIndicator, ivMore, ivProfilePhoto, llProfile, rvHashtag, rvImageSlider, txtBody,
          txtSubject, txtTimeStamp, txtUserName);
    }
    // Example: if txt_body is absent, the seven earlier lookups succeed and id is left as
    // R.id.txt_body. The message then ends with the full resource name, which ends in id/txt_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
