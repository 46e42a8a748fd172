/*
 * Binds the summary_content_text layout, whose root is a single ResizableTextView with no child
 * fields. bind checks the view for null and casts it, so getRoot is the only access to that text
 * view.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class SummaryContentTextBinding implements ViewBinding {
  @NonNull
  private final ResizableTextView rootView;

  private SummaryContentTextBinding(@NonNull ResizableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ResizableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The text view is inflated unattached so the view itself is returned. When attachToParent is
    // true it is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.summary_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContentTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a ResizableTextView.
    return new SummaryContentTextBinding((ResizableTextView) rootView);
  }
}
