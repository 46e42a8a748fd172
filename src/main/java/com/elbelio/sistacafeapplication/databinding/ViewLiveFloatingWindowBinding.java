/*
 * Binds the view_live_floating_window layout, a RelativeLayout root holding an exit icon and an
 * ExoPlayer video view, exposed as final fields. The root stays private and is reached through
 * getRoot. Inflation ends in bind, which requires both children and throws, naming the first one
 * absent.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public final class ViewLiveFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveExit;

  @NonNull
  public final SimpleExoPlayerView video;

  private ViewLiveFloatingWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveExit, @NonNull SimpleExoPlayerView video) {
    this.rootView = rootView;
    this.liveExit = liveExit;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout parameters yet returns the
    // RelativeLayout root that bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveFloatingWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookup order is live_exit then video, so when both are absent the message names live_exit;
    // id always holds the id last tried when the block is left.
    missingId: {
      id = R.id.live_exit;
      ImageView liveExit = ViewBindings.findChildViewById(rootView, id);
      if (liveExit == null) {
        break missingId;
      }

      id = R.id.video;
      SimpleExoPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewLiveFloatingWindowBinding((RelativeLayout) rootView, liveExit, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
