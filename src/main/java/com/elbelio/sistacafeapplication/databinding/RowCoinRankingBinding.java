/*
 * Wraps one inflated coin-ranking row and keeps direct references to its five required child views
 * plus its root. Either inflate overload inflates R.layout.row_coin_ranking and hands the result
 * to bind, and bind can also be called on a view that already exists. bind looks up each child in
 * a fixed order, then either builds the immutable binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedImageView;
import com.elbelio.sistacafeapplication.R;

public final class RowCoinRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableTextView coinPerson;

  @NonNull
  public final RoundedImageView iconPerson;

  @NonNull
  public final ResizableTextView namePerson;

  @NonNull
  public final ResizableTextView order;

  @NonNull
  public final ResizableTextView orderGt100;

  /**
   * This is the same object as the root view, exposed under the layout root's own id name; bind
   * makes no separate lookup for it.
   */
  @NonNull
  public final LinearLayout rowLayout;

  private RowCoinRankingBinding(@NonNull LinearLayout rootView, @NonNull ResizableTextView coinPerson,
      @NonNull RoundedImageView iconPerson, @NonNull ResizableTextView namePerson,
      @NonNull ResizableTextView order, @NonNull ResizableTextView orderGt100,
      @NonNull LinearLayout rowLayout) {
    this.rootView = rootView;
    this.coinPerson = coinPerson;
    this.iconPerson = iconPerson;
    this.namePerson = namePerson;
    this.order = order;
    this.orderGt100 = orderGt100;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCoinRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_*
    // attributes on the row's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoinRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater runs with attachToRoot false even when attaching, so the parent only supplies
    // layout params and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.row_coin_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoinRankingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order, and the first one that returns null breaks out while id
    // still holds that lookup's value. For example, if coin_person is found but icon_person is
    // not, the message names icon_person and the later ids are never checked.
    missingId: {
      id = R.id.coin_person;
      ResizableTextView coinPerson = ViewBindings.findChildViewById(rootView, id);
      if (coinPerson == null) {
        break missingId;
      }

      id = R.id.icon_person;
      RoundedImageView iconPerson = ViewBindings.findChildViewById(rootView, id);
      if (iconPerson == null) {
        break missingId;
      }

      id = R.id.name_person;
      ResizableTextView namePerson = ViewBindings.findChildViewById(rootView, id);
      if (namePerson == null) {
        break missingId;
      }

      id = R.id.order;
      ResizableTextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_gt_100;
      ResizableTextView orderGt100 = ViewBindings.findChildViewById(rootView, id);
      if (orderGt100 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      LinearLayout rowLayout = (LinearLayout) rootView;

      return new RowCoinRankingBinding((LinearLayout) rootView, coinPerson, iconPerson, namePerson,
          order, orderGt100, rowLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
