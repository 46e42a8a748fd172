/*
 * Inflates activity_quiz3rd, or binds an existing tree whose root must be a ScrollView, and
 * gathers twenty-six child views into one immutable object. These include EditText inputs,
 * ResizableTextView labels, many ImageViews, a ViewPager with a DotsIndicator, and a Facebook
 * LoginButton. Both inflate overloads funnel into bind. bind looks each id up in field order and
 * either passes all the views to the private constructor or throws, naming the first id it could
 * not find. The fields are set once and only read afterwards.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.facebook.login.widget.LoginButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The only way to get an instance is through inflate or bind. Each public field is non-null and
 * refers to a view inside the tree that getRoot returns.
 */
public final class ActivityQuiz3rdBinding implements ViewBinding {
  /**
   * The scroll container of the whole layout. getRoot returns it typed as ScrollView, so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ResizableTextView addressText;

  @NonNull
  public final RelativeLayout backgroundHover;

  @NonNull
  public final LinearLayout backgroundHoverFillData;

  @NonNull
  public final ImageView bannerNotifyCheckData;

  @NonNull
  public final RelativeLayout createUserVoteProductProfileForm;

  /**
   * R.id.dots_indicator is the same app-wide id that ActivityQuiz2020Page2Binding casts to
   * PageIndicatorView. Here it is read as a DotsIndicator, so bind must only be given trees from
   * this layout.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RelativeLayout facebookBackgroundHover;

  @NonNull
  public final EditText fullnameInput;

  @NonNull
  public final ResizableTextView fullnameText;

  @NonNull
  public final ResizableTextView goldenText;

  @NonNull
  public final ViewPager howto;

  @NonNull
  public final ResizableTextView infoSecretText;

  /**
   * Bound by id only; this class sets nothing on the button.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ResizableTextView phoneText;

  @NonNull
  public final ImageView playNow;

  @NonNull
  public final ImageView popupConfirmPlay;

  @NonNull
  public final ImageView popupNotifyGolden;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView topBanner;

  @NonNull
  public final ImageView waitGolden;

  @NonNull
  public final ImageView warn;

  /**
   * Receives all twenty-six views already checked by bind, plus the root. It performs no lookups
   * or checks.
   */
  private ActivityQuiz3rdBinding(@NonNull ScrollView rootView, @NonNull EditText addressInput,
      @NonNull ResizableTextView addressText, @NonNull RelativeLayout backgroundHover,
      @NonNull LinearLayout backgroundHoverFillData, @NonNull ImageView bannerNotifyCheckData,
      @NonNull RelativeLayout createUserVoteProductProfileForm,
      @NonNull DotsIndicator dotsIndicator, @NonNull RelativeLayout facebookBackgroundHover,
      @NonNull EditText fullnameInput, @NonNull ResizableTextView fullnameText,
      @NonNull ResizableTextView goldenText, @NonNull ViewPager howto,
      @NonNull ResizableTextView infoSecretText, @NonNull LoginButton loginButton,
      @NonNull ImageView ok, @NonNull EditText phoneInput, @NonNull ResizableTextView phoneText,
      @NonNull ImageView playNow, @NonNull ImageView popupConfirmPlay,
      @NonNull ImageView popupNotifyGolden, @NonNull ImageView rule, @NonNull ImageView send,
      @NonNull ImageView start, @NonNull ImageView topBanner, @NonNull ImageView waitGolden,
      @NonNull ImageView warn) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressText = addressText;
    this.backgroundHover = backgroundHover;
    this.backgroundHoverFillData = backgroundHoverFillData;
    this.bannerNotifyCheckData = bannerNotifyCheckData;
    this.createUserVoteProductProfileForm = createUserVoteProductProfileForm;
    this.dotsIndicator = dotsIndicator;
    this.facebookBackgroundHover = facebookBackgroundHover;
    this.fullnameInput = fullnameInput;
    this.fullnameText = fullnameText;
    this.goldenText = goldenText;
    this.howto = howto;
    this.infoSecretText = infoSecretText;
    this.loginButton = loginButton;
    this.ok = ok;
    this.phoneInput = phoneInput;
    this.phoneText = phoneText;
    this.playNow = playNow;
    this.popupConfirmPlay = popupConfirmPlay;
    this.popupNotifyGolden = popupNotifyGolden;
    this.rule = rule;
    this.send = send;
    this.start = start;
    this.topBanner = topBanner;
    this.waitGolden = waitGolden;
    this.warn = warn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuiz3rdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuiz3rdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout parameters and returns the
    // layout's own root. With true it would return parent.
    View root = inflater.inflate(R.layout.activity_quiz3rd, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView. A
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here on, inflate and bind share one path, so a missing view fails in the same way
    // whether the tree was just inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Runs twenty-six lookups, each searching the tree below rootView, so one call walks the tree
   * many times. The order of the lookups only decides which missing id gets reported first.
   */
  @NonNull
  public static ActivityQuiz3rdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return and reaching the
    // throw, with id still holding the failed id.
    missingId: {
      id = R.id.address_input;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.address_text;
      ResizableTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.background_hover;
      RelativeLayout backgroundHover = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHover == null) {
        break missingId;
      }

      id = R.id.background_hover_fill_data;
      LinearLayout backgroundHoverFillData = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHoverFillData == null) {
        break missingId;
      }

      id = R.id.banner_notify_check_data;
      ImageView bannerNotifyCheckData = ViewBindings.findChildViewById(rootView, id);
      if (bannerNotifyCheckData == null) {
        break missingId;
      }

      id = R.id.create_user_vote_product_profile_form;
      // Needs the create_user_vote_product_profile_form id below the root. A layout variant
      // without it fails here, before any later ids are checked.
      RelativeLayout createUserVoteProductProfileForm = ViewBindings.findChildViewById(rootView, id);
      if (createUserVoteProductProfileForm == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.facebook_background_hover;
      RelativeLayout facebookBackgroundHover = ViewBindings.findChildViewById(rootView, id);
      if (facebookBackgroundHover == null) {
        break missingId;
      }

      id = R.id.fullname_input;
      EditText fullnameInput = ViewBindings.findChildViewById(rootView, id);
      if (fullnameInput == null) {
        break missingId;
      }

      id = R.id.fullname_text;
      ResizableTextView fullnameText = ViewBindings.findChildViewById(rootView, id);
      if (fullnameText == null) {
        break missingId;
      }

      id = R.id.golden_text;
      ResizableTextView goldenText = ViewBindings.findChildViewById(rootView, id);
      if (goldenText == null) {
        break missingId;
      }

      id = R.id.howto;
      ViewPager howto = ViewBindings.findChildViewById(rootView, id);
      if (howto == null) {
        break missingId;
      }

      id = R.id.info_secret_text;
      ResizableTextView infoSecretText = ViewBindings.findChildViewById(rootView, id);
      if (infoSecretText == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The short ids (ok, rule, send, start, warn) are resolved in the shared R.id space like
      // every other id. A view with one of these ids must still be a descendant of rootView, not
      // the root.
      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_text;
      ResizableTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.play_now;
      ImageView playNow = ViewBindings.findChildViewById(rootView, id);
      if (playNow == null) {
        break missingId;
      }

      id = R.id.popup_confirm_play;
      ImageView popupConfirmPlay = ViewBindings.findChildViewById(rootView, id);
      if (popupConfirmPlay == null) {
        break missingId;
      }

      id = R.id.popup_notify_golden;
      ImageView popupNotifyGolden = ViewBindings.findChildViewById(rootView, id);
      if (popupNotifyGolden == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.top_banner;
      ImageView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.wait_golden;
      ImageView waitGolden = ViewBindings.findChildViewById(rootView, id);
      if (waitGolden == null) {
        break missingId;
      }

      id = R.id.warn;
      ImageView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twenty-six lookups have succeeded. A root of
      // another type gives ClassCastException here, not the missing-view error.
      return new ActivityQuiz3rdBinding((ScrollView) rootView, addressInput, addressText,
          backgroundHover, backgroundHoverFillData, bannerNotifyCheckData,
          createUserVoteProductProfileForm, dotsIndicator, facebookBackgroundHover, fullnameInput,
          fullnameText, goldenText, howto, infoSecretText, loginButton, ok, phoneInput, phoneText,
          playNow, popupConfirmPlay, popupNotifyGolden, rule, send, start, topBanner, waitGolden,
          warn);
    }
    // Example: if wait_golden is absent while every view before it was found, id holds
    // R.id.wait_golden. getResourceName then yields a name of the form package:id/wait_golden for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
