/*
 * Holds typed references to the views of the row_video layout: a RelativeLayout root, three
 * ResizableTextView fields, an ImageView and a TextureView. Both inflate overloads end in bind,
 * and bind can also be called directly on a view that is already inflated. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent. In that case it throws a
 * NullPointerException naming that id, so any binding it returns has every field set.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class RowVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResizableTextView createdAt;

  @NonNull
  public final ResizableTextView kiss;

  @NonNull
  public final ResizableTextView name;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextureView video;

  private RowVideoBinding(@NonNull RelativeLayout rootView, @NonNull ResizableTextView createdAt,
      @NonNull ResizableTextView kiss, @NonNull ResizableTextView name, @NonNull ImageView thumbnail,
      @NonNull TextureView video) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.kiss = kiss;
    this.name = name;
    this.thumbnail = thumbnail;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the inflated root gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view rather than the parent.
    // bind needs that view, since it casts it to RelativeLayout; attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.row_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.created_at;
      ResizableTextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.kiss;
      ResizableTextView kiss = ViewBindings.findChildViewById(rootView, id);
      if (kiss == null) {
        break missingId;
      }

      id = R.id.name;
      ResizableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video;
      TextureView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RowVideoBinding((RelativeLayout) rootView, createdAt, kiss, name, thumbnail,
          video);
    }
    // Reached only through a break, so id holds the first failed lookup. For example, if
    // created_at and kiss are found but name is not, the message names the name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
