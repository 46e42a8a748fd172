/*
 * Gives typed access to the gallery_activity layout. It has a FrameLayout root holding a loading
 * indicator, a ViewPager, text views for content and position, an image view, and close, pin and
 * share buttons. inflate builds the view tree, and bind looks up each required child by id in a
 * fixed order and passes them all to the private constructor. If any lookup returns null, bind
 * stops at the first missing view and throws with that id's resource name, so a built binding
 * never holds a null field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class GalleryActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avloadingIndicatorView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ResizableTextView contentImageText;

  @NonNull
  public final ResizableTextView currentPositionTextView;

  @NonNull
  public final ImageView gainCoinAnimation;

  @NonNull
  public final RelativeLayout galleryLayout;

  @NonNull
  public final ViewPager galleryViewPager;

  @NonNull
  public final ResizableTextView maxPositionTextView;

  @NonNull
  public final ResizableTextView ofTextView;

  @NonNull
  public final Button pinButton;

  /**
   * Same object as the root view: bind fills it by casting rootView rather than by an id lookup,
   * so this field can never be reported missing.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final Button shareButton;

  /**
   * Called only from bind, after every child lookup has succeeded, so each argument arrives
   * non-null.
   */
  private GalleryActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avloadingIndicatorView, @NonNull Button closeButton,
      @NonNull ResizableTextView contentImageText,
      @NonNull ResizableTextView currentPositionTextView, @NonNull ImageView gainCoinAnimation,
      @NonNull RelativeLayout galleryLayout, @NonNull ViewPager galleryViewPager,
      @NonNull ResizableTextView maxPositionTextView, @NonNull ResizableTextView ofTextView,
      @NonNull Button pinButton, @NonNull FrameLayout rootFrameLayout,
      @NonNull Button shareButton) {
    this.rootView = rootView;
    this.avloadingIndicatorView = avloadingIndicatorView;
    this.closeButton = closeButton;
    this.contentImageText = contentImageText;
    this.currentPositionTextView = currentPositionTextView;
    this.gainCoinAnimation = gainCoinAnimation;
    this.galleryLayout = galleryLayout;
    this.galleryViewPager = galleryViewPager;
    this.maxPositionTextView = maxPositionTextView;
    this.ofTextView = ofTextView;
    this.pinButton = pinButton;
    this.rootFrameLayout = rootFrameLayout;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break from any check leaves this labelled block and skips the return, so control falls
    // through to the exception after the block.
    missingId: {
      id = R.id.avloadingIndicatorView;
      // findChildViewById returns null when no descendant of the root carries the id. That null
      // sends control to the error path rather than into a field.
      AVLoadingIndicatorView avloadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (avloadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_image_text;
      ResizableTextView contentImageText = ViewBindings.findChildViewById(rootView, id);
      if (contentImageText == null) {
        break missingId;
      }

      id = R.id.current_position_text_view;
      ResizableTextView currentPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionTextView == null) {
        break missingId;
      }

      id = R.id.gain_coin_animation;
      ImageView gainCoinAnimation = ViewBindings.findChildViewById(rootView, id);
      if (gainCoinAnimation == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      RelativeLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.gallery_view_pager;
      ViewPager galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.max_position_text_view;
      ResizableTextView maxPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxPositionTextView == null) {
        break missingId;
      }

      id = R.id.of_text_view;
      ResizableTextView ofTextView = ViewBindings.findChildViewById(rootView, id);
      if (ofTextView == null) {
        break missingId;
      }

      id = R.id.pin_button;
      Button pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      // The root itself serves as rootFrameLayout, so this step has no check. id still holds the
      // pin button's id here, but nothing between this line and the next assignment can break out.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new GalleryActivityBinding((FrameLayout) rootView, avloadingIndicatorView, closeButton,
          contentImageText, currentPositionTextView, gainCoinAnimation, galleryLayout,
          galleryViewPager, maxPositionTextView, ofTextView, pinButton, rootFrameLayout,
          shareButton);
    }
    // For example, if the share button is absent, id equals R.id.share_button at this point and
    // the message names that resource, the first one missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
