/*
 * Binds the summary_content_location layout: a header text, two images and a RelativeLayout, all
 * reached as typed fields of one object built around the LinearLayout root. Every inflate path
 * ends in bind, which must find all four children under the root before it constructs anything. A
 * missing child stops the search and raises an exception naming that child.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class SummaryContentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableTextView locationHeader;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final ImageView mapImageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  private SummaryContentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableTextView locationHeader, @NonNull ImageView mapButton,
      @NonNull ImageView mapImageView, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.locationHeader = locationHeader;
    this.mapButton = mapButton;
    this.mapImageView = mapImageView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's own root. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.summary_content_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContentLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so the labelled break leaves the failed ID behind.
      // For example, with location_header and mapButton present but mapImageView absent, id equals
      // R.id.mapImageView and relativeLayout is never looked up.
      id = R.id.location_header;
      ResizableTextView locationHeader = ViewBindings.findChildViewById(rootView, R.id.location_header);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.mapButton;
      ImageView mapButton = ViewBindings.findChildViewById(rootView, R.id.mapButton);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.mapImageView;
      ImageView mapImageView = ViewBindings.findChildViewById(rootView, R.id.mapImageView);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new SummaryContentLocationBinding((LinearLayout) rootView, locationHeader, mapButton,
          mapImageView, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
