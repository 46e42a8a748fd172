/*
 * Binds the follower/following row, which has a ConstraintLayout root. Four children are required
 * and two RelativeLayouts are optional. The optional lookups never break out, so those two fields
 * may be null in a returned binding. inflate creates the view from
 * R.layout.row_follower_and_following and delegates to bind, which throws a NullPointerException
 * naming the first missing required id.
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

public final class RowFollowerAndFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is null whenever the inflated layout lacks this id; callers must check it before
   * use.
   */
  @Nullable
  public final RelativeLayout relativeLayout;

  /**
   * Like relativeLayout, this may be null, because bind stores whatever the lookup returned
   * without checking it.
   */
  @Nullable
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ResizableTextView tvFollow;

  @NonNull
  public final TextView tvName;

  private RowFollowerAndFollowingBinding(@NonNull ConstraintLayout rootView,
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
  public static RowFollowerAndFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFollowerAndFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params; addView below performs
    // the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_follower_and_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFollowerAndFollowingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // For example, if image and progressBar are found but tvFollow is missing, id equals
    // R.id.tvFollow when the block breaks. The optional lookups in between never assign id.
    missingId: {
      // This id constant comes from com.facebook.R, so the circular image view must carry that
      // integer id for the lookup to succeed.
      id = com.facebook.R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Optional views, absent in some layout variants.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);

      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout3);

      id = R.id.tvFollow;
      ResizableTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after every required lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new RowFollowerAndFollowingBinding((ConstraintLayout) rootView, image, progressBar,
          relativeLayout, relativeLayout3, tvFollow, tvName);
    }
    // Only the required ids can reach this point, because the optional lookups have no break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
