/*
 * Binds the summary_content_quotation layout, exposing two ResizableTextView children of its
 * LinearLayout root. Both inflate overloads end in bind, which finds contentQuotationText and then
 * contentQuotationUrl. It builds a binding only when both are present and otherwise throws with
 * the name of the first missing view.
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
import com.elbelio.sistacafeapplication.R;

public final class SummaryContentQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableTextView contentQuotationText;

  @NonNull
  public final ResizableTextView contentQuotationUrl;

  private SummaryContentQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableTextView contentQuotationText,
      @NonNull ResizableTextView contentQuotationUrl) {
    this.rootView = rootView;
    this.contentQuotationText = contentQuotationText;
    this.contentQuotationUrl = contentQuotationUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContentQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the inflated view, not parent, comes back.
    // With attachToParent true it is added here, and parent must not be null.
    View root = inflater.inflate(R.layout.summary_content_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContentQuotationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress. If contentQuotationText is missing, the break skips the
      // URL lookup and id still holds R.id.contentQuotationText.
      id = R.id.contentQuotationText;
      ResizableTextView contentQuotationText = ViewBindings.findChildViewById(rootView, R.id.contentQuotationText);
      if (contentQuotationText == null) {
        break missingId;
      }

      id = R.id.contentQuotationUrl;
      ResizableTextView contentQuotationUrl = ViewBindings.findChildViewById(rootView, R.id.contentQuotationUrl);
      if (contentQuotationUrl == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new SummaryContentQuotationBinding((LinearLayout) rootView, contentQuotationText,
          contentQuotationUrl);
    }
    // Resolves to the full resource name, e.g.
    // "com.elbelio.sistacafeapplication:id/contentQuotationUrl" when only the URL view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
