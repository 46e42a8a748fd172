/*
 * Binds R.layout.layout_feature_popup_gallery: a RelativeLayout root, four Buttons, two ImageViews
 * and three ResizableTextViews, all as final fields. inflate builds the tree, and bind resolves
 * each child by ID in a fixed order. bind fails with a NullPointerException that names the first
 * missing ID. The layout field is the root itself, so it and getRoot return the same object.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class LayoutFeaturePopupGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button circle1;

  @NonNull
  public final Button circle2;

  @NonNull
  public final Button circle3;

  @NonNull
  public final Button circle4;

  @NonNull
  public final ResizableTextView close;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView topLogo;

  @NonNull
  public final ResizableTextView topText1;

  @NonNull
  public final ResizableTextView topText2;

  private LayoutFeaturePopupGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button circle1, @NonNull Button circle2, @NonNull Button circle3,
      @NonNull Button circle4, @NonNull ResizableTextView close, @NonNull ImageView image,
      @NonNull RelativeLayout layout, @NonNull ImageView topLogo,
      @NonNull ResizableTextView topText1, @NonNull ResizableTextView topText2) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.close = close;
    this.image = image;
    this.layout = layout;
    this.topLogo = topLogo;
    this.topText1 = topText1;
    this.topText2 = topText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturePopupGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturePopupGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand, so passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_feature_popup_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturePopupGalleryBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the labeled block can name whichever
    // view was missing.
    int id;
    missingId: {
      id = R.id.circle1;
      // Lookups run from circle1 to topText2, and the first null stops the rest. For example, with
      // circle3 and topLogo both absent, only circle3 is reported.
      Button circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      Button circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      Button circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle4;
      Button circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.close;
      // close is typed ResizableTextView, so the view under this ID must be that class or a
      // subclass, or the assignment fails with ClassCastException.
      ResizableTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is used as layout without a lookup, so id still holds R.id.image here and no
      // missing-ID message can name layout. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.topLogo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      id = R.id.topText1;
      ResizableTextView topText1 = ViewBindings.findChildViewById(rootView, id);
      if (topText1 == null) {
        break missingId;
      }

      id = R.id.topText2;
      ResizableTextView topText2 = ViewBindings.findChildViewById(rootView, id);
      if (topText2 == null) {
        break missingId;
      }

      return new LayoutFeaturePopupGalleryBinding((RelativeLayout) rootView, circle1, circle2,
          circle3, circle4, close, image, layout, topLogo, topText1, topText2);
    }
    // getResourceName gives the package:type/name form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
