/*
 * Binds the summary_content_movie layout, exposing a ResizableTextView and a WebView held by a
 * LinearLayout root. The inflate overloads route through bind. bind looks up the text view first
 * and the WebView second, and it constructs a binding only when both exist.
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

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class SummaryContentMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableTextView contentMovieText;

  @NonNull
  public final WebView contentMovieWebView;

  private SummaryContentMovieBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableTextView contentMovieText, @NonNull WebView contentMovieWebView) {
    this.rootView = rootView;
    this.contentMovieText = contentMovieText;
    this.contentMovieWebView = contentMovieWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the return value is the layout's root. The addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.summary_content_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContentMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If contentMovieText is missing, the break happens here and id still holds
      // R.id.contentMovieText, so the WebView is never searched.
      id = R.id.contentMovieText;
      ResizableTextView contentMovieText = ViewBindings.findChildViewById(rootView, R.id.contentMovieText);
      if (contentMovieText == null) {
        break missingId;
      }

      // Reached only when contentMovieText was found. If contentMovieWebView is then missing, id
      // keeps R.id.contentMovieWebView and the exception names that view.
      id = R.id.contentMovieWebView;
      WebView contentMovieWebView = ViewBindings.findChildViewById(rootView, R.id.contentMovieWebView);
      if (contentMovieWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SummaryContentMovieBinding((LinearLayout) rootView, contentMovieText,
          contentMovieWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
