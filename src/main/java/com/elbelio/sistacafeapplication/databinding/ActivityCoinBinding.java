/*
 * Binds the activity_coin layout to typed fields so callers can reach views directly without
 * findViewById. Both inflate methods build the view tree and pass its root to bind. bind looks up
 * thirty-three child ids in a fixed order and only when all of them are found hands them to the
 * private constructor in that same order. If an id is not found, the lookups stop and a
 * NullPointerException naming that id is thrown, so a binding never holds a null view. The fields
 * are final and are set once.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedImageView;
import com.elbelio.sistacafeapplication.R;
import com.facebook.login.widget.LoginButton;

@SuppressWarnings("unchecked") public final class ActivityCoinBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot. bind casts it to FrameLayout, so the layout
   * root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are assigned only in the constructor and are non-null once bind succeeds.
   * Fields, parameters and lookups all follow the alphabetical order of their layout ids.
   */
  @NonNull
  public final ResizableTextView activityCountTextView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final LinearLayout activityLayout;

  @NonNull
  public final ResizableTextView activityText;

  @NonNull
  public final View activityUnderline;

  @NonNull
  public final LinearLayout adBannerContainer;

  @NonNull
  public final ImageView arrowHover;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backgroundHover;

  @NonNull
  public final ImageView coinExpire;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final ImageView gainCoinAnimation;

  @NonNull
  public final ImageView iconCoin;

  /**
   * loginButton and signinHover both use the Facebook LoginButton widget but are bound from
   * separate ids.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ResizableTextView myCoin;

  @NonNull
  public final ResizableTextView myName;

  @NonNull
  public final RoundedImageView myPic;

  @NonNull
  public final ResizableTextView myRank;

  @NonNull
  public final ImageView rankingIcon;

  @NonNull
  public final LinearLayout rankingLayout;

  @NonNull
  public final ResizableTextView rankingText;

  @NonNull
  public final View rankingUnderline;

  @NonNull
  public final ImageView redeemIcon;

  @NonNull
  public final LinearLayout redeemLayout;

  @NonNull
  public final ResizableTextView redeemText;

  @NonNull
  public final View redeemUnderline;

  @NonNull
  public final LoginButton signinHover;

  @NonNull
  public final ResizableTextView signinText;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final View underline;

  /**
   * viewPager is typed as plain View, so callers have to cast it before they use any
   * pager-specific method.
   */
  @NonNull
  public final View viewPager;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null. The thirty-four
   * parameters are positional, so adding a view means changing the field list, this signature and
   * the call in bind together.
   */
  private ActivityCoinBinding(@NonNull FrameLayout rootView,
      @NonNull ResizableTextView activityCountTextView, @NonNull ImageView activityIcon,
      @NonNull LinearLayout activityLayout, @NonNull ResizableTextView activityText,
      @NonNull View activityUnderline, @NonNull LinearLayout adBannerContainer,
      @NonNull ImageView arrowHover, @NonNull ImageView back,
      @NonNull LinearLayout backgroundHover, @NonNull ImageView coinExpire,
      @NonNull LinearLayout facebookLayout, @NonNull ImageView gainCoinAnimation,
      @NonNull ImageView iconCoin, @NonNull LoginButton loginButton, @NonNull ImageView logo,
      @NonNull ResizableTextView myCoin, @NonNull ResizableTextView myName,
      @NonNull RoundedImageView myPic, @NonNull ResizableTextView myRank,
      @NonNull ImageView rankingIcon, @NonNull LinearLayout rankingLayout,
      @NonNull ResizableTextView rankingText, @NonNull View rankingUnderline,
      @NonNull ImageView redeemIcon, @NonNull LinearLayout redeemLayout,
      @NonNull ResizableTextView redeemText, @NonNull View redeemUnderline,
      @NonNull LoginButton signinHover, @NonNull ResizableTextView signinText,
      @NonNull LinearLayout tab, @NonNull View underline, @NonNull View viewPager,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.activityCountTextView = activityCountTextView;
    this.activityIcon = activityIcon;
    this.activityLayout = activityLayout;
    this.activityText = activityText;
    this.activityUnderline = activityUnderline;
    this.adBannerContainer = adBannerContainer;
    this.arrowHover = arrowHover;
    this.back = back;
    this.backgroundHover = backgroundHover;
    this.coinExpire = coinExpire;
    this.facebookLayout = facebookLayout;
    this.gainCoinAnimation = gainCoinAnimation;
    this.iconCoin = iconCoin;
    this.loginButton = loginButton;
    this.logo = logo;
    this.myCoin = myCoin;
    this.myName = myName;
    this.myPic = myPic;
    this.myRank = myRank;
    this.rankingIcon = rankingIcon;
    this.rankingLayout = rankingLayout;
    this.rankingText = rankingText;
    this.rankingUnderline = rankingUnderline;
    this.redeemIcon = redeemIcon;
    this.redeemLayout = redeemLayout;
    this.redeemText = redeemText;
    this.redeemUnderline = redeemUnderline;
    this.signinHover = signinHover;
    this.signinText = signinText;
    this.tab = tab;
    this.underline = underline;
    this.viewPager = viewPager;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that was passed to bind. After inflate(inflater) it has no parent until the
    // caller attaches it somewhere.
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With false, parent only supplies layout
    // params, and attaching is done by hand below. This way bind always gets the layout's own root
    // and not the parent, which inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true. A null parent with true throws
      // a NullPointerException here, before any view is bound.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child id throws while the root is already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failed id,
    // which skips the constructor call and falls through to the throw below. The lookups follow
    // alphabetical id order, so when several views are missing, the earliest one in that order is
    // the one reported.
    missingId: {
      id = R.id.activity_count_text_view;
      // The generic result of findChildViewById is cast to the declared type on assignment. A view
      // that has this id but belongs to another class therefore throws ClassCastException instead
      // of breaking out.
      ResizableTextView activityCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityCountTextView == null) {
        break missingId;
      }

      id = R.id.activity_icon;
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      // The activity, ranking and redeem groups each bind an icon, a layout, a text and an
      // underline, so each group is four lookups of the same shape.
      id = R.id.activity_layout;
      LinearLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.activity_text;
      ResizableTextView activityText = ViewBindings.findChildViewById(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.activity_underline;
      View activityUnderline = ViewBindings.findChildViewById(rootView, id);
      if (activityUnderline == null) {
        break missingId;
      }

      id = R.id.ad_banner_container;
      LinearLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.arrow_hover;
      ImageView arrowHover = ViewBindings.findChildViewById(rootView, id);
      if (arrowHover == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background_hover;
      LinearLayout backgroundHover = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHover == null) {
        break missingId;
      }

      id = R.id.coin_expire;
      ImageView coinExpire = ViewBindings.findChildViewById(rootView, id);
      if (coinExpire == null) {
        break missingId;
      }

      id = R.id.facebook_layout;
      LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.gain_coin_animation;
      ImageView gainCoinAnimation = ViewBindings.findChildViewById(rootView, id);
      if (gainCoinAnimation == null) {
        break missingId;
      }

      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.my_coin;
      ResizableTextView myCoin = ViewBindings.findChildViewById(rootView, id);
      if (myCoin == null) {
        break missingId;
      }

      id = R.id.my_name;
      ResizableTextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_pic;
      RoundedImageView myPic = ViewBindings.findChildViewById(rootView, id);
      if (myPic == null) {
        break missingId;
      }

      id = R.id.my_rank;
      ResizableTextView myRank = ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      id = R.id.ranking_layout;
      LinearLayout rankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingLayout == null) {
        break missingId;
      }

      id = R.id.ranking_text;
      ResizableTextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.ranking_underline;
      View rankingUnderline = ViewBindings.findChildViewById(rootView, id);
      if (rankingUnderline == null) {
        break missingId;
      }

      id = R.id.redeem_icon;
      ImageView redeemIcon = ViewBindings.findChildViewById(rootView, id);
      if (redeemIcon == null) {
        break missingId;
      }

      id = R.id.redeem_layout;
      LinearLayout redeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemLayout == null) {
        break missingId;
      }

      id = R.id.redeem_text;
      ResizableTextView redeemText = ViewBindings.findChildViewById(rootView, id);
      if (redeemText == null) {
        break missingId;
      }

      id = R.id.redeem_underline;
      View redeemUnderline = ViewBindings.findChildViewById(rootView, id);
      if (redeemUnderline == null) {
        break missingId;
      }

      id = R.id.signin_hover;
      LoginButton signinHover = ViewBindings.findChildViewById(rootView, id);
      if (signinHover == null) {
        break missingId;
      }

      id = R.id.signin_text;
      ResizableTextView signinText = ViewBindings.findChildViewById(rootView, id);
      if (signinText == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // view_pager is fetched as a plain View, so this lookup accepts any widget class the layout
      // places under that id.
      id = R.id.view_pager;
      View viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // This is reached only when all thirty-three lookups returned non-null. The root is cast to
      // FrameLayout here, so a layout with a different root class throws ClassCastException and
      // not the missing-view error.
      return new ActivityCoinBinding((FrameLayout) rootView, activityCountTextView, activityIcon,
          activityLayout, activityText, activityUnderline, adBannerContainer, arrowHover, back,
          backgroundHover, coinExpire, facebookLayout, gainCoinAnimation, iconCoin, loginButton,
          logo, myCoin, myName, myPic, myRank, rankingIcon, rankingLayout, rankingText,
          rankingUnderline, redeemIcon, redeemLayout, redeemText, redeemUnderline, signinHover,
          signinText, tab, underline, viewPager, viewSwitcher);
    }
    // Turns the int id into its resource name for the message, for example
    // "com.elbelio.sistacafeapplication:id/back" when R.id.back was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind throws and never returns null or a partly filled binding, which keeps the
    // @NonNull return. The local variable missingId and the block label share a name but live in
    // separate Java namespaces, so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
