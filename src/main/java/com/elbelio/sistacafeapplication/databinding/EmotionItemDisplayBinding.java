/*
 * Gives typed access to the single image view of the emotion_item_display layout, whose root is a
 * RelativeLayout. The inflate overloads and direct calls all go through bind, which resolves the
 * image by id. If the image is absent, bind throws a NullPointerException that names the missing
 * id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class EmotionItemDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emotion;

  /**
   * Private, so the only way in is bind, which has already checked that the image exists.
   */
  private EmotionItemDisplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emotion) {
    this.rootView = rootView;
    this.emotion = emotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionItemDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionItemDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, then adds it
    // itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.emotion_item_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionItemDisplayBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks to the throw when the emotion view is missing, leaving id set for
    // the message.
    missingId: {
      id = R.id.emotion;
      ImageView emotion = ViewBindings.findChildViewById(rootView, id);
      if (emotion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new EmotionItemDisplayBinding((RelativeLayout) rootView, emotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
