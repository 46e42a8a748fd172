/*
 * Binds the test layout, whose root is a ConstraintLayout, to an object exposing twelve views
 * found by id. These are a grid, a logo image, and text, coin and stamp views for Monday, Tuesday
 * and Wednesday. inflate builds the tree and hands its root to bind. bind resolves every id before
 * constructing anything and throws as soon as one is absent. Each field is final and set once, so
 * the references stay fixed for the binding's lifetime.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dummyView;

  @NonNull
  public final GridLayout horizontalLayout1;

  @NonNull
  public final ImageView ivCoinMonday;

  @NonNull
  public final ImageView ivCoinTuesday;

  @NonNull
  public final ImageView ivCoinWednesday;

  @NonNull
  public final ImageView ivDailyLoginLogo;

  @NonNull
  public final ImageView ivMondayStamp;

  @NonNull
  public final ImageView ivTuesdayStamp;

  @NonNull
  public final ImageView ivWednesdayStamp;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dummyView,
      @NonNull GridLayout horizontalLayout1, @NonNull ImageView ivCoinMonday,
      @NonNull ImageView ivCoinTuesday, @NonNull ImageView ivCoinWednesday,
      @NonNull ImageView ivDailyLoginLogo, @NonNull ImageView ivMondayStamp,
      @NonNull ImageView ivTuesdayStamp, @NonNull ImageView ivWednesdayStamp,
      @NonNull TextView tvMonday, @NonNull TextView tvTuesday, @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.horizontalLayout1 = horizontalLayout1;
    this.ivCoinMonday = ivCoinMonday;
    this.ivCoinTuesday = ivCoinTuesday;
    this.ivCoinWednesday = ivCoinWednesday;
    this.ivDailyLoginLogo = ivDailyLoginLogo;
    this.ivMondayStamp = ivMondayStamp;
    this.ivTuesdayStamp = ivTuesdayStamp;
    this.ivWednesdayStamp = ivWednesdayStamp;
    this.tvMonday = tvMonday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the resulting root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so it returns the inflated root. Adding to
    // parent is done separately so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that was not found.
    missingId: {
      id = R.id.dummy_view;
      // Searches below rootView for the id and yields null when absent, which triggers the break.
      TextView dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.horizontal_layout1;
      // Typed as GridLayout, so the view under horizontal_layout1 must be that class or the
      // assignment's cast throws ClassCastException.
      GridLayout horizontalLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_coin_monday;
      ImageView ivCoinMonday = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinMonday == null) {
        break missingId;
      }

      id = R.id.iv_coin_tuesday;
      ImageView ivCoinTuesday = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinTuesday == null) {
        break missingId;
      }

      id = R.id.iv_coin_wednesday;
      ImageView ivCoinWednesday = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinWednesday == null) {
        break missingId;
      }

      id = R.id.iv_daily_login_logo;
      ImageView ivDailyLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_monday_stamp;
      ImageView ivMondayStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivMondayStamp == null) {
        break missingId;
      }

      id = R.id.iv_tuesday_stamp;
      ImageView ivTuesdayStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivTuesdayStamp == null) {
        break missingId;
      }

      id = R.id.iv_wednesday_stamp;
      ImageView ivWednesdayStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivWednesdayStamp == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all lookups. A root of another
      // type therefore passes every check and then throws ClassCastException.
      return new ActivityTestBinding((ConstraintLayout) rootView, dummyView, horizontalLayout1,
          ivCoinMonday, ivCoinTuesday, ivCoinWednesday, ivDailyLoginLogo, ivMondayStamp,
          ivTuesdayStamp, ivWednesdayStamp, tvMonday, tvTuesday, tvWednesday);
    }
    // Example: if tv_tuesday is absent but everything before it exists, id holds R.id.tv_tuesday
    // here. The name resolves to package:id/tv_tuesday.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; an exception is thrown
    // rather than null returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
