/*
 * Wraps a LinearLayout result item and exposes the image and three ResizableTextView children as
 * typed final fields. inflate builds the view tree and passes it to bind. bind resolves the four
 * children in a fixed order, and stops at the first missing one with an exception that names it.
 * Only when all four are found does it build the instance from the root and the children.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedCornerImageView;
import com.elbelio.sistacafeapplication.R;

public final class ItemVisionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableTextView curator;

  @NonNull
  public final RoundedCornerImageView image;

  @NonNull
  public final ResizableTextView pageview;

  @NonNull
  public final ResizableTextView title;

  private ItemVisionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableTextView curator, @NonNull RoundedCornerImageView image,
      @NonNull ResizableTextView pageview, @NonNull ResizableTextView title) {
    this.rootView = rootView;
    this.curator = curator;
    this.image = image;
    this.pageview = pageview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_vision_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisionSearchBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.curator;
      // findChildViewById is generic in its return type, so a view of another class under this id
      // fails with ClassCastException when it is assigned here, not with the missing-view error.
      ResizableTextView curator = ViewBindings.findChildViewById(rootView, id);
      if (curator == null) {
        break missingId;
      }

      // Unlike the other three ids, this one comes from com.facebook.R, so the layout's image must
      // use that id.
      id = com.facebook.R.id.image;
      RoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pageview;
      ResizableTextView pageview = ViewBindings.findChildViewById(rootView, id);
      if (pageview == null) {
        break missingId;
      }

      id = R.id.title;
      ResizableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemVisionSearchBinding((LinearLayout) rootView, curator, image, pageview, title);
    }
    // If curator and image are found but pageview is not, id still holds R.id.pageview, and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
