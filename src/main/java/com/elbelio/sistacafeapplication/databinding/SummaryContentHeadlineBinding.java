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
 * A view binding class for the layout {@code summary_content_headline.xml}.
 */
@SuppressWarnings("unused")
public final class SummaryContentHeadlineBinding implements ViewBinding {
  /**
   * Outermost view of summary_content_headline. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with ID {@code contentHeadlineHr}.
   */
  @NonNull
  public final View contentHeadlineHr;

  /**
   * A view with ID {@code contentHeadlineText}.
   */
  @NonNull
  public final ResizableTextView contentHeadlineText;

  private SummaryContentHeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull View contentHeadlineHr, @NonNull ResizableTextView contentHeadlineText) {
    this.rootView = rootView;
    this.contentHeadlineHr = contentHeadlineHr;
    this.contentHeadlineText = contentHeadlineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SummaryContentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; the add is done
    // below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.summary_content_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SummaryContentHeadlineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Both views must exist under the root. The first missing one is named in the exception, e.g.
    // "com.elbelio.sistacafeapplication:id/contentHeadlineHr".
    missingId: {
      id = R.id.contentHeadlineHr;
      // Typed as plain View, so only the presence of the ID is checked.
      View contentHeadlineHr = ViewBindings.findChildViewById(rootView, id);
      if (contentHeadlineHr == null) {
        break missingId;
      }

      id = R.id.contentHeadlineText;
      ResizableTextView contentHeadlineText = ViewBindings.findChildViewById(rootView, id);
      if (contentHeadlineText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new SummaryContentHeadlineBinding((LinearLayout) rootView, contentHeadlineHr,
          contentHeadlineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
