/*
 * Binds the row_pin_summary_image layout, a CardView holding one required image, to typed fields.
 * inflate creates the view and passes it to bind. bind resolves content_image_image and either
 * returns the binding or throws naming that ID.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class RowPinSummaryImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This refers to the same CardView as rootView, because the layout root is itself the card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView contentImageImage;

  private RowPinSummaryImageBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView contentImageImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentImageImage = contentImageImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPinSummaryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPinSummaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the row is attached by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_pin_summary_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPinSummaryImageBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a CardView fails with
    // ClassCastException even when the image exists.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.content_image_image;
      ImageView contentImageImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImageImage == null) {
        break missingId;
      }

      return new RowPinSummaryImageBinding((CardView) rootView, cardView, contentImageImage);
    }
    // Only one required view exists, so whenever this line runs, id is content_image_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
