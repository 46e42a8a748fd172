/*
 * Holds typed references to the views of the ranking_summaries_video_header layout so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind finds each
 * required child by id under the root and throws at the first one absent; otherwise it builds the
 * object with every reference set. The root is a RelativeLayout that also fills rootLayout, so
 * those two fields point at the same view. Fields are final, so an instance never changes after
 * bind returns it.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class RankingSummariesVideoHeaderLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rankingIcon;

  /**
   * Not looked up by id; bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ResizableTextView summaryKiss;

  @NonNull
  public final ResizableTextView summaryTitle;

  @NonNull
  public final TextureView summaryVideo;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private RankingSummariesVideoHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rankingIcon, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView summaryImage, @NonNull ResizableTextView summaryKiss,
      @NonNull ResizableTextView summaryTitle, @NonNull TextureView summaryVideo,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.rankingIcon = rankingIcon;
    this.rootLayout = rootLayout;
    this.summaryImage = summaryImage;
    this.summaryKiss = summaryKiss;
    this.summaryTitle = summaryTitle;
    this.summaryVideo = summaryVideo;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingSummariesVideoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingSummariesVideoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent for layout params. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ranking_summaries_video_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingSummariesVideoHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rankingIcon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after rankingIcon
      // was already found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.summary_image;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summary_kiss;
      ResizableTextView summaryKiss = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss == null) {
        break missingId;
      }

      id = R.id.summary_title;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.summaryVideo;
      TextureView summaryVideo = ViewBindings.findChildViewById(rootView, id);
      if (summaryVideo == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new RankingSummariesVideoHeaderLayoutBinding((RelativeLayout) rootView, rankingIcon,
          rootLayout, summaryImage, summaryKiss, summaryTitle, summaryVideo, viewSwitcher);
    }
    // Example: if rankingIcon is found but summary_image is not, id still holds
    // R.id.summary_image. getResourceName then gives a name in the package:id/summary_image form,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
