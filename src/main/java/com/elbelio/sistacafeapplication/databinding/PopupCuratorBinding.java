/*
 * Wraps an inflated popup_curator layout, whose root is a LinearLayout, and exposes nine of its
 * child views as final typed fields. Both inflate overloads end in bind. bind looks up each child
 * by id in the order the fields are declared, returns a binding only when all nine are present,
 * and otherwise throws naming the first missing id. The root is kept private and reached through
 * getRoot.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class PopupCuratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it. The same holds for the two
   * horizontal line fields.
   */
  @NonNull
  public final View popupClose;

  @NonNull
  public final TextView popupCuratorFacebook;

  @NonNull
  public final CircularImageView popupCuratorImage;

  @NonNull
  public final TextView popupCuratorInstagram;

  @NonNull
  public final TextView popupCuratorIntroduce;

  @NonNull
  public final TextView popupCuratorName;

  @NonNull
  public final TextView popupCuratorTwitter;

  @NonNull
  public final View popupHorizontalLine;

  @NonNull
  public final View popupHorizontalLine2;

  private PopupCuratorBinding(@NonNull LinearLayout rootView, @NonNull View popupClose,
      @NonNull TextView popupCuratorFacebook, @NonNull CircularImageView popupCuratorImage,
      @NonNull TextView popupCuratorInstagram, @NonNull TextView popupCuratorIntroduce,
      @NonNull TextView popupCuratorName, @NonNull TextView popupCuratorTwitter,
      @NonNull View popupHorizontalLine, @NonNull View popupHorizontalLine2) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.popupCuratorFacebook = popupCuratorFacebook;
    this.popupCuratorImage = popupCuratorImage;
    this.popupCuratorInstagram = popupCuratorInstagram;
    this.popupCuratorIntroduce = popupCuratorIntroduce;
    this.popupCuratorName = popupCuratorName;
    this.popupCuratorTwitter = popupCuratorTwitter;
    this.popupHorizontalLine = popupHorizontalLine;
    this.popupHorizontalLine2 = popupHorizontalLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCuratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCuratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches. The addView
    // below does that, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_curator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCuratorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The first id found missing is the one reported. With both popup_close and
      // popup_curator_name absent, the error names popup_close.
      id = R.id.popup_close;
      View popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popup_curator_facebook;
      TextView popupCuratorFacebook = ViewBindings.findChildViewById(rootView, id);
      if (popupCuratorFacebook == null) {
        break missingId;
      }

      id = R.id.popup_curator_image;
      // findChildViewById is generic and its result is cast by this assignment. A view with this
      // id that is not a CircularImageView throws ClassCastException here instead of taking the
      // missing-view path.
      CircularImageView popupCuratorImage = ViewBindings.findChildViewById(rootView, id);
      if (popupCuratorImage == null) {
        break missingId;
      }

      id = R.id.popup_curator_instagram;
      TextView popupCuratorInstagram = ViewBindings.findChildViewById(rootView, id);
      if (popupCuratorInstagram == null) {
        break missingId;
      }

      id = R.id.popup_curator_introduce;
      TextView popupCuratorIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (popupCuratorIntroduce == null) {
        break missingId;
      }

      id = R.id.popup_curator_name;
      TextView popupCuratorName = ViewBindings.findChildViewById(rootView, id);
      if (popupCuratorName == null) {
        break missingId;
      }

      id = R.id.popup_curator_twitter;
      TextView popupCuratorTwitter = ViewBindings.findChildViewById(rootView, id);
      if (popupCuratorTwitter == null) {
        break missingId;
      }

      id = R.id.popup_horizontalLine;
      View popupHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (popupHorizontalLine == null) {
        break missingId;
      }

      id = R.id.popup_horizontalLine_2;
      View popupHorizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (popupHorizontalLine2 == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass. A non-LinearLayout root throws
      // ClassCastException at this point.
      return new PopupCuratorBinding((LinearLayout) rootView, popupClose, popupCuratorFacebook,
          popupCuratorImage, popupCuratorInstagram, popupCuratorIntroduce, popupCuratorName,
          popupCuratorTwitter, popupHorizontalLine, popupHorizontalLine2);
    }
    // Reached only by a break, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
