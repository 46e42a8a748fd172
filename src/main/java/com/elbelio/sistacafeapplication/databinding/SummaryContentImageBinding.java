/*
 * Binds the summary_content_image layout's LinearLayout root and its three required children to
 * typed fields. inflate builds the view tree and passes its root to bind. bind looks up
 * contentImageImage, contentImageSource and contentImageText in that order and builds the binding
 * only when all three exist; otherwise it throws a NullPointerException naming the first missing
 * ID.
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

/**
 * A view binding class for the layout {@code summary_content_image.xml}.
 */
@SuppressWarnings("unused")
public final class SummaryContentImageBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with ID {@code contentImageImage}.
   */
  @NonNull
  public final ImageView contentImageImage;

  /**
   * A view with ID {@code contentImageSource}.
   */
  @NonNull
  public final ResizableTextView contentImageSource;

  /**
   * A view with ID {@code contentImageText}.
   */
  @NonNull
  public final ResizableTextView contentImageText;

  private SummaryContentImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImageImage, @NonNull ResizableTextView contentImageSource,
      @NonNull ResizableTextView contentImageText) {
    this.rootView = rootView;
    this.contentImageImage = contentImageImage;
    this.contentImageSource = contentImageSource;
    this.contentImageText = contentImageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SummaryContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but nothing is attached here. Attaching, if requested,
    // happens below before bind runs, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.summary_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SummaryContentImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // With both the source and text views absent, the search stops at contentImageSource and only
    // that ID is reported.
    missingId: {
      id = R.id.contentImageImage;
      ImageView contentImageImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImageImage == null) {
        break missingId;
      }

      id = R.id.contentImageSource;
      ResizableTextView contentImageSource = ViewBindings.findChildViewById(rootView, id);
      if (contentImageSource == null) {
        break missingId;
      }

      id = R.id.contentImageText;
      ResizableTextView contentImageText = ViewBindings.findChildViewById(rootView, id);
      if (contentImageText == null) {
        break missingId;
      }

      return new SummaryContentImageBinding((LinearLayout) rootView, contentImageImage,
          contentImageSource, contentImageText);
    }
    // id still holds the ID of the failed lookup, giving a message such as "Missing required view
    // with ID: com.elbelio.sistacafeapplication:id/contentImageText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
