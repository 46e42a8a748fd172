/*
 * Holds the tarot screen's inflated layout: the root FrameLayout plus eleven public view
 * references, ten found by id and one being the root itself. Both inflate overloads build the view
 * tree and then call bind, and callers that already have a root can call bind directly. bind looks
 * up each required id in a fixed order and throws on the first one it cannot find. So a binding
 * object only exists with every field non-null.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTarotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ResizableTextView cardDescription;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ResizableTextView forthnightlyTextView;

  @NonNull
  public final ImageView gainCoinAnimation;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not looked up by id: bind fills it with the root view cast to FrameLayout, so it can never be
   * the id reported missing.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final Button shareResultButton;

  @NonNull
  public final LinearLayout tarotLayout;

  @NonNull
  public final TextureView tarotVideo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private ActivityTarotBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ResizableTextView cardDescription, @NonNull ImageView cardImage,
      @NonNull ResizableTextView forthnightlyTextView, @NonNull ImageView gainCoinAnimation,
      @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout rootFrameLayout,
      @NonNull Button shareResultButton, @NonNull LinearLayout tarotLayout,
      @NonNull TextureView tarotVideo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardDescription = cardDescription;
    this.cardImage = cardImage;
    this.forthnightlyTextView = forthnightlyTextView;
    this.gainCoinAnimation = gainCoinAnimation;
    this.relativeLayout = relativeLayout;
    this.rootFrameLayout = rootFrameLayout;
    this.shareResultButton = shareResultButton;
    this.tarotLayout = tarotLayout;
    this.tarotVideo = tarotVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTarotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTarotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params; attach is
    // always false here. When attaching, addView does it afterwards, so the returned binding's
    // root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_tarot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTarotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of these checks decides which id is reported when several are missing: appbar is
    // checked first and toolbar last.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no view under the root has this id. A view of some
      // other class under the id fails the assignment's cast with ClassCastException instead.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      ResizableTextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.forthnightlyTextView;
      ResizableTextView forthnightlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (forthnightlyTextView == null) {
        break missingId;
      }

      id = R.id.gain_coin_animation;
      ImageView gainCoinAnimation = ViewBindings.findChildViewById(rootView, id);
      if (gainCoinAnimation == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this throws ClassCastException rather than the
      // missing-view exception below.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.shareResultButton;
      Button shareResultButton = ViewBindings.findChildViewById(rootView, id);
      if (shareResultButton == null) {
        break missingId;
      }

      id = R.id.tarot_layout;
      LinearLayout tarotLayout = ViewBindings.findChildViewById(rootView, id);
      if (tarotLayout == null) {
        break missingId;
      }

      id = R.id.tarotVideo;
      TextureView tarotVideo = ViewBindings.findChildViewById(rootView, id);
      if (tarotVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTarotBinding((FrameLayout) rootView, appbar, cardDescription, cardImage,
          forthnightlyTextView, gainCoinAnimation, relativeLayout, rootFrameLayout,
          shareResultButton, tarotLayout, tarotVideo, toolbar);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so a missing
    // toolbar is reported by its id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it reaches whoever called bind or either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
