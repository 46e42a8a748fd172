/*
 * Binds the activity_item_in_my_heart2022_web_view layout, whose ConstraintLayout root holds a
 * WebView and an included toolbar. The included view is wrapped in its own ToolbarMainNewBinding,
 * so its child views are reached through the include field rather than directly. bind checks the
 * include and then the web view, and throws on the first one it cannot find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityItemInMyHeart2022WebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding object for the included layout, not a view; the toolbar's own view is
   * reached through it.
   */
  @NonNull
  public final ToolbarMainNewBinding include;

  @NonNull
  public final WebView webView;

  private ActivityItemInMyHeart2022WebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarMainNewBinding include, @NonNull WebView webView) {
    this.rootView = rootView;
    this.include = include;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemInMyHeart2022WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemInMyHeart2022WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_item_in_my_heart2022_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemInMyHeart2022WebViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, before the web view is looked up.
      ToolbarMainNewBinding binding_include = ToolbarMainNewBinding.bind(include);

      // id moves to the web view only after the include has been found and wrapped, so a missing
      // web view is the one reported.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The top-level view must be a ConstraintLayout for this cast to succeed.
      return new ActivityItemInMyHeart2022WebViewBinding((ConstraintLayout) rootView,
          binding_include, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
