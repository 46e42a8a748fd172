/*
 * Binds the quiz result screen's layout to typed fields. inflate loads the layout and passes its
 * root to bind, which finds the back, logo, replay, score, share and share-text views by id. All
 * of these are required except the share button container, which may be absent and is then stored
 * as null. A missing required view stops bind at the first gap with an exception naming that view,
 * so no binding object is built with holes in its required fields.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class ActivityQuiz3rdResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView repeatPlay;

  @NonNull
  public final ResizableTextView score;

  @NonNull
  public final ImageView scoreBg;

  @NonNull
  public final FrameLayout scoreLayout;

  @NonNull
  public final ImageView share;

  /**
   * May be null when the layout lacks this container, so callers must check it before use, unlike
   * every other field here.
   */
  @Nullable
  public final LinearLayout shareButtonLayout;

  @NonNull
  public final ResizableTextView shareText1;

  @NonNull
  public final ResizableTextView shareText2;

  @NonNull
  public final LinearLayout shareTextLayout;

  private ActivityQuiz3rdResultBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull ImageView logo, @NonNull ImageView repeatPlay, @NonNull ResizableTextView score,
      @NonNull ImageView scoreBg, @NonNull FrameLayout scoreLayout, @NonNull ImageView share,
      @Nullable LinearLayout shareButtonLayout, @NonNull ResizableTextView shareText1,
      @NonNull ResizableTextView shareText2, @NonNull LinearLayout shareTextLayout) {
    this.rootView = rootView;
    this.back = back;
    this.logo = logo;
    this.repeatPlay = repeatPlay;
    this.score = score;
    this.scoreBg = scoreBg;
    this.scoreLayout = scoreLayout;
    this.share = share;
    this.shareButtonLayout = shareButtonLayout;
    this.shareText1 = shareText1;
    this.shareText2 = shareText2;
    this.shareTextLayout = shareTextLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuiz3rdResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuiz3rdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attaching happens below
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_quiz3rd_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuiz3rdResultBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    // Lookups run in field order and each one updates id first, so the first missing view decides
    // the message. For example, with back and logo present but repeat_play absent, the error names
    // repeat_play and the views after it are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.repeat_play;
      ImageView repeatPlay = ViewBindings.findChildViewById(rootView, id);
      if (repeatPlay == null) {
        break missingId;
      }

      id = R.id.score;
      ResizableTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_bg;
      ImageView scoreBg = ViewBindings.findChildViewById(rootView, id);
      if (scoreBg == null) {
        break missingId;
      }

      id = R.id.score_layout;
      FrameLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Optional view: present only in some layout variants.
      LinearLayout shareButtonLayout = ViewBindings.findChildViewById(rootView, R.id.share_button_layout);

      // id is not updated for the optional lookup above, so that view can never be the one
      // reported. The share text views from here on are required again.
      id = R.id.share_text_1;
      ResizableTextView shareText1 = ViewBindings.findChildViewById(rootView, id);
      if (shareText1 == null) {
        break missingId;
      }

      id = R.id.share_text_2;
      ResizableTextView shareText2 = ViewBindings.findChildViewById(rootView, id);
      if (shareText2 == null) {
        break missingId;
      }

      id = R.id.share_text_layout;
      LinearLayout shareTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTextLayout == null) {
        break missingId;
      }

      // Reached only when every required view exists, though shareButtonLayout may still be null.
      // The cast fails with ClassCastException if the root is not a ScrollView.
      return new ActivityQuiz3rdResultBinding((ScrollView) rootView, back, logo, repeatPlay, score,
          scoreBg, scoreLayout, share, shareButtonLayout, shareText1, shareText2, shareTextLayout);
    }
    // Resolves the failed id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
