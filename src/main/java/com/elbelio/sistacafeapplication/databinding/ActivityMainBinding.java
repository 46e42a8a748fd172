/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without their own id lookups. Callers get an instance either from inflate, which builds the
 * layout and hands its root to bind, or from bind directly with an already inflated root. bind
 * fetches each child by id in a fixed order, stops at the first required one that is absent and
 * throws, and otherwise passes them all to the private constructor, so the fields are set once and
 * never change. Only dimBackgroundLayout may be null, because its absence is tolerated.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.MainViewPager;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedCornerImageView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Immutable holder: every field is final and assigned only in the constructor, which only bind
 * calls.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as rootFrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText age;

  @NonNull
  public final LinearLayout backgroundHover;

  @NonNull
  public final LinearLayout chooseGender;

  @NonNull
  public final LinearLayout chooseGenderHover;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout containerAppBar;

  /**
   * The only view allowed to be absent; bind stores null here when the layout has no
   * dim_background_layout, so callers must check it before use.
   */
  @Nullable
  public final RelativeLayout dimBackgroundLayout;

  @NonNull
  public final ImageView femaleGender;

  @NonNull
  public final ImageView gainCoinAnimation;

  @NonNull
  public final EditText gender;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final LinearLayout layoutMainViewPager;

  @NonNull
  public final ImageView liveExit;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final MainViewPager mainViewPager;

  @NonNull
  public final ImageView maleGender;

  @NonNull
  public final SmartTabLayout pagerSlidingTabStrip;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout redeemRatingLayout;

  @NonNull
  public final ScrollView redeemRatingScroll;

  @NonNull
  public final RoundedCornerImageView rewardImage;

  @NonNull
  public final ResizableTextView rewardName;

  /**
   * Not a child: bind fills it by casting the root itself, so it always refers to the same
   * FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final ResizableTextView sendRedeemRating;

  @NonNull
  public final ResizableTextView userName;

  @NonNull
  public final SimpleExoPlayerView video;

  /**
   * Private so that instances come only from bind, which has already checked every required view
   * for null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull EditText age,
      @NonNull LinearLayout backgroundHover, @NonNull LinearLayout chooseGender,
      @NonNull LinearLayout chooseGenderHover, @NonNull EditText comment,
      @NonNull LinearLayout containerAppBar, @Nullable RelativeLayout dimBackgroundLayout,
      @NonNull ImageView femaleGender, @NonNull ImageView gainCoinAnimation,
      @NonNull EditText gender, @NonNull DrawerLayout layoutDrawer,
      @NonNull LinearLayout layoutMainViewPager, @NonNull ImageView liveExit,
      @NonNull RelativeLayout liveLayout, @NonNull MainViewPager mainViewPager,
      @NonNull ImageView maleGender, @NonNull SmartTabLayout pagerSlidingTabStrip,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout redeemRatingLayout,
      @NonNull ScrollView redeemRatingScroll, @NonNull RoundedCornerImageView rewardImage,
      @NonNull ResizableTextView rewardName, @NonNull FrameLayout rootFrameLayout,
      @NonNull ResizableTextView sendRedeemRating, @NonNull ResizableTextView userName,
      @NonNull SimpleExoPlayerView video) {
    this.rootView = rootView;
    this.age = age;
    this.backgroundHover = backgroundHover;
    this.chooseGender = chooseGender;
    this.chooseGenderHover = chooseGenderHover;
    this.comment = comment;
    this.containerAppBar = containerAppBar;
    this.dimBackgroundLayout = dimBackgroundLayout;
    this.femaleGender = femaleGender;
    this.gainCoinAnimation = gainCoinAnimation;
    this.gender = gender;
    this.layoutDrawer = layoutDrawer;
    this.layoutMainViewPager = layoutMainViewPager;
    this.liveExit = liveExit;
    this.liveLayout = liveLayout;
    this.mainViewPager = mainViewPager;
    this.maleGender = maleGender;
    this.pagerSlidingTabStrip = pagerSlidingTabStrip;
    this.ratingBar = ratingBar;
    this.redeemRatingLayout = redeemRatingLayout;
    this.redeemRatingScroll = redeemRatingScroll;
    this.rewardImage = rewardImage;
    this.rewardName = rewardName;
    this.rootFrameLayout = rootFrameLayout;
    this.sendRedeemRating = sendRedeemRating;
    this.userName = userName;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh activity_main tree and binds it. When attachToParent is true the parent must be
   * non-null, since it receives the root through addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attachment, if wanted, happens explicitly on the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent false the caller must add the returned root to a hierarchy itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree whose root must be a FrameLayout, otherwise the casts below throw
   * ClassCastException. Each lookup uses ViewBindings.findChildViewById, which searches below the
   * root rather than the root itself.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields, so only the earliest gap is reported: with both
    // age and gender absent, the error names age and gender is never looked up.
    missingId: {
      id = R.id.age;
      EditText age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.background_hover;
      LinearLayout backgroundHover = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHover == null) {
        break missingId;
      }

      id = R.id.choose_gender;
      LinearLayout chooseGender = ViewBindings.findChildViewById(rootView, id);
      if (chooseGender == null) {
        break missingId;
      }

      id = R.id.choose_gender_hover;
      LinearLayout chooseGenderHover = ViewBindings.findChildViewById(rootView, id);
      if (chooseGenderHover == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.container_app_bar;
      LinearLayout containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      // Optional lookup: id is left unchanged and there is no break, so a layout without this view
      // still binds, leaving the field null.
      RelativeLayout dimBackgroundLayout = ViewBindings.findChildViewById(rootView, R.id.dim_background_layout);

      id = R.id.female_gender;
      ImageView femaleGender = ViewBindings.findChildViewById(rootView, id);
      if (femaleGender == null) {
        break missingId;
      }

      id = R.id.gain_coin_animation;
      ImageView gainCoinAnimation = ViewBindings.findChildViewById(rootView, id);
      if (gainCoinAnimation == null) {
        break missingId;
      }

      id = R.id.gender;
      EditText gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.layout_drawer;
      DrawerLayout layoutDrawer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawer == null) {
        break missingId;
      }

      id = R.id.layout_main_view_pager;
      LinearLayout layoutMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainViewPager == null) {
        break missingId;
      }

      id = R.id.live_exit;
      ImageView liveExit = ViewBindings.findChildViewById(rootView, id);
      if (liveExit == null) {
        break missingId;
      }

      id = R.id.live_layout;
      RelativeLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      MainViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.male_gender;
      ImageView maleGender = ViewBindings.findChildViewById(rootView, id);
      if (maleGender == null) {
        break missingId;
      }

      id = R.id.pager_sliding_tab_strip;
      SmartTabLayout pagerSlidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlidingTabStrip == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.redeem_rating_layout;
      LinearLayout redeemRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemRatingLayout == null) {
        break missingId;
      }

      id = R.id.redeem_rating_scroll;
      ScrollView redeemRatingScroll = ViewBindings.findChildViewById(rootView, id);
      if (redeemRatingScroll == null) {
        break missingId;
      }

      id = R.id.reward_image;
      RoundedCornerImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.reward_name;
      ResizableTextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      // The root doubles as rootFrameLayout, so no lookup is needed; this cast and the one in the
      // constructor call fail the same way if the root is another type.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.send_redeem_rating;
      ResizableTextView sendRedeemRating = ViewBindings.findChildViewById(rootView, id);
      if (sendRedeemRating == null) {
        break missingId;
      }

      id = R.id.user_name;
      ResizableTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video;
      SimpleExoPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; arguments follow the constructor's
      // parameter order, which matches field order.
      return new ActivityMainBinding((FrameLayout) rootView, age, backgroundHover, chooseGender,
          chooseGenderHover, comment, containerAppBar, dimBackgroundLayout, femaleGender,
          gainCoinAnimation, gender, layoutDrawer, layoutMainViewPager, liveExit, liveLayout,
          mainViewPager, maleGender, pagerSlidingTabStrip, ratingBar, redeemRatingLayout,
          redeemRatingScroll, rewardImage, rewardName, rootFrameLayout, sendRedeemRating, userName,
          video);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the layout view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported at bind time, rather than later on first use
    // of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
