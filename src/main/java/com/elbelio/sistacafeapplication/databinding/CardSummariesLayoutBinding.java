/*
 * Holds typed references to the views of a smaller summary card: its card view, curator and title
 * text, image, and a like count labelled summaryKiss. The inflate overloads inflate the layout
 * detached, optionally attach it, and defer to bind. bind either returns a fully populated binding
 * or throws, naming the first required view it could not find. The root must be a LinearLayout,
 * and it is exposed both through getRoot and through the public rootView field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class CardSummariesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ResizableTextView curatorName;

  /**
   * The same object as root, kept as a public field so callers can reach the container directly.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ResizableTextView summaryKiss;

  @NonNull
  public final ResizableTextView summaryTitle;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null.
   */
  private CardSummariesLayoutBinding(@NonNull LinearLayout root, @NonNull CardView cardView,
      @NonNull ResizableTextView curatorName, @NonNull LinearLayout rootView,
      @NonNull ImageView summaryImage, @NonNull ResizableTextView summaryKiss,
      @NonNull ResizableTextView summaryTitle) {
    this.root = root;
    this.cardView = cardView;
    this.curatorName = curatorName;
    this.rootView = rootView;
    this.summaryImage = summaryImage;
    this.summaryKiss = summaryKiss;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardSummariesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSummariesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true it is added to the
    // parent below, which then must not be null.
    View root = inflater.inflate(R.layout.card_summaries_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSummariesLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order card, curator, image, kiss, title. A break at any step leaves id on
    // that step's view for the error message.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362301;
      ResizableTextView curatorName = ViewBindings.findChildViewById(rootView, 2131362301);
      if (curatorName == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before the image,
      // kiss and title lookups run.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = 2131363562;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, 2131363562);
      if (summaryImage == null) {
        break missingId;
      }

      id = 2131363572;
      ResizableTextView summaryKiss = ViewBindings.findChildViewById(rootView, 2131363572);
      if (summaryKiss == null) {
        break missingId;
      }

      id = 2131363586;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, 2131363586);
      if (summaryTitle == null) {
        break missingId;
      }

      // Both the root and the rootView arguments are the same view object.
      return new CardSummariesLayoutBinding((LinearLayout) rootView, cardView, curatorName,
          rootView_, summaryImage, summaryKiss, summaryTitle);
    }
    // Resolves the int id to its full resource name, so the exception names the missing view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
