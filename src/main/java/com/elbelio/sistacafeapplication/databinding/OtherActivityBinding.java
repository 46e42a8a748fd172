/*
 * Binds the other_activity layout, a LinearLayout root with a loading indicator, a
 * ResizableTextView, a Toolbar and a WebView. Callers get an instance either by inflating the
 * layout or by passing an already inflated root to bind. Both paths run the same four lookups, so
 * every field is non-null once construction succeeds.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class OtherActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avloadingIndicatorView;

  @NonNull
  public final ResizableTextView shareEvent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  private OtherActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avloadingIndicatorView, @NonNull ResizableTextView shareEvent,
      @NonNull Toolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.avloadingIndicatorView = avloadingIndicatorView;
    this.shareEvent = shareEvent;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root view. Attaching to parent afterwards
    // leaves that return value unchanged, and bind relies on it.
    View root = inflater.inflate(R.layout.other_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avloadingIndicatorView;
      // Views are resolved in field order; a null from any lookup breaks out at once and skips the
      // remaining ones.
      AVLoadingIndicatorView avloadingIndicatorView = ViewBindings.findChildViewById(rootView, R.id.avloadingIndicatorView);
      if (avloadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.shareEvent;
      ResizableTextView shareEvent = ViewBindings.findChildViewById(rootView, R.id.shareEvent);
      if (shareEvent == null) {
        break missingId;
      }

      id = 2131363757;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, 2131363757);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364151;
      WebView webview = ViewBindings.findChildViewById(rootView, 2131364151);
      if (webview == null) {
        break missingId;
      }

      // All four views were found, so the root is cast and the binding built; a root that is not a
      // LinearLayout would fail here with ClassCastException.
      return new OtherActivityBinding((LinearLayout) rootView, avloadingIndicatorView, shareEvent,
          toolbar, webview);
    }
    // For example, if the toolbar is missing, the first two lookups succeed, id is set to the
    // toolbar's id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
