/*
 * Wraps an inflated follower/following row in one object whose fields hold its child views, so
 * callers do not repeat view lookups. inflate builds the view tree and hands its root to bind.
 * bind can also be called directly on a view that is already inflated. bind resolves the children
 * in a fixed order and either returns a full binding or throws, naming the first required view it
 * could not find. The two RelativeLayout fields are the only ones allowed to be absent.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RowFollowerAndFollowingWithoutFollowButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind looks this up with no null check, so it is null whenever the inflated tree has no such
   * child; check it before use.
   */
  @Nullable
  public final RelativeLayout relativeLayout;

  /**
   * Like relativeLayout, this may be null, and its absence never makes bind fail.
   */
  @Nullable
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ResizableTextView tvFollow;

  @NonNull
  public final TextView tvName;

  private RowFollowerAndFollowingWithoutFollowButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView image, @NonNull ProgressBar progressBar,
      @Nullable RelativeLayout relativeLayout, @Nullable RelativeLayout relativeLayout3,
      @NonNull ResizableTextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.relativeLayout3 = relativeLayout3;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFollowerAndFollowingWithoutFollowButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFollowerAndFollowingWithoutFollowButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params, and the addView below does the attaching, so the returned root is the row and not
    // the parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_follower_and_following_without_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFollowerAndFollowingWithoutFollowButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its ID in id, so a break leaves id naming the view that
    // was absent. For example, if image and progress_bar resolve but tv_follow does not, the
    // exception names tv_follow.
    missingId: {
      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // There is no id assignment and no break here, so a missing optional layout leaves its field
      // null instead of failing the bind.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);

      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout3);

      id = R.id.tv_follow;
      ResizableTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast runs only after every required child is found, so a root of another type throws
      // ClassCastException rather than a missing-ID error.
      return new RowFollowerAndFollowingWithoutFollowButtonBinding((ConstraintLayout) rootView, image,
          progressBar, relativeLayout, relativeLayout3, tvFollow, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
