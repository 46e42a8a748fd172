/*
 * Binds the summary_content_instagram layout to a typed object whose only child field is its
 * WebView. Both inflate overloads end in bind, which looks the WebView up under the root. It
 * builds the binding only when the WebView is found, so a returned binding never holds a null
 * field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class SummaryContentInstagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView contentInstagramWebView;

  private SummaryContentInstagramBinding(@NonNull LinearLayout rootView,
      @NonNull WebView contentInstagramWebView) {
    this.rootView = rootView;
    this.contentInstagramWebView = contentInstagramWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContentInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root, while the inflated
    // view itself is what comes back. The addView below attaches it afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.summary_content_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContentInstagramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentInstagramWebView;
      WebView contentInstagramWebView = ViewBindings.findChildViewById(rootView, R.id.contentInstagramWebView);
      if (contentInstagramWebView != null) {
        // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
        // thrown.
        return new SummaryContentInstagramBinding((LinearLayout) rootView, contentInstagramWebView);
      }
    }
    // Reached only when the lookup fails. The message carries the full resource name, e.g.
    // "com.elbelio.sistacafeapplication:id/contentInstagramWebView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
