/*
 * Holds typed references to the twenty-nine child views of one inflated layout whose root is a
 * ConstraintLayout, so callers reach them through fields instead of repeated id lookups. Both
 * inflate overloads lead into bind. bind checks every id in a fixed order, then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * views form day-named groups, each with a coin image, a stamp image and a label. There is also an
 * all-7-days group, a logo, a background LinearLayout and three GridLayouts. An instance keeps no
 * state beyond these references and the root.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class CoinV2MainDialogDailyLoginBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout. getRoot returns this exact view,
   * which is the top of the inflated tree and never the parent it may have been added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind throws
   * before construction when any lookup fails.
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  /**
   * The three GridLayouts are found by separate ids, horizontal_layout1 to horizontal_layout3, and
   * a missing one fails bind like any other view.
   */
  @NonNull
  public final GridLayout horizontalLayout1;

  @NonNull
  public final GridLayout horizontalLayout2;

  @NonNull
  public final GridLayout horizontalLayout3;

  /**
   * The all-7-days group is this stamp, ivCoinAll7Days and tvAll7Days. It is checked in the same
   * chain as the per-day views, so a layout missing any one of them cannot be bound.
   */
  @NonNull
  public final ImageView ivAll7DaysStamp;

  @NonNull
  public final ImageView ivCoinAll7Days;

  /**
   * The seven day-named coin images are declared and checked in alphabetical order of day name,
   * from Friday to Wednesday, and not in calendar order.
   */
  @NonNull
  public final ImageView ivCoinFriday;

  @NonNull
  public final ImageView ivCoinMonday;

  @NonNull
  public final ImageView ivCoinSaturday;

  @NonNull
  public final ImageView ivCoinSunday;

  @NonNull
  public final ImageView ivCoinThursday;

  @NonNull
  public final ImageView ivCoinTuesday;

  @NonNull
  public final ImageView ivCoinWednesday;

  @NonNull
  public final ImageView ivDailyLoginLogo;

  /**
   * The seven day-named stamp images are checked after the logo and before any label, which
   * decides which id is reported when several are missing.
   */
  @NonNull
  public final ImageView ivFridayStamp;

  @NonNull
  public final ImageView ivMondayStamp;

  @NonNull
  public final ImageView ivSaturdayStamp;

  @NonNull
  public final ImageView ivSundayStamp;

  @NonNull
  public final ImageView ivThursdayStamp;

  @NonNull
  public final ImageView ivTuesdayStamp;

  @NonNull
  public final ImageView ivWednesdayStamp;

  @NonNull
  public final TextView tvAll7Days;

  /**
   * The seven day-named labels are checked last. tv_wednesday closes the chain, so it is reported
   * only when every earlier view was found.
   */
  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Private, so only bind can create an instance, and every argument has already passed its null
   * check. Values are stored exactly as received.
   */
  private CoinV2MainDialogDailyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull GridLayout horizontalLayout1,
      @NonNull GridLayout horizontalLayout2, @NonNull GridLayout horizontalLayout3,
      @NonNull ImageView ivAll7DaysStamp, @NonNull ImageView ivCoinAll7Days,
      @NonNull ImageView ivCoinFriday, @NonNull ImageView ivCoinMonday,
      @NonNull ImageView ivCoinSaturday, @NonNull ImageView ivCoinSunday,
      @NonNull ImageView ivCoinThursday, @NonNull ImageView ivCoinTuesday,
      @NonNull ImageView ivCoinWednesday, @NonNull ImageView ivDailyLoginLogo,
      @NonNull ImageView ivFridayStamp, @NonNull ImageView ivMondayStamp,
      @NonNull ImageView ivSaturdayStamp, @NonNull ImageView ivSundayStamp,
      @NonNull ImageView ivThursdayStamp, @NonNull ImageView ivTuesdayStamp,
      @NonNull ImageView ivWednesdayStamp, @NonNull TextView tvAll7Days,
      @NonNull TextView tvFriday, @NonNull TextView tvMonday, @NonNull TextView tvSaturday,
      @NonNull TextView tvSunday, @NonNull TextView tvThursday, @NonNull TextView tvTuesday,
      @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.horizontalLayout1 = horizontalLayout1;
    this.horizontalLayout2 = horizontalLayout2;
    this.horizontalLayout3 = horizontalLayout3;
    this.ivAll7DaysStamp = ivAll7DaysStamp;
    this.ivCoinAll7Days = ivCoinAll7Days;
    this.ivCoinFriday = ivCoinFriday;
    this.ivCoinMonday = ivCoinMonday;
    this.ivCoinSaturday = ivCoinSaturday;
    this.ivCoinSunday = ivCoinSunday;
    this.ivCoinThursday = ivCoinThursday;
    this.ivCoinTuesday = ivCoinTuesday;
    this.ivCoinWednesday = ivCoinWednesday;
    this.ivDailyLoginLogo = ivDailyLoginLogo;
    this.ivFridayStamp = ivFridayStamp;
    this.ivMondayStamp = ivMondayStamp;
    this.ivSaturdayStamp = ivSaturdayStamp;
    this.ivSundayStamp = ivSundayStamp;
    this.ivThursdayStamp = ivThursdayStamp;
    this.ivTuesdayStamp = ivTuesdayStamp;
    this.ivWednesdayStamp = ivWednesdayStamp;
    this.tvAll7Days = tvAll7Days;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Returns the ConstraintLayout root rather than any parent given to inflate, so the caller
   * receives the layout's own top view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. LayoutInflater then builds no LayoutParams for the root, so
   * the root element's layout_* attributes are not applied until some later container supplies its
   * own.
   */
  @NonNull
  public static CoinV2MainDialogDailyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build LayoutParams for the root from its layout_*
   * attributes. attachToParent set to true needs a non-null parent, because addView is then called
   * on it.
   */
  @NonNull
  public static CoinV2MainDialogDailyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater returns the new root itself. With
    // true it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.coin_v2_main_dialog_daily_login, parent, false);
    // The root is added before bind runs, so if a required view is missing, the exception is
    // thrown after the root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree is checked by the same bind code path, so inflate and bind reject the
    // same broken layouts.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one made by inflate. rootView
   * must be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static CoinV2MainDialogDailyLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, and the success
    // path returns from inside it. Code after the block therefore runs only when a view is
    // missing.
    missingId: {
      id = R.id.background_layout;
      // findChildViewById returns null when nothing under rootView carries the id. A view that is
      // found but has another class makes the assignment throw ClassCastException here, instead of
      // the view being reported as missing.
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_layout1;
      GridLayout horizontalLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout1 == null) {
        break missingId;
      }

      id = R.id.horizontal_layout2;
      GridLayout horizontalLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout2 == null) {
        break missingId;
      }

      id = R.id.horizontal_layout3;
      GridLayout horizontalLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_all_7_days_stamp;
      ImageView ivAll7DaysStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivAll7DaysStamp == null) {
        break missingId;
      }

      id = R.id.iv_coin_all_7_days;
      ImageView ivCoinAll7Days = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinAll7Days == null) {
        break missingId;
      }

      id = R.id.iv_coin_friday;
      ImageView ivCoinFriday = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinFriday == null) {
        break missingId;
      }

      id = R.id.iv_coin_monday;
      ImageView ivCoinMonday = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinMonday == null) {
        break missingId;
      }

      id = R.id.iv_coin_saturday;
      ImageView ivCoinSaturday = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinSaturday == null) {
        break missingId;
      }

      id = R.id.iv_coin_sunday;
      ImageView ivCoinSunday = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinSunday == null) {
        break missingId;
      }

      id = R.id.iv_coin_thursday;
      ImageView ivCoinThursday = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinThursday == null) {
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

      id = R.id.iv_friday_stamp;
      ImageView ivFridayStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivFridayStamp == null) {
        break missingId;
      }

      id = R.id.iv_monday_stamp;
      ImageView ivMondayStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivMondayStamp == null) {
        break missingId;
      }

      id = R.id.iv_saturday_stamp;
      ImageView ivSaturdayStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturdayStamp == null) {
        break missingId;
      }

      id = R.id.iv_sunday_stamp;
      ImageView ivSundayStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivSundayStamp == null) {
        break missingId;
      }

      id = R.id.iv_thursday_stamp;
      ImageView ivThursdayStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivThursdayStamp == null) {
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

      id = R.id.tv_all_7_days;
      TextView tvAll7Days = ViewBindings.findChildViewById(rootView, id);
      if (tvAll7Days == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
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

      // Reached only when all twenty-nine lookups returned views. The cast relies on the layout's
      // root element being a ConstraintLayout.
      return new CoinV2MainDialogDailyLoginBinding((ConstraintLayout) rootView, backgroundLayout,
          horizontalLayout1, horizontalLayout2, horizontalLayout3, ivAll7DaysStamp, ivCoinAll7Days,
          ivCoinFriday, ivCoinMonday, ivCoinSaturday, ivCoinSunday, ivCoinThursday, ivCoinTuesday,
          ivCoinWednesday, ivDailyLoginLogo, ivFridayStamp, ivMondayStamp, ivSaturdayStamp,
          ivSundayStamp, ivThursdayStamp, ivTuesdayStamp, ivWednesdayStamp, tvAll7Days, tvFriday,
          tvMonday, tvSaturday, tvSunday, tvThursday, tvTuesday, tvWednesday);
    }
    // getResourceName gives the package:type/entry form of the id. For example, with
    // iv_coin_monday and tv_friday both absent, the chain stops at iv_coin_monday, so only that
    // name, ending in id/iv_coin_monday, reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
