/*
 * Binds the row_from_tag layout to typed fields for the card and its four required children; the
 * root is a CardView. inflate creates the view tree and delegates to bind. bind casts the root
 * first, then resolves curator_name, image, kiss and title in that order, and throws with the
 * first ID it cannot find.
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

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class RowFromTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the private rootView, since bind fills both from one cast of the
   * root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ResizableTextView curatorName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ResizableTextView kiss;

  @NonNull
  public final ResizableTextView title;

  private RowFromTagBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ResizableTextView curatorName, @NonNull ImageView image,
      @NonNull ResizableTextView kiss, @NonNull ResizableTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.curatorName = curatorName;
    this.image = image;
    this.kiss = kiss;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFromTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFromTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only lends layout params. The addView below
    // attaches the row when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_from_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFromTagBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // before any missing child is reported.
    CardView cardView = (CardView) rootView;

    int id;
    // Every required lookup stores its ID in id before searching, so breaking out leaves id on the
    // absent view. If kiss is missing, the message names kiss even though curator_name and image
    // were found.
    missingId: {
      id = R.id.curator_name;
      ResizableTextView curatorName = ViewBindings.findChildViewById(rootView, id);
      if (curatorName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.kiss;
      ResizableTextView kiss = ViewBindings.findChildViewById(rootView, id);
      if (kiss == null) {
        break missingId;
      }

      id = R.id.title;
      ResizableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowFromTagBinding((CardView) rootView, cardView, curatorName, image, kiss, title);
    }
    // Reached only by a break; the message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
