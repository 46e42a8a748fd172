/*
 * Wraps an inflated popover_notificaiton_history layout, whose root is a FrameLayout, and keeps
 * typed references to seven of its views so callers do not repeat lookups. Both inflate overloads
 * funnel into bind. bind looks up each required child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a binding stays tied to the view tree it was bound from.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class PopoverNotificaitonHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout dimBackgroundLayout;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ResizableTextView headerText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final LinearLayout summaryListLayout;

  @NonNull
  public final ImageView triangle;

  private PopoverNotificaitonHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout dimBackgroundLayout, @NonNull FrameLayout frameLayout,
      @NonNull ResizableTextView headerText, @NonNull ListView listView,
      @NonNull LinearLayout outerLayout, @NonNull LinearLayout summaryListLayout,
      @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.dimBackgroundLayout = dimBackgroundLayout;
    this.frameLayout = frameLayout;
    this.headerText = headerText;
    this.listView = listView;
    this.outerLayout = outerLayout;
    this.summaryListLayout = summaryListLayout;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverNotificaitonHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverNotificaitonHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent's
    // type without attaching it, and the addView below does the attaching. So attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popover_notificaiton_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverNotificaitonHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.dim_background_layout;
      // Lookups run in this order and stop at the first miss. If header_text and list_view are
      // both absent, the error names header_text only.
      RelativeLayout dimBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimBackgroundLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, but only after
      // the dim background lookup has succeeded.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.header_text;
      ResizableTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.outer_layout;
      LinearLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.summary_list_layout;
      LinearLayout summaryListLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryListLayout == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      return new PopoverNotificaitonHistoryBinding((FrameLayout) rootView, dimBackgroundLayout,
          frameLayout, headerText, listView, outerLayout, summaryListLayout, triangle);
    }
    // getResourceName returns the full package:type/name form of the failing id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
