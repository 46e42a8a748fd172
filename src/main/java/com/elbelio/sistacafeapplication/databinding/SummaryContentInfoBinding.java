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
import com.elbelio.sistacafeapplication.R;

/**
 * A view binding class for the layout {@code summary_content_info.xml}.
 */
@SuppressWarnings("unused")
public final class SummaryContentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with ID {@code detail_header}.
   */
  @NonNull
  public final ResizableTextView detailHeader;

  /**
   * A view with ID {@code nearby_header}.
   */
  @NonNull
  public final ResizableTextView nearbyHeader;

  /**
   * A view with ID {@code open_date}.
   */
  @NonNull
  public final ResizableTextView openDate;

  /**
   * A view with ID {@code open_time}.
   */
  @NonNull
  public final ResizableTextView openTime;

  /**
   * A view with ID {@code payment}.
   */
  @NonNull
  public final ResizableTextView payment;

  /**
   * A view with ID {@code tel}.
   */
  @NonNull
  public final ResizableTextView tel;

  /**
   * A view with ID {@code text}.
   */
  @NonNull
  public final ResizableTextView text;

  /**
   * A view with ID {@code url}.
   */
  @NonNull
  public final ResizableTextView url;

  /**
   * A view with ID {@code wifi}.
   */
  @NonNull
  public final ResizableTextView wifi;

  /**
   * All nine view parameters are ResizableTextView. The order here must match the call in bind,
   * because a swap still compiles and silently binds, say, tel to the url view.
   */
  private SummaryContentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableTextView detailHeader, @NonNull ResizableTextView nearbyHeader,
      @NonNull ResizableTextView openDate, @NonNull ResizableTextView openTime,
      @NonNull ResizableTextView payment, @NonNull ResizableTextView tel,
      @NonNull ResizableTextView text, @NonNull ResizableTextView url,
      @NonNull ResizableTextView wifi) {
    this.rootView = rootView;
    this.detailHeader = detailHeader;
    this.nearbyHeader = nearbyHeader;
    this.openDate = openDate;
    this.openTime = openTime;
    this.payment = payment;
    this.tel = tel;
    this.text = text;
    this.url = url;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SummaryContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; the add
    // happens below. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.summary_content_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SummaryContentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every one of the nine views is required. Lookups run in field order, so if several IDs are
    // missing only the first is reported, e.g. detail_header ahead of wifi.
    missingId: {
      id = R.id.detail_header;
      ResizableTextView detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.nearby_header;
      ResizableTextView nearbyHeader = ViewBindings.findChildViewById(rootView, id);
      if (nearbyHeader == null) {
        break missingId;
      }

      id = R.id.open_date;
      ResizableTextView openDate = ViewBindings.findChildViewById(rootView, id);
      if (openDate == null) {
        break missingId;
      }

      id = R.id.open_time;
      ResizableTextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.payment;
      ResizableTextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.tel;
      ResizableTextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.text;
      ResizableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.url;
      ResizableTextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      id = R.id.wifi;
      ResizableTextView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SummaryContentInfoBinding((LinearLayout) rootView, detailHeader, nearbyHeader,
          openDate, openTime, payment, tel, text, url, wifi);
    }
    // id holds the ID whose lookup failed. The message carries its full resource name, e.g.
    // "com.elbelio.sistacafeapplication:id/open_time" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
