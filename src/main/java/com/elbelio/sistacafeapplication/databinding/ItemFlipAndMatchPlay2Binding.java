/*
 * Wraps the item_flip_and_match_play2 layout, which is a single ImageView exposed both as the root
 * and as ivCard. No child lookup is needed, so bind only checks for null and casts.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ItemFlipAndMatchPlay2Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCard;

  private ItemFlipAndMatchPlay2Binding(@NonNull ImageView rootView, @NonNull ImageView ivCard) {
    this.rootView = rootView;
    this.ivCard = ivCard;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlipAndMatchPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipAndMatchPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flip_and_match_play2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipAndMatchPlay2Binding bind(@NonNull View rootView) {
    // This explicit check gives a null argument the message rootView, since there is no id lookup
    // to name a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the card image, so ivCard and rootView are the same object. A root of
    // another type fails this cast with ClassCastException.
    ImageView ivCard = (ImageView) rootView;

    return new ItemFlipAndMatchPlay2Binding((ImageView) rootView, ivCard);
  }
}
