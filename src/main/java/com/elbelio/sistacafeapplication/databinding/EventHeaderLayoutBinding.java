/*
 * Binds the event header layout, whose LinearLayout root is also exposed as a field in its own
 * right. The inflate overloads build the layout and pass it to bind. bind then finds the four
 * child views (three images and a resizable text view) by ID. A missing view ends in a
 * NullPointerException that names its ID.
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

public final class EventHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a lookup.
   */
  @NonNull
  public final LinearLayout eventHeader;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final ResizableTextView headerText;

  @NonNull
  public final ImageView verticalLineImage;

  private EventHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventHeader, @NonNull ImageView eventImage,
      @NonNull ImageView featureImage, @NonNull ResizableTextView headerText,
      @NonNull ImageView verticalLineImage) {
    this.rootView = rootView;
    this.eventHeader = eventHeader;
    this.eventImage = eventImage;
    this.featureImage = featureImage;
    this.headerText = headerText;
    this.verticalLineImage = verticalLineImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here so that the inflated LinearLayout, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.event_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step has no ID lookup and so cannot trigger the missing-view exit. If the root is not
      // a LinearLayout, it throws ClassCastException before any child is searched.
      LinearLayout eventHeader = (LinearLayout) rootView;

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.featureImage;
      ImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.headerText;
      // The type is the app's own ResizableTextView. If the layout declares a different view type
      // under this ID, the result is not a ResizableTextView.
      ResizableTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.verticalLineImage;
      ImageView verticalLineImage = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as eventHeader.
      return new EventHeaderLayoutBinding((LinearLayout) rootView, eventHeader, eventImage,
          featureImage, headerText, verticalLineImage);
    }
    // id holds the first ID whose lookup returned null. For example, if eventImage is found but
    // featureImage is not, the message names featureImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
