/*
 * Maps the row_notification_histories layout to typed fields for its category icon, summary image,
 * sent-at text and title; the root is a LinearLayout. inflate builds the views and calls bind.
 * bind can also be applied to a view inflated elsewhere. All four children are required, so bind
 * either returns a complete binding or throws naming the one it lacked.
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

public final class RowNotificationHistoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ResizableTextView summarySentAt;

  @NonNull
  public final ResizableTextView summaryTitle;

  private RowNotificationHistoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull ImageView summaryImage,
      @NonNull ResizableTextView summarySentAt, @NonNull ResizableTextView summaryTitle) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.summaryImage = summaryImage;
    this.summarySentAt = summarySentAt;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens through addView below only when
    // attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.row_notification_histories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationHistoriesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, each recording its ID first. If category_icon and
    // summary_image resolve but summary_sent_at does not, the break leaves id at summary_sent_at,
    // and the exception names it.
    missingId: {
      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.summary_image;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summary_sent_at;
      ResizableTextView summarySentAt = ViewBindings.findChildViewById(rootView, id);
      if (summarySentAt == null) {
        break missingId;
      }

      id = R.id.summary_title;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children resolve, so a wrong root type
      // shows up as ClassCastException, not as a missing-ID error.
      return new RowNotificationHistoriesBinding((LinearLayout) rootView, categoryIcon, summaryImage,
          summarySentAt, summaryTitle);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
