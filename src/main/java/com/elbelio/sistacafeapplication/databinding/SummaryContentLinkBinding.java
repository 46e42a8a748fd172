/*
 * Binds the summary_content_link layout, exposing its image and two ResizableTextView children as
 * typed fields. The inflate overloads inflate the layout, optionally add it to a parent, and hand
 * the root to bind. bind looks the three children up in a fixed order and stops at the first one
 * that is absent, so the exception names exactly that view.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class SummaryContentLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentLinkImage;

  @NonNull
  public final ResizableTextView contentLinkText;

  @NonNull
  public final ResizableTextView contentLinkTitle;

  private SummaryContentLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentLinkImage, @NonNull ResizableTextView contentLinkText,
      @NonNull ResizableTextView contentLinkTitle) {
    this.rootView = rootView;
    this.contentLinkImage = contentLinkImage;
    this.contentLinkText = contentLinkText;
    this.contentLinkTitle = contentLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. With
    // attachToParent true the root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.summary_content_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContentLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the ID that
      // failed. If contentLinkImage is found but contentLinkText is not, the message names
      // contentLinkText and contentLinkTitle is never searched.
      id = R.id.contentLinkImage;
      ImageView contentLinkImage = ViewBindings.findChildViewById(rootView, R.id.contentLinkImage);
      if (contentLinkImage == null) {
        break missingId;
      }

      id = R.id.contentLinkText;
      ResizableTextView contentLinkText = ViewBindings.findChildViewById(rootView, R.id.contentLinkText);
      if (contentLinkText == null) {
        break missingId;
      }

      id = R.id.contentLinkTitle;
      ResizableTextView contentLinkTitle = ViewBindings.findChildViewById(rootView, R.id.contentLinkTitle);
      if (contentLinkTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new SummaryContentLinkBinding((LinearLayout) rootView, contentLinkImage,
          contentLinkText, contentLinkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
