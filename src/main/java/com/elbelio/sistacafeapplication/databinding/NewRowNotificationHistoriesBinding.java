/*
 * Holds the views of one new_row_notification_histories row under a LinearLayout root: a card, a
 * category text, a curator name, a ranking icon, a summary image and up to three summary text
 * views. Both inflate methods hand the inflated root to bind, which looks up children by id in a
 * fixed order and throws on the first required one that is missing. summaryTag is looked up
 * without a check, so it is the only field that can be null. The root is stored twice, once
 * privately for getRoot and once as the public rootView field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class NewRowNotificationHistoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryBanner;

  @NonNull
  public final ResizableTextView curatorName;

  @NonNull
  public final ImageView rankingIcon;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ResizableTextView summarySentAt;

  /**
   * This is null when the inflated layout has no view with this id, so callers must check it
   * before use.
   */
  @Nullable
  public final ResizableTextView summaryTag;

  @NonNull
  public final ResizableTextView summaryTitle;

  private NewRowNotificationHistoriesBinding(@NonNull LinearLayout rootLayout,
      @NonNull CardView cardView, @NonNull TextView categoryBanner,
      @NonNull ResizableTextView curatorName, @NonNull ImageView rankingIcon,
      @NonNull LinearLayout rootView, @NonNull ImageView summaryImage,
      @NonNull ResizableTextView summarySentAt, @Nullable ResizableTextView summaryTag,
      @NonNull ResizableTextView summaryTitle) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.categoryBanner = categoryBanner;
    this.curatorName = curatorName;
    this.rankingIcon = rankingIcon;
    this.rootView = rootView;
    this.summaryImage = summaryImage;
    this.summarySentAt = summarySentAt;
    this.summaryTag = summaryTag;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewRowNotificationHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRowNotificationHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row root, not the parent; the row is added to
    // parent separately, and only when asked.
    View root = inflater.inflate(R.layout.new_row_notification_histories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRowNotificationHistoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362110;
      TextView categoryBanner = ViewBindings.findChildViewById(rootView, 2131362110);
      if (categoryBanner == null) {
        break missingId;
      }

      id = 2131362301;
      ResizableTextView curatorName = ViewBindings.findChildViewById(rootView, 2131362301);
      if (curatorName == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, R.id.ranking_icon);
      if (rankingIcon == null) {
        break missingId;
      }

      // This view needs no lookup because the public rootView field reuses the root, cast once
      // here and again when the object is built.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.summary_image;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, R.id.summary_image);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summary_sent_at;
      ResizableTextView summarySentAt = ViewBindings.findChildViewById(rootView, R.id.summary_sent_at);
      if (summarySentAt == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ResizableTextView summaryTag = ViewBindings.findChildViewById(rootView, 2131363582);

      id = R.id.summary_title;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, R.id.summary_title);
      if (summaryTitle == null) {
        break missingId;
      }

      return new NewRowNotificationHistoriesBinding((LinearLayout) rootView, cardView, categoryBanner, curatorName, rankingIcon, rootView_, summaryImage, summarySentAt, summaryTag, summaryTitle);
    }
    // id holds the last required view tried; summaryTag never reaches this message because its
    // lookup cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
