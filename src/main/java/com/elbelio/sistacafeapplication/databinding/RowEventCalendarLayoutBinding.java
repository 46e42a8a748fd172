/*
 * Binds the event-calendar row: a LinearLayout root and eight required descendants, covering
 * images, a dot indicator and several text views. inflate always inflates
 * R.layout.row_event_calendar_layout with attachToRoot false and delegates to bind, so every
 * instance passes through the same ordered lookups. bind fills the final fields only if every
 * lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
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
import com.elbelio.sistacafeapplication.Helpers.RoundedImageView;
import com.elbelio.sistacafeapplication.R;

public final class RowEventCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final ResizableTextView dateRange;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as the root view, not a child; bind obtains it by casting rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ResizableTextView moreDetail;

  @NonNull
  public final RoundedImageView pinkDot;

  @NonNull
  public final ResizableTextView shareEvent;

  @NonNull
  public final ResizableTextView text;

  @NonNull
  public final ResizableTextView title;

  private RowEventCalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarImage, @NonNull ResizableTextView dateRange,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull ResizableTextView moreDetail, @NonNull RoundedImageView pinkDot,
      @NonNull ResizableTextView shareEvent, @NonNull ResizableTextView text,
      @NonNull ResizableTextView title) {
    this.rootView = rootView;
    this.calendarImage = calendarImage;
    this.dateRange = dateRange;
    this.image = image;
    this.linearLayout = linearLayout;
    this.moreDetail = moreDetail;
    this.pinkDot = pinkDot;
    this.shareEvent = shareEvent;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_* attributes on the row's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply while the attach is left
    // to the explicit addView.
    View root = inflater.inflate(R.layout.row_event_calendar_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventCalendarLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each required lookup first stores its constant in id. For example, if calendarImage and
    // dateRange are found but image is missing, the break leaves id equal to
    // com.facebook.R.id.image, and the message names that entry.
    missingId: {
      id = R.id.calendarImage;
      ImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.dateRange;
      ResizableTextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      // This id constant comes from com.facebook.R, so the view must carry that integer id for the
      // lookup to find it.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast sits between the image and moreDetail lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException here, before the remaining ids are checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.moreDetail;
      ResizableTextView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.pinkDot;
      RoundedImageView pinkDot = ViewBindings.findChildViewById(rootView, id);
      if (pinkDot == null) {
        break missingId;
      }

      id = R.id.shareEvent;
      ResizableTextView shareEvent = ViewBindings.findChildViewById(rootView, id);
      if (shareEvent == null) {
        break missingId;
      }

      id = R.id.text;
      ResizableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      ResizableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. text and title share a type, so
      // swapping them would compile but bind each field to the other view.
      return new RowEventCalendarLayoutBinding((LinearLayout) rootView, calendarImage, dateRange,
          image, linearLayout, moreDetail, pinkDot, shareEvent, text, title);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry, which replaces
    // the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
